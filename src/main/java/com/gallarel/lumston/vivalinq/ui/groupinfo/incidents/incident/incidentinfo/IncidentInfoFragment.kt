/*
 * Shows the details of one incident and lets the user resolve it. onCreateView reads the incident
 * id from the arguments, builds the view model through the Kodein-supplied factory and keeps the
 * LiveData it returns. onViewCreated then observes that LiveData and fills the text fields, the
 * main image, up to three attachment slots, the evidence image and the solved state. The view
 * model can also push an incident through onIncidentLoad, and the solve button path opens a bottom
 * sheet that reports back through onClose. livedata must be set in onCreateView before
 * onViewCreated observes it.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident.incidentinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.Incident
import com.gallarel.lumston.vivalinq.databinding.FragmentIncidentInfoBinding
import com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident.bottomsheet.BottomSheetSolveIncidentListener
import com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident.bottomsheet.CustomBottomSheetIncident
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import com.gallarel.lumston.vivalinq.util.Coroutines
import com.gallarel.lumston.vivalinq.util.DateFormatUtil
import kotlinx.android.synthetic.main.fragment_incident_info.*
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance
import java.io.File

/**
 * Acts as the view model's IncidentInfoListener and as the bottom sheet's solve listener, so both
 * can call back into this fragment.
 */
class IncidentInfoFragment : Fragment(), KodeinAware,
    IncidentInfoListener, BottomSheetSolveIncidentListener{

    override val kodein by kodein()
    /**
     * Resolved lazily from the Kodein container by type, on first use in onCreateView.
     */
    val factory: IncidentInfoViewModelFactory by instance()

    var viewModel: IncidentInfoViewModel? = null
    var binding: FragmentIncidentInfoBinding? = null
    /**
     * Assigned in onCreateView and observed in onViewCreated; it stays null if the view model was
     * not created.
     */
    var livedata: LiveData<Incident>? = null
    /**
     * Holds the most recently shown incident, which is handed to the bottom sheet; it is null
     * until the first load.
     */
    var incident: Incident? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        (activity as HomeActivity).setNavAfterChatTitle(resources.getString(R.string.details_title))

        // The "_id" key wins and "incidenceId" is only a fallback. If both are absent, the view
        // model receives null.
        var IncidentId = arguments?.getString("_id")
        if(IncidentId==null){
            IncidentId = arguments?.getString("incidenceId")
        }


        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_incident_info, container, false)
        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes.
        viewModel = ViewModelProvider(this, factory).get(IncidentInfoViewModel::class.java)

        viewModel?.incident = IncidentId
        viewModel?.incidentInfoListener = this
        // The LiveData is only stored here; it is observed once the view exists in onViewCreated.
        livedata = viewModel?.getIncidentAsync(viewLifecycleOwner)

        binding?.viewModel = viewModel

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle, so updates stop when the view is destroyed.
        livedata?.observe(viewLifecycleOwner, Observer { currentIncident ->

            incident = currentIncident
            keyfield.text = currentIncident.process ?: "Sin asignar"
            incidenceType.text = currentIncident.incidenceType

            // The first priority entry is the default for a null priority; for example, priority 2
            // shows the third array entry.
            priority.text = resources.getStringArray(R.array.priorities)[0]
            currentIncident.priority?.let {
                priority.text = resources.getStringArray(R.array.priorities)[it]
            }

            // createdAt must be non-null. The output is 12-hour time with an am/pm marker, such as
            // "03:05 PM".
            report.text = DateFormatUtil.formatDate(currentIncident.createdAt!!, DateFormatUtil.TIMESTAMP_FORMAT, "hh:mm aa")
            notes.text = currentIncident.comments

            // The main image is shown only when file is non-empty and filePath is non-null.
            if (currentIncident.file.isNullOrEmpty()==false){
                img.visibility = View.VISIBLE
                currentIncident.filePath?.let {

                    Glide.with(context!!).load(File(it)).into(img)

                }
            }

            val images = currentIncident.files
            // An empty or null files list also hides the main image, which overrides the
            // visibility set just above.
            if (images.isNullOrEmpty())
            {
                img.visibility = View.GONE
                imagesContainer.visibility = View.GONE
            }
            else
            {
                imagesContainer.visibility = View.VISIBLE
                currentIncident.files?.let {
                    // Up to three attachment slots, looked up by id name (imginci1..3, pd1..3)
                    var i = 1
                    // Slots are numbered from 1, and their ids ("imginci1", "pd1" and so on) are
                    // resolved by name in the activity's view hierarchy. Files beyond the third
                    // are ignored.
                    for (image in it)
                    {
                        if (i>3){
                            break
                        }
                         // An attachment with no local copy gets a visible spinner and a download
                         // request to the view model.
                         if (image.localFilePath.isNullOrEmpty()){

                             var progressbar = activity?.findViewById<ProgressBar>(resources.getIdentifier("pd$i", "id", context?.packageName))
                             progressbar?.visibility = View.VISIBLE
                            viewModel?.download(context!!, image)
                        }else{
                            var imageView = activity?.findViewById<ImageView>(resources.getIdentifier("imginci$i", "id", context?.packageName))
                             var progressbar = activity?.findViewById<ProgressBar>(resources.getIdentifier("pd$i", "id", context?.packageName))
                             progressbar?.visibility = View.GONE
                            Glide.with(context!!).load(File(image.localFilePath)).into(imageView!!)

                        }

                         // i advances for every file in either branch, so slot numbers follow list
                         // positions.
                         i++
                    }
                }

            }

            // The evidence file follows the same local-or-download rule as attachments, but it has
            // no progress bar.
            val evidencFile = currentIncident.evidenceFile
            if(evidencFile!=null){
                evidenceContainer.visibility = View.VISIBLE
                if (evidencFile.localFilePath.isNullOrEmpty()){

                    viewModel?.download(context!!, evidencFile)


                }else{
                     evidenceContainer.visibility = View.VISIBLE
                    Coroutines.main {
                        Glide.with(context!!).load(File(evidencFile.localFilePath)).into(imgEvidence)
                    }
                }
            }

            // Only an explicit true counts as done. Any answer other than the two listed, null
            // included, shows the pending text.
            if (currentIncident.done == true){
                btnSolve.visibility = View.GONE
                txtSolved.visibility = View.VISIBLE
                txtSolved.text = when(currentIncident.answer){
                    "CANT_DO"-> resources.getString(R.string.not_solved)
                    "DONE"-> resources.getString(R.string.solved)
                    else -> resources.getString(R.string.pending)
                }
            }


        })
    }

    /**
     * Fills the same fields as the observer but leaves attachments and evidence alone. Here the
     * main image needs only non-null file and filePath, so an empty file string still shows it.
     */
    override fun onIncidentLoad(incident: Incident) {

        this.incident = incident
        keyfield.text = incident.process ?: "Sin asignar"
        incidenceType.text = incident.incidenceType

        // A null priority falls back to index 0.
        priority.text = resources.getStringArray(R.array.priorities)[(incident.priority ?: 0)]
        report.text = DateFormatUtil.formatDate(incident.createdAt!!, DateFormatUtil.TIMESTAMP_FORMAT, "hh:mm aa")
        notes.text = incident.comments
        incident.file?.let {
            incident.filePath?.let {

                img.visibility = View.VISIBLE
                Coroutines.main {
                    Glide.with(context!!).load(File(it)).into(img)
                }
            }
        }

        if (incident.done == true){
            btnSolve.visibility = View.GONE
            txtSolved.visibility = View.VISIBLE
            txtSolved.text = when(incident.answer){
                "CANT_DO"-> resources.getString(R.string.not_solved)
                "DONE"-> resources.getString(R.string.solved)
                else -> resources.getString(R.string.pending)
            }
        }

    }

    /**
     * The sheet gets the current incident and is registered on HomeActivity as its activityResult
     * target.
     */
    fun openBottomSheetDialog(){

        val bottomSheet = CustomBottomSheetIncident.newinstance(context!!)
        bottomSheet.incident = incident
        bottomSheet.bottomSheetIncidentListener = this
        (activity as HomeActivity).activityResult = bottomSheet
        bottomSheet.show(childFragmentManager, "IncidentSolve")

    }

    /**
     * Called when the user asks to resolve the incident, and simply opens the bottom sheet.
     */
    override fun onResolveClick() {

        openBottomSheetDialog()
    }

    /**
     * Called back by the bottom sheet, and navigates back through HomeActivity.
     */
    override fun onClose() {
        (activity as HomeActivity).onGoBack()
    }


}
