/*
 * Checks the room's participants tabs. A new user is made a member of the seeded flight room, and
 * the three ViewPager2 pages are read for the people they list. Deleting that user's row must
 * remove them from the list and from the store's membership, and must send the matching DELETE
 * request. A second test recreates the activity and expects the restored tabs to still show the
 * room's people. Pages are read through the tab fragment's child fragments, matched by class to
 * the pager position.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.participants

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.gallarel.lumston.vivalinq.Linq
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.ui.groupinfo.GroupInfo
import com.gallarel.lumston.vivalinq.ui.groupinfo.GroupInfo.openRow
import com.gallarel.lumston.vivalinq.Linq.shown
import com.gallarel.lumston.vivalinq.Linq.hasText
import com.gallarel.lumston.vivalinq.ui.groupinfo.GroupInfo.findViewsById
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Seed
import stubs.backend.StandInBackend

@RunWith(RobolectricTestRunner::class)
class ParticipantsTest {
    /**
     * Indexed by pager position: 0 participants, 1 membership, 2 ground team; page() matches a
     * child fragment by exact class.
     */
    private val pages = listOf(ParticipantsFragment::class.java, com.gallarel.lumston.vivalinq.ui.groupinfo.membership.MembershipFragment::class.java,
        com.gallarel.lumston.vivalinq.ui.groupinfo.groundteam.GroundteamFragment::class.java)

    @Test
    fun tabsListTheRoomsPeopleAndRemovingOneUpdatesServerAndList() {
        val room = Linq.backend.let { StandInBackend.seeded.flightRoom }
        val id = room.get("_id").asString
        val store = Linq.backend.store
        val pablo = store.addUser("pablo.${store.newId()}@linq.example", Seed.PASSWORD, "Pablo", "Gil").get("_id").asString
        store.addMember(id, pablo)
        val home = GroupInfo.open(room.get("title").asString)
        val tabs = home.get().openRow(R.id.participants_chat, ParticipantsTabsFragment::class.java).requireView()
        val pager = tabs.findViewById<ViewPager2>(R.id.viewPager)
        val page = { p: Int -> (home.get().shown() as ParticipantsTabsFragment).childFragmentManager.fragments.firstOrNull { it.javaClass == pages[p] }?.view }
        // Moves the pager, lays out the tabs and returns the first text of every item across all
        // lists with the given id on that page; a page not yet created gives an empty list, which
        // keeps the waits retrying.
        val names = { p: Int, list: Int ->
            pager.currentItem = p
            GroupInfo.layout(tabs)
            page(p)?.findViewsById(list)?.flatMap { GroupInfo.items(it as RecyclerView) }?.mapNotNull { it.firstOrNull() } ?: emptyList()
        }
        Linq.idleUntil(what = "participants") { names(0, R.id.recyclerViewParticipants).containsAll(listOf("Ana López", "Luis Pérez", "Marta Ruiz", "Pablo Gil")) }
        // The membership page must list exactly one seeded person, the same person who must be
        // absent from the ground team page checked next.
        Linq.idleUntil(what = "membership") { names(1, R.id.recyclerView) == listOf("Marta Ruiz") }
        Linq.idleUntil(what = "ground team") { names(2, R.id.recyclerView).containsAll(listOf("Ana López", "Luis Pérez", "Pablo Gil")) }
        assertFalse(names(2, R.id.recyclerView).contains("Marta Ruiz"))

        pager.currentItem = 0
        GroupInfo.layout(tabs)
        val list = page(0)!!.findViewsById(R.id.recyclerViewParticipants).first() as RecyclerView
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { Linq.texts(it).contains("Pablo Gil") }
        row.findViewById<View>(R.id.participant_delete).performClick()
        Linq.idleUntil(what = "Pablo removed") { !names(0, R.id.recyclerViewParticipants).contains("Pablo Gil") }
        assertFalse(store.isMember(id, pablo))
        // The last rooms/users DELETE must carry the room id and then the user id in its path.
        assertEquals("DELETE /rooms/users/$id/$pablo", store.requests.last { it.name.startsWith("DELETE /rooms/users") }.name)
    }

    /** Recreated (as on a rotation), the tabs' restored pages still list the room's people. */
    @Test
    fun restoredPagesStillListTheRoomsPeople() {
        val home = GroupInfo.open(Linq.backend.let { StandInBackend.seeded.flightRoom }.get("title").asString)
        home.get().openRow(R.id.participants_chat, ParticipantsTabsFragment::class.java)
        home.recreate()
        // The as? cast gives null while the restored fragment is not yet shown, so the wait
        // retries instead of failing.
        Linq.idleUntil(what = "restored participants") { (home.get().shown() as? ParticipantsTabsFragment)?.view?.hasText("Marta Ruiz") == true }
    }
}
