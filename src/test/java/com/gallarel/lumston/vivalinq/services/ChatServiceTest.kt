/*
 * Drives ChatService as HomeActivity starts it, against the StandInBackend socket relay and its
 * recorded events. startService opens home, creates the service from the intent home queued, and
 * waits until the service's static socket is connected. otherClient opens a second socket for
 * another user and joins it to a room before returning. Tests then check what arrives in the app's
 * database and what the backend recorded. closeSocket clears both static socket fields after each
 * test, so the next service starts without a connection.
 */
package com.gallarel.lumston.vivalinq.services

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.gallarel.lumston.vivalinq.Linq
import com.gallarel.lumston.vivalinq.Linq.view
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.android.controller.ActivityController
import com.gallarel.lumston.vivalinq.data.db.AppDatabase
import com.gallarel.lumston.vivalinq.data.db.entities.Message
import com.gallarel.lumston.vivalinq.data.repositories.local.MessageRepository
import com.github.nkzawa.socketio.client.Ack
import com.github.nkzawa.socketio.client.IO
import com.github.nkzawa.socketio.client.Socket
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StandInBackend
import stubs.backend.s
import java.time.Duration

/** ChatService as HomeActivity starts it, talking to the stand-in's socket relay. */
@RunWith(RobolectricTestRunner::class)
class ChatServiceTest {

    /**
     * These are getters, so each use reads the seeded data at that moment.
     */
    private val seeded get() = StandInBackend.seeded
    private val luis get() = Linq.user("luis").s("_id")!!
    private val flightRoom get() = seeded.flightRoom.s("_id")!!

    /** The socket is static: a test's service starts with none, as the app's process does. */
    @After
    fun closeSocket() {
        // off() first removes the listeners, so disconnecting does not run the service's handlers
        // after the test.
        ChatService.socket?.off(); ChatService.socket?.disconnect()
        ChatService.socket = null; SingleSocket.socket = null
    }

    /** Waits for [done] with the main looper's clock going on as time passes (the service posts delayed work). */
    private fun waitFor(what: String, done: () -> Boolean) =
        Linq.idleUntil(what = what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    /** Opens home as luis and creates the service it started; waits until it is connected. */
    private fun startService(): ActivityController<HomeActivity> {
        val home = Linq.home("luis")
        // Takes started services off the queue until it finds ChatService. The sequence ends at
        // the first null, so first throws if home never started the service.
        val intent = generateSequence { shadowOf(Linq.app).nextStartedService }
            .first { it.component?.className == ChatService::class.java.name }
        // The intent is passed to create then startCommand (flags 0, start id 1), which is how the
        // service is started in the app.
        Robolectric.buildService(ChatService::class.java, intent).create().startCommand(0, 1)
        // The socket is set by the service itself, so this waits on the static field until it
        // exists and reports connected.
        waitFor("connected") { ChatService.socket?.connected() == true }
        return home
    }

    /** Another user's client in [room]. */
    private fun otherClient(name: String, room: String): Socket {
        val joined = java.util.concurrent.CountDownLatch(1)
        // forceNew gives this client its own connection, apart from the service's socket in the
        // same process.
        val other = IO.socket(System.getProperty("linq.socket"), IO.Options().apply { forceNew = true })
        other.on(Socket.EVENT_CONNECT) {
            // The join is emitted only once the connection is made, and the latch opens when the
            // relay acknowledges it.
            other.emit("join", JSONObject().put("userId", Linq.user(name).s("_id")).put("rooms", JSONArray().put(room)), Ack { joined.countDown() })
        }
        other.connect()
        // Fails the test if the join is not acknowledged within 10 s.
        assertTrue(joined.await(10, java.util.concurrent.TimeUnit.SECONDS))
        return other
    }

    /**
     * Returns null when no row has the text and "" when the row's _id is null, so callers can tell
     * "not stored" from "stored without id".
     */
    private fun storedMessage(text: String) = Linq.app.kodein.direct.instance<AppDatabase>().openHelper.readableDatabase
        .query("SELECT _id FROM messages WHERE text = ?", arrayOf(text)).use { if (it.moveToFirst()) it.getString(0) ?: "" else null }

    @Test
    fun receivesMessagesAndRoomEventsLive() {
        // Counts the recorded events first, so the wait below looks only at events that came after
        // the service started.
        val before = Linq.backend.store.events.size
        val home = startService()
        // Waits for the "test" event from this user among the new events, then reads the body of
        // the last "join" that user sent.
        waitFor("join and its ack") { Linq.backend.store.events.drop(before).any { it.name == "test" && it.userId == luis } }
        val join = Linq.backend.store.events.last { it.name == "join" && it.userId == luis }.body
        assertTrue(join.toString(), join.getAsJsonArray("rooms").any { it.asString == flightRoom })

        val ana = otherClient("ana", flightRoom)
        // The message is sent by the other client, so the service must receive it through the
        // relay rather than create it itself.
        ana.emit("message", (JSONObject().put("_id", "live-1").put("room", flightRoom).put("text", "Puerta 12 cerrada")
            .put("createdBy", Linq.user("ana").s("_id")).put("typeMessage", "TEXT")), Ack { })
        // A "confirm" event whose item is live-1 shows the service acknowledged the message; the
        // check after it shows the message was stored under the same id.
        waitFor("message confirmed") { Linq.backend.store.events.any { it.name == "confirm" && it.body.s("item") == "live-1" } }
        assertEquals("live-1", storedMessage("Puerta 12 cerrada"))

        val jorge = Linq.user("jorge")
        ana.emit("new-users", JSONObject().put("roomId", flightRoom).put("user", JSONObject(jorge.toString())))
        val db = Linq.app.kodein.direct.instance<AppDatabase>().openHelper.readableDatabase
        // The new member must appear in rooms_members for the flight room, keyed by the other
        // user's id.
        waitFor("new member stored") {
            db.query("SELECT * FROM rooms_members WHERE room = ? AND _id = ?", arrayOf(flightRoom, jorge.s("_id"))).use { it.count > 0 }
        }

        // ana renames a room: room-updated keeps one local row, and the chat list shows the new title
        val opsRoom = seeded.opsRoom.s("_id")!!
        // The rename goes through the REST API as the other user, authenticated with the first
        // token that issueTokens returns, and the response is closed unread.
        OkHttpClient().newCall(Request.Builder().url(System.getProperty("linq.api") + "rooms/app/" + opsRoom)
            .header("Authorization", "Bearer " + Linq.backend.store.issueTokens(Linq.user("ana").s("_id")!!).first)
            .put(FormBody.Builder().add("title", "Operaciones MEX T2").build()).build()).execute().close()
        // count == 1 guards against the update inserting a second rooms row instead of replacing
        // the existing one.
        waitFor("renamed in one row") {
            db.query("SELECT title FROM rooms WHERE _id = ?", arrayOf(opsRoom)).use { it.count == 1 && it.moveToFirst() && it.getString(0) == "Operaciones MEX T2" }
        }
        // The home list must then show a row with the new title.
        Linq.row(home.view(R.id.recyclerView) as RecyclerView, "Operaciones MEX T2")
        ana.disconnect()
    }

    @Test
    fun resendsWhatWasSavedOfflineOnReconnect() {
        startService()
        // Disconnecting the service's socket leaves the message saved next with status 0 to be
        // sent later.
        ChatService.socket!!.disconnect()
        Linq.app.kodein.direct.instance<MessageRepository>().saveMessage(
            Message(room = flightRoom, text = "Sin señal en plataforma", createdBy = luis, status = 0, typeMessage = "TEXT"))
        // the connection check, every 10 s, reconnects; on connect what is pending goes out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        // The backend's messages collection must receive the text once the service reconnects and
        // sends what is pending.
        waitFor("pending message sent") { Linq.backend.store.all("messages").any { it.s("text") == "Sin señal en plataforma" } }
        // The local row is found by its text, and the wait ends once that row has a non-empty _id.
        waitFor("local message marked sent") { !storedMessage("Sin señal en plataforma").isNullOrEmpty() }
        // and announced to the room
        waitFor("message emitted") { Linq.backend.store.events.any { it.name == "message" && it.body.s("text") == "Sin señal en plataforma" } }
    }
}
