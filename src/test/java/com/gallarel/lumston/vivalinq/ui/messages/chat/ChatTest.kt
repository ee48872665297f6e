/*
 * Checks the chat screen against the local message repository, the backend store and the socket
 * events. The open helper taps the flight room on the home list and returns the chat's
 * RecyclerView. The sendPicked helper walks the attach sheet, the system picker result and
 * MediaChatActivity, and postedOnce then checks that each caption reached the backend exactly
 * once. Repository reads run through the off helper on a worker thread. Some tests also start the
 * chat service, the socket the app sends through.
 */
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
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.util.Base64
import com.gallarel.lumston.vivalinq.util.FilesHandler
import com.gallarel.lumston.vivalinq.ui.messages.chat.media.MediaChatActivity
import com.gallarel.lumston.vivalinq.services.ChatService
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.Seed
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import stubs.backend.StandInBackend

/** Open a chat and read it; send a text; send an image, a video or a document. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {

    private val room get() = StandInBackend.seeded.flightRoom.get("_id").asString
    /**
     * Resolved from the app's Kodein container on each access, so every test reads the app's own
     * repository instance.
     */
    private val messages get() = Linq.app.kodein.direct.instance<MessageRepository>()

    /** Taps the flight room's row on the chat list; gives the chat's message list. */
    private fun open(home: ActivityController<HomeActivity>): RecyclerView {
        val list = home.view(R.id.recyclerView) as RecyclerView
        // The list fills asynchronously, so the row is tapped only once a row shows the room
        // title.
        Linq.idleUntil(what = "chats") { Linq.rows(list).any { it.title() == "VB1234 MEX-CUN" } }
        Linq.rows(list).first { it.title() == "VB1234 MEX-CUN" }.performClick()
        Linq.idleUntil(what = "chat screen") { home.view(R.id.recyclerViewChat) != null }
        return home.view(R.id.recyclerViewChat) as RecyclerView
    }

    /** Room reads run off the main thread, as the app runs them. */
    private fun <T> off(read: () -> T): T = java.util.concurrent.Executors.newSingleThreadExecutor().submit(read).get()

    private fun View.title() = findViewById<TextView>(R.id.flightNumber).text.toString()
    /**
     * Rows without a message_text view are skipped.
     */
    private fun texts(chat: RecyclerView) = Linq.rows(chat).mapNotNull { it.findViewById<TextView>(R.id.message_text)?.text?.toString() }

    @Test
    fun openedChatShowsItsMessagesAndMarksThemSeen() {
        val home = Linq.home()
        val me = Linq.prefs.getString("_id")!!
        // The message is from ana with seen = 0, so it is the room's only pending message, as the
        // next assertion checks.
        runBlocking { messages.saveMessageAsync(Message(room = room, text = "Puerta 12 cerrada", createdAt = "2026-12-17T08:00:00.000",
            createdBy = Linq.user("ana").get("_id").asString, seen = 0)) }
        assertEquals(1, off { messages.getChatByRoom(me, room)!!.pending })

        val chat = open(home)
        // "Enterado" is not written by this test, so it must already be in the room.
        Linq.idleUntil(what = "messages") { texts(chat).containsAll(listOf("Enterado", "Puerta 12 cerrada")) }
        // Opening the chat marks the room's messages seen, which brings the pending count down to
        // 0.
        Linq.idleUntil(what = "seen") { off { messages.getChatByRoom(me, room)!!.pending } == 0 }
    }

    @Test
    fun sentTextIsStoredPostedEmittedAndShown() {
        val home = Linq.home()
        // Starts the chat service before sending.
        Linq.chatService()
        val chat = open(home)
        val store = Linq.backend.store
        (home.view(R.id.message) as EditText).setText("Cierre de puertas")
        home.view(R.id.send).performClick()

        Linq.idleUntil(what = "shown") { texts(chat).contains("Cierre de puertas") }
        // The text must reach the backend twice, once as the REST "POST /message" and once as a
        // socket "message" event.
        Linq.idleUntil(what = "posted and emitted") {
            store.requests.any { it.name == "POST /message" && it.body.toString().contains("Cierre de puertas") } &&
                store.events.any { it.name == "message" && it.body.toString().contains("Cierre de puertas") }
        }
        val me = Linq.prefs.getString("_id")!!
        // Once sent, the message drops out of the repository's unsent list for this user.
        Linq.idleUntil(what = "stored as sent") { off { messages.getNotSentMessagesList(me) }.none { it.text == "Cierre de puertas" } }
    }

    /** The attach sheet's [option] (asking for [type]), [name] picked, [caption] written and sent from MediaChatActivity. */
    private fun sendPicked(home: ActivityController<HomeActivity>, option: Int, type: String, name: String, bytes: ByteArray, caption: String) {
        // The chat is the primary navigation fragment of the nav host.
        val chatFragment = home.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)!!
            .childFragmentManager.primaryNavigationFragment as ChatFragment
        // A sheet from an earlier pick may still sit under the same tag, so the wait below needs a
        // different instance with its view built.
        val before = chatFragment.childFragmentManager.findFragmentByTag("ChatOptions")
        chatFragment.openBottomSheetDialog()
        Linq.idleUntil(what = "option sheet") { chatFragment.childFragmentManager.findFragmentByTag("ChatOptions")?.let { it !== before && it.view != null } == true }
        chatFragment.childFragmentManager.findFragmentByTag("ChatOptions")!!.requireView().findViewById<View>(option).performClick()

        // The option opens the system picker: a GET_CONTENT request for the given mime type.
        val pick = shadowOf(home.get()).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        assertEquals(type, pick.intent.type)
        val picked = File(Linq.app.cacheDir, name).apply { writeBytes(bytes) }
        // Answers the picker with a file URI to the bytes written above, as a picker app would.
        shadowOf(home.get()).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        val toMedia = Linq.nextStarted()!!
        assertEquals(MediaChatActivity::class.java.name, toMedia.component!!.className)

        // The media screen is built from exactly the intent the chat started, so it receives the
        // picked file.
        val media = Robolectric.buildActivity(MediaChatActivity::class.java, toMedia).setup()
        (media.view(R.id.message) as EditText).setText(caption)
        media.view(R.id.send).performClick()
    }

    /** [caption]'s file went as one multipart POST and is one message in the room, a while after it arrived. */
    private fun postedOnce(caption: String) {
        val store = Linq.backend.store
        // A "files" key in the posted body marks the multipart send.
        Linq.idleUntil(what = "multipart POST of $caption") { store.requests.any { it.name == "POST /message" && it.body.has("files") && it.body.toString().contains(caption) } }
        // The wait runs one more second of wall-clock time, so a duplicate send would land before
        // the counts below.
        val settled = System.currentTimeMillis() + 1000
        Linq.idleUntil { System.currentTimeMillis() > settled }
        assertEquals(1, store.requests.count { it.name == "POST /message" && it.body.toString().contains(caption) })
        // The backend store holds exactly one message with this caption in this room.
        assertEquals(1, store.find("messages") { it.get("text")?.asString == caption && it.get("room")?.asString == room }.size)
    }

    /** An image, a video and a document, each picked from the attach sheet, are sent once as multipart. */
    @Test
    fun pickedImageVideoAndDocumentGoThroughMediaChatAndAreSentOnce() {
        val home = Linq.home()
        Linq.chatService()
        open(home)
        sendPicked(home, R.id.image_option, "image/*", "rampa.png", Seed.png(), "Rampa lista")
        postedOnce("Rampa lista")
        // Sent images are also copied under the external "Linq/images" folder; only the name's
        // ending is checked.
        assertTrue(File(Environment.getExternalStorageDirectory(), "Linq/images").listFiles()!!.any { it.name.endsWith("rampa.png") })
        assertTrue(Linq.backend.store.all("files").any { it.get("fileName")?.asString?.endsWith("rampa.png") == true })
        // The video's 64 bytes run from 0 to 63.
        sendPicked(home, R.id.video_option, "video/*", "carga.mp4", ByteArray(64) { it.toByte() }, "Carga en bodega")
        postedOnce("Carga en bodega")
        sendPicked(home, R.id.document_option, "*/*", "manifiesto.pdf", Seed.pdf("Manifiesto"), "Manifiesto firmado")
        postedOnce("Manifiesto firmado")
        // a file whose type the name doesn't tell goes too
        sendPicked(home, R.id.document_option, "*/*", "turno.xyz", ByteArray(16), "Turno adjunto")
        postedOnce("Turno adjunto")
    }

    /** A document picked while the socket is down is stored unsent, and goes once when the service reconnects. */
    @Test
    fun documentPickedOfflineIsSentOnceOnReconnect() {
        val home = Linq.home()
        Linq.chatService()
        open(home)
        // Drops the socket while the activity stays up, so the sends below happen offline.
        ChatService.socket!!.disconnect()
        sendPicked(home, R.id.document_option, "*/*", "bitacora.pdf", Seed.pdf("Bitácora"), "Bitácora sin señal")
        sendPicked(home, R.id.document_option, "*/*", "turno.xyz", ByteArray(16), "Turno sin señal")
        val me = Linq.prefs.getString("_id")!!
        // The offline document is stored locally as unsent.
        Linq.idleUntil(what = "stored unsent") { off { messages.getNotSentMessagesList(me) }.any { it.text == "Bitácora sin señal" } }
        // the connection check, every 10 s, reconnects; on connect what is pending goes out
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11))
        // Both offline sends go out once, including the file with an unknown extension.
        postedOnce("Bitácora sin señal")
        postedOnce("Turno sin señal")
    }

    /** Recreated with the attach sheet open, the restored sheet still asks for what is picked. */
    @Test
    fun restoredAttachSheetStillAsksForThePick() {
        val home = Linq.home()
        open(home)
        // Recreation replaces the fragments, so the chat is looked up fresh on every call rather
        // than held.
        val chat = { home.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)?.childFragmentManager?.primaryNavigationFragment as? ChatFragment }
        chat()!!.openBottomSheetDialog()
        home.recreate()
        Linq.idleUntil(what = "sheet restored") { chat()?.childFragmentManager?.findFragmentByTag("ChatOptions")?.view != null }
        chat()!!.childFragmentManager.findFragmentByTag("ChatOptions")!!.requireView().findViewById<View>(R.id.image_option).performClick()
        // The restored sheet still opens an image picker.
        assertEquals("image/*", shadowOf(home.get()).nextStartedActivityForResult.intent.type)
    }

    /** Two videos saved within one second keep files of their own. */
    @Test
    fun twoVideosSavedTogetherKeepTheirOwnFiles() {
        val video = Base64.encodeToString(ByteArray(64) { it.toByte() }, Base64.NO_WRAP)
        // Both videos come from the same data and folder, saved right after each other, so their
        // paths must still differ.
        val (first, second) = List(2) { FilesHandler().createVideo(Linq.app, video, "/Linq/videos", "mp4")!!.path }
        assertNotEquals(first, second)
    }
}
