/*
 * Lists a chat's processes and opens either a process or the new-process screen. onCreateView
 * reads the "chat" argument and sets the toolbar title on the HomeActivity host. It then gets a
 * StagesViewModel from the injected factory, gives it the chat's _id as room and this fragment as
 * its listener, and fetches the processes LiveData. onViewCreated wires the RecyclerView and
 * passes each emitted list to the adapter. Taps return through onItemSelected from the adapter and
 * onNewProcess from the view model's listener, and both navigate with the controller found in
 * onViewCreated.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.stages

import android.os.Bundle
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
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.Process
import com.gallarel.lumston.vivalinq.databinding.FragmentStagesBinding
import com.gallarel.lumston.vivalinq.models.Chat
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import com.gallarel.lumston.vivalinq.util.setTintColor
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * A simple [Fragment] subclass.
 */
class StagesFragment : Fragment(), KodeinAware,
    StagesListAdapter.Interaction, StagesListener {

    override val kodein by kodein()
    /**
     * Resolved lazily from the Kodein graph on first use, which is in onCreateView when the view
     * model is created.
     */
    val factory: StagesViewModelFactory by instance()


    var viewModel: StagesViewModel? = null

    var livedata: LiveData<List<Process>>? = null

    var navController: NavController? = null

    var adapterStages: StagesListAdapter? = null

    var chat: Chat? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        chat = arguments?.getParcelable("chat")

        (activity as HomeActivity).setNavAfterChatTitle(resources.getString(R.string.processes_title))

        val binding: FragmentStagesBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_stages, container, false)

        viewModel = ViewModelProvider(this, factory).get(StagesViewModel::class.java)
        viewModel?.stagesListener = this
        // A missing "chat" argument, or a chat without _id, throws here, so the screen cannot open
        // without a room. The room is set before getProcessesWithExtraFields is called on the next
        // line.
        viewModel?.room = chat?._id ?: throw NullPointerException()

        livedata = viewModel?.getProcessesWithExtraFields()

        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)

        val newProcessButton = requireView().findViewById<FloatingActionButton>(R.id.btnNewProcess)
        setTintColor(newProcessButton, R.color.toolbar_color)

        // The new-process button stays visible only when roomType is exactly "PROCESS_BY_RECORD";
        // a null chat also hides it.
        if (chat?.roomType != "PROCESS_BY_RECORD") {
            val newProcessButton = requireView().findViewById<FloatingActionButton>(R.id.btnNewProcess)
            newProcessButton.visibility = View.GONE
        }

        adapterStages = StagesListAdapter(this)

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerViewStage)
        recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = adapterStages
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack a second observer.
        livedata?.observe(viewLifecycleOwner, Observer {
            adapterStages?.submitList(it)
        })

    }

    override fun onItemSelected(position: Int, item: Process) {
        val actionBundle = Bundle()
        actionBundle.putString("process", item._id)
        actionBundle.putParcelable("chat", chat)
        navController?.navigate(R.id.action_stagesFragment_to_processStageFragment, actionBundle)
    }

    /**
     * Only the room id is passed; the new-process destination gets no chat parcel.
     */
    override fun onNewProcess() {
        val actionBundle = Bundle()
        actionBundle.putString("room", chat?._id)
        navController?.navigate(R.id.action_stagesFragment_to_newProcessFragment, actionBundle)
    }

}
