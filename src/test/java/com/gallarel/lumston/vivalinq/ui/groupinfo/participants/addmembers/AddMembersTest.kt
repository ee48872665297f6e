/*
 * Adds two new users to the seeded ops room through the add members screen, reached from the
 * participants tabs. Each user must appear in the members list before its row is tapped to pick
 * it. The create button then submits. The test expects navigation back to the tabs, both users
 * stored as members, and both names in the participants page once it is laid out again.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.participants.addmembers

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gallarel.lumston.vivalinq.Linq
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.ui.groupinfo.GroupInfo
import com.gallarel.lumston.vivalinq.Linq.shown
import com.gallarel.lumston.vivalinq.ui.groupinfo.GroupInfo.findViewsById
import com.gallarel.lumston.vivalinq.ui.groupinfo.GroupInfo.openRow
import com.gallarel.lumston.vivalinq.ui.groupinfo.participants.ParticipantsFragment
import com.gallarel.lumston.vivalinq.ui.groupinfo.participants.ParticipantsTabsFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Seed
import stubs.backend.StandInBackend

@RunWith(RobolectricTestRunner::class)
class AddMembersTest {

    @Test
    fun addingTwoUsersPostsThemAndShowsThem() {
        val room = Linq.backend.let { StandInBackend.seeded.opsRoom }
        val id = room.get("_id").asString
        val store = Linq.backend.store
        // Each email gets a fresh id so the new users never clash with existing ones; all share
        // the last name, so the list shows each first name followed by it.
        val added = listOf("Elena", "Tomás").map { n -> store.addUser("$n.${store.newId()}@linq.example", Seed.PASSWORD, n, "Mar").get("_id").asString }
        val home = GroupInfo.open(room.get("title").asString)
        home.get().openRow(R.id.participants_chat, ParticipantsTabsFragment::class.java)
        GroupInfo.layout(home.get().findViewById(R.id.nav_host_fragment_container))
        home.get().findViewById<View>(R.id.addParticipants).performClick()
        Linq.idleUntil(what = "add members") { home.get().shown() is AddMembersFragment }

        val list = home.get().findViewById<RecyclerView>(R.id.recyclerViewMembers)
        for (name in listOf("Elena Mar", "Tomás Mar")) {
            Linq.idleUntil(what = name) { GroupInfo.items(list).any { it.contains(name) } }
            (0 until list.childCount).map { list.getChildAt(it) }.first { Linq.texts(it).contains(name) }.performClick()
        }
        home.get().findViewById<View>(R.id.create).performClick()

        Linq.idleUntil(what = "back on the participants") { home.get().shown() is ParticipantsTabsFragment }
        assertTrue(added.all { store.isMember(id, it) })
        val tabs = home.get().shown() as ParticipantsTabsFragment
        // Layout is redone on each poll so the participants list binds the added members, and only
        // each item's first text, the name, is compared.
        Linq.idleUntil(what = "the new members listed") {
            GroupInfo.layout(tabs.requireView())
            val page = tabs.childFragmentManager.fragments.firstOrNull { it is ParticipantsFragment }?.view
            val names = page?.findViewsById(R.id.recyclerViewParticipants)?.flatMap { GroupInfo.items(it as RecyclerView) }?.mapNotNull { it.firstOrNull() } ?: emptyList()
            names.containsAll(listOf("Elena Mar", "Tomás Mar"))
        }
    }
}
