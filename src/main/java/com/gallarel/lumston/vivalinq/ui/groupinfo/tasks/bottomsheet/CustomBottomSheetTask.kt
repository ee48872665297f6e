/*
 * Shows a bottom sheet for resolving one task or several tasks at once, with an optional photo as
 * evidence. The fragment gets its view model from a Kodein-supplied factory, puts it in the
 * data-bound layout and registers itself as the view model's listener. The view model then drives
 * the solve flow through onClickSolve, onSuccess, onFailure and onError. Those callbacks switch
 * the progress bar and whether the sheet can be dismissed. The chosen image comes back through the
 * host activity's result callback, and its file is handed to the view model.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.bottomsheet

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.AppDatabase
import com.gallarel.lumston.vivalinq.data.db.entities.Task
import com.gallarel.lumston.vivalinq.data.network.Api
import com.gallarel.lumston.vivalinq.data.network.NetworkConnectionInterceptor
import com.gallarel.lumston.vivalinq.databinding.BottomSheetTaskBinding
import com.gallarel.lumston.vivalinq.ui.home.HomeActivityListener
import com.gallarel.lumston.vivalinq.util.RealPathUtil
import com.gallarel.lumston.vivalinq.util.toast

import java.io.File

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class CustomBottomSheetTask :
    BottomSheetDialogFragment(),
    KodeinAware,
    BottomSheetTaskListener, HomeActivityListener {

    companion object {
        fun newinstance(context: Context): CustomBottomSheetTask {

            AppDatabase.invoke(context)

            Api.invoke(NetworkConnectionInterceptor(context))

            return CustomBottomSheetTask()
        }
    }

    override val kodein: Kodein by closestKodein()

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    val factory: BottomSheetTaskViewModelFactory by instance()

    lateinit var binding: BottomSheetTaskBinding
    /**
     * Notified only after a successful solve, once the sheet has been dismissed.
     */
    var bottomSheetSolveTaskListener: BottomSheetSolveTaskListener? = null
    var viewModel: BottomSheetTaskViewModel? = null
    /**
     * Set by the caller before the sheet is shown. If both are null when the view is created, they
     * are taken from the view model instead.
     */
    var task: Task? = null
    var tasks: List<Task>? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_task, container, false)
        // Scoped to this fragment, so the view model and the task it holds outlive view
        // recreation.
        viewModel = ViewModelProvider(this, factory).get(BottomSheetTaskViewModel::class.java)
        viewModel?.bottomSheetTaskListener = this
        // Values assigned before showing take precedence. Otherwise the ones kept by the view
        // model are restored, and both are then written back so the fragment and the view model
        // agree.
        if (task == null) task = viewModel?.task
        if (tasks == null) tasks = viewModel?.tasks
        viewModel?.task = task
        viewModel?.tasks = tasks
        binding.viewModel = viewModel
        Log.d("Tasks", tasks?.map{it._id!!}.toString())
        return binding.root
    }

    var selectedfile: File? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // The root's parent is the sheet container that BottomSheetBehavior is attached to.
        // Forcing it to expanded opens the sheet at full height rather than part-way. This needs
        // the view from onCreateView, which runs before onStart.
        val mBottomSheetBehavior = BottomSheetBehavior.from(binding.root.parent as View)
        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.title).text = this.task?.name

        // With more than one task the title shows the count, e.g. three tasks give "Resolver 3 tareas".
        if((tasks?.size ?: 0) > 1){
            requireView().findViewById<TextView>(R.id.title).text = "Resolver ${tasks?.size} tareas"
        }

        binding.addImage.setOnClickListener {
            onSelectImage()
        }

        binding.removeImage.setOnClickListener {
            removeImage()
        }

    }

    fun onSelectImage(){
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        // The result is delivered back through onHomeActivityResult
        activity?.startActivityForResult(intent,102)
    }

    fun removeImage(){
        // Clearing the view model's file means a later solve carries no image. The visibility
        // changes reverse those made when an image is picked.
        viewModel?.file = null
        binding.imgEvidence.setImageDrawable(null)
        binding.imgEvidence.visibility = View.GONE
        binding.addImage.visibility = View.VISIBLE
        binding.removeImage.visibility = View.GONE
    }

    override fun onClickSolve() {
        // Blocks dismissal while the request is in progress. Each of the three result callbacks
        // makes the sheet cancelable again.
        isCancelable = false
        requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
    }

    override fun onSuccess() {
        isCancelable = true
        requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
        // Dismisses before notifying the listener, so the listener runs with the sheet already
        // closing.
        dismiss()
        bottomSheetSolveTaskListener?.onClose()
    }

    fun resolveTask(){

    }

    override fun onFailure(message: String) {
        isCancelable = true
        requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
        context?.toast(message)
    }

    override fun onError(error: String) {
        isCancelable = true
        requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
    }

    override fun onHomeActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other request code, or a cancelled pick, leaves the sheet unchanged.
        if(requestCode == 102 && resultCode == Activity.RESULT_OK){
            binding.imgEvidence.visibility = View.VISIBLE
            binding.addImage.visibility = View.GONE
            binding.removeImage.visibility = View.VISIBLE
            val uri = data?.data
            // Turns the returned content URI into a file-system path so it can be wrapped as a
            // File. Glide previews the image and the view model keeps the file for the solve
            // request.
            val filemanagerstring = RealPathUtil.getRealPath(context!!, uri!!)
            selectedfile = File(filemanagerstring)

            Glide.with(context!!)
                .load(selectedfile)
                .into(binding.imgEvidence)

            binding.imgEvidence.visibility = View.VISIBLE
            viewModel?.file = selectedfile
        }
    }

}
