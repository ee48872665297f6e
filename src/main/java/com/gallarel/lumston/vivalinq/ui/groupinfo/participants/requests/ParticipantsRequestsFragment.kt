/*
 * Shows the pending join requests for one room and lets the user accept or reject each one.
 * onCreateView reads the room id from the arguments, builds the view model through the injected
 * factory, registers this fragment as its result listener and keeps its joinRequests LiveData.
 * onViewCreated then attaches the list adapter and pushes every emitted list into it. Accepting or
 * rejecting opens a loading dialog stored in pd, and the matching success or failure callback
 * dismisses it, adding a toast on failure.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.participants.requests

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.JoinRequest
import com.gallarel.lumston.vivalinq.databinding.FragmentParticipantsRequestsBinding
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import com.gallarel.lumston.vivalinq.util.showloadingDialog
import com.gallarel.lumston.vivalinq.util.toast
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class ParticipantsRequestsFragment : Fragment(), KodeinAware,
    ParticipantsRequestsListAdapter.Interaction, ParticipantsRequestsListener {

    override val kodein: Kodein by kodein()
    val factory : ParticipantsRequestsViewModelFactory by instance()
    var viewModel : ParticipantsRequestsViewModel? = null

    var adapterRequests : ParticipantsRequestsListAdapter? = null
    var livedata : LiveData<List<JoinRequest>>? = null

    var pd : ProgressDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as HomeActivity).setNavAfterChatTitle("Solicitudes")

        // The "room" argument wins; "roomId" is read only when "room" is missing, so room stays
        // null if neither is present.
        val room : String? = if(arguments?.getString("room")!=null){
            arguments?.getString("room")
        }else{
            arguments?.getString("roomId")
        }
        val binding: FragmentParticipantsRequestsBinding= DataBindingUtil.inflate(inflater,R.layout.fragment_participants_requests,  container,false)

        // Scoped to this fragment, so the same instance is reused across configuration changes;
        // the factory supplies the repositories the constructor needs.
        viewModel = ViewModelProvider(this,factory).get(ParticipantsRequestsViewModel::class.java)
        viewModel?.room = room
        viewModel?.requestsListener = this
        // Captured here but observed only in onViewCreated, which relies on onCreateView having
        // already run.
        livedata = viewModel?.joinRequests

        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapterRequests = ParticipantsRequestsListAdapter(this@ParticipantsRequestsFragment)
        val recyclerViewRequests : RecyclerView = requireView().findViewById(R.id.recyclerViewRequests)
        recyclerViewRequests.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = adapterRequests
        }

        // Tied to viewLifecycleOwner so updates stop once the view is destroyed; each new list
        // replaces the adapter's contents.
        livedata?.observe(viewLifecycleOwner, Observer {
            adapterRequests?.submitList(it)
        })
    }

    override fun onItemSelected(position: Int, item: JoinRequest) {

    }

    override fun onAcceptRequest(item: JoinRequest) {
        // pd keeps the dialog so the view model's later success or failure callback can close it.
        pd = context?.showloadingDialog("Aceptando solicitud","espere porfavor")
        viewModel?.acceptJoinRequest(item)
    }

    override fun onRejectRequest(item: JoinRequest) {
        pd = context?.showloadingDialog("Rechazando solicitud","espere porfavor")
        viewModel?.rejectJoinRequest(item)
    }

    override fun onRequestAcceptedSuccessfull() {
        pd?.dismiss()
    }

    override fun onRequestRejectedSuccessfull() {
        pd?.dismiss()
    }

    /**
     * The dialog is closed before the error message is shown, so the toast is not hidden behind
     * it.
     */
    override fun onRequestAcceptedFailure(message: String) {
        pd?.dismiss()
        context?.toast(message)
    }

    override fun onRequestRejectedFailure(message: String) {
        pd?.dismiss()
        context?.toast(message)
    }

}
