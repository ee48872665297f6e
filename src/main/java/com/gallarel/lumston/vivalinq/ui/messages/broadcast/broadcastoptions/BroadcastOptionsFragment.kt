/*
 * Lets the user edit an existing broadcast's room selection and name. onCreateView reads the
 * "broadcast" argument, sets the title, registers itself as the HomeActivity's newAnyListener,
 * hands the broadcast and its name to the view model and fetches the rooms LiveData. onViewCreated
 * observes that data, shows it in the list and keeps the latest list in rooms. onDone compares the
 * selected room ids with the stored ones and starts an update on the view model with a loading
 * dialog, and the view model's reply through onSuccessfull or onFailure closes the dialog and
 * shows a toast.
 */
package com.gallarel.lumston.vivalinq.ui.messages.broadcast.broadcastoptions

import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.Broadcast
import com.gallarel.lumston.vivalinq.data.db.entities.Room
import com.gallarel.lumston.vivalinq.databinding.FragmentBroadcastOptionsBinding
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import com.gallarel.lumston.vivalinq.ui.home.NewAnyListener
import com.gallarel.lumston.vivalinq.ui.messages.broadcast.newbroadcast.NewBroadcastRoomsListAdapter
import com.gallarel.lumston.vivalinq.util.showloadingDialog
import com.gallarel.lumston.vivalinq.util.toast

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class BroadcastOptionsFragment : Fragment(), KodeinAware, NewBroadcastRoomsListAdapter.Interaction,
    NewAnyListener, BroadcastOptionsListener {

    /**
     * The factory on the next line is resolved from this container lazily, on first use in
     * onCreateView.
     */
    override val kodein by closestKodein()
    val factory: BroadcastOptionsViewModelFactory by instance()

    var viewModel: BroadcastOptionsViewModel? = null
    var livedata: LiveData<List<Room>>? = null
    /**
     * Last list emitted by livedata; while it is null, getSelectedRooms returns an empty list.
     */
    var rooms: List<Room>? = null
    var broadcastRoomAdapter: NewBroadcastRoomsListAdapter? = null
    /**
     * Shown by onDone and dismissed by whichever listener callback answers the update.
     */
    var pd: ProgressDialog? = null

    var binding: FragmentBroadcastOptionsBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // Without this argument, the view model's broadcast and broadcastName stay null.
        val broadcastSelected: Broadcast? = arguments?.getParcelable("broadcast")

        // The fragment must be hosted by HomeActivity, or this cast throws.
        val toolbar: HomeActivity = activity as HomeActivity
        val titleText = this.resources.getString(R.string.edit_list_text)
        toolbar.setAnyNewActionBarTitle(titleText)
        // Registering here routes the activity's done action to onDone.
        toolbar.newAnyListener = this

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_broadcast_options,
            container,
            false
        )

        // The view model is scoped to this fragment, and the fields below are set on it again on
        // each onCreateView.
        viewModel = ViewModelProvider(this, factory).get(BroadcastOptionsViewModel::class.java)
        viewModel?.broadcast = broadcastSelected
        viewModel?.broadcastName = broadcastSelected?.name
        viewModel?.broadcastOptionsListener = this
        binding?.viewModel = viewModel
        // Only fetched here; it is observed in onViewCreated, once the view's lifecycle exists.
        livedata = viewModel?.getRooms()

        return binding?.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        //The items of the recyclerview

        super.onViewCreated(view, savedInstanceState)

        broadcastRoomAdapter = NewBroadcastRoomsListAdapter(this@BroadcastOptionsFragment)
        view.findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            adapter = broadcastRoomAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // Bound to the view lifecycle so observation stops at onDestroyView, and each emission
        // replaces both rooms and the adapter's list.
        livedata?.observe(viewLifecycleOwner, {
            Log.d("Rooms", it.map { room -> room.isSelected }.toString())
            rooms = it
            broadcastRoomAdapter?.submitList(it)
        })

    }

    /**
     * Nothing is tracked per click; the selection is read later from each Room's isSelected flag.
     */
    override fun onItemSelected(position: Int, item: Room) {
    }

    override fun onDone() {

        // For rooms A (selected), B, C (selected), this gives the ids of A and C, in list order.
        val selected: List<String> = parseToStringRoomsSelected()

        // The rooms are compared as sets: the same ids in another order are no change. The
        // name-only branch runs only when the selection holds the stored ids.
        if(selected.toSet() != viewModel?.broadcast?.roomsIds.orEmpty().toSet()){
            // For example, stored ids [a, b] and selected [b, a] are equal sets, so this branch is
            // skipped.
            pd = context?.showloadingDialog(resources.getString(R.string.updating_text), resources.getString(R.string.wait))

            // Set before updateRoomsAndName, so the view model holds the new selection when the
            // update starts.
            viewModel?.roomsIds = selected
            viewModel?.updateRoomsAndName()

        }
        else if(viewModel?.broadcastName != viewModel?.broadcast?.name && !viewModel?.broadcastName.isNullOrEmpty()){
            // A name that is unchanged, empty or null starts no update.
            pd = context?.showloadingDialog(resources.getString(R.string.updating_text), resources.getString(R.string.wait))
            viewModel?.updateName()
        }

    }

    /**
     * If the fragment is detached, context is null and no toast is shown.
     */
    override fun onSuccessfull(message: String) {
        pd?.dismiss()
        context?.toast(message)
    }

    override fun onFailure(message: String) {
        pd?.dismiss()
        context?.toast(message)
    }

    /**
     * Keeps only the rooms whose isSelected flag is set, in the order of the latest list.
     */
    fun getSelectedRooms(): List<Room>{
            val roomsSelected: MutableList<Room> = mutableListOf()

            rooms?.forEach {
                if(it.isSelected){
                    roomsSelected.add(it)
                }

            }

        return roomsSelected
    }

    fun parseToStringRoomsSelected(): List<String>{

        return getSelectedRooms()
            .map{
                it._id!!
            }
    }
}
