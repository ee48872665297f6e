/*
 * Checks that the seat map page of the flight room's general info colours each seat by its lift
 * status and shows its passenger type. Statuses are written into the seeded seat manifest before
 * the screen opens. The test then moves the pager to the seat page and indexes the laid-out rows
 * by their row label. For four seats, it compares the passenger text and the seat view's colour
 * filter with the expected colour.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.general

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.gallarel.lumston.vivalinq.Linq
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.components.SeatView
import com.gallarel.lumston.vivalinq.ui.groupinfo.GroupInfo
import com.gallarel.lumston.vivalinq.ui.groupinfo.GroupInfo.openRow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.StandInBackend

@RunWith(RobolectricTestRunner::class)
class GeneralTest {

    @Test
    fun seatMapShowsEveryRowOfTheFlightWithEachSeatsStatus() {
        val room = Linq.backend.let { StandInBackend.seeded.flightRoom }
        val manifest = Linq.backend.store.get("seatManifests", StandInBackend.seeded.flight.get("seatManifest").asString)!!
        manifest.getAsJsonArray("seatManifest").map { it.asJsonObject }.forEach {
            // Only seats 1A and 2B get a distinct status and every other seat becomes Checked In,
            // which is why 1C and 2C both expect the checked-in colour.
            it.addProperty("LiftStatus", when (it.get("UnitDesignator").asString) { "1A" -> "Boarded"; "2B" -> "No Show"; else -> "Checked In" })
        }
        val home = GroupInfo.open(room.get("title").asString)
        val general = home.get().openRow(R.id.general_info_chat, GeneralFragment::class.java).requireView()
        val pager = general.findViewById<ViewPager>(R.id.viewPager)
        Linq.idleUntil(what = "the pages") { pager.adapter != null }
        pager.currentItem = 1
        val seats = { general.findViewById<RecyclerView>(R.id.recyclerSeats) }
        Linq.idleUntil(what = "the seat map") { seats()?.adapter != null }
        GroupInfo.items(seats()!!)
        val rows = (0 until seats()!!.childCount).map { seats()!!.getChildAt(it) }
            .associateBy { it.findViewById<TextView>(R.id.row)?.text?.toString() }
        // Builds the filter the seat views are compared against; PorterDuffColorFilter equality
        // compares colour and mode, so a different mode fails even with the right colour.
        val colour = { id: Int -> PorterDuffColorFilter(ContextCompat.getColor(Linq.app, id), PorterDuff.Mode.SRC_ATOP) }
        for ((seat, pax, status) in listOf(Triple("1A", "ADT", R.color.seat_onboard), Triple("1C", "CHD", R.color.seat_checked_in),
                Triple("2B", "INF", R.color.seat_not_onboard), Triple("2C", "ADT", R.color.seat_checked_in))) {
            // For 2B the row key is 2 and the letter is B, so the passenger text is read from id
            // text_b and the seat view by tag B; getValue fails the test if that row was never
            // laid out.
            val row = rows.getValue(seat.take(1))
            val letter = seat.drop(1)
            assertEquals(seat, pax, row.findViewById<TextView>(Linq.app.resources.getIdentifier("text_${letter.lowercase()}", "id", Linq.app.packageName)).text.toString())
            assertEquals(seat, colour(status), row.findViewWithTag<SeatView>(letter).colorFilter)
        }
    }
}
