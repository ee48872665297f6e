/*
 * Shows the locally stored notifications in a list and, when one is tapped, navigates to a
 * destination chosen by its type. onCreateView gets the view model through the injected factory
 * and keeps its notifications LiveData. onViewCreated then sets up the RecyclerView adapter and
 * observes that LiveData, toggling an empty-state view and submitting each new list. Taps and
 * delete requests come back from the adapter through the Interaction callbacks.
 */
package com.gallarel.lumston.vivalinq.ui.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.Notification
import com.gallarel.lumston.vivalinq.databinding.FragmentNotificationsBinding
import com.gallarel.lumston.vivalinq.models.Chat
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class NotificationsFragment : Fragment(), KodeinAware, NotificationsListAdapter.Interaction {

    /**
     * The Kodein container is found from the surrounding context, and the instance delegate below
     * resolves the factory from it.
     */
    override val kodein by closestKodein()

    val factory: NotificationsViewModelFactory by instance<NotificationsViewModelFactory>()

    var viewModel : NotificationsViewModel? = null

    var adapterNotif : NotificationsListAdapter? = null

    /**
     * Set in onCreateView. onViewCreated relies on that having happened first, because it observes
     * this value.
     */
    var livedata : LiveData<List<Notification>>? = null
    var navController: NavController? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity as HomeActivity).setNavAfterChatTitle(resources.getString(R.string.notifications_text))

        val binding: FragmentNotificationsBinding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_notifications, container, false)

        // The provider is scoped to this fragment, so the same view model is returned across
        // configuration changes while the fragment lives.
        viewModel = ViewModelProvider(this, factory).get(NotificationsViewModel::class.java)
        // The view model's getter calls the repository on every access, so this keeps the single
        // LiveData that onViewCreated observes.
        livedata = viewModel?.notifications

        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onItemSelected navigates through this controller, so it must be set before any tap
        // arrives.
        navController = Navigation.findNavController(view)
        adapterNotif   = NotificationsListAdapter (this)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewNotif).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = adapterNotif
        }
        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed, so
        // requireView inside them has a view to return.
        livedata?.observe(viewLifecycleOwner, { list ->
            if (list.size > 0)
                // An empty list shows the imageEmpty layout, and a list with at least one item
                // hides it.
                requireView().findViewById<LinearLayout>(R.id.imageEmpty).visibility = View.GONE
            else
                requireView().findViewById<LinearLayout>(R.id.imageEmpty).visibility = View.VISIBLE
            adapterNotif?.submitList(list)
        })
    }

    /**
     * Every id the notification carries goes into one bundle, whatever its type, and navigation
     * goes to the destination that getIntent picks. The room id is stored three ways (roomId, room
     * and a Chat with only _id set), so each destination can read the key it expects. The !!
     * throws a NullPointerException if notificationType is null.
     */
    override fun onItemSelected(position: Int, item: com.gallarel.lumston.vivalinq.data.db.entities.Notification) {
        val bundle = Bundle()
        bundle.putString("taskId", item.task)
        bundle.putString("formatId", item.format)
        bundle.putString("roomId", item.room)
        bundle.putParcelable("chat", Chat(_id = item.room))
        bundle.putString("room", item.room)
        bundle.putString("incidenceId", item.incidence)
        bundle.putString("delayId", item.delay)
        bundle.putString("messageId", item.message)
        val intent = getIntent(item.notificationType!!, bundle)
        navController?.navigate(intent, bundle)
    }

    /**
     * Maps a type string to a destination id. Most types open taskInfoFragment. JOIN_REQUEST opens
     * participantsRequestsFragment, NEW_USERS opens participantsFragment, INCIDENCE opens
     * incidentInfoFragment and NOTIFICATION_TRIGGER opens signDocumentFragment. Matching is exact
     * and case-sensitive, so "task" or any unknown string falls back to chatsListFragment.
     */
    fun getIntent(type: String, bundle: Bundle): Int {
        return when (type) {
            "MESSAGE" -> R.id.taskInfoFragment
            "CATALOG_INCIDENCE" -> R.id.taskInfoFragment
            "CATALOG_DELAY" -> R.id.taskInfoFragment
            "CATALOG_INCIDENCE_UPDATED" -> R.id.taskInfoFragment
            "CATALOG_DELAY_UPDATED" -> R.id.taskInfoFragment
            "CATALOG_INCIDENCE_DELETED" -> R.id.taskInfoFragment
            "CATALOG_DELAY_DELETED" -> R.id.taskInfoFragment
            "INCIDENCE_DONE" -> R.id.taskInfoFragment
            "UPDATE_INCIDENCE_DONE" -> R.id.taskInfoFragment
            "DELAY" -> R.id.taskInfoFragment
            "DELETE_JOIN_REQUEST" -> R.id.taskInfoFragment
            "DELETE_USER" -> R.id.taskInfoFragment
            "PROCESS_BY_RECORD" -> R.id.taskInfoFragment
            "DELETE_ROOM" -> R.id.taskInfoFragment
            "FORMAT_DONE" -> R.id.taskInfoFragment
            "TASK" -> R.id.taskInfoFragment
            "TASK_DONE" -> R.id.taskInfoFragment
            "ROOM_ICON_UPDATED" -> R.id.taskInfoFragment
            "ROOM_ICON_DELETED" -> R.id.taskInfoFragment
            "SIGN_DOCUMENT" -> R.id.taskInfoFragment
            "UPDATE_TASK_DONE" -> R.id.taskInfoFragment
            "UPDATE_ROOM" -> R.id.taskInfoFragment
            "ANSWER_QUESTION" -> R.id.taskInfoFragment
            "JOIN_REQUEST" -> R.id.participantsRequestsFragment
            "NEW_USERS" -> R.id.participantsFragment
            "INCIDENCE" -> R.id.incidentInfoFragment
            "NOTIFICATION_TRIGGER" -> R.id.signDocumentFragment
            else -> R.id.chatsListFragment
        }
    }

    /**
     * Hands the deletion to the view model. Nothing here removes the item from the adapter
     * directly, so the list only changes when the observed LiveData delivers a new one.
     */
    override fun deleteNotification(item: com.gallarel.lumston.vivalinq.data.db.entities.Notification) {
        viewModel?.delete(item)
    }
}
