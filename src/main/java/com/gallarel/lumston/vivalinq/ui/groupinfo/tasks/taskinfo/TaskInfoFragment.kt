/*
 * Shows the details of a single task and lets the user open a dialog to solve it. onCreateView
 * must run before onViewCreated because it sets task_id, viewModel and binding, which the observer
 * relies on. The observer copies task fields into the view model, loads local images through
 * Glide, asks the view model to download files that have no local path, and switches the solve
 * button to a status label once the task is done. Dialog and view-model callbacks come back
 * through the two listener interfaces.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.taskinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.databinding.FragmentTaskInfoBinding
import com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.bottomsheet.BottomSheetSolveTaskListener
import com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.bottomsheet.CustomBottomSheetTask
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import com.gallarel.lumston.vivalinq.util.Coroutines
import com.gallarel.lumston.vivalinq.util.DateFormatUtil
import com.gallarel.lumston.vivalinq.util.PreferencesManager

import java.io.File

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * Kodein supplies the view-model factory, and the fragment registers itself as the listener for
 * both the view model and the solve dialog.
 */
class TaskInfoFragment : Fragment(), KodeinAware, BottomSheetSolveTaskListener,TasksInfoListener {

    override val kodein by kodein()
    val factory : TaskInfoViewModelFactory by instance()
    private lateinit var viewModel: TaskInfoViewModel

    var binding: FragmentTaskInfoBinding? = null
    var task_id:String? = null

    var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    var pref = PreferencesManager()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The id is read from the "_id" argument first and from "taskId" only when that is
        // missing; if neither is present, onViewCreated observes nothing.
        task_id = arguments?.getString("_id")

        if(task_id==null)
            task_id = arguments?.getString("taskId")

        (activity as HomeActivity).setNavAfterChatTitle(resources.getString(R.string.details_title))

        // The view model is scoped to this fragment, so it survives configuration changes of the
        // fragment.
        viewModel = ViewModelProvider(this, factory).get(TaskInfoViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_task_info, container, false)

        // The view model calls back into this fragment through the listener, for example
        // onResolveClick.
        viewModel.taskInfoListener = this
        binding?.viewModel = viewModel
        binding?.executePendingBindings()

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout must contain a bottom_sheet_layout LinearLayout, otherwise
        // BottomSheetBehavior.from fails.
        bottomSheetBehavior = BottomSheetBehavior.from(requireView().findViewById<LinearLayout>(R.id.bottom_sheet_layout))

        task_id?.let { _id->
            viewModel.getTaskWithFiles(viewLifecycleOwner,_id).observe(viewLifecycleOwner, Observer {task->

                binding?.viewModel?.task = task

                // The task is stored on the same view model twice, once through the binding and
                // once directly.
                viewModel.task = task
                // name, date and createdAt are asserted non-null, so the observed task must carry
                // all three.
                viewModel.name = task.name!!
                // The date is converted from DateFormatUtil.TIMESTAMP_FORMAT into a day, full
                // month name, year and 12-hour time with AM/PM marker.
                viewModel.date = DateFormatUtil.formatDate(
                    task.date!!,
                    DateFormatUtil.TIMESTAMP_FORMAT,
                    "dd MMMM yyyy hh:mm aa"
                ).toString()
                // The view model falls back to the "anyone" string and keeps it unless the task
                // names a responsible person.
                viewModel.responsableName = resources.getString(R.string.anyone)
                viewModel.task?.let {
                    if(it.responsableName!=null) {
                        viewModel.responsableName = it.responsableName!!
                    }
                }

                // createdAt is expected as an ISO-style timestamp with milliseconds and no zone,
                // for example 2020-01-31T14:05:00.000.
                viewModel.createdAt = DateFormatUtil.formatDate(
                    task.createdAt!!,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS",
                    "dd MMMM yyyy hh:mm aa"
                )

                viewModel.createdByName = task.createdByName

                if(!viewModel.task?.filePath.isNullOrEmpty())
                {
                    val img: ImageView = requireView().findViewById(R.id.img)
                    img.visibility = View.VISIBLE
                    // Glide loads the image from the local file path on disk, not from a URL.
                    Glide.with(context!!).load(File(viewModel.task?.filePath)).into(img)
                }

                // The files container shows only when the task has files.
                if(viewModel.task?.file.isNullOrEmpty()){
                    // When the task has no files, this also hides the img view that may have been
                    // made visible just above.
                    requireView().findViewById<ImageView>(R.id.img).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.imagesContainer).visibility = View.GONE
                }
                else
                {
                    requireView().findViewById<LinearLayout>(R.id.imagesContainer).visibility = View.VISIBLE

                    viewModel.task?.files?.let {

                        for((i,file) in it.withIndex()){

                            // Only the first three files have slots (imgtask1..3 / pd1..3)
                            val position = i+1
                            // Index i maps to slot i+1. Indexes 0 to 2 fill slots 1 to 3, and
                            // index 3 gives position 4, so it and every later file are skipped.
                            if(i+1>3)
                                continue

                            if(file.localFilePath.isNullOrEmpty()){

                                // The view id is looked up by name at runtime, so position 2
                                // resolves "pd2". A missing id yields a null ProgressBar, which
                                // the safe call tolerates.
                                val pb = this.resources.getIdentifier("pd$position", "id", context?.packageName)
                                val progressBar = activity?.findViewById(pb) as ProgressBar?
                                progressBar?.visibility = View.VISIBLE
                                // Only the download is started here. The progress bar stays
                                // visible and the image is not loaded in this pass.
                                viewModel.download(context!!,file)
                            }
                            else{

                                // Both views are searched in the activity hierarchy, and the
                                // non-null assertion on imgView requires an imgtask view for each
                                // of the three slots.
                                val imgView = activity?.findViewById(this.resources.getIdentifier("imgtask$position", "id", context?.packageName)) as ImageView?
                                val progressBar = activity?.findViewById(this.resources.getIdentifier("pd$position", "id", context?.packageName)) as ProgressBar?
                                progressBar?.visibility = View.GONE
                                Glide.with(context!!).load(File(file.localFilePath)).into(imgView!!)
                            }
                        }
                    }
                }

                if(task.evidenceFile!=null){
                    val layout : LinearLayout = requireView().findViewById(R.id.evidenceContainer)
                    layout.visibility = View.VISIBLE


                    // An evidence file without a local path is only downloaded. With a path, it is
                    // shown in imgEvidence2.
                    if(task.evidenceFile!!.localFilePath.isNullOrEmpty())
                    {
                        viewModel.download(context!!,task.evidenceFile!!)
                    }
                    else
                    {
                        val layout : LinearLayout = requireView().findViewById(R.id.evidenceContainer)
                        layout.visibility = View.VISIBLE

                        // The Glide load is dispatched on the main thread through the Coroutines
                        // helper.
                        Coroutines.main {

                            Glide.with(context!!)
                                .load(File(task.evidenceFile!!.localFilePath))
                                .into(requireView().findViewById<ImageView>(R.id.imgEvidence2))
                        }
                    }
                }

                // A done task hides the solve button and shows a status text instead.
                if(task.done==true) {
                    val btnSolve : Button =requireView().findViewById(R.id.btnSolve)
                    btnSolve.visibility = View.GONE
                    val txtSolved : TextView = requireView().findViewById(R.id.txtSolved)

                    txtSolved.visibility = View.VISIBLE

                    // An empty answer counts as done. Answers other than DONE or CANT_DO leave the
                    // text view's existing text unchanged.
                    if (task.answer.isNullOrEmpty()) {
                        txtSolved.text = resources.getString(R.string.task_done_status)
                    } else {
                        when (task.answer) {
                            "DONE" -> txtSolved.text = resources.getString(R.string.task_done_status)
                            "CANT_DO" -> txtSolved.text = resources.getString(R.string.task_cant_do_status)
                        }
                    }
                }

                binding?.executePendingBindings()
                // The view model's values were set directly, so it is told to refresh its
                // bindings.
                viewModel.notifyChange()

            })
        }
    }

    /**
     * The dialog gets the current task both on its own and as a one-item list, so viewModel.task
     * must be loaded before this is called.
     */
    fun openBottomSheetDialog(){
        val dialog = CustomBottomSheetTask.newinstance(context!!)
        dialog.task = viewModel.task
        dialog.tasks = listOf(viewModel.task!!)
        dialog.bottomSheetSolveTaskListener = this
        (activity as HomeActivity).activityResult = dialog
        // Registering the dialog as HomeActivity's activityResult lets the activity route results
        // to it while it is shown.
        dialog.show(childFragmentManager,"TaskSolve")
    }

    /**
     * The view model triggers this callback, which opens the solve dialog.
     */
    override fun onResolveClick() {
        openBottomSheetDialog()
    }

    /**
     * On close, control goes back to HomeActivity, which navigates back.
     */
    override fun onClose() {

        (activity as HomeActivity).onGoBack()
    }
}
