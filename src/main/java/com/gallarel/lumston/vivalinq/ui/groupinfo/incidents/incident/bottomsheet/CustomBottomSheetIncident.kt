/*
 * Shows a bottom sheet for resolving one incident or several at once, with a commentary and an
 * optional evidence image. onCreateView builds the view model from the injected factory, hands it
 * the incident data and registers the fragment as its listener. The image picker is launched
 * through the host activity with request code 102, and the result is handled in
 * onHomeActivityResult, which previews the file and hands it to the view model. While a solve
 * request runs, the sheet cannot be cancelled and shows a progress bar until onSuccess, onFailure
 * or onError restores it.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident.bottomsheet

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.AppDatabase
import com.gallarel.lumston.vivalinq.data.db.entities.Incident
import com.gallarel.lumston.vivalinq.data.network.Api
import com.gallarel.lumston.vivalinq.data.network.NetworkConnectionInterceptor
import com.gallarel.lumston.vivalinq.databinding.BottomSheetIncidentBinding
import com.gallarel.lumston.vivalinq.ui.home.HomeActivityListener
import com.gallarel.lumston.vivalinq.util.RealPathUtil
import com.gallarel.lumston.vivalinq.util.toast

import java.io.File

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class CustomBottomSheetIncident :
    BottomSheetDialogFragment(),
    KodeinAware,
    BottomSheetIncidentListener,
    HomeActivityListener
{
    override val kodein by kodein()
    // Resolved lazily through Kodein, so it can only be read once the fragment is attached to a
    // context.
    private val factory: BottomSheetIncidentViewModelFactory by instance()

    lateinit var binding: BottomSheetIncidentBinding

    var viewModel: BottoSheetIncidentViewModel? = null

    // Gets onClose after a successful solve, once the sheet has been dismissed.
    var bottomSheetIncidentListener: BottomSheetSolveIncidentListener? = null
    // The caller must set incident or incidents before the view is created, because onCreateView
    // falls back to a list built from incident with a non-null assertion.
    var incident: Incident? = null
    var incidents: List<Incident>? = null

    var selectedfile : File?=null

    companion object {
        /**
         * Returns a new, empty fragment; the caller still has to set the incident fields before
         * showing it.
         */
        fun newinstance(context: Context) : CustomBottomSheetIncident {
            AppDatabase(context)
            Api(NetworkConnectionInterceptor(context))
            return CustomBottomSheetIncident()
        }
    }


    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_incident, container, false)

        viewModel = ViewModelProvider(this, factory).get(BottoSheetIncidentViewModel::class.java)
        viewModel?.bottomSheetIncidentListener = this
        viewModel?.incident = this.incident
        // With incidents null and incident set, the view model gets a one-element list; with both
        // null this throws.
        viewModel?.incidents = this.incidents ?: listOf(incident!!)
        binding.viewModel=viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title shows the single incident's type by default.
        val title = requireView().findViewById(R.id.title) as TextView
        title.text = incident?.incidenceType

        incidents?.let {
            // For a batch the title becomes a count instead; three incidents give "Resolver 3
            // incidencias".
            if (it.size>1) {
                val title = requireView().findViewById(R.id.title) as TextView
                title.text = "Resolver ${it.size} incidencias"
            }
        }

        binding.addImage.setOnClickListener{
            onSelectImage()
        }
        binding.removeImage.setOnClickListener{
            removeImage()
        }



    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }


    fun onSelectImage(){
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.setType("image/*")
        // The result goes to the activity, not this fragment, so 102 has to match the check in
        // onHomeActivityResult.
        activity?.startActivityForResult(intent,102)
    }

    // Returns the sheet to its no-image state and drops the file from the view model.
    fun removeImage(){
        viewModel?.file=null
        binding.imgEvidence.setImageDrawable(null)
        binding.imgEvidence.visibility=View.GONE
        binding.addImage.visibility=View.VISIBLE
        binding.removeImage.visibility=View.GONE
    }

    override fun onStart() {
        super.onStart()
        // Open the sheet fully expanded
        val behavior = BottomSheetBehavior.from(binding.root.parent as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onClickSolve() {
        // Blocks dismissal while the request runs; each of the three callbacks below makes the
        // sheet cancelable again.
        isCancelable=false
        requireView().findViewById<android.widget.ProgressBar>(R.id.progress).visibility = View.VISIBLE
        // The commentary field is not bound two-way, so its text is read here.
        viewModel?.commentary = binding.commentary.text.toString()
        viewModel?.solveIncident()
    }

    override fun onSuccess() {
        isCancelable=true
        requireView().findViewById<android.widget.ProgressBar>(R.id.progress).visibility = View.GONE
        // The sheet is dismissed before the listener hears of the close.
        this.dismiss()
        bottomSheetIncidentListener?.onClose()
    }

    override fun onFailure(message: String) {
        isCancelable=true
        requireView().findViewById<android.widget.ProgressBar>(R.id.progress).visibility = View.GONE
        // The message is only shown while the fragment still has a context; onError hides the
        // progress without showing anything.
        context?.let {
            it.toast(message)
        }
    }

    override fun onError(error: String) {
        isCancelable=true
        requireView().findViewById<android.widget.ProgressBar>(R.id.progress).visibility = View.GONE
    }

    override fun onHomeActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled pick or another request code leaves the sheet unchanged.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            binding.imgEvidence.visibility=View.VISIBLE
            binding.addImage.visibility=View.GONE
            binding.removeImage.visibility=View.VISIBLE
            val selectedImageUri: Uri? = data?.data
            // Both the context and the returned Uri are asserted non-null, so a result without
            // data throws here.
            val path = RealPathUtil.getRealPath(context!!,selectedImageUri!!)
            selectedfile = File(path)
            Glide.with(context!!)
                .load(selectedfile)
                .into(binding.imgEvidence)
            binding.imgEvidence.visibility=View.VISIBLE
            viewModel?.file=selectedfile
        }
    }
}
