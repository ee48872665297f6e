/*
 * Helpers for the group info tests, followed by two tests. GroupInfo.open signs in and starts the
 * ChatService that home queued. It lays out the chat list until a row with the title appears and
 * taps it, then waits for ChatFragment. After running the inChat hook, it taps the parent of the
 * chat title and waits for GroupInfoFragment. openRow, layout, items and findViewsById are view
 * helpers that the tests use. One test checks that the flight document row starts the PDF signer
 * with the report type and the chat. The other renames the operations room and checks both the
 * server and the local copy.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.gallarel.lumston.vivalinq.Linq
import com.gallarel.lumston.vivalinq.Linq.shown
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import com.gallarel.lumston.vivalinq.services.ChatService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import stubs.backend.StandInBackend

/** What the group info tests share: home, the room tapped in the chat list, then the chat's title in the toolbar. */
object GroupInfo {
    /** Opens [title]'s chat from the chat list and its group info from the toolbar title. */
    fun open(title: String, user: String = "ana", inChat: (HomeActivity) -> Unit = {}): ActivityController<HomeActivity> {
        val home = Linq.home(user)
        // the host's part: the service that home starts runs, as on a phone
        generateSequence { org.robolectric.Shadows.shadowOf(Linq.app).nextStartedService }
            .firstOrNull { it.component?.className == ChatService::class.java.name }
            ?.let { org.robolectric.Robolectric.buildService(ChatService::class.java, it).create().startCommand(0, 1) }
        val list = home.get().findViewById<RecyclerView>(R.id.recyclerView)
        var item: View? = null
        Linq.idleUntil(what = "$title in the chat list") {
            // The list is measured and laid out on every poll so its rows are bound before their
            // texts are read.
            layout(list)
            item = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { v -> Linq.texts(v).contains(title) }
            item != null
        }
        item!!.performClick()
        Linq.idleUntil(what = "chat") { home.get().shown()?.javaClass?.simpleName == "ChatFragment" }
        inChat(home.get())
        (home.get().findViewById<View>(R.id.title_chat).parent as View).performClick()
        Linq.idleUntil(what = "group info") { home.get().shown() is GroupInfoFragment }
        return home
    }

    /** Taps the group info row [id] and waits for the fragment it leads to. */
    fun HomeActivity.openRow(id: Int, fragment: Class<*>): Fragment {
        findViewById<View>(id).performClick()
        // Passes once the shown fragment is an instance of the given class.
        Linq.idleUntil(what = fragment.simpleName) { fragment.isInstance(shown()) }
        return shown()!!
    }

    /** Lays the whole screen of [v] out, as a phone's frame would. */
    fun layout(v: View) {
        val root = v.rootView
        // An exact 1080 by 4000 frame; the tall height lets more list rows be laid out at once.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 4000)
    }

    /** Lays [list] out and gives the texts of its items. */
    fun items(list: RecyclerView): List<List<String>> {
        layout(list)
        // Only rows that exist as children after layout are included, each as the list of its
        // texts.
        return (0 until list.childCount).map { Linq.texts(list.getChildAt(it)) }
    }

    /** The views under this one with [id]. */
    fun View.findViewsById(id: Int): List<View> = (if (this.id == id) listOf(this) else emptyList()) +
        ((this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).findViewsById(id) } } ?: emptyList())
}

@RunWith(RobolectricTestRunner::class)
class GroupInfoTest {
    /**
     * Linq.backend is read before the seeded operations room is taken.
     */
    private val room get() = Linq.backend.let { StandInBackend.seeded.opsRoom }

    @Test
    fun flightDocumentRowStartsThePdfSigner() {
        val home = GroupInfo.open(Linq.backend.let { StandInBackend.seeded.flightRoom }.get("title").asString)
        home.get().findViewById<View>(R.id.opticlimb).performClick()
        val started = org.robolectric.Shadows.shadowOf(home.get()).nextStartedActivity
        assertEquals(com.gallarel.lumston.pdfsigner.MainActivity::class.java.name, started.component?.className)
        // The signer must receive "ofp" as its report type and the flight room as its chat.
        assertEquals("ofp", started.getStringExtra("reportType"))
        assertEquals(StandInBackend.seeded.flightRoom.get("_id").asString,
            started.getParcelableExtra<com.gallarel.lumston.vivalinq.models.Chat>("chat")!!._id)
    }

    @Test
    fun editingTheNameUpdatesTheServerAndTheLocalRoom() {
        val home = GroupInfo.open(room.get("title").asString)
        val name = home.get().findViewById<EditText>(R.id.chatname1)
        assertEquals(room.get("title").asString, name.text.toString())
        // The first editName tap comes before the text change and the second comes after it.
        home.get().findViewById<View>(R.id.editName).performClick()
        name.setText("Operaciones MEX T2")
        home.get().findViewById<View>(R.id.editName).performClick()

        val id = room.get("_id").asString
        val rooms: RoomsLRepository = Linq.app.kodein.direct.instance()
        Linq.idleUntil(what = "the local room renamed") { runBlocking { rooms.getRoom(id).title } == "Operaciones MEX T2" }
        assertEquals("Operaciones MEX T2", Linq.backend.store.room(id)!!.get("title").asString)
        // The description must survive the rename unchanged.
        assertEquals("Coordinación de plataforma", runBlocking { rooms.getRoom(id).description })
    }
}
