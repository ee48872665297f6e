/*
 * Shows users in a list so the user can pick people for a new chat, then passes the picked users
 * on to the next screen. Users come from the ViewModel's observed data and go to the adapter.
 * Search text narrows the list by full name. When the adapter reports a selection, onItemSelected
 * flips that user's selected flag and adds or removes the user from users. HomeActivity is handed
 * this fragment in onCreateView, so it can call onNextNavigation, which navigates with the chosen
 * users in a bundle.
 */
package com.gallarel.lumston.vivalinq.ui.newchat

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
import androidx.navigation.Navigation
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.User
import com.gallarel.lumston.vivalinq.databinding.FragmentNewChatBinding
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class NewChatFragment : Fragment(), KodeinAware, NewChatListAdapter.Interaction, NewChatListener {


    /**
     * The Kodein container comes from the surrounding Android context; factory is resolved from it
     * lazily, on first use in onCreateView.
     */
    override val kodein by kodein()
    val factory : NewChatViewModelFactory by instance()

    /**
     * Set in onCreateView, which runs before onViewCreated observes it.
     */
    var viewModel: NewChatViewModel? = null
    var adapterUsers: NewChatListAdapter? = null
    /**
     * Chosen users in the order they were picked; reset to empty each time the view is created.
     */
    var users: MutableList<User>? = null

    var filteredList: List<User>? = null
    /**
     * Latest list from the ViewModel; it stays null until the first emission, and
     * switchSelectedUsers uses !! on it.
     */
    var allUsers: List<User>? = null

    var navController: NavController? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Throws ClassCastException if the fragment is hosted by any other activity.
        val mainActivity = activity as HomeActivity

        mainActivity.setNewChatActionBarTitle(
            resources.getString(R.string.new_chat),
            resources.getString(R.string.next_text)
        )
        // Lets the activity call onNextNavigation and onNewChatFinish on this fragment.
        mainActivity.newChatListener = this

        users = arrayListOf()
        filteredList = emptyList()

        val binding : FragmentNewChatBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_new_chat, container, false)
        // Scoped to this fragment, so the same ViewModel survives configuration changes.
        viewModel = ViewModelProvider(this, factory).get(NewChatViewModel::class.java)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapterUsers = NewChatListAdapter(this)

        navController = Navigation.findNavController(view)

        // Ponemos el recycler view con el adapter correspondiente
        this.view!!.findViewById<RecyclerView>(R.id.recyclerViewUsers).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = adapterUsers
        }


        // Tied to the view lifecycle, so updates stop when the view is destroyed; each update
        // shows the full list even if search text is present.
        viewModel?.getUsers()?.observe(viewLifecycleOwner, Observer { listUsers ->
            allUsers = listUsers
            adapterUsers?.submitList(allUsers!!)
        })


        this.view!!.findViewById<EditText>(R.id.search_et).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // For example, "ana g" matches a user with name "Ana" and lastName "Garcia",
                // because "ana garcia" contains it; clearing the field shows every user again.
                if (s != null && s.isNotEmpty()) {
                    filteredList = allUsers?.filter {
                        val userName = it.name + " " + it.lastName
                        userName.toLowerCase().contains(s.toString().toLowerCase())
                    } ?: emptyList()
                    adapterUsers?.submitList(filteredList!!)
                } else {
                    adapterUsers?.submitList(allUsers ?: emptyList())
                }
            }
        })
    }

    override fun onItemSelected(position: Int, item: User) {
        // Throws if selected is null; an unselected user becomes selected and is appended, and a
        // selected one is cleared and removed.
        if (item.selected!! == false) {
            switchSelectedUsers(item, true)
            users?.add(item)
        } else {
            switchSelectedUsers(item, false)
            // removeIf needs API 24; it matches by _id, while the older path relies on User
            // equality.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                users?.removeIf { it._id == item._id } // Remover solo el user seleccionado
            } else {
                users?.remove(item)
            }
        }
    }

    override fun onDownloadImage(position: Int, item: User) {
        viewModel?.download(context!!, item)
    }

    // Buscar y cambiar el valor de selección
    fun switchSelectedUsers(item: User, switchTo: Boolean) {
        // Copies each list and sets selected on every element with the same _id; the User objects
        // themselves are changed, so any list holding them sees the new flag.
        allUsers = allUsers!!.toMutableList().apply {
            for (index in indices) {
                val itemToFind = get(index)
                if (item._id == itemToFind._id) itemToFind.selected = switchTo
                set(index, itemToFind)
            }
        }.toList()
        // filteredList starts empty, so this loop changes nothing until a search has run.
        filteredList = filteredList!!.toMutableList().apply {
            for (index in indices) {
                val itemToFind = get(index)
                if (item._id == itemToFind._id) itemToFind.selected = switchTo
                set(index, itemToFind)
            }
        }.toList()
    }

    override fun onNewChatFinish() {

    }

    override fun onNextNavigation() {

        // Does not navigate while no user is picked.
        if (users?.size == 0) return

        val bundle = Bundle()
        // User must be Parcelable for this call; the array keeps the order of selection.
        bundle.putParcelableArray("users", users?.toTypedArray())

       navController?.navigate(R.id.action_newChatFragment_to_finishNewChatFragment, bundle)
    }



}
