/*
 * Checks the home chat list against the rooms synced from the backend store. A message saved with
 * a far-future time moves the operations room to the top, where its status icon is checked. The
 * test then filters by title, clears the filter, and long-presses a row to remove it. Rows are
 * told apart only by the text in their flightNumber view.
 */
package com.gallarel.lumston.vivalinq.ui.messages.chatlist

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.gallarel.lumston.vivalinq.Linq
import com.gallarel.lumston.vivalinq.Linq.view
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.Message
import com.gallarel.lumston.vivalinq.data.repositories.local.MessageRepository
import com.mikepenz.iconics.IconicsDrawable
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import stubs.backend.StandInBackend

/** The synced rooms, newest first; the search filters by title; a long press deletes a room locally; icons. */
@RunWith(RobolectricTestRunner::class)
class ChatsListTest {

    @Test
    fun syncedRoomsShowNewestFirstFilterAndDelete() {
        val home = Linq.home()
        val list = home.view(R.id.recyclerView) as RecyclerView
        // At least three synced rooms must show before the order can be tested.
        Linq.idleUntil(what = "chats") { Linq.rows(list).size >= 3 }
        val ops = StandInBackend.seeded.opsRoom
        // a message of now in the operations room puts it first
        runBlocking {
            // A createdAt far in the future is newer than any seeded message, and seen = 1 keeps
            // the message out of the pending count.
            Linq.app.kodein.direct.instance<MessageRepository>().saveMessageAsync(Message(room = ops.get("_id").asString, text = "Ahora",
                createdAt = "2099-01-01T00:00:00.000", createdBy = Linq.user("ana").get("_id").asString, seen = 1))
        }
        Linq.idleUntil(what = "newest first") { Linq.rows(list).firstOrNull()?.title() == "Operaciones MEX" }
        val icon = Linq.rows(list).first().findViewById<ImageView>(R.id.icon_status).drawable as IconicsDrawable
        // The first row's status drawable is an Iconics drawable whose icon is named "faw_plane".
        assertEquals("faw_plane", icon.icon?.name)

        // "VB12" matches only the flight room's title.
        home.view(R.id.search_et).let { it as EditText }.setText("VB12")
        Linq.idleUntil(what = "filter") { Linq.rows(list).map { it.title() } == listOf("VB1234 MEX-CUN") }
        (home.view(R.id.search_et) as EditText).setText("")
        // Clearing the search brings back the full list.
        Linq.idleUntil(what = "all again") { Linq.rows(list).size >= 3 }

        // A long press removes the row; the KDoc says the delete is local.
        Linq.rows(list).first { it.title() == "Operaciones MEX" }.performLongClick()
        Linq.idleUntil(what = "deleted") { Linq.rows(list).none { it.title() == "Operaciones MEX" } }
    }

    private fun View.title() = findViewById<TextView>(R.id.flightNumber).text.toString()
}
