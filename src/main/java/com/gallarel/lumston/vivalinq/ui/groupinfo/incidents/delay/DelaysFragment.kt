/*
 * Lists the delays of one chat room in a RecyclerView and passes a tapped delay to an
 * IncidentDelayListener. onCreateView builds the view model from the injected factory, gives it
 * the room id taken from chat, and takes its delays LiveData. onViewCreated then attaches the
 * adapter and observes that LiveData, so chat must be set before the view is created. Each emitted
 * list replaces the adapter's contents and switches the empty-state layout on or off.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.delay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.Delay
import com.gallarel.lumston.vivalinq.models.Chat
import com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.IncidentDelayListener

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class DelaysFragment : Fragment(), KodeinAware, DelaysListAdapter.Interaction {

    override val kodein: Kodein by kodein()
    val factory: DelaysViewModelFactory by instance<DelaysViewModelFactory>()
    var viewModel: DelaysViewModel? = null
    var adapterDelays: DelaysListAdapter? = null
    var livedata: LiveData<List<Delay>>? = null
    /**
     * Assigned from outside the fragment and must be set before onCreateView, because its _id
     * becomes the view model's room.
     */
    var chat: Chat? = null
    var incidentDelayListener : IncidentDelayListener? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        viewModel = ViewModelProvider(this, factory).get(DelaysViewModel::class.java)
        viewModel?.room = chat?._id
        // Reading delays calls the repository with room, so this line has to come after the room
        // assignment.
        livedata = viewModel?.delays

        return inflater.inflate(R.layout.fragment_delays, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapterDelays = DelaysListAdapter(this)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = adapterDelays
            layoutManager = LinearLayoutManager(context)
        }

        livedata?.observe(viewLifecycleOwner, Observer { listDelays ->
            if (listDelays.isNotEmpty()){
                requireView().findViewById<LinearLayout>(R.id.imageEmpty)?.visibility = View.GONE
            }else{
                requireView().findViewById<LinearLayout>(R.id.imageEmpty)?.visibility = View.VISIBLE
            }
            adapterDelays?.submitList(listDelays)

        })

    }

    override fun onItemSelected(position: Int, item: Delay) {

        // Nothing happens here if no listener has been attached.
        incidentDelayListener?.navigateToDelayInfo(item._id!!)

    }

}
