/*
 * Shows a chat room's incidents in a list and lets the user open, download or resolve them one at
 * a time or several at once. onCreateView gets the view model from the injected factory, gives it
 * the room id of chat and keeps its LiveData. onViewCreated then binds the RecyclerView adapter,
 * feeds it each new list and toggles the empty placeholder. The adapter calls back through
 * Interaction to open, solve or download an incident. multipleSelection switches the adapter into
 * selection mode and shows the bulk resolve button. Single and bulk resolves both go through
 * openBottomSheetDialog, which passes the incidents to a bottom sheet registered on the host
 * HomeActivity.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.Incident
import com.gallarel.lumston.vivalinq.models.Chat
import com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.IncidentDelayListener
import com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident.bottomsheet.CustomBottomSheetIncident
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class IncidentsFragment : Fragment(), KodeinAware, IncidentsListAdapter.Interaction {

    override val kodein by closestKodein()
    val factory: IncidentsViewModelFactory by instance()
    var viewModel: IncidentsViewModel? = null
    var livedata: LiveData<List<Incident>>? = null
    var adapterIncidents: IncidentsListAdapter? = null
    var incidentDelayListener: IncidentDelayListener? = null
    /**
     * Must be set before onCreateView runs, because its _id becomes the view model room; a null
     * chat leaves room null, and getIncidences then throws.
     */
    var chat: Chat? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(this, factory).get(IncidentsViewModel::class.java)
        viewModel?.room = chat?._id
        livedata = viewModel?.getIncidences()
        return inflater.inflate(R.layout.fragment_incidents, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapterIncidents = IncidentsListAdapter(this@IncidentsFragment)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            this.adapter = adapterIncidents
            layoutManager = LinearLayoutManager(this.context)
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed; each
        // emission toggles the empty placeholder and diffs the new list into the adapter.
        livedata?.observe(viewLifecycleOwner, {
            if (it.isNotEmpty())
                requireView().findViewById<LinearLayout>(R.id.imageEmpty)?.visibility = View.GONE
            else
                requireView().findViewById<LinearLayout>(R.id.imageEmpty)?.visibility = View.VISIBLE
            adapterIncidents?.submitList(it)
        })
        requireView().findViewById<Button>(R.id.resolveMany).setOnClickListener {
            // No sheet opens when nothing is selected.
            getSelectedIncidents()?.let {
                if (it.isNotEmpty())
                    openBottomSheetDialog(null, it)
            }
        }
    }

    /**
     * Reads the adapter's current list, so it returns null before the adapter exists and otherwise
     * keeps only the items flagged isSelected.
     */
    fun getSelectedIncidents(): List<Incident>? {
        return adapterIncidents?.differ?.currentList?.filter { incident ->
            incident.isSelected == true
        }
    }

    fun multipleSelection(active: Boolean) {
        // Flips the adapter flag and redraws every row so each one picks up the new mode.
        adapterIncidents?.multipleSelection = !adapterIncidents?.multipleSelection!!
        adapterIncidents?.notifyDataSetChanged()
        val incidents = adapterIncidents?.differ?.currentList?.filter { incidence ->
            incidence.solvedBy.isNullOrEmpty() && adapterIncidents?.multipleSelection!!
        }
        // The bulk button shows only in selection mode with at least one unsolved incident: three
        // incidents, one with empty solvedBy, with the mode on give a list of one, so the button
        // is shown; with the mode off the filter yields none.
        if (incidents!!.size > 0 && adapterIncidents?.multipleSelection!!)
            requireView().findViewById<Button>(R.id.resolveMany).visibility = View.VISIBLE
        else
            requireView().findViewById<Button>(R.id.resolveMany).visibility = View.GONE
    }

    override fun onItemSelected(position: Int, item: Incident) {
        incidentDelayListener?.navigateToIncidentInfo(item._id!!)
    }

    fun openBottomSheetDialog(item: Incident?, incidents: List<Incident>?) {
        val incident = CustomBottomSheetIncident.newinstance(context!!)
        incident.incident = item
        // A single incident is wrapped in a one-item list, so the sheet always receives a list.
        incident.incidents = incidents ?: listOf(item!!)
        (activity as HomeActivity).activityResult = incident
        incident.show(childFragmentManager, "IncidentSolve")
    }

    override fun onSolveClicked(item: Incident) {
        openBottomSheetDialog(item, null)
    }

    override fun onDownloadFile(item: Incident) {
        viewModel?.download(context!!, item)

    }
}
