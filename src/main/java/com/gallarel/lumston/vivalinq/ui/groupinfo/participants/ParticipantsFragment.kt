/*
 * Shows the participants of one chat room and handles the actions on each row. onCreateView picks
 * the chat (the field set by the tabs parent, else the "chat" argument), builds the view model
 * from the Kodein factory, and hands it the room id and this fragment as listener. onViewCreated
 * binds the list to ParticipantsListAdapter and feeds it from the view model's participants
 * LiveData. Make-admin and delete open a loading dialog kept in pd, and the view model's success
 * or failure callbacks close it. onActivityCreated registers the fragment with HomeActivity so the
 * activity can trigger the requests screen.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.participants

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager

import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.User
import com.gallarel.lumston.vivalinq.databinding.FragmentParticipantsBinding
import com.gallarel.lumston.vivalinq.models.Chat
import com.gallarel.lumston.vivalinq.ui.groupinfo.membership.MembershipListAdapter
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import com.gallarel.lumston.vivalinq.util.show
import com.gallarel.lumston.vivalinq.util.showloadingDialog

import kotlinx.android.synthetic.main.fragment_participants.view.*

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class ParticipantsFragment : Fragment(), KodeinAware, ParticipantsNavigationListener,
    ParticipantsListener, ParticipantsListAdapter.Interaction {
    /**
     * Kodein is taken from the Android context, and factory is resolved from it lazily on first
     * use in onCreateView.
     */
    override val kodein by kodein()
    val factory: ParticipantsViewModelFactory by instance()
    /**
     * Stays null until onViewCreated, so the navigation methods skip navigate if they are called
     * earlier.
     */
    var navController: NavController? = null
    var adapterParticipants: ParticipantsListAdapter? = null
    var membersAdapter: MembershipListAdapter? = null
    var viewModel: ParticipantsViewModel? = null
    /**
     * ParticipantsTabsFragment may assign this before the view exists; onCreateView keeps a value
     * that is already set.
     */
    var chat: Chat? = null
    var pref = PreferencesManager()
    /**
     * Only the most recent loading dialog is held, so a second action started before the first
     * callback replaces the reference.
     */
    var pd: ProgressDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as HomeActivity).setParticipantsActionBarTitle(this.resources.getString(R.string.participants_title))
        // Without a chat argument, a chat holding only the room id is used
        this.chat = this.chat ?: this.arguments?.getParcelable("chat") as Chat? ?: Chat(_id = this.arguments?.getString("_id"))
        val binding = DataBindingUtil.inflate<FragmentParticipantsBinding>(
            inflater,
            R.layout.fragment_participants,
            container,
            false
        )
        // Listener and room are set again on every onCreateView, so a view model kept across
        // recreation reports to the current fragment.
        viewModel = ViewModelProvider(this, factory).get(ParticipantsViewModel::class.java)
        viewModel?.participantsListener = this
        viewModel?.room = chat?._id
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the activity's nav host rather than this fragment's own controller; activity!!
        // throws if the fragment is detached.
        navController = Navigation.findNavController(activity!!, R.id.nav_host_fragment_container)
        adapterParticipants = ParticipantsListAdapter(this)
        membersAdapter = MembershipListAdapter()
        val recyclerviewMembers = requireView().recyclerViewParticipants
        recyclerviewMembers.layoutManager = LinearLayoutManager(activity)
        // The list is bound to adapterParticipants, whose rows reach delete, admin and avatar.
        recyclerviewMembers.adapter = adapterParticipants

        // Only the chat's creator, matched against the stored "_id" preference, gets the
        // add-participants row shown.
        if(chat?.createdBy == this.pref.getString("_id")){
            val linearLayoutAddParticipants = requireView().addParticipants as LinearLayout
            linearLayoutAddParticipants.show()
        }

        // The _id!! throws NullPointerException if the chat has no room id; observing with
        // viewLifecycleOwner ends updates when the view is destroyed.
        viewModel?.getParticipants(chat?._id!!)?.observe(viewLifecycleOwner, Observer { newUsers ->
            adapterParticipants?.submitList(newUsers)
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as HomeActivity).participantsRequestsListener = this
    }

    override fun onClickRequests() {
        val bundle = Bundle()
        // The requests screen gets only the room id, under the key "room".
        bundle.putString("room", chat?._id)
        navController?.navigate(
            R.id.action_participantsFragment_to_participantsRequestsFragment,
            bundle
        )
    }

    override fun onItemSelected(position: Int, item: User) {
    }

    override fun makeAdmin(item: User) {
        // Gets null when there is no context, and the callback's pd?.dismiss() then does nothing.
        pd = this.context?.showloadingDialog("Creando administrador", "espere un moemnto")
        // A user without an _id throws here, before the view model is called.
        viewModel?.makeAdmin(item._id!!)
    }

    override fun deleteParticipant(item: User) {
        pd = this.context?.showloadingDialog("Eliminando usuario", "espere un moemnto")
        viewModel?.deleteUser(item._id!!)
    }

    override fun onDownloadImage(position: Int, item: User) {
        // The context is needed for the download and must be attached.
        viewModel?.download(this.context!!, item)
    }

    override fun onAddMembers() {
        val bundle = Bundle()
        // The whole chat is passed, not only its id.
        bundle.putParcelable("chat", chat)
        navController?.navigate(
            R.id.action_global_addMembersFragment,
            bundle
        )
    }

    override fun onDeleteMember() {
        // Success and failure of both actions close the same dialog, so the messages from the
        // failure callbacks are not shown.
        pd?.dismiss()
    }

    override fun onMakeAdmin() {
        pd?.dismiss()
    }

    override fun onDeleteMemberFailure(message: String) {
        pd?.dismiss()
    }

    override fun onMakeAdminFailure(message: String) {
        pd?.dismiss()
    }

}
