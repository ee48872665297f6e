/*
 * Shows a list of rooms and lets the user ask to join one. onCreateView gets the view model,
 * registers this fragment as its listener and takes the rooms LiveData. onViewCreated then sets up
 * the RecyclerView, starts the API fetch and observes that LiveData. The LiveData must exist
 * before onViewCreated observes it. Tapping a room opens a loading dialog and sends the join
 * request. The dialog is stored in pd so the success or failure callback can close it.
 */
package com.gallarel.lumston.vivalinq.ui.joinrooms

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.Room
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import com.gallarel.lumston.vivalinq.util.showloadingDialog
import com.gallarel.lumston.vivalinq.util.toast
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class JoinRoomsFragment : Fragment(), KodeinAware, JoinRoomListAdapter.Interaction, JoinRoomsListener{

    override val kodein: Kodein by closestKodein()

    /**
     * Resolved lazily from the closest Kodein container and used only to build the view model.
     */
    private val factory : JoinRoomsViewModelFactory by instance()

    var roomsAdapter : JoinRoomListAdapter? = null

    var viewModel  : JoinRoomsViewModel? = null

    var livedata : LiveData<List<Room>>? = null

    var pd : ProgressDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity as HomeActivity).setNavAfterChatTitle(resources.getString(R.string.join_group))

        // Scoped to this fragment, so later calls return the same view model instance.
        viewModel = ViewModelProvider(this, factory).get(JoinRoomsViewModel::class.java)
        viewModel?.joinRoomListener = this

        livedata = viewModel?.getRooms(viewLifecycleOwner)

        return inflater.inflate(R.layout.fragment_join_rooms, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        roomsAdapter = JoinRoomListAdapter(this)

        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = roomsAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // onRoomsLoad is empty here, so fetched rooms reach the list only through the LiveData
        // observed below.
        viewModel?.getRoomsFromApi()

        // Tied to the view lifecycle, so list updates stop once the view is destroyed.
        livedata?.observe(
            viewLifecycleOwner,
            Observer { roomsAdapter?.submitList(it) }
        )
    }

    override fun onItemSelected(position: Int, item: Room) {
        // If context is null, no dialog is shown and pd stays unchanged.
        pd = context?.showloadingDialog("Uniendose al grupo", "espere porfavor")
        viewModel?.joinToRoom(item)
    }

    override fun onRoomsLoad(rooms: List<Room>) {
    }

    override fun onJoinRoomSuccessfull() {
        pd?.dismiss()
        context?.toast("Espera a que acepten tu solicitud")
    }

    /**
     * The message is ignored; the only effect is closing the loading dialog.
     */
    override fun onJoinRoomFailure(message: String) {
        pd?.dismiss()
    }
}
