/*
 * Drives the home screen opened for luis: the floating button opens the chat picker, and tapping
 * Jorge's row opens a chat whose first, very long message must create a one-to-one room in the
 * backend store. It then checks that the message was posted exactly once and that the app's local
 * room repository holds the room with type ONE_TO_ONE.
 */
package com.gallarel.lumston.vivalinq.ui.newchat

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.gallarel.lumston.vivalinq.Linq
import com.gallarel.lumston.vivalinq.Linq.shown
import com.gallarel.lumston.vivalinq.Linq.view
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.ui.messages.chat.ChatFragment
import com.gallarel.lumston.vivalinq.ui.newchat.selectchat.SelectChatFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import stubs.backend.s

/** A chat with a user opens from SelectChat, and its first message creates the room on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SelectChatTest {

    @Test
    fun firstMessageToAUserCreatesTheOneToOneRoom() {
        val home = Linq.home("luis")
        // The chat service runs before the send, so its resend of unsent rows is active while the
        // first post is still in flight.
        Linq.chatService()
        // Jorge's backend _id, kept to find the one-to-one room with luis once the message is
        // sent.
        val jorge = Linq.user("jorge").s("_id")
        home.view(R.id.floatbutton).performClick()
        // The picker appears only after the click has been processed, so the test waits for it
        // rather than checking at once.
        Linq.idleUntil(what = "select chat") { home.get().shown() is SelectChatFragment }
        val list = home.get().shown()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        Linq.tapRow(list, "Jorge")
        Linq.idleUntil(what = "chat") { home.get().shown() is ChatFragment }

        val chat = home.get().shown()!!.requireView()
        // a long text: its post is still in flight while the database changes around it
        chat.findViewById<EditText>(R.id.message).setText("Hola Jorge " + "x".repeat(50_000))
        chat.findViewById<android.view.View>(R.id.send).performClick()

        val store = Linq.backend.store
        // The one-to-one event for luis shows that the room exists; the room and message lookups
        // below depend on it.
        Linq.idleUntil(what = "one-to-one event") { store.events.any { it.name == "one-to-one" && it.userId == Linq.user("luis").s("_id") } }
        val room = store.oneToOneRoom(Linq.user("luis").s("_id")!!, jorge!!)
        assertNotNull(room)
        // The text carries 50,000 padding characters, so only its prefix is matched.
        assertTrue(store.find("messages") { it.s("room") == room!!.s("_id") }.any { it.s("text")!!.startsWith("Hola Jorge") })
        // posted once: the service's resend of unsent rows does not post it again
        val later = System.currentTimeMillis() + 2_000
        // The wait ends only on the clock: two seconds give a second post time to reach the store
        // before the requests are counted.
        Linq.idleUntil(what = "a second post, if any") { System.currentTimeMillis() > later }
        assertEquals(1, store.requests.count { it.name.startsWith("POST /message") && it.body.toString().contains("Hola Jorge") })
        // The local row must be found under the backend room's _id, so the app stored the same
        // room it created.
        val local = runBlocking { Linq.app.kodein.direct.instance<RoomsLRepository>().getRoomNullable(room!!.s("_id")!!) }
        assertEquals("ONE_TO_ONE", local?.roomType)
    }
}
