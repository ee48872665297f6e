/*
 * Shows the chat from the navigation arguments as two child pages, a MediaFragment above a
 * DocumentsFragment, both given the same chat. The child pages are added in onViewCreated, once
 * the inflated layout's containers exist.
 */
package com.gallarel.lumston.vivalinq.ui.files

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.ui.groupinfo.allmedia.documents.DocumentsFragment
import com.gallarel.lumston.vivalinq.ui.groupinfo.allmedia.media.MediaFragment
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity

/**
 * The files of one chat: its images above its documents, each listed by the group info screen's
 * own media and documents pages.
 */
class FilesFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as HomeActivity).setNavAfterChatTitle(resources.getString(R.string.files_text))
        return inflater.inflate(R.layout.fragment_files, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val chat = FilesFragmentArgs.fromBundle(requireArguments()).chat
        // Both pages go in one transaction on the child manager. Using replace rather than add
        // means a second onViewCreated swaps out the pages already in the containers instead of
        // stacking new ones.
        childFragmentManager.beginTransaction()
            .replace(R.id.files_media, MediaFragment().apply { this.chat = chat })
            .replace(R.id.files_documents, DocumentsFragment().apply { this.chat = chat })
            .commit()
    }
}
