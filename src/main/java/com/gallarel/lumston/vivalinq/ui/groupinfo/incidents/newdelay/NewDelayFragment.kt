/*
 * Builds the form for reporting a new delay in a chat room. It reads the Chat passed in the
 * fragment arguments and copies its ids into a NewDelayViewModel. It then fills three spinners
 * (delay types, folios, stages) from LiveData that the view model returns, and each selection
 * writes the matching _id back to the view model. In a UNIQUE_PROCESS room the folio picker is
 * hidden and stages load at once, while in a PROCESS_BY_RECORD room stages are queried again for
 * each chosen folio. onDone shows a loading dialog and calls saveDelay, and onSuccess or onFailure
 * then close that dialog.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.newdelay

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.DelayType
import com.gallarel.lumston.vivalinq.data.db.entities.Process
import com.gallarel.lumston.vivalinq.data.db.entities.RoomStage
import com.gallarel.lumston.vivalinq.databinding.FragmentNewDelayBinding
import com.gallarel.lumston.vivalinq.models.Chat
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import com.gallarel.lumston.vivalinq.ui.home.HomeActivityListener
import com.gallarel.lumston.vivalinq.ui.home.NewAnyListener
import com.gallarel.lumston.vivalinq.util.RealPathUtil
import com.gallarel.lumston.vivalinq.util.showloadingDialog
import com.gallarel.lumston.vivalinq.util.toast

import java.io.File

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class NewDelayFragment : Fragment(), KodeinAware, NewAnyListener, HomeActivityListener,
    NewDelayListener {

    override val kodein by kodein()
    /**
     * Resolved lazily from the Kodein container and used only to build the view model in
     * onCreateView.
     */
    val factory: NewDelayViewModelFactory by instance()
    lateinit var binding: FragmentNewDelayBinding
    var viewModel: NewDelayViewModel? = null

    var chat: Chat? = null

    var foliosLiveData: LiveData<List<Process>>? = null
    var stagesLiveData: LiveData<List<RoomStage>>? = null
    var delaysLiveData: LiveData<List<DelayType>>? = null

    /**
     * Null when onDone ran without an attached context, which is why every dismiss goes through ?.
     */
    var pd: ProgressDialog? = null

    var selectedfile: File? = null

    /**
     * The host must be a HomeActivity, because the unchecked casts below throw ClassCastException
     * for any other activity.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        (activity as HomeActivity).setAnyNewActionBarTitle(
            resources.getString(R.string.new_delay_title)
        )

        (activity as HomeActivity).activityResult = this
        (activity as HomeActivity).newAnyListener = this

        // If the arguments or the "chat" entry are missing, chat stays null, the ids below are set
        // to null and no folio or stage list is loaded.
        chat = this.arguments?.getParcelable<Chat>("chat")

        binding = DataBindingUtil
            .inflate(
                inflater,
                R.layout.fragment_new_delay,
                container,
                false
            )

        viewModel = ViewModelProvider(this, factory)
            .get(NewDelayViewModel::class.java)

        // These values are set before any of the view model's get calls below.
        viewModel?.room = chat?._id
        viewModel?.flightOperation = chat?.flightOperation
        viewModel?.flightOperationId = chat?.flightOperationId

        viewModel?.newDelayListener = this

        // Delay types load for every room type, and each emission rebuilds the delayType spinner.
        delaysLiveData = viewModel?.getDelayTypes()
        delaysLiveData?.observe(viewLifecycleOwner, Observer { delays ->
            loadDelayTypes(delays)
        })


        // Only the two room types listed get a folio or stage source, so any other value leaves
        // both spinners empty.
        if (chat?.roomType != null) {
            when (chat?.roomType) {
                "UNIQUE_PROCESS" -> {
                    binding.foliosLayout.visibility = View.GONE
                    // The stage query takes no folio here, and loadStagesData(null) observes that
                    // LiveData without replacing it.
                    stagesLiveData = viewModel?.getStages()
                    loadStagesData(null)
                }
                "PROCESS_BY_RECORD" -> {
                    // Stages are not loaded yet; they wait for a selection in the folios spinner.
                    foliosLiveData = viewModel?.getFolios()
                    loadFoliosData()
                }
            }
        }

        // Assigned once the view model is configured, so the layout's binding expressions see it.
        binding.viewModel = viewModel
        return binding.root
    }

    fun loadFoliosData() {
        foliosLiveData?.observe(viewLifecycleOwner, Observer { folios ->
            loadFoliosList(folios)
        })
    }

    /**
     * Spinner position equals the index in list, which the selection handler relies on to find the
     * chosen Process.
     */
    fun loadFoliosList(list: List<Process>) {
        val foliosList = list.map { it.keyField }
        val arrayAdapter: ArrayAdapter<*>
        arrayAdapter = ArrayAdapter<Any?>(
            context!!,
            android.R.layout.simple_spinner_item,
            foliosList
        )
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // The non-null assertions hold while the observer is tied to viewLifecycleOwner, since it
        // fires only while the view exists.
        view!!.findViewById<Spinner>(R.id.folios).adapter = arrayAdapter

        view!!.findViewById<Spinner>(R.id.folios)
            .onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            // A Spinner reports its first item once an adapter is set, so the first folio's stages
            // load without user input.
            override fun onItemSelected(
                parentView: AdapterView<*>,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                val folio = list[position]
                viewModel?.process = folio._id
                // Throws if the selected Process has a null _id.
                loadStagesData(folio._id!!)
            }

            override fun onNothingSelected(parentView: AdapterView<*>) {

            }
        }
    }

    /**
     * Given a folio, observers on the previous stages LiveData are removed before it is replaced,
     * so an older folio's stages cannot overwrite the spinner. Given null, the current
     * stagesLiveData is observed as it is.
     */
    fun loadStagesData(folio: String?) {
        if (folio != null) {
            stagesLiveData?.removeObservers(viewLifecycleOwner)
            stagesLiveData = viewModel?.getStages(folio)
        }
        stagesLiveData?.observe(viewLifecycleOwner, Observer { stages ->
            loadStagesList(stages)
        })
    }

    /**
     * Follows the folio pattern: names are shown, and a selection stores stagesList[position]._id
     * as the view model's stage.
     */
    fun loadStagesList(stagesList: List<RoomStage>) {
        val stages = stagesList.map { it.name }
        val arrayAdapter: ArrayAdapter<*>
        arrayAdapter = ArrayAdapter<Any?>(
            context!!,
            android.R.layout.simple_spinner_item,
            stages
        )
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        view!!.findViewById<Spinner>(R.id.stages).adapter = arrayAdapter

        view!!.findViewById<Spinner>(R.id.stages)
            .onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                // The listener is replaced with each new list, so position always indexes the list
                // currently shown.
                viewModel?.stage = stagesList[position]._id
            }

            override fun onNothingSelected(parentView: AdapterView<*>) {

            }
        }
    }

    /**
     * Selecting a delay type stores its _id as the view model's delay.
     */
    fun loadDelayTypes(incidences: List<DelayType>) {
        val delays = incidences.map { it.name }
        val arrayAdapter: ArrayAdapter<*>

        arrayAdapter = ArrayAdapter<Any?>(
            context!!,
            android.R.layout.simple_spinner_item,
            delays
        )
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        view!!.findViewById<Spinner>(R.id.delayType).adapter = arrayAdapter

        view!!.findViewById<Spinner>(R.id.delayType)
            .onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                viewModel?.delay = incidences[position]._id
            }

            override fun onNothingSelected(parentView: AdapterView<*>) {

            }
        }
    }

    /**
     * The dialog is dismissed before onGoBack leaves the screen.
     */
    override fun onSuccess() {
        pd?.dismiss()

        (activity as HomeActivity).onGoBack()
    }

    /**
     * The toast is skipped when the fragment is detached, but the dialog is dismissed either way
     * so the form can be submitted again.
     */
    override fun onFailure() {
        if (context != null) {
            context?.toast(resources.getString(R.string.validation_fields_failure))
        }
        pd?.dismiss()
    }

    /**
     * Started on the activity, so the result goes to HomeActivity's onActivityResult, not the
     * fragment's. Request code 102 must match the check in onHomeActivityResult.
     */
    override fun onFileSelected() {
        val photoIntent = Intent(Intent.ACTION_GET_CONTENT)
        photoIntent.type = "image/*"
        activity?.startActivityForResult(photoIntent, 102)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The dialog exists before saveDelay runs, so it can be dismissed on success or failure.
     * Without a context pd becomes null and only the save runs.
     */
    override fun onDone() {
        pd = if (context != null) context?.showloadingDialog(
            resources.getString(R.string.creating_delay),
            resources.getString(R.string.wait)
        ) else null

        viewModel?.saveDelay()
    }

    override fun onHomeActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes and cancelled picks are ignored, which leaves any earlier file in
        // place.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            val path: Uri? = data?.data

            // RealPathUtil turns the content Uri into a file path; data and its Uri are asserted
            // non-null.
            selectedfile = File(
                RealPathUtil.getRealPath(
                    context!!,
                    path!!
                )
            )
            // Glide shows the file as a preview, then the image area is shown and the picker
            // prompt is hidden.
            Glide.with(context!!)
                .load(selectedfile)
                .into(binding.img)
            binding.img.visibility = View.VISIBLE
            view!!.findViewById<RelativeLayout>(R.id.img_layout).visibility = View.VISIBLE
            view!!.findViewById<LinearLayout>(R.id.layout_select_image).visibility = View.GONE
            // A later pick replaces this file on the view model.
            viewModel?.file = selectedfile
        }
    }
}
