/*
 * Drives the screen for creating a task: it collects a date, a time, an assignee and up to three
 * images, and hands them to NewTaskViewModel. In onCreateView the fragment registers itself with
 * HomeActivity, as newAnyListener and as activityResult, and with the view model as
 * newTaskListener. Those registrations are how it receives the save callbacks and the picker
 * results. Image picking is launched through the activity with request code 102.
 * onHomeActivityResult then fills img1..img3 and updates selectedfile, filesPath and the view
 * model's file and files. onDone copies selectedfile, calls saveTask, and waits for onSuccess,
 * onFailure or onError to dismiss the progress dialog.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.newtask

import android.app.Activity
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TimePicker
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.User
import com.gallarel.lumston.vivalinq.databinding.FragmentNewTaskBinding
import com.gallarel.lumston.vivalinq.models.Chat
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import com.gallarel.lumston.vivalinq.ui.home.HomeActivityListener
import com.gallarel.lumston.vivalinq.ui.home.NewAnyListener
import com.gallarel.lumston.vivalinq.util.FilesHandler
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import com.gallarel.lumston.vivalinq.util.RealPathUtil
import com.gallarel.lumston.vivalinq.util.SquareImageView
import com.gallarel.lumston.vivalinq.util.showloadingDialog
import com.gallarel.lumston.vivalinq.util.toast
import com.gallarel.lumston.vivalinq.util.dialogs.DatePickerFragment
import com.gallarel.lumston.vivalinq.util.dialogs.TimePickerFragment
import java.io.File
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class NewTaskFragment : Fragment(),KodeinAware, NewTaskListener, NewAnyListener, DatePickerDialog.OnDateSetListener,
    TimePickerDialog.OnTimeSetListener, HomeActivityListener {

    override val kodein: Kodein by kodein()
    /**
     * Resolved lazily through Kodein, so it is first read in onCreateView, once the fragment is
     * attached.
     */
    val factory: NewTaskViewModelFactory by instance()
    /**
     * Latest list from the view model's users LiveData; null until the first emission. The item
     * click handler maps the chosen display text back to a User through this list.
     */
    var users: List<User>? = null

    var pd: ProgressDialog? = null
    var pref = PreferencesManager()

    var viewModel: NewTaskViewModel? = null
    lateinit var binding: FragmentNewTaskBinding
    /**
     * The image that onDone copies before saving; cleared by close_layout.
     */
    var selectedfile: File? = null
    /**
     * Grows with every accepted image from each picker result and is passed to the view model as
     * files.
     */
    var filesPath: MutableList<File> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cast throws ClassCastException if the host is not HomeActivity, because every
        // registration below depends on it.
        val activity = activity as HomeActivity
        activity.setAnyNewActionBarTitle(resources.getString(R.string.new_task_title))
        activity.newAnyListener = this
        activity.activityResult = this
        val chat: Chat? = arguments?.getParcelable("chat")
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_task, container, false)
        // Scoping the ViewModelProvider to this fragment keeps the same view model across
        // configuration changes.
        viewModel = ViewModelProvider(this, factory).get(NewTaskViewModel::class.java)
        viewModel?.newTaskListener = this
        viewModel?.chat = chat
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<EditText>(R.id.date).setOnClickListener {
            showDatePickerDialog()
        }

        requireView().findViewById<EditText>(R.id.hour).setOnClickListener {
            showTimePickerDialog()
        }

        viewModel?.getUsers()?.observe(
            viewLifecycleOwner,
            Observer {
                users = it
                // Display text is name and lastName joined by a space, e.g. name "A" and lastName
                // "B" give "A B"; the item click handler rebuilds this same string to find the
                // user.
                val names = users?.map {
                    "${it.name} ${it.lastName}"
                }
                val adapter =
                    ArrayAdapter(context!!, android.R.layout.simple_dropdown_item_1line, names!!)
                requireView().findViewById<AutoCompleteTextView>(R.id.assigned).setAdapter(adapter)
            }
        )

        // Opens the suggestion list as soon as the field gains focus, so the user does not have to
        // type first.
        requireView().findViewById<AutoCompleteTextView>(R.id.assigned)
            .setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) requireView().findViewById<AutoCompleteTextView>(R.id.assigned)
                    .showDropDown()
            }

        requireView().findViewById<AutoCompleteTextView>(R.id.assigned).setOnClickListener {
            requireView().findViewById<AutoCompleteTextView>(R.id.assigned).showDropDown()
        }

        // After a pick the field stops taking focus, so the chosen name stays fixed until
        // remove_user is tapped.
        requireView().findViewById<AutoCompleteTextView>(R.id.assigned)
            .setOnItemClickListener { parent, view, position, id ->
                requireView().findViewById<AutoCompleteTextView>(R.id.assigned).isFocusable = false
                requireView().findViewById<RelativeLayout>(R.id.remove_user).visibility = View.VISIBLE
                // Matches on the full display string and takes the first hit, so two users with
                // the same name and last name both resolve to the earlier one.
                val user = users!!.first { "${it.name} ${it.lastName}" == parent.getItemAtPosition(position) }
                viewModel?.responsable = user._id
            }

        // Undoes a selection: clears the text, hides this button and makes the field editable
        // again. viewModel.responsable keeps its last value.
        requireView().findViewById<RelativeLayout>(R.id.remove_user).setOnClickListener {
            requireView().findViewById<AutoCompleteTextView>(R.id.assigned).setText("")
            it.visibility = View.GONE
            requireView().findViewById<AutoCompleteTextView>(R.id.assigned).isFocusable = true
            requireView().findViewById<AutoCompleteTextView>(R.id.assigned).isFocusableInTouchMode = true
        }

        // Resets image selection: shows the picker area again, empties all three slots and clears
        // both selectedfile and the view model's file and files.
        requireView().findViewById<RelativeLayout>(R.id.close_layout).setOnClickListener {
            requireView().findViewById<LinearLayout>(R.id.layout_select_image).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.img_layout).visibility = View.GONE

            selectedfile = null
            viewModel?.file = null

            requireView().findViewById<SquareImageView>(R.id.img1).setImageDrawable(null)
            requireView().findViewById<SquareImageView>(R.id.img2).setImageDrawable(null)
            requireView().findViewById<SquareImageView>(R.id.img3).setImageDrawable(null)

            viewModel?.files = null
        }
    }

    // DateTimePicker

    private fun showTimePickerDialog() {
        TimePickerFragment.newInstance(this).show(childFragmentManager, "timePicker")
    }

    private fun showDatePickerDialog() {
        DatePickerFragment.newInstance(this).show(childFragmentManager, "datePicker")
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        // Zero-pads to two digits; e.g. month index 0 and day 5 become "01" and "05", so the field
        // reads year-01-05.
        val day = if (day <= 9) "0$day" else day.toString()
        // The picker's month is zero-based.
        val month = if (month + 1 <= 9) "0${month + 1}" else (month + 1).toString()
        val selectedDate = "$year-$month-$day"
        binding.date.setText(selectedDate)
    }

    /**
     * Same padding for time: hour 9 and minute 5 give "09:05".
     */
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        val hour = if (hourOfDay <= 9) "0$hourOfDay" else hourOfDay.toString()
        val min = if (minute <= 9) "0$minute" else minute.toString()
        val selectedDate = "$hour:$min"
        binding.hour.setText(selectedDate)
    }
    // DateTimePicker

    // NewTaskListener

    override fun onDone() {
        // Shown before saving; the listener callbacks below dismiss it.
        pd = activity?.showloadingDialog(
            resources.getString(R.string.creating_task),
            resources.getString(R.string.wait)
        )


        // Only the first image (selectedfile) is copied into "/Linq/images/tasks", and its copy
        // replaces viewModel.file. The files list is passed unchanged.
        if(selectedfile != null){
            val fileHandler = FilesHandler()
            val file = fileHandler.copyFile(context!!, selectedfile?.absolutePath!!, "/Linq/images/tasks")
            viewModel?.file = file
        }

        viewModel?.saveTask()
    }

    override fun onFailure(message: String) {
        pd?.dismiss()
        activity?.toast(message)
    }

    override fun onError(error: String) {
        pd?.dismiss()
        activity?.toast(error)
    }

    /**
     * Leaves the screen once the view model reports the task saved.
     */
    override fun onSuccess() {
        pd?.dismiss()
        activity?.onBackPressed()
    }

    override fun onFileClicked() {
        val getIntent = Intent(Intent.ACTION_GET_CONTENT)
        getIntent.type = "image/*"
        // Started from the activity rather than the fragment, so the result reaches the activity;
        // 102 must match the check in onHomeActivityResult.
        activity?.startActivityForResult(getIntent, 102)
    }

    override fun onHomeActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with another request code or a cancelled picker are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 102) {

            // Several images picked: show up to three in img1..img3
            if (data?.clipData != null) {
                requireView().findViewById<RelativeLayout>(R.id.img_layout).visibility =
                    View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.layout_select_image).visibility =
                    View.GONE

                val count = data.clipData?.itemCount
                // More than three items rejects the whole selection with a toast; nothing is
                // stored.
                if (count!! > 3) {
                    context?.let {
                        it.toast(
                            resources.getString(R.string.image_max_3)
                        )
                    }
                    return
                }
                for (i in 0 until count) {
                    val mImageUri = data.clipData?.getItemAt(i)?.uri
                    // Images without a local path are skipped with a toast; their slot stays empty
                    // because the slot index follows i, not the count of accepted images.
                    val path = RealPathUtil.getRealPath(context!!, mImageUri!!)
                    if (path == null) {
                        context?.toast(resources.getString(R.string.not_local_image))
                        continue
                    }
                    val file = File(path)
                    // Only item 0 becomes selectedfile, and only when its path resolves.
                    if (i == 0) {
                        selectedfile = file
                    }
                    // Looks up img1, img2 or img3 by resource name from the loop index, e.g. i = 2
                    // gives "img3".
                    val id =
                        resources.getIdentifier("img${i + 1}", "id", context?.packageName)
                    val image: ImageView? = activity?.findViewById(id)
                    Glide.with(context!!).load(file).into(image!!)
                    filesPath.add(file)
                    viewModel?.files = filesPath
                }
            } else if (data?.data != null) {
                val mImageUri = data.data
                val path = RealPathUtil.getRealPath(context!!, mImageUri!!)
                path ?: run {
                    context?.let {
                        it.toast(
                            resources.getString(R.string.not_local_image)
                        )
                    }!!
                }
                // Only a resolved local path updates the views and state.
                if (path != null) {
                    requireView().findViewById<RelativeLayout>(R.id.img_layout).visibility =
                        View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.layout_select_image).visibility =
                        View.GONE

                    selectedfile = File(path)

                    // Single pick always fills slot img1.
                    Glide.with(context!!).load(selectedfile).into(binding.img1)
                    binding.img1.visibility = View.VISIBLE

                    requireView().findViewById<RelativeLayout>(R.id.img_layout).visibility =
                        View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.layout_select_image).visibility =
                        View.GONE
                    // Single pick sets both the one file and the accumulated list, so the view
                    // model sees it either way.
                    viewModel?.file = selectedfile
                    filesPath.add(selectedfile!!)
                    viewModel?.files = filesPath
                }
            }
        }
    }
}
