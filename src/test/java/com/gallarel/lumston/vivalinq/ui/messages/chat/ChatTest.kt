package com.gallarel.lumston.vivalinq.ui.messages.chat

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gallarel.lumston.vivalinq.Linq
import com.gallarel.lumston.vivalinq.Linq.view
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.Message
import com.gallarel.lumston.vivalinq.data.repositories.local.MessageRepository
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import stubs.backend.StandInBackend

/** J10 open a chat and read it; J11 send a text. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {

    private val room = StandInBackend.seeded.flightRoom.get("_id").asString
    private val messages get() = Linq.app.kodein.direct.instance<MessageRepository>()

    /** Taps the flight room's row on the chat list; gives the chat's message list. */
    private fun open(home: ActivityController<HomeActivity>): RecyclerView {
        val list = home.view(R.id.recyclerView) as RecyclerView
        Linq.idleUntil(what = "chats") { Linq.rows(list).any { it.title() == "VB1234 MEX-CUN" } }
        Linq.rows(list).first { it.title() == "VB1234 MEX-CUN" }.performClick()
        Linq.idleUntil(what = "chat screen") { home.view(R.id.recyclerViewChat) != null }
        return home.view(R.id.recyclerViewChat) as RecyclerView
    }

    /** Room reads run off the main thread, as the app runs them. */
    private fun <T> off(read: () -> T): T = java.util.concurrent.Executors.newSingleThreadExecutor().submit(read).get()

    private fun View.title() = findViewById<TextView>(R.id.flightNumber).text.toString()
    private fun texts(chat: RecyclerView) = Linq.rows(chat).mapNotNull { it.findViewById<TextView>(R.id.message_text)?.text?.toString() }

    @Test
    fun openedChatShowsItsMessagesAndMarksThemSeen() {
        val home = Linq.home()
        val me = Linq.prefs.getString("_id")!!
        runBlocking { messages.saveMessageAsync(Message(room = room, text = "Puerta 12 cerrada", createdAt = "2026-12-17T08:00:00.000",
            createdBy = Linq.user("ana").get("_id").asString, seen = 0)) }
        assertEquals(1, off { messages.getChatByRoom(me, room)!!.pending })

        val chat = open(home)
        Linq.idleUntil(what = "messages") { texts(chat).containsAll(listOf("Enterado", "Puerta 12 cerrada")) }
        Linq.idleUntil(what = "seen") { off { messages.getChatByRoom(me, room)!!.pending } == 0 }
    }

    @Test
    fun sentTextIsStoredPostedEmittedAndShown() {
        val home = Linq.home()
        val chat = open(home)
        val store = Linq.backend.store
        (home.view(R.id.message) as EditText).setText("Cierre de puertas")
        home.view(R.id.send).performClick()

        Linq.idleUntil(what = "shown") { texts(chat).contains("Cierre de puertas") }
        Linq.idleUntil(what = "posted and emitted") {
            store.requests.any { it.name == "POST message" && it.body.toString().contains("Cierre de puertas") } &&
                store.events.any { it.name == "message" && it.body.toString().contains("Cierre de puertas") }
        }
        val me = Linq.prefs.getString("_id")!!
        Linq.idleUntil(what = "stored as sent") { off { messages.getNotSentMessagesList(me) }.none { it.text == "Cierre de puertas" } }
    }
}
