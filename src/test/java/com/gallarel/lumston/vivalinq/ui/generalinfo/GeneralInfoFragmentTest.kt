/*
 * Hosts a GeneralInfoFragment directly in home's content view, passing a Chat that carries only
 * the seeded flight room's id. It waits for the flight's registration, number and departure time
 * to load. It then moves the pager to page 1 and waits for the seat map container to gain
 * children.
 */
package com.gallarel.lumston.vivalinq.ui.generalinfo

import android.os.Bundle
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.gallarel.lumston.vivalinq.Linq
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.models.Chat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.StandInBackend

@RunWith(RobolectricTestRunner::class)
class GeneralInfoFragmentTest {

    @Test
    fun theInfoAndSeatMapPagesShowTheRoomsFlight() {
        val home = Linq.home()
        val roomId = StandInBackend.seeded.flightRoom.get("_id").asString
        val chat = Chat(_id = roomId)
        val fragment = GeneralInfoFragment().apply { arguments = Bundle().apply { putParcelable("chat", chat) } }
        // commitNow attaches the fragment synchronously, so its view exists when polling starts.
        home.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // Returns null while the view or the text view is missing, which keeps the polls below
        // safe to repeat.
        val text = { id: Int -> fragment.view?.findViewById<TextView>(id)?.text?.toString() }
        Linq.idleUntil(what = "flight info") { text(R.id.matriculation) == "XA-VBA" }
        assertEquals("1234", text(R.id.flightNumber))
        // Only the minutes of the departure time are checked.
        assertTrue(text(R.id.etd)!!.endsWith(":15"))
        fragment.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        // The container counts only once it exists and holds at least one child.
        Linq.idleUntil(what = "seat map") { fragment.requireView().findViewById<android.view.View?>(R.id.seating_map_container)?.let { (it as android.view.ViewGroup).childCount > 0 } == true }
    }
}
