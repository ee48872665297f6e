/*
 * Shows the users passed in as the "users" argument and, when the activity's finish action calls
 * onNewChatFinish, asks FinishNewChatViewModel to save them as a new room. The view model reports
 * back through the FinishNewChatListener callbacks here. onStarted shows a progress dialog, every
 * outcome cancels it, a string failure becomes a toast, and the no-argument onSuccess navigates to
 * the chats list. onCreateView must run before onViewCreated: the first fills users and viewModel,
 * and the second uses users and creates the dialog and nav controller that the callbacks rely on.
 */
package com.gallarel.lumston.vivalinq.ui.newchat.finishnewchat

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.User
import com.gallarel.lumston.vivalinq.databinding.FragmentFinishNewChatBinding
import com.gallarel.lumston.vivalinq.models.Chat
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import com.gallarel.lumston.vivalinq.ui.newchat.NewChatListener
import com.gallarel.lumston.vivalinq.util.toast
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class FinishNewChatFragment : Fragment(), KodeinAware, FinishNewChatListener, NewChatListener, FinishNewChatListAdapter.Interaction {

    override val kodein by kodein()
    val factory: FinishNewChatViewModelFactory by instance()

    var viewModel: FinishNewChatViewModel? = null
    var adapterFinish: FinishNewChatListAdapter? = null
    var users: MutableList<User>? = null
    var navController: NavController? = null
    var progressDialog: ProgressDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The "users" argument must be present, because a null result fails the cast to a non-null
        // MutableList.
        users = arguments?.getParcelableArray("users")?.toMutableList() as MutableList<User>
        val activity = activity as HomeActivity
        activity.setNewChatActionBarTitle(resources.getString(R.string.new_chat), resources.getString(R.string.finish))
        // Registering with the activity lets its action bar buttons reach onNewChatFinish and
        // onNextNavigation on this fragment.
        activity.newChatListener = this
        val binding : FragmentFinishNewChatBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_finish_new_chat, container, false)
        // The view model is scoped to this fragment and built by the factory that Kodein injects,
        // so it survives configuration changes.
        viewModel = ViewModelProvider(this, factory).get(FinishNewChatViewModel::class.java)
        // The listener is set before any save can start, so every progress or result callback
        // reaches this fragment.
        viewModel?.finishNewChatListener = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callbacks reach the dialog through safe calls, so any that arrive before this line
        // do nothing to it.
        progressDialog = ProgressDialog(context)
        navController = Navigation.findNavController(view)

        adapterFinish = FinishNewChatListAdapter(this)

        requireView().findViewById<RecyclerView>(R.id.recyclerViewFinish).apply{
            layoutManager = LinearLayoutManager(activity)
            adapter = adapterFinish
        }

        // A copy of the list is submitted; users is non-null here because onCreateView has already
        // filled it.
        adapterFinish?.submitList(users?.toList()!!)
    }

    override fun onNewChatFinish() {
        // The whole selected list is passed; saveRoom itself rejects an empty room name.
        viewModel?.saveRoom(users!!)
    }

    override fun onSuccess() {
        progressDialog?.cancel()
        navController?.navigate(R.id.action_finishNewChatFragment_to_chatsListFragment)
    }

    /**
     * This overload and onFailure(Int) only dismiss the dialog; they do not navigate or show a
     * message.
     */
    override fun onSuccess(chat: Chat) { progressDialog?.cancel() }

    override fun onFailure(error: String) {
        progressDialog?.cancel()
        context?.let { toast(it, error) }
    }

    override fun onFailure(error: Int) {
        progressDialog?.cancel()
    }

    /**
     * Message and title are set before show so the dialog opens with both.
     */
    override fun onStarted() {
        progressDialog?.setMessage(resources.getString(R.string.creating))
        progressDialog?.setTitle("Creando chat")
        progressDialog?.show()
    }

    override fun onItemSelected(position: Int, item: User) {  }

    override fun onNextNavigation() {  }
}
