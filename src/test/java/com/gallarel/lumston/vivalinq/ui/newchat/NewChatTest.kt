/*
 * Walks the new-group flow through fragments shown in HomeActivity, from the floating button to
 * the finished room. It picks two users, checks that an empty form and a form with a description
 * alone each show a toast and post no room, and then creates the room. The room must then exist in
 * the backend store with the creator among its members, and a "new-room" socket event must have
 * been emitted. A "POST /room" counter, taken before the first tap on Finish, shows that refused
 * forms post nothing.
 */
package com.gallarel.lumston.vivalinq.ui.newchat

import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.gallarel.lumston.vivalinq.Linq
import com.gallarel.lumston.vivalinq.Linq.shown
import com.gallarel.lumston.vivalinq.Linq.view
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.ui.messages.chatlist.ChatsListFragment
import com.gallarel.lumston.vivalinq.ui.newchat.finishnewchat.FinishNewChatFragment
import com.gallarel.lumston.vivalinq.ui.newchat.selectchat.SelectChatFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.backend.s

/** SelectChat -> NewChat (two users) -> Next -> FinishNewChat -> Finish creates the group; an empty form is refused. */
@RunWith(RobolectricTestRunner::class)
class NewChatTest {

    @Test
    fun groupWithTwoUsersIsCreatedAndListed() {
        val home = Linq.home("luis")
        Linq.chatService()
        // The ids of the two users the test picks, used to check the room's members at the end.
        val picked = listOf("marta", "jorge").map { Linq.user(it).s("_id") }
        home.view(R.id.floatbutton).performClick()
        Linq.idleUntil(what = "select chat") { home.get().shown() is SelectChatFragment }
        home.get().shown()!!.requireView().findViewById<android.view.View>(R.id.new_group_btn).performClick()
        Linq.idleUntil(what = "new chat") { home.get().shown() is NewChatFragment }
        val users = home.get().shown()!!.requireView().findViewById<RecyclerView>(R.id.recyclerViewUsers)
        Linq.tapRow(users, "Marta"); Linq.tapRow(users, "Jorge")
        home.view(R.id.next).performClick()
        Linq.idleUntil(what = "finish new chat") { home.get().shown() is FinishNewChatFragment }
        // On the last step the "next" button reads "Finalizar", and the same view is tapped to
        // submit.
        assertEquals("Finalizar", (home.view(R.id.next) as android.widget.TextView).text.toString())

        val store = Linq.backend.store
        // The counter is a lambda, so each call counts the requests made so far.
        val posts = { store.requests.count { it.name == "POST /room" } }
        val before = posts()
        home.view(R.id.next).performClick()
        // With both fields empty, the form shows this toast and posts no room.
        assertEquals("Nombre o descripcion vacios", ShadowToast.getTextOfLatestToast())
        assertEquals(before, posts())

        // The form's first child holds the name and its second child the description.
        val form = home.get().shown()!!.requireView() as ViewGroup
        // a description alone is refused too: the room is posted with its name as title
        (form.getChildAt(1) as EditText).setText("Turno de noche")
        val toasts = ShadowToast.shownToastCount()
        home.view(R.id.next).performClick()
        // Exactly one more toast appears, and no room is posted.
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        assertEquals(before, posts())
        (form.getChildAt(0) as EditText).setText("Rampa T2")
        (form.getChildAt(1) as EditText).setText("Turno de noche")
        // With both fields filled, Finish posts the room and returns to the chat list.
        home.view(R.id.next).performClick()
        Linq.idleUntil(what = "chat list") { home.get().shown() is ChatsListFragment }
        val room = store.all("rooms").single { it.s("title") == "Rampa T2" }
        // The members are the two picked users plus luis, who created the room.
        assertEquals(picked.toSet() + Linq.user("luis").s("_id"), store.memberIds(room.s("_id")!!).toSet())
        val list = home.get().shown()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        Linq.row(list, "Rampa T2")
        // Creating the room also emits a socket "new-room" event.
        assertTrue(store.events.any { it.name == "new-room" })
    }
}
