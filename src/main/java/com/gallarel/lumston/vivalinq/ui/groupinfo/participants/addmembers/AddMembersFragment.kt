/*
 * Shows the users that can be added to a chat room, lets the user pick several, and sends the
 * picks to the view model. onCreateView reads the chat from the arguments, builds the view model
 * and hands it the room id and this fragment as listener. onViewCreated needs both of those, so it
 * must run after onCreateView. It binds the list, observes the room's users, and filters them from
 * a search field. Taps toggle each user's selected flag and update the picked list, onDone sends
 * that list, and the listener callbacks close the loading dialog.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.participants.addmembers

import android.app.ProgressDialog
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.User
import com.gallarel.lumston.vivalinq.data.network.requests.AddMembersListener
import com.gallarel.lumston.vivalinq.databinding.FragmentAddMembersBinding
import com.gallarel.lumston.vivalinq.models.Chat
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import com.gallarel.lumston.vivalinq.ui.home.NewAnyListener
import com.gallarel.lumston.vivalinq.util.showloadingDialog
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class AddMembersFragment : Fragment(), KodeinAware, NewAnyListener,
    AddMembersListAdapter.Interaction, AddMembersListener {
    override val kodein by kodein()
    /**
     * Resolved lazily from the fragment's Kodein graph, so it is first read in onCreateView.
     */
    val factory: AddMembersViewModelFactory by instance()

    var viewModel: AddMemberViewModel? = null
    var adapterAddMember: AddMembersListAdapter? = null
    var chat: Chat? = null
    /**
     * Users picked so far, in tap order; this is what onDone sends.
     */
    var users: MutableList<User>? = null
    var filteredList: List<User>? = null
    /**
     * Latest list from the view model; searches always filter this, not the shown list.
     */
    var allUsers: List<User>? = null
    var pd: ProgressDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as HomeActivity).setAnyNewActionBarTitle("Participantes", "Agregar")
        (activity as HomeActivity).newAnyListener = this
        // Reset on every view creation, so picks from an earlier view are dropped.
        users = mutableListOf()
        filteredList = emptyList()
        // Null when no "chat" argument exists, which makes the id lookup in onViewCreated throw.
        chat = arguments?.getParcelable("chat")

        val binding: FragmentAddMembersBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_members, container, false)
        viewModel = ViewModelProvider(this, factory).get(AddMemberViewModel::class.java)
        // Set before any addMembers call so results reach onSuccess, onFailure or onError.
        viewModel?.addMembersListener = this
        viewModel?.room = chat?._id
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapterAddMember = AddMembersListAdapter(this)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewMembers)?.apply {
            layoutManager =
                LinearLayoutManager(activity)
            adapter =
                adapterAddMember
        }
        // Each emission replaces allUsers and shows the full list, whatever text is in the search
        // field.
        viewModel?.getUsers(chat?._id!!)?.observe(viewLifecycleOwner, Observer {
            allUsers = it
            adapterAddMember?.submitList(it)
        })
        requireView().findViewById<EditText>(R.id.search_et).addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing the search restores the full list.
                if(s.isNullOrEmpty()){
                    adapterAddMember?.submitList(allUsers!!)
                } else {
                    // Case-insensitive substring match on "name lastName". For example, "ana l"
                    // matches name "Ana" with last name "López".
                    filteredList = allUsers?.filter {
                        "${it.name} ${it.lastName}".toLowerCase().contains(s.toString().toLowerCase())
                    }
                    adapterAddMember?.submitList(filteredList!!)
                }
            }
        })
    }

    override fun onItemSelected(position: Int, item: User) {
        // An unselected user becomes selected and is added; a selected one is unselected and
        // removed.
        if(item.selected!!.not()) {
            switchSelectedUsers(item, true)
            users?.add(item)
        } else {
            switchSelectedUsers(item, false)
            // From API 24 the removal matches by id; older versions rely on User equality instead.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                users?.removeIf { it._id == item._id }
            else users?.remove(item)
        }
    }

    fun switchSelectedUsers(item: User, switchTo: Boolean) {
        // filter keeps the same User objects, so setting selected here also changes them in
        // filteredList. Rebuilding the lists only replaces the list references.
        allUsers = allUsers!!.toMutableList().also {
            for (i in 0 until it.size) {
                val user = it[i]
                if(item._id == user._id)
                    user.selected = switchTo
                it[i] = user
            }
        }.toList()
        filteredList = filteredList!!.toMutableList().also {
            for (i in 0 until it.size) {
                val user = it[i]
                if(item._id == user._id)
                    user.selected = switchTo
                it[i] = user
            }
        }.toList()
    }

    override fun onDone() {
        // With nothing picked, no dialog is shown and no request is made.
        if(users!!.isEmpty()) return
        pd = context?.showloadingDialog("Agregando miembros",
            "espere un momento")
        // Sends a copy, so later taps do not change the list being sent.
        viewModel?.addMembers(users?.toList())
    }

    override fun onSuccess() {
        // On success the dialog closes and the activity goes back.
        pd?.dismiss()
        (activity as HomeActivity).onGoBack()
    }

    override fun onFailure(message: String) {
        // On failure or error only the dialog closes; picks stay, so the user can send again.
        pd?.dismiss()
    }

    override fun onError(error: String) {
        pd?.dismiss()
    }
}
