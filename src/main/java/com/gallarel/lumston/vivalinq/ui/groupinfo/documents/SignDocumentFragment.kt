/*
 * Shows a document or format PDF for signing, captures a signature image and sends it through
 * SignDocumentViewModel. onCreateView must run first. It registers the fragment with HomeActivity
 * for done events and activity results, builds the view model from the injected factory, and
 * fetches the LiveData sources that onViewCreated then observes. A signature drawn in SignActivity
 * comes back through onHomeActivityResult as bitmap bytes and is kept in the view model as Base64.
 * onDone then sends it, and the SignDocumentListener callbacks dismiss the dialog and reload the
 * PDF.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.documents

import android.app.Activity.RESULT_OK
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.github.barteksc.pdfviewer.PDFView
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.Document
import com.gallarel.lumston.vivalinq.data.db.entities.Format
import com.gallarel.lumston.vivalinq.ui.extras.SignActivity
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import com.gallarel.lumston.vivalinq.ui.home.HomeActivityListener
import com.gallarel.lumston.vivalinq.ui.home.NewAnyListener
import com.gallarel.lumston.vivalinq.util.FilesHandler
import com.gallarel.lumston.vivalinq.util.showloadingDialog
import com.gallarel.lumston.vivalinq.util.toast
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance
import java.io.File

class SignDocumentFragment : Fragment(), KodeinAware, HomeActivityListener, NewAnyListener, SignDocumentListener {

    override val kodein: Kodein by kodein()
    private val factory : SignDocumentViewModelFactory by instance()
    /**
     * Request code for SignActivity; onHomeActivityResult ignores results carrying any other code.
     */
    val SIGN_REQ = 133

    var document : Document? = null
    var format : Format? = null

    var livedateDocument : LiveData<Document>? = null
    var livedataFormat : LiveData<Format?>? = null

    var viewModel: SignDocumentViewModel? = null
    var pd : ProgressDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        (activity as HomeActivity).setAnyNewActionBarTitle(resources.getString(R.string.document_text))
        (activity as HomeActivity).newAnyListener = this
        (activity as HomeActivity).activityResult = this

        document = arguments?.getParcelable<Document>("document")

        viewModel = ViewModelProvider(this, factory).get(SignDocumentViewModel::class.java)
        viewModel?.document = document

        // Each LiveData source is fetched only when its argument is present, so either may stay
        // null and its observer in onViewCreated is skipped by the safe call.
        if(viewModel?.document != null)
            livedateDocument = viewModel?.getDocument(viewLifecycleOwner)

        viewModel?.formatId = arguments?.getString("formatId")
        viewModel?.format = format

        if(viewModel?.formatId != null)
        livedataFormat = viewModel?.getFormat()

        viewModel?.signDocumentListener = this

        return inflater.inflate(R.layout.fragment_sign_document, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When a format is shown, signing stays disabled until the observed format grants it.
        if(viewModel?.formatId != null){
            val sign = requireView().findViewById<LinearLayout>(R.id.signContainer)
                sign.isEnabled = false
        }

        livedataFormat?.observe(viewLifecycleOwner, Observer {

            viewModel?.format = it

            // A pending update shows the progress bar, which stays visible until
            // onDocumentDownloaded hides it.
            if(it?.updates == true) {
                val progressbar = requireView().findViewById<ProgressBar>(R.id.updateDocProgress)
                progressbar.visibility = View.VISIBLE
                viewModel?.updateFormatFile(context!!)
            }

            // This check runs before the signed check, so a format that is both signable and
            // already signed ends up disabled.
            if(it?.sign != null && it.sign!!){
                    val sign = requireView().findViewById<LinearLayout>(R.id.signContainer)
                sign.isEnabled = true
            }

            if(it?.signed != null && it.signed!!){
                val sign = requireView().findViewById<LinearLayout>(R.id.signContainer)
                sign.isEnabled = false
            }

            if(it != null && it.locaPdfPath != null){
                requireView().findViewById<PDFView>(R.id.pdfview)
                    .fromFile(File(it.locaPdfPath!!))
                    .load();
            }

        })

        livedateDocument?.observe(viewLifecycleOwner, Observer {
        })

        if(document?.updates == true) {
            val progressbar = requireView().findViewById<ProgressBar>(R.id.updateDocProgress)
            progressbar.visibility = View.VISIBLE
            viewModel?.updateDocumentFile(context!!)
        }

        if(document != null && document?.localFile != null){
            requireView().findViewById<PDFView>(R.id.pdfview)
                .fromFile( File(document?.localFile!!) )
                .load();
        }

        val pdfView = requireView().findViewById<PDFView>(R.id.pdfview)
        pdfView.setSwipeVertical( true );

        requireView().findViewById<LinearLayout>(R.id.sign).setOnClickListener {
            sign(SIGN_REQ)
        }

    }

    fun sign(request: Int) {

        // Only an explicit false blocks signing: a null format or a null sign flag, as for a plain
        // document, still opens SignActivity.
        if(viewModel?.format?.sign != false) {
            val intent = Intent(context, SignActivity::class.java)
            // The activity starts SignActivity, so the result goes to the activity and reaches
            // this fragment through onHomeActivityResult, the hook it registered as
            // activityResult.
            activity?.startActivityForResult(intent, request)
        }else{
            context?.let {toast(it, resources.getString(R.string.no_sign_permission))  }
        }

    }

    override fun onHomeActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if(requestCode == SIGN_REQ && resultCode == RESULT_OK){

            val bitmapBytes = data?.getByteArrayExtra("bitmapBytes");
            // Throws if the extra is absent, because the size is forced non-null.
            val bitmap = BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes?.size!!);

            // This Base64 string is what onDone checks before calling sendSign.
            viewModel?.sign = FilesHandler().bitmapToBase64(bitmap)

            Glide.with(context!!)
                .load(bitmap)
                .into(requireView().findViewById<ImageView>(R.id.signImg));

        }
    }

    override fun onDone() {
        //send the signature

        if(viewModel?.sign != null){
            // The dialog stays up until one of the two sign callbacks dismisses it.
            pd = context?.let { showloadingDialog(it,resources.getString(R.string.signing_doc),resources.getString(R.string.wait)) }
            viewModel?.sendSign()
        }else{
            context?.let { toast(it,resources.getString(R.string.sign_required)) }
        }

    }

    override fun onSignSentSuccessfull(message: String) {

        pd?.dismiss()
        context?.let { toast(it,message) }

        // Keeps the progress bar visible while updatePDF runs; only onDocumentDownloaded hides it.
        requireView().findViewById<ProgressBar>(R.id.updateDocProgress)?.visibility = View.VISIBLE
        viewModel?.updatePDF(context!!)

    }

    override fun onSignSentFailure(message: String) {

        pd?.dismiss()

        // An empty message falls back to a generic failure text joined to a connectivity hint by
        // ", ".
        if(message.isEmpty())
            context?.let { toast(it, resources.getString(R.string.docuemnt_could_not_sign)+", "+ resources.getString(R.string.check_internet) ) }
        else
            context?.let { toast(it,message) }

    }

    override fun onDocumentDownloaded(path : String) {

        requireView().findViewById<ProgressBar>(R.id.updateDocProgress)?.visibility = View.GONE
        try {
            // The previous PDF is recycled before the new path is loaded; any exception from
            // either step is ignored.
            requireView().findViewById<PDFView>(R.id.pdfview).recycle()
            requireView().findViewById<PDFView>(R.id.pdfview).fromFile(File(path)).load();

        }catch (e : Exception){ }

    }

}
