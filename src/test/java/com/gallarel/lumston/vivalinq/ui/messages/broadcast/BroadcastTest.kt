package com.gallarel.lumston.vivalinq.ui.messages.broadcast

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.gallarel.lumston.vivalinq.ui.messages.broadcast.media.BroadcastMediaChatActivity
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.Seed
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.gallarel.lumston.vivalinq.Linq
import com.gallarel.lumston.vivalinq.Linq.shown
import com.gallarel.lumston.vivalinq.Linq.view
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.repositories.local.BroadcastLRepository
import com.gallarel.lumston.vivalinq.data.db.AppDatabase
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import com.gallarel.lumston.vivalinq.ui.messages.broadcast.broadcastlist.BroadcastListFragment
import com.gallarel.lumston.vivalinq.ui.messages.broadcast.broadcastoptions.BroadcastOptionsFragment
import com.gallarel.lumston.vivalinq.ui.messages.broadcast.newbroadcast.NewBroadcastFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import stubs.backend.s

/** Broadcast lists made, sent to (text and media) and edited from home's menu. */
@RunWith(RobolectricTestRunner::class)
class BroadcastTest {

    /**
     * A getter, so the backend's current store is read on each use.
     */
    private val store get() = Linq.backend.store
    private val flightRoom = Linq.backend.let { stubs.backend.StandInBackend.seeded.flightRoom.s("_id")!! }
    /**
     * Read once when the test object is built, unlike store, which is a getter.
     */
    private val opsRoom = stubs.backend.StandInBackend.seeded.opsRoom.s("_id")!!
    private val broadcasts get() = Linq.app.kodein.direct.instance<BroadcastLRepository>()

    /**
     * Null when no list has that name, and also when more than one does.
     */
    private fun diffusion(name: String) = store.all("diffusions").singleOrNull { it.s("name") == name }
    /**
     * The ids of the rooms linked to the list; a set, so the order of the rows does not matter.
     */
    private fun diffusionRooms(id: String?) = store.find("diffusionRooms") { it.s("diffusion") == id }.map { it.s("room") }.toSet()

    /** Home's menu -> broadcast lists -> FAB -> a list named [name] with both of luis's groups -> done. */
    private fun newList(home: ActivityController<HomeActivity>, name: String): RecyclerView {
        val toolbar = home.view(R.id.toolbar) as Toolbar
        // The broadcast item must be visible for luis before it is fired.
        assertTrue(toolbar.menu.findItem(R.id.broadcast).isVisible)
        toolbar.menu.performIdentifierAction(R.id.broadcast, 0)
        Linq.idleUntil(what = "broadcast lists") { home.get().shown() is BroadcastListFragment }
        home.get().shown()!!.requireView().findViewById<View>(R.id.newBroadcast).performClick()
        Linq.idleUntil(what = "new broadcast") { home.get().shown() is NewBroadcastFragment }
        val form = home.get().shown()!!.requireView() as ViewGroup
        (form.getChildAt(0) as EditText).setText(name)
        val rooms = form.findViewById<RecyclerView>(R.id.recyclerView)
        // Picks the two groups by the titles their rows show, the flight room and the ops room.
        Linq.tapRow(rooms, "VB1234 MEX-CUN"); Linq.tapRow(rooms, "Operaciones MEX")
        home.view(R.id.create).performClick()
        // The stored list comes first; going back to the lists screen is waited for on its own.
        Linq.idleUntil(what = "list stored") { diffusion(name) != null }
        Linq.idleUntil(what = "back to the lists") { home.get().shown() is BroadcastListFragment }
        val list = home.get().shown()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        Linq.row(list, name)
        return list
    }

    /** Home as luis, with the live service, on the chat of a new list [name] (both of luis's groups). */
    private fun liveListChat(name: String): ActivityController<HomeActivity> {
        val home = Linq.home("luis")
        Linq.chatService()
        // The row of the list just made is tapped to open its chat.
        Linq.tapRow(newList(home, name), name)
        Linq.idleUntil(what = "broadcast chat") { home.get().shown() is BroadcastFragment }
        return home
    }

    /** Waits until [text] is a message in both of the list's rooms on the stand-in. */
    private fun reachesBothRooms(text: String) = Linq.idleUntil(what = "messages in both rooms") {
        // Compares sets of rooms, so this ignores duplicates; counts are checked in the tests.
        store.find("messages") { it.s("text") == text }.mapNotNull { it.s("room") }.toSet() == setOf(flightRoom, opsRoom)
    }

    /** The rooms of the local message rows with [text] (and [where], if given), one entry a row. */
    private fun storedRooms(text: String, where: String = ""): List<String> =
        Linq.app.kodein.direct.instance<AppDatabase>().openHelper.readableDatabase
            .query("SELECT room FROM messages WHERE text = ?$where", arrayOf(text))
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }

    /**
     * Checks that the list is on the backend with both rooms and that the local copy is marked
     * sent.
     */
    @Test
    fun newListIsStoredCreatedAndListed() {
        val home = Linq.home("luis")
        newList(home, "Turno A")
        val id = diffusion("Turno A")!!.s("_id")
        assertEquals(setOf(flightRoom, opsRoom), diffusionRooms(id))
        Linq.idleUntil(what = "local list sent") { runBlocking { broadcasts.getBroadcastSync() }.any { it._id == id && it.sent } }
    }

    @Test
    fun textSentToAListReachesBothRooms() {
        val home = liveListChat("Turno B")
        val chat = home.get().shown()!!.requireView()
        chat.findViewById<EditText>(R.id.message).setText("Cierre de puertas 13:40")
        chat.findViewById<View>(R.id.send).performClick()

        reachesBothRooms("Cierre de puertas 13:40")
        // Exactly 2 "message" events with the text, one for each room of the list.
        Linq.idleUntil(what = "emitted") { store.events.count { it.name == "message" && it.body.toString().contains("Cierre de puertas 13:40") } == 2 }
        // The " AND sent = 1" filter counts only local rows marked sent, one for each room.
        Linq.idleUntil(what = "stored per room and sent") { storedRooms("Cierre de puertas 13:40", " AND sent = 1").toSet() == setOf(flightRoom, opsRoom) }
    }

    /** An image picked in a list's chat goes in one POST, as one message in each room, stored once per room. */
    @Test
    fun pickedImageIsSentOnceToEachRoom() {
        val home = liveListChat("Turno E")
        val chat = home.get().shown() as BroadcastFragment
        // Opens the option sheet; its view is waited for before the image option is clicked.
        chat.openBottomSheetDialog()
        Linq.idleUntil(what = "option sheet") { chat.childFragmentManager.findFragmentByTag("ChatOptions")?.view != null }
        chat.childFragmentManager.findFragmentByTag("ChatOptions")!!.requireView().findViewById<View>(R.id.image_option).performClick()
        val pick = shadowOf(home.get()).nextStartedActivityForResult
        val picked = File(Linq.app.cacheDir, "pista.png").apply { writeBytes(Seed.png()) }
        shadowOf(home.get()).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // The media screen is built from the intent started after the pick result, then its
        // message is typed and sent.
        val media = Robolectric.buildActivity(BroadcastMediaChatActivity::class.java, Linq.nextStarted()).setup()
        (media.view(R.id.message) as EditText).setText("Pista 2 libre")
        media.view(R.id.send).performClick()

        reachesBothRooms("Pista 2 libre")
        // Waits a further second while idling, so a second POST or extra messages would be
        // counted.
        val settled = System.currentTimeMillis() + 1000
        Linq.idleUntil { System.currentTimeMillis() > settled }
        // One POST carries the image to both rooms.
        assertEquals(1, store.requests.count { it.name == "POST /diffusion/message" && it.body.toString().contains("Pista 2 libre") })
        assertEquals(2, store.find("messages") { it.s("text") == "Pista 2 libre" }.size)
        // storedRooms gives one entry per local row, so the sorted lists match only with exactly
        // one row for each room.
        assertEquals(listOf(flightRoom, opsRoom).sorted(), storedRooms("Pista 2 libre").sorted())
    }

    @Test
    fun renamingAndDroppingARoomUpdateBothSides() {
        val home = Linq.home("luis")
        Linq.tapRow(newList(home, "Turno C"), "Turno C")
        Linq.idleUntil(what = "broadcast chat") { home.get().shown() is BroadcastFragment }
        (home.view(R.id.title_broadcast).parent as View).performClick()
        Linq.idleUntil(what = "options") { home.get().shown() is BroadcastOptionsFragment }
        val form = home.get().shown()!!.requireView() as ViewGroup
        (form.getChildAt(0) as EditText).setText("Turno C noche")
        // Tapping the ops room, already chosen, takes it off the list.
        Linq.tapRow(form.findViewById(R.id.recyclerView), "Operaciones MEX")
        home.view(R.id.create).performClick()

        // Waits until the renamed list is linked to the flight room alone.
        Linq.idleUntil(what = "rooms updated") { diffusionRooms(diffusion("Turno C noche")?.s("_id")) == setOf(flightRoom) }
        Linq.idleUntil(what = "local rows") {
            // The local rows must carry the new name and roomsIds equal to the flight room only.
            runBlocking { broadcasts.getBroadcastSync() }.any { it.name == "Turno C noche" && it.roomsIds == listOf(flightRoom) }
        }
    }

    @Test
    fun renamingAloneKeepsTheRooms() {
        val home = Linq.home("luis")
        Linq.tapRow(newList(home, "Turno D"), "Turno D")
        Linq.idleUntil(what = "broadcast chat") { home.get().shown() is BroadcastFragment }
        (home.view(R.id.title_broadcast).parent as View).performClick()
        Linq.idleUntil(what = "options") { home.get().shown() is BroadcastOptionsFragment }
        ((home.get().shown()!!.requireView() as ViewGroup).getChildAt(0) as EditText).setText("Turno D tarde")
        home.view(R.id.create).performClick()

        Linq.idleUntil(what = "renamed") { diffusion("Turno D tarde") != null }
        // Both rooms are still linked after the rename.
        assertEquals(setOf(flightRoom, opsRoom), diffusionRooms(diffusion("Turno D tarde")!!.s("_id")))
        Linq.idleUntil(what = "local name") { runBlocking { broadcasts.getBroadcastSync() }.any { it.name == "Turno D tarde" } }
    }
}
