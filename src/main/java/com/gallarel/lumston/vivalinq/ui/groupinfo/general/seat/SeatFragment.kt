/*
 * Shows a flight's seat map as a scrolling list of rows. The `data` property must be set before
 * the view is created, because `onViewCreated` reads it right away. If it has no seats, the
 * no-data label is shown. Otherwise `initView` groups the seats into an array indexed by row
 * number and gives it to `SeatsAdapter` inside the RecyclerView.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.general.seat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.Seat
import com.gallarel.lumston.vivalinq.models.FlightAndSeatsData
import com.gallarel.lumston.vivalinq.util.show
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class SeatFragment : Fragment(), KodeinAware {
    override val kodein by kodein()
    val factory: SeatViewModelFactory by instance()

    val viewModel: SeatViewModel by viewModels { factory }

    /**
     * Read in `onViewCreated` and `initView`, so it must be assigned before the fragment's view is
     * created.
     */
    var data: FlightAndSeatsData? = null
    var seatsLiveData: LiveData<FlightAndSeatsData>? = null
    var room: String? = null
    var flightOperation: String? = null
    var fragment_title: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_seat, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null and empty seat lists are handled the same way: the label is shown and no adapter is
        // attached.
        if (data?.seats.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.label_nodata).show()
        } else {
            initView()
        }
    }


    fun initView() {
        // One slot per possible row plus one, so row numbers index the array directly. For
        // example, capacity 180 gives 180/6+1 = 31 slots (indices 0..30). A null capacity gives 0
        // slots, so every row is dropped.
        val size = data?.flight?.capacity?.div(6)?.plus(1) ?: 0
        // Slots start as empty lists, so rows without seats still render as blank rows.
        val shared = Array<List<Seat>>(size) { emptyList() }
        var listSeats = mutableListOf<Seat>()
        var seats = data?.seats
        if (!seats.isNullOrEmpty()) {
            // The row is the leading digits of the designator: "12C" becomes "12" and "3A" becomes
            // "3". `toInt` later throws if this prefix is not numeric.
            var oldRow: String? = seats.first().UnitDesignator!!.let {
                if (it.length > 2) {
                    it.substring(0, 2)
                } else {
                    it.substring(0, 1)
                }
            }
            var i = 0
            var isFirstItem = true
            // Seats of one row must be adjacent in the list. If a row shows up again later, its
            // slot is overwritten by the later group.
            loop@ for (seat in seats) {
                val isLast = i == seats.size - 1

                if (isFirstItem) {
                    listSeats.add(seat)
                    isFirstItem = false
                    // A list holding a single seat never reaches the row-change branch, so its
                    // only row is stored here.
                    if (isLast) {
                        oldRow?.toInt()?.let { if (it < size) shared[it] = listSeats }
                    }
                } else {
                    val row: String? = seat.UnitDesignator!!.let {
                        if (it.length > 2) {
                            it.substring(0, 2)
                        } else {
                            it.substring(0, 1)
                        }
                    }
                    // When the row changes, the finished group is stored under its row number. A
                    // row number at or beyond `size` is silently dropped.
                    if (row != oldRow) {
                        oldRow?.toInt()?.let {
                            if (it < size)
                                shared[it] = listSeats
                        }


                        // A fresh list is created instead of clearing the old one, because
                        // `shared` still refers to the old list.
                        listSeats = mutableListOf()
                        oldRow = row
                    }
                    if (row == oldRow) listSeats.add(seat)

                    // The final group is stored here because no later row change will flush it.
                    if (isLast) {
                        oldRow?.toInt()?.let { if (it < size) shared.set(it, listSeats) }
                        break@loop
                    }
                }
                i++
            }
        } else {
            return
        }
        // `context!!` throws if the fragment is no longer attached.
        requireView().findViewById<RecyclerView>(R.id.recyclerSeats).layoutManager =
            LinearLayoutManager(context!!)
        val adapter = SeatsAdapter(context!!, shared)
        requireView().findViewById<RecyclerView>(R.id.recyclerSeats).adapter = adapter
    }

}
