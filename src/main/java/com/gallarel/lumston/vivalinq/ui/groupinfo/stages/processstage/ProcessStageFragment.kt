/*
 * Lists the stages of a process or of a chat room and opens a stage's form screen when one is
 * tapped. onCreateView reads the "process" and "chat" arguments, passes them to the ViewModel and
 * picks which LiveData query to use. onViewCreated then builds the adapter and observes that
 * LiveData, so the query must be chosen first. Taps come back through the adapter's Interaction
 * callback, which only navigates once earlier diagram levels are finished.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.stages.processstage

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.RoomStage
import com.gallarel.lumston.vivalinq.databinding.FragmentProcessStageBinding
import com.gallarel.lumston.vivalinq.models.Chat
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import com.gallarel.lumston.vivalinq.util.toast
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class ProcessStageFragment : Fragment(), KodeinAware,
    ProcessStageListAdapter.Interaction {

    override val kodein by closestKodein()
    var navController: NavController? = null
    var viewModel: ProcessStageViewModel? = null

    val factory: ProcessStageViewModelFactory by instance()
    var chat: Chat? = null
    var stageAdapter: ProcessStageListAdapter? = null

    /**
     * Set in onCreateView and observed in onViewCreated; stays null when neither argument is
     * given, so the list is never filled.
     */
    var livedata: LiveData<List<RoomStage>>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as HomeActivity).setNavAfterChatTitle(resources.getString(R.string.stages_title))
        val process = arguments?.getString("process")
        chat = arguments?.getParcelable("chat")
        val fragmentBinding = DataBindingUtil.inflate<FragmentProcessStageBinding>(
            inflater, R.layout.fragment_process_stage, container, false
        )

        viewModel = ViewModelProvider(this, factory).get(ProcessStageViewModel::class.java)
        viewModel?.process = process
        viewModel?.room = chat?._id

        // A process argument wins: with both present, stages are loaded by process, and by room
        // only when process is null.
        if (chat != null && process == null) {
            livedata = viewModel?.getStagesByRoom()
        } else if (process != null) {
            livedata = viewModel?.getStages()
        }


        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        stageAdapter = ProcessStageListAdapter(this)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerViewStages).apply {
            adapter = stageAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // Observing with viewLifecycleOwner ties the observer to the view, so a recreated view
        // does not stack observers.
        livedata?.observe(viewLifecycleOwner, Observer {
            Log.d("LIST ", it.toString())
            stageAdapter?.submitList(it)
        })
    }

    /**
     * Returns false on the first listed stage that is on a lower diagram level than level and has
     * status below 2; stages at the same or higher level are ignored. Example: level 3 with a
     * stage at level 2 and status 1 gives false, while status 2 passes. An empty or null list
     * gives true.
     */
    fun validateFinishedLeveStages(level: Int): Boolean {
        stageAdapter?.differ?.currentList?.forEach {
            if (it.diagramLevel!! < level && it.status!! < 2) {
                return false // Si el status es < 2 entonces no ha sido finalizado, RETORN FALSE
            }
        }
        return true
    }

    override fun onItemSelected(position: Int, item: RoomStage) {
        val process = item
        val validate = this.validateFinishedLeveStages(level = process.diagramLevel!!)
        if (!validate) {
            context?.let { toast(it, "Debes contestar las etapas anteriores") }
            return
        }
        // Room id, room type and chat are null here when no chat argument was given.
        val bundle = Bundle()
        bundle.putString("stage", process._id)
        bundle.putString("room", chat?._id)
        bundle.putString("roomType",chat?.roomType)
        bundle.putParcelable("chat", chat)
        Log.d("Stage data", "${chat?._id} ${process._id}")
        navController?.navigate(R.id.action_processStageFragment_to_formatFlightTabsFragment, bundle)
    }
}
