/*
 * Shows a chat's image files in a grid and opens a tapped file in an external viewer. The view
 * model comes from a Kodein-injected factory in onCreateView and is bound to the layout.
 * onViewCreated sets up the adapter and observes the room's image files, passing each emitted list
 * straight to the adapter. Items are opened only when they have a local file path, using their
 * stored MIME type.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.allmedia.media

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.File
import com.gallarel.lumston.vivalinq.databinding.FragmentMediaBinding
import com.gallarel.lumston.vivalinq.models.Chat

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class MediaFragment : Fragment(), KodeinAware, MediaListAdapter.Interaction {
    override val kodein: Kodein by kodein()

    /**
     * Resolved lazily from the Kodein container, first read by the ViewModelProvider call in
     * onCreateView.
     */
    val factory: MediaViewModelFactory by instance()
    var viewModel: MediaViewModel? = null
    var adapterMedia: MediaListAdapter? = null

    var chat: Chat? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View? {
        val binding: FragmentMediaBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_media,
                container,
                false
            )
        // Scoped to this fragment, so the same MediaViewModel is returned while the fragment
        // lives.
        viewModel = ViewModelProvider(
            this,
            factory
        ).get(MediaViewModel::class.java)

        binding.viewmodel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapterMedia =
            MediaListAdapter(
                this
            )

        requireView().findViewById<RecyclerView>(R.id.recyclerViewMedia).apply {
            // Three items per row.
            layoutManager = GridLayoutManager(activity,3)
            adapter = adapterMedia
        }

        // chat and its _id must be set before the view is created, or the list is not loaded.
        chat?._id?.let { chatId -> viewModel?.getImages(chatId)?.observe(viewLifecycleOwner, Observer {
            // The placeholder is hidden when the emitted list has items and shown when it is
            // empty, rechecked on every emission.
            if(it.isNotEmpty()){
                requireView().findViewById<LinearLayout>(R.id.imageEmpty)?.visibility =
                    View.GONE
            }
            else {
                requireView().findViewById<LinearLayout>(R.id.imageEmpty)?.visibility =
                    View.VISIBLE
            }
            // The emitted list goes to the adapter unchanged, unlike the links screen, which
            // builds new items.
            adapterMedia?.submitList(it)
        }) }

    }

    override fun onItemSelected(position: Int, item: File) {
        // Files whose localFilePath is null or empty are ignored, so tapping them does nothing.
        if(!item.localFilePath.isNullOrEmpty()){
            // Example: "image/png" splits into ["image", "png"] and type becomes "image"; a null
            // mimeType leaves type null.
            val mime = item.mimeType?.split("/")
            val type = mime?.get(0)
            if(type == "video"){
            }
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.localFilePath))
            // Sets the same path again together with the MIME type, so the viewer is chosen by
            // both; a null mimeType leaves only the data.
            intent.setDataAndType(Uri.parse(item.localFilePath), item.mimeType)
            startActivity(intent)
        }
    }
}
