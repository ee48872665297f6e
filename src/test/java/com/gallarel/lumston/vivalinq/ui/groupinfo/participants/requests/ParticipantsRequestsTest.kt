/*
 * Checks the join requests of the seeded ops room. Two new users each get a stored join request,
 * and the requests screen is opened from the participants tabs. One request is accepted and the
 * other rejected. Afterwards the accepted user is a member and the rejected one is not, neither
 * request remains stored, and a new-users event names the accepted user.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.participants.requests

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gallarel.lumston.vivalinq.Linq
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.ui.groupinfo.GroupInfo
import com.gallarel.lumston.vivalinq.Linq.shown
import com.gallarel.lumston.vivalinq.ui.groupinfo.GroupInfo.openRow
import com.gallarel.lumston.vivalinq.ui.groupinfo.participants.ParticipantsTabsFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Seed
import stubs.backend.StandInBackend
import stubs.backend.obj

@RunWith(RobolectricTestRunner::class)
class ParticipantsRequestsTest {

    @Test
    fun acceptingAddsTheMemberAndRejectingDeletesTheRequest() {
        val room = Linq.backend.let { StandInBackend.seeded.opsRoom }
        val id = room.get("_id").asString
        val store = Linq.backend.store
        // The two-element list is destructured in order, so the first user created is the one
        // accepted and the second the one rejected.
        val (accepted, rejected) = listOf("Rosa", "Iván").map { n ->
            store.addUser("$n.${store.newId()}@linq.example", Seed.PASSWORD, n, "Sol").get("_id").asString
                .also { store.put("joinRequests", obj("room" to id, "user" to it)) }
        }
        val home = GroupInfo.open(room.get("title").asString)
        home.get().openRow(R.id.participants_chat, ParticipantsTabsFragment::class.java)
        GroupInfo.layout(home.get().findViewById(R.id.nav_host_fragment_container))
        home.get().findViewById<View>(R.id.requests).performClick()
        Linq.idleUntil(what = "the requests") { home.get().shown() is ParticipantsRequestsFragment }
        val list = home.get().findViewById<RecyclerView>(R.id.recyclerViewRequests)
        // Searches only the list's attached children and returns null when no row shows the name,
        // which is how the waits below detect a row leaving.
        val row = { name: String -> (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { Linq.texts(it).contains(name) } }
        Linq.idleUntil(what = "both requests") { GroupInfo.items(list).let { row("Rosa Sol") != null && row("Iván Sol") != null } }

        row("Rosa Sol")!!.findViewById<View>(R.id.accept).performClick()
        Linq.idleUntil(what = "accepted") { GroupInfo.items(list).let { row("Rosa Sol") == null } }
        row("Iván Sol")!!.findViewById<View>(R.id.reject).performClick()
        Linq.idleUntil(what = "rejected") { GroupInfo.items(list).let { row("Iván Sol") == null } }

        assertTrue(store.isMember(id, accepted))
        assertFalse(store.isMember(id, rejected))
        // The query must come back empty, so accepting and rejecting must each remove the stored
        // request.
        assertTrue(store.find("joinRequests") { it.get("room").asString == id && it.get("user").asString in setOf(accepted, rejected) }.isEmpty())
        Linq.idleUntil(what = "new-users emitted") { store.events.any { it.name == "new-users" && it.body.toString().contains(accepted) } }
    }
}
