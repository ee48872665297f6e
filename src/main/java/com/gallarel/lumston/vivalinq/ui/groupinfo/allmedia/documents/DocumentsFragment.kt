/*
 * Shows a room's document files in a list and opens one when tapped, downloading it first when it
 * has no local path. onCreateView gets the view model, gives it the room from chat and registers
 * this fragment as its listener before fetching the LiveData. onViewCreated then observes that
 * LiveData to fill the adapter and toggle the empty placeholder. Download results come back
 * through the listener callbacks, which dismiss the progress dialog and then open the file or show
 * a message.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.allmedia.documents

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.File
import com.gallarel.lumston.vivalinq.databinding.FragmentDocumentsBinding
import com.gallarel.lumston.vivalinq.models.Chat
import com.gallarel.lumston.vivalinq.util.FilesHandler
import com.gallarel.lumston.vivalinq.util.showloadingDialog
import com.gallarel.lumston.vivalinq.util.toast
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class DocumentsFragment : Fragment(), KodeinAware, DocumentsListAdapter.Interaction,
    DocumentsListener {

    override val kodein by kodein()
    val factory: DocumentsViewModelFactory by instance()
    var viewModel: DocumentsViewModel? = null
    var chat: Chat? = null
    var adapterDocs: DocumentsListAdapter? = null
    /**
     * Set in onCreateView and observed in onViewCreated with the view lifecycle owner, so updates
     * stop when the view is destroyed.
     */
    var livedata: LiveData<List<File>>? = null
    /**
     * Shown while a download runs and dismissed by either listener callback.
     */
    var pd: ProgressDialog? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = DataBindingUtil.inflate<FragmentDocumentsBinding>(
            inflater,
            R.layout.fragment_documents,
            container,
            false
        )
        viewModel = ViewModelProvider(this, factory).get(DocumentsViewModel::class.java)
        // chat should be assigned before the view is created. When it is missing after recreation,
        // the retained view model keeps its room; the room must be set before getDocuments reads it.
        chat?._id?.let { viewModel?.room = it }
        viewModel?.documentsListener = this
        view.viewModel = viewModel
        livedata = viewModel?.getDocuments()
        return view.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.adapterDocs= DocumentsListAdapter(this)
        val rv =requireView().findViewById<RecyclerView>(R.id.recyclerViewDocs)
        rv.layoutManager=
            LinearLayoutManager(activity)
        rv.adapter=adapterDocs

        // An empty list shows the imageEmpty placeholder and any other list hides it; the list is
        // submitted in both cases so an empty result also clears the adapter.
        livedata?.observe(viewLifecycleOwner, Observer {
            if(it.isNotEmpty()) {
                val imageEmpty=requireView().findViewById<LinearLayout>(R.id.imageEmpty)
                imageEmpty?.visibility=View.GONE

            }
            else {
                val imageEmpty=requireView().findViewById<LinearLayout>(R.id.imageEmpty)
                imageEmpty?.visibility=View.VISIBLE

            }
            adapterDocs?.submitList(it)
        })
    }
    override fun onItemSelected(position: Int, item: File) {
        val fileHandler = FilesHandler()
        // No local path means the file has not been saved yet, so it is downloaded and opened
        // later in onFileDownloaded.
        if(item.localFilePath.isNullOrEmpty()){
            pd = context?.let { showloadingDialog(it,"Descargando archivo","espere un momento") }
            viewModel?.download(context!!,item)
        }
        else{
            val file = java.io.File(item.localFilePath)
            fileHandler.openFileIntent(context!!,file)
        }
    }
    /**
     * Called on the main thread by the view model after saveFiles returns; the returned entity's
     * localFilePath is the file that gets opened.
     */
    override fun onFileDownloaded(file: File) {
        pd?.dismiss()
        val fileHandler = FilesHandler()
        val localFile = java.io.File(file.localFilePath)
        fileHandler.openFileIntent(context!!, localFile)
    }
    override fun onFileDownloadFailure(message: String) {
        pd?.dismiss()
        context?.toast(message)
    }

}
