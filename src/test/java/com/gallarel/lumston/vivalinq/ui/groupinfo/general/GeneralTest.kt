package com.gallarel.lumston.vivalinq.ui.groupinfo.general

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.gallarel.lumston.vivalinq.Linq
import com.gallarel.lumston.vivalinq.R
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
    fun seatMapShowsEveryRowOfTheFlightWithItsPassengerTypes() {
        val room = Linq.backend.let { StandInBackend.seeded.flightRoom }
        val home = GroupInfo.open(room.get("title").asString)
        val general = home.get().openRow(R.id.general_info_chat, GeneralFragment::class.java).requireView()
        val pager = general.findViewById<ViewPager>(R.id.viewPager)
        Linq.idleUntil(what = "the pages") { pager.adapter != null }
        pager.currentItem = 1
        val seats = { general.findViewById<RecyclerView>(R.id.recyclerSeats) }
        Linq.idleUntil(what = "the seat map") { seats()?.adapter != null }
        val rows = GroupInfo.items(seats()!!).filter { it.firstOrNull() == "1" || it.firstOrNull() == "2" }
        assertEquals(rows.toString(), 2, rows.size)
        assertEquals(listOf("ADT", "ADT", "CHD"), rows[0].filter { it in setOf("ADT", "CHD", "INF") })
        assertEquals(listOf("ADT", "INF", "ADT"), rows[1].filter { it in setOf("ADT", "CHD", "INF") })
    }
}
