/*
 * Builds the form for creating an incident inside a chat room, using a view model that loads
 * choices and saves the result, with this fragment receiving its callbacks. The host HomeActivity
 * forwards its toolbar actions and activity results here. Once the view exists, the spinners for
 * priorities, incident types and earlier incidents are filled. Stages are loaded either for the
 * whole room or for the folio the user picks. Each spinner choice and each picked image is copied
 * onto the view model, and the save is started only when the required fields are set.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.newincident

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.Incident
import com.gallarel.lumston.vivalinq.data.db.entities.IncidentType
import com.gallarel.lumston.vivalinq.data.db.entities.Process
import com.gallarel.lumston.vivalinq.data.db.entities.RoomStage
import com.gallarel.lumston.vivalinq.databinding.FragmentNewIncidentBinding
import com.gallarel.lumston.vivalinq.models.Chat
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import com.gallarel.lumston.vivalinq.ui.home.HomeActivityListener
import com.gallarel.lumston.vivalinq.ui.home.NewAnyListener
import com.gallarel.lumston.vivalinq.util.RealPathUtil
import com.gallarel.lumston.vivalinq.util.SquareImageView
import com.gallarel.lumston.vivalinq.util.showloadingDialog
import com.gallarel.lumston.vivalinq.util.toast

import java.io.File

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * Stores every form choice on the view model as a plain field, so the view model reads whatever
 * was last selected when the save runs.
 */
class NewIncidentFragment : Fragment(), KodeinAware, NewIncidentListener, NewAnyListener,
    HomeActivityListener {

    override val kodein by kodein()
    private val factory: NewIncidentViewModelFactory by instance()
    var viewModel: NewIncidentViewModel? = null
    var livedataFolios: LiveData<List<Process>>? = null
    var livedataStages: LiveData<List<RoomStage>>? = null
    var foliosList: List<Process>? = null
    var chat: Chat? = null
    var selectedfile: File? = null
    var pd : ProgressDialog? = null
    var binding: FragmentNewIncidentBinding? = null
    /**
     * Accumulates the images from a multi-item pick and is handed to the view model as its files
     * list; only the close button empties it.
     */
    var filesPath : MutableList<File> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cast fails if the fragment is hosted by any activity other than HomeActivity.
        // Registering as newAnyListener and activityResult lets that activity route its toolbar
        // action and picker results back to this fragment.
        val activity = activity as HomeActivity
        activity.setAnyNewActionBarTitle(resources.getString(R.string.new_incidence_title))
        activity.newAnyListener = this
        activity.activityResult = this

        // The chat argument supplies the room id and flight operation fields the view model needs;
        // without it those stay null and onDone will not save.
        chat = arguments?.getParcelable("chat")
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_new_incident, container, false)
        viewModel = ViewModelProvider(this, factory).get(NewIncidentViewModel::class.java)
        viewModel?.room = chat?._id
        viewModel?.flightOperation = chat?.flightOperation
        viewModel?.flightOperationId = chat?.flightOperationId
        viewModel?.context = requireContext()
        viewModel?.newIncidentListener = this
        binding?.viewModel = viewModel
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These run here rather than in onCreateView because they look up spinners through
        // requireView(), which throws before the view exists.
        loadPriorities()
        viewModel?.getIncidentTypes()
        viewModel?.getPrevIncidents()
        // In a UNIQUE_PROCESS room stages belong to the room, so the folio row is hidden and
        // stages load at once. In a PROCESS_BY_RECORD room stages load only after a folio is
        // chosen. Any other room type loads neither list.
        when(chat?.roomType){
            "UNIQUE_PROCESS" -> {
                (requireView().findViewById<LinearLayout>(R.id.foliosLayout)).visibility = View.GONE
                loadStages()
            }
            "PROCESS_BY_RECORD" -> {
                loadFolios()
            }
        }

        // Clears every trace of a picked image: it shows the picker prompt again, blanks all three
        // previews, and nulls both the single file and the file list on the view model.
        requireView().findViewById<RelativeLayout>(R.id.close_layout).setOnClickListener {
            requireView().findViewById<LinearLayout>(R.id.layout_select_image).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.img_layout).visibility = View.GONE
            selectedfile = null
            viewModel?.file = null
            requireView().findViewById<SquareImageView>(R.id.img1).setImageDrawable(null)
            requireView().findViewById<SquareImageView>(R.id.img2).setImageDrawable(null)
            requireView().findViewById<SquareImageView>(R.id.img3).setImageDrawable(null)
            filesPath.clear()
            viewModel?.files = null
        }


    }

    @Suppress("DEPRECATION")
    fun loadFolios(){
        viewModel?.getFolios()
    }

    fun loadStages(){
        viewModel?.getStages()
    }

    @Suppress("DEPRECATION")
    fun loadStages(process: String?){
        if (process != null) {
            viewModel?.getStages(process)
        }
    }

    fun loadPriorities(){
        val spinnerArray = ArrayAdapter.createFromResource(requireContext(),
            R.array.priorities, android.R.layout.simple_spinner_item)
        spinnerArray.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        requireView().findViewById<Spinner>(R.id.priorities)?.adapter = spinnerArray

        requireView().findViewById<Spinner>(R.id.priorities)?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parentView: AdapterView<*>,
                                            selectedItemView: View?, position: Int, id: Long) {
                    // The priority is stored as the zero-based index into R.array.priorities, so
                    // the first entry gives 0 and the third gives 2, not the label text.
                    viewModel?.priority = position
                }

                override fun onNothingSelected(parentView: AdapterView<*>) {}
            }
    }

    @Suppress("DEPRECATION")
    override fun onLoadFolios(foliosList: List<Process>) {
        // map keeps the list order, so a spinner position indexes the same element in foliosList;
        // for example, position 2 shows and selects foliosList[2].
        val folios = foliosList.map { it.keyField }.toList()
        val arrayAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item,
            folios)
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        requireView().findViewById<Spinner>(R.id.folios)?.adapter = arrayAdapter

        requireView().findViewById<Spinner>(R.id.folios)?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parentView: AdapterView<*>,
                                            selectedItemView: View?, position: Int, id: Long) {
                    // Choosing a folio both records its id and requests that folio's stages, so
                    // each folio change refreshes the stage choices.
                    val process = foliosList[position]
                    viewModel?.process = process._id
                    loadStages(process._id)
                }

                override fun onNothingSelected(parentView: AdapterView<*>) {}
            }
    }

    override fun onLoadStages(stagesList: List<RoomStage>) {
        // Spinner positions line up with stagesList because the names are mapped in order, so the
        // selected index gives the matching stage id.
        val stages = stagesList.map { it.name }.toList()
        val arrayAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item,
            stages)
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        requireView().findViewById<Spinner>(R.id.stages)?.adapter = arrayAdapter

        requireView().findViewById<Spinner>(R.id.stages)?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parentView: AdapterView<*>,
                                            selectedItemView: View?, position: Int, id: Long) {
                    viewModel?.stage = stagesList[position]._id
                }

                override fun onNothingSelected(parentView: AdapterView<*>) {}
            }
    }

    @Suppress("DEPRECATION")
    override fun onLoadIncidentTypes(incidences: List<IncidentType>) {
        // Shows the type names but stores the matching _id, which onDone later requires to be
        // non-empty.
        val incidentTypes = incidences.map { it.name }.toList()
        val arrayAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item,
            incidentTypes)
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        requireView().findViewById<Spinner>(R.id.incidentType)?.adapter = arrayAdapter

        requireView().findViewById<Spinner>(R.id.incidentType)?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parentView: AdapterView<*>,
                                            selectedItemView: View?, position: Int, id: Long) {
                    viewModel?.incidence = incidences[position]._id
                }

                override fun onNothingSelected(parentView: AdapterView<*>) {}
            }
    }

    override fun onLoadPrevIncidents(incidences: List<Incident>) {
        // Earlier incidents are listed by their comments text, and the selection stores the
        // incident id as prevIncidence.
        val incidentes = incidences.map { it.comments }.toList()
        val arrayAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item,
            incidentes)
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        requireView().findViewById<Spinner>(R.id.incidentPrev)?.adapter = arrayAdapter

        requireView().findViewById<Spinner>(R.id.incidentPrev)?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parentView: AdapterView<*>,
                                            selectedItemView: View?, position: Int, id: Long) {
                    viewModel?.prevIncidence = incidences[position]._id
                }

                override fun onNothingSelected(parentView: AdapterView<*>) {}
            }
    }

    override fun onFileSelected() {
        // The picker is started from the activity, so its result arrives at HomeActivity and comes
        // back through onHomeActivityResult. Request code 102 must match the check there.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        intent.type = "image/*"
        activity?.startActivityForResult(intent, 102)
    }

    override fun onSuccess() {
        // Dismisses the dialog created in onDone before leaving the screen.
        pd?.dismiss()
        (activity as HomeActivity).onGoBack()
    }

    override fun onFailure(message: String) {
        context?.toast(message)
        pd?.dismiss()
    }

    override fun onDone() {
        // Saving needs a room, comments and an incident type. If any is null or empty, nothing
        // happens, with no dialog and no message.
        if(!viewModel?.room.isNullOrEmpty() &&
            !viewModel?.comments.isNullOrEmpty() &&
            !viewModel?.incidence.isNullOrEmpty()){
            pd =  context?.showloadingDialog(resources.getString(R.string.creating_incidence),
                resources.getString(R.string.wait))
            viewModel?.saveIncident()
        }
    }

    @Suppress("DEPRECATION")
    override fun onHomeActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with another request code, or a cancelled pick, are ignored.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            val clipData  = data?.clipData
            if(clipData != null){
                val countImages = clipData.itemCount
                // Choosing more than three items shows a message and returns before anything
                // changes, because there are only three preview slots.
                if(countImages > 3){
                    context?.toast(resources.getString(R.string.image_max_3))
                    return
                }
                requireView().findViewById<RelativeLayout>(R.id.img_layout).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.layout_select_image).visibility = View.GONE
                // Slot i+1 is resolved by its resource name (img1 to img3) and stays tied to the
                // item index. If item 2 of 3 has no local path, it is skipped with a message, img1
                // and img3 are filled, and filesPath gains two files.
                for(i in 0 until countImages){
                    val uri = clipData.getItemAt(i)?.uri
                    val realPath = RealPathUtil.getRealPath(context!!, uri!!)
                    if(realPath == null){
                        context?.toast(resources.getString(R.string.not_local_image))
                        continue
                    }
                    val file  = File(realPath)
                    // Only the first item, index 0, becomes the single file, so if that item has
                    // no local path the single file is not set here.
                    if(i == 0){
                        viewModel?.file = file
                    }
                    val imageView = activity?.findViewById<ImageView>(resources.getIdentifier("img${i+1}", "id",
                        context?.packageName))
                    Glide.with(context!!).load(file).into(imageView!!)
                    filesPath.add(file)
                    // The same list object is assigned on each pass, so the view model sees every
                    // file added so far.
                    viewModel?.files = filesPath
                }
            }else if(data?.data != null){
                val realPath = RealPathUtil.getRealPath(context!!, data.data!!)
                if(realPath == null){
                    context!!.toast(resources.getString(R.string.not_local_image))
                }
                if (realPath != null) {
                    selectedfile = File(realPath)
                    Glide.with(context!!).load(selectedfile).into(binding!!.img1)
                    binding?.img1?.visibility = View.VISIBLE
                    requireView().findViewById<RelativeLayout>(R.id.img_layout).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.layout_select_image).visibility = View.GONE
                    viewModel?.file = selectedfile
                    // This branch replaces the view model's files with a one-item list and leaves
                    // filesPath untouched.
                    viewModel?.files = listOf(selectedfile!!)
                }
            }
        }
    }
}
