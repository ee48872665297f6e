/*
 * Shows the documents of one chat room as a list and opens the signing screen for a chosen
 * document. onCreateView reads the "chat" argument, points the view model at that room and fetches
 * its documents LiveData. onViewCreated sets up the RecyclerView and feeds each list the LiveData
 * emits into the adapter. Selecting a document that is already stored locally navigates straight
 * away. Otherwise the fragment shows a loading dialog and starts a download, whose result comes
 * back through the listener callbacks.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.documents.documentslist

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.Document
import com.gallarel.lumston.vivalinq.models.Chat
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import com.gallarel.lumston.vivalinq.util.showloadingDialog
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class DocumentsListFragment : Fragment(), KodeinAware, DocumentsListAdapter.Interaction,
    DocumentsListListener {
    override val kodein by closestKodein()
    /**
     * Resolved lazily from the closest Kodein container, so it is first read in onCreateView.
     */
    val factory: DocumentsListViewModelFactory by instance()

    var chat: Chat? = null
    var viewModel: DocumentsListViewModel? = null
    var livedata: LiveData<List<Document>>? = null
    var documentsAdapter: DocumentsListAdapter? = null
    var navController: NavController? = null

    /**
     * Holds the loading dialog so that either download callback can dismiss it.
     */
    var pd: ProgressDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The host must be a HomeActivity, or this cast throws a ClassCastException.
        val activity = activity as HomeActivity
        val title = resources.getString(R.string.documents_title)
        activity.setNavAfterChatTitle(title)
        chat = arguments?.getParcelable("chat")

        viewModel = ViewModelProvider(this, factory)
            .get(DocumentsListViewModel::class.java)
        viewModel?.room = chat?._id
        viewModel?.let {
            // Registers this fragment so that the download results reach onDownloadSuccessfull and
            // onDownloadFailure.
            it.documentsListListener = this
        }
        livedata = viewModel?.getDocuments()
        return inflater.inflate(R.layout.fragment_documents_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        documentsAdapter = DocumentsListAdapter(this)
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            adapter = documentsAdapter
            layoutManager = LinearLayoutManager(this.context)
        }
        // Using viewLifecycleOwner ties updates to the view's lifetime, so a recreated view does
        // not keep stale observers.
        livedata?.observe(viewLifecycleOwner, Observer {
            documentsAdapter?.submitList(it)
        })
    }

    override fun onItemSelected(position: Int, item: Document) {
        // A null or empty localFile means the file has not been downloaded yet.
        if (item.localFile.isNullOrEmpty()) {
            // This stays null when there is no context, which is why the callbacks dismiss it with
            // safe calls.
            pd = context?.let {
                showloadingDialog(
                    it,
                    resources.getString(R.string.downloading_text),
                    resources.getString(R.string.wait)
                )
            }
            viewModel?.download(requireContext(), item)
        } else {
            val args = Bundle()
            args.putParcelable("document", item)
            navController?.navigate(
                R.id.action_documentsListFragment_to_signDocumentFragment, args
            )
        }
    }

    override fun onDownloadSuccessfull(item: Document) {
        pd?.dismiss()
        val documentArgs = Bundle()
        documentArgs.putParcelable("document", item)
        // The callback can arrive after the user has left this screen. Navigating with an action
        // the current destination lacks would throw, so the method returns without navigating.
        if (navController?.currentDestination
                ?.getAction(R.id.action_documentsListFragment_to_signDocumentFragment) == null
        ) return
        navController?.navigate(
            R.id.action_documentsListFragment_to_signDocumentFragment, documentArgs
        )
    }

    /**
     * Only the dialog is closed. If the item is selected again while its localFile is still empty,
     * the download starts over.
     */
    override fun onDownloadFailure(message: String) {
        pd?.dismiss()
    }
}
