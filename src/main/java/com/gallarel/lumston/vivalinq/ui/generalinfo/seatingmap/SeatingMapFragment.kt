package com.gallarel.lumston.vivalinq.ui.generalinfo.seatingmap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.ui.groupinfo.general.seat.SeatFragment
import com.gallarel.lumston.vivalinq.ui.groupinfo.general.seat.SeatViewModel
import com.gallarel.lumston.vivalinq.ui.groupinfo.general.seat.SeatViewModelFactory
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * The seat map page of the general info: loads the room's flight and seats and shows them in a
 * SeatFragment once they are there.
 */
class SeatingMapFragment : Fragment(), KodeinAware {

    override val kodein by kodein()
    private val factory: SeatViewModelFactory by instance()
    private val viewModel: SeatViewModel by viewModels(factoryProducer = { factory })

    var room: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_seating_map, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a room nothing is loaded and the page stays empty.
        room?.let { room ->
            viewModel.getFlightData(room).observe(viewLifecycleOwner, Observer { data ->
                val seats = SeatFragment()
                seats.room = room
                seats.data = data
                childFragmentManager.beginTransaction()
                    .replace(R.id.seating_map_container, seats)
                    .commit()
            })
        }
    }
}
