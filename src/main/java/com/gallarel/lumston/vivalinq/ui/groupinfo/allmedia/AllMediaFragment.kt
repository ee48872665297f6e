/*
 * Shows a chat's media, links and documents as three swipeable pages. onCreateView reads the chat
 * from the fragment arguments and sets the host activity's title. onViewCreated then builds one
 * page fragment per tab, gives each the same chat and puts them in the ViewPager through
 * AllMediaPageAdapter. The host activity must be a HomeActivity, because it is cast to one without
 * a check.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.allmedia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.models.Chat
import com.gallarel.lumston.vivalinq.ui.groupinfo.allmedia.documents.DocumentsFragment
import com.gallarel.lumston.vivalinq.ui.groupinfo.allmedia.links.LinksFragment
import com.gallarel.lumston.vivalinq.ui.groupinfo.allmedia.media.MediaFragment
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity

class AllMediaFragment : Fragment() {

    /**
     * Set in onCreateView before onViewCreated copies it into the pages.
     */
    var chat: Chat? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This is null if there are no arguments or no "chat" entry, and then every page also gets
        // a null chat.
        chat = arguments?.getParcelable("chat")
        val toolbar = activity as HomeActivity
        toolbar.setNavAfterChatTitle("Media")

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_all_media, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mediaFragment = MediaFragment()
        mediaFragment.chat = this.chat
        val linksFragment = LinksFragment()
        linksFragment.chat = this.chat
        val documentsFragment = DocumentsFragment()
        documentsFragment.chat = this.chat
        // Pages restored by the child fragment manager do not keep their chat, so set it again.
        childFragmentManager.fragments.forEach {
            (it as? MediaFragment)?.chat = chat
            (it as? LinksFragment)?.chat = chat
            (it as? DocumentsFragment)?.chat = chat
        }

        // The order matters: the adapter names position 0 "Media", 1 "Links" and 2 "Documentos",
        // so this list must keep the media, links, documents order.
        val fragments = listOf(mediaFragment, linksFragment, documentsFragment)

        val adapter = AllMediaPageAdapter(childFragmentManager, fragments)

        val viewPager = requireView().findViewById<ViewPager>(R.id.viewPager)
        viewPager.adapter = adapter
    }
}
