/*
 * Shows a two-page group information screen, general info and seat configuration, built only after
 * flight and seat data have been requested. onCreateView sets the toolbar title, reads the room
 * argument and registers this fragment as the view model's listener. onViewCreated shows a
 * progress dialog and asks the view model for data using the chat's flight operation.
 * onLocalLoaded and onSuccess only store the latest data. The pages are built when onFinished or
 * onFailure arrives, using whatever was stored, which may still be null.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.general

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.models.Chat
import com.gallarel.lumston.vivalinq.models.FlightAndSeatsData
import com.gallarel.lumston.vivalinq.ui.generalinfo.info.InfoFragment
import com.gallarel.lumston.vivalinq.ui.groupinfo.general.seat.SeatFragment
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class GeneralFragment : Fragment(), KodeinAware, GeneralInfoListener {
    override val kodein by kodein()
    /**
     * Injected by Kodein and handed to viewModels, so the view model is created through this
     * factory.
     */
    val factory: GeneralViewModelFactory by instance()
    val viewModel: GeneralViewModel by viewModels { factory }
    var room: String? = null
    var chat: Chat? = null
    var flightOperation: String? = null
    var data: FlightAndSeatsData? = null

    var pd: ProgressDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as HomeActivity).setNavAfterChatTitle("Información general")
        room = arguments?.getString("room")
        // Set before getData runs in onViewCreated, so the callbacks have a listener to reach.
        viewModel.listener = this
        return inflater.inflate(R.layout.fragment_general, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        flightOperation = arguments?.getString("flightOperation")
        chat = arguments?.getParcelable("chat")
        // Kept in pd so onFinished and onFailure can cancel it.
        pd = ProgressDialog.show(context, "Cargando información", "espere un momento")
        viewModel.getData(chat?.flightOperation)

    }

    /**
     * Both pages share the same room and data. The list order, info first and seat second, is what
     * GeneralPageAdapter.getPageTitle relies on.
     */
    fun initPages(data: FlightAndSeatsData?) {

        val infoFragment = InfoFragment()
        infoFragment.fragment_title = context?.resources?.getString(R.string.general_info_title)
        infoFragment.room = room
        infoFragment.data = data

        val seatFragment = SeatFragment()
        seatFragment.fragment_title = context?.resources?.getString(R.string.configuration_title)
        seatFragment.room = room
        seatFragment.data = data

        val fragments = listOf(infoFragment, seatFragment)

        val adapter = GeneralPageAdapter(childFragmentManager, fragments)
        // Must run while the fragment's view exists, since view!! throws when it is null.
        view!!.findViewById<ViewPager>(R.id.viewPager).adapter = adapter

    }

    override fun onSuccess(remoteData: FlightAndSeatsData) {
        // Overwrites any data stored by onLocalLoaded, so the remote result wins when it arrives
        // later.
        data = remoteData
    }

    override fun onFailure(error: String) {
        // The pages are still built on failure, with local data if it was loaded and null
        // otherwise.
        pd?.cancel()
        initPages(data)
    }

    override fun onFinished() {
        pd?.cancel()
        initPages(data)
    }

    override fun onLocalLoaded(localData: FlightAndSeatsData) {
        data = localData
    }


}
