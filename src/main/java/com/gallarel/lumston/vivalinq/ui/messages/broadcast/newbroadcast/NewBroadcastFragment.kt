/*
 * Lets the user pick rooms for a new broadcast list and save them. onCreateView registers the
 * fragment as the activity's action listener and the view model's result listener, then fetches
 * the rooms LiveData; onViewCreated observes it into the RecyclerView adapter and keeps the latest
 * list in rooms. When the activity calls onDone, the selected rooms are handed to the view model
 * and saved, and each listener callback dismisses the loading dialog.
 */
package com.gallarel.lumston.vivalinq.ui.messages.broadcast.newbroadcast

import android.app.ProgressDialog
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.Room
import com.gallarel.lumston.vivalinq.databinding.FragmentNewBroadcastBinding
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import com.gallarel.lumston.vivalinq.ui.home.NewAnyListener
import com.gallarel.lumston.vivalinq.util.showloadingDialog
import com.gallarel.lumston.vivalinq.util.toast
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class NewBroadcastFragment :Fragment(),KodeinAware,
    NewBroadcastRoomsListAdapter.Interaction,NewAnyListener,
    NewBroadcastListener{

    override val kodein by closestKodein()
    val factory:NewBroadcastViewModelFactory by  instance()
    var livedata: LiveData<List<Room>>?=null
    var viewModel: NewBroadcastViewModel?=null
    var newBroadcastRoomsListAdapter: NewBroadcastRoomsListAdapter?=null
    var pd: ProgressDialog?=null
    var rooms: List<Room>?=null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The host must be HomeActivity, or this cast throws.
        val activity=(activity as HomeActivity)
        activity.setAnyNewActionBarTitle(resources.getString(R.string.new_broadcast_title))
        activity.newAnyListener = this
        val binding=DataBindingUtil.inflate<FragmentNewBroadcastBinding>(
            inflater,R.layout.fragment_new_broadcast,container,false)
        viewModel= ViewModelProvider(this,factory).get(NewBroadcastViewModel::class.java)
        viewModel?.newBroadcastListener = this
        binding.viewModel=viewModel
        // The LiveData is fetched here but observed only in onViewCreated, once the adapter
        // exists.
        livedata=viewModel?.getRooms(viewLifecycleOwner)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        newBroadcastRoomsListAdapter = NewBroadcastRoomsListAdapter(this)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = newBroadcastRoomsListAdapter
            layoutManager = LinearLayoutManager(this.context)
        }

        // Each emission replaces rooms, so getSelectedRooms always filters the newest list; until
        // the first emission rooms stays null.
        livedata?.observe(viewLifecycleOwner, Observer { room_list ->
            rooms = room_list
                newBroadcastRoomsListAdapter?.submitList(rooms!!)
            })
    }

    override fun onItemSelected(position: Int, item: Room) {

    }


    /**
     * Keeps the order of the observed list, and returns an empty list if nothing has been observed
     * yet or nothing is selected.
     */
    fun getSelectedRooms():List<Room>{
        val rooms=mutableListOf<Room>()
        this.rooms?.forEach { room  ->
            if(room.isSelected){
                rooms.add(room)
            }
        }

        return rooms
    }

    override fun onDone() {
        // The dialog is kept in pd so whichever result callback fires can close it; with no
        // context, pd is null and the dismiss calls do nothing.
        pd= this.context?.showloadingDialog("Guardando lista","espere un momento")
        val selectedArray=getSelectedRooms()
        // The selection must be set before saveBroadcast runs, since the save is triggered right
        // after.
        viewModel?.rooms = selectedArray
        viewModel?.saveBroadcast()
        Log.d("Total selected",selectedArray.size.toString())
    }

    /**
     * Closes the dialog, then leaves this screen through HomeActivity.onGoBack.
     */
    override fun onSuccessfull() {
        pd?.dismiss()
        (getActivity() as HomeActivity).onGoBack()
    }

    /**
     * Failure and error are handled the same way: close the dialog and show the text as a toast.
     */
    override fun onFailure(message: String) {
        pd?.dismiss()
        context?.toast(message)
    }

    override fun onError(error: String) {
        pd?.dismiss()
        context?.toast(error)
    }


}
