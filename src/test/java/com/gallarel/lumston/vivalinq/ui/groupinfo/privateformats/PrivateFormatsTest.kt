/*
 * Covers private formats of APP rooms. A helper creates a room owned by one seeded user with
 * another as member, stores one-question formats with given statuses, and opens the private
 * formats screen as the second user. One test checks that each format shows only in the tab for
 * its status, and that the selected tab's format is back after the activity is recreated. The
 * other answers the question and checks that the answer reaches the store by REST and is marked
 * sent in the local database. It then sends the format and waits for status 2 both on the backend
 * and locally.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.privateformats

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.gallarel.lumston.vivalinq.Linq
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.AppDatabase
import com.gallarel.lumston.vivalinq.ui.groupinfo.GroupInfo
import com.gallarel.lumston.vivalinq.ui.groupinfo.GroupInfo.openRow
import com.gallarel.lumston.vivalinq.ui.groupinfo.stages.FlightProcess
import com.gallarel.lumston.vivalinq.ui.groupinfo.stages.FlightProcess.shown
import com.gallarel.lumston.vivalinq.ui.groupinfo.stages.FlightProcess.tap
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import stubs.backend.obj

@RunWith(RobolectricTestRunner::class)
class PrivateFormatsTest {

    private val store get() = Linq.backend.store
    /**
     * Resolved from the app's Kodein container on each access.
     */
    private val db: AppDatabase get() = Linq.app.kodein.direct.instance()

    /** An APP room [title] of ana's with luis, holding a one-question format per (name, status); luis opens its private formats. */
    private fun privateFormats(title: String, vararg formats: Pair<String, Int>): ActivityController<HomeActivity> {
        val room = store.addRoom(title, Linq.user("ana").get("_id").asString, listOf(Linq.user("luis").get("_id").asString), "APP").get("_id").asString
        formats.forEach { (name, status) -> store.addPrivateFormat(name, listOf(obj("name" to "Novedades", "question" to "Novedades", "typeKey" to "TEXT")), null, room, status) }
        val home = GroupInfo.open(title, "luis")
        home.get().openRow(R.id.private_formats, PrivateFormatsFragment::class.java)
        return home
    }

    /** Taps the tab at [position] of the shown tabs. */
    private fun ActivityController<HomeActivity>.tab(position: Int) {
        (get().findViewById<ViewGroup>(R.id.tabs).getChildAt(0) as ViewGroup).getChildAt(position).performClick()
        // The tapped view is the tab at that position inside the TabLayout's first child, its tab
        // strip, and the idle lets the selection take effect before the caller checks the screen.
        Linq.idleUntil { true }
    }

    /** An APP room's formats show in the tab of their status: pending (1), new (0), history (2); recreated, the restored tab still lists its format. */
    @Test
    fun formatsShowInTheTabOfTheirStatus() {
        val names = listOf("Ronda pendiente" to 1, "Ronda nueva" to 0, "Ronda cerrada" to 2)
        val home = privateFormats("Rondas de rampa", *names.toTypedArray())
        // Tab t must show names[t]: tab 0 the status 1 format, tab 1 the status 0 format and tab 2
        // the status 2 format.
        listOf(0, 1, 2).forEach { tab ->
            home.tab(tab)
            Linq.idleUntil(what = "${names[tab].first} in tab $tab") { home.shown(names[tab].first) != null }
            // each format once, and only in its tab
            assertEquals(listOf(names[tab].first), Linq.textViews(home.get().window.decorView).filter { it.isShown }.map { it.text.toString() }.filter { t -> names.any { it.first == t } })
        }
        // Tab 2 was the last one selected, so after recreation its history format must show again.
        home.recreate()
        Linq.idleUntil(what = "the restored tab's format") { home.shown(names[2].first) != null }
    }

    /** In an APP room's format an answer goes by REST and is marked sent; send finishes the format there and locally. */
    @Test
    fun answerGoesByRestAndSendFinishesTheFormat() {
        val home = privateFormats("Bitácora de hangar", "Bitácora diaria" to 0)
        // The format has status 0, which the first test places in tab 1.
        home.tab(1)
        home.tap("Bitácora diaria")
        Linq.idleUntil(what = "the page's questions") { home.shown("Novedades") != null }
        val input = Linq.textViews(home.get().window.decorView).first { it is EditText && it.id == R.id.answer_txt && it.isShown } as EditText
        input.setText("Sin novedad")
        var v: View? = input
        // Climbs from the input to its enclosing InputComponent, whose ok_btn submits the answer;
        // if none encloses it, a cast or null error fails the test.
        while (v !is com.gallarel.lumston.vivalinq.ui.formats.components.input.InputComponent) v = v!!.parent as View
        v.findViewById<View>(R.id.ok_btn).performClick()

        val format = store.find("formats") { it.get("formatName")?.asString == "Bitácora diaria" }.first()
        val question = store.questions(format.get("_id").asString).first()
        // A question not yet answered may hold JSON null, which asString cannot read, so it is
        // filtered out first.
        Linq.idleUntil(what = "answer stored") { question.get("answer")?.takeIf { !it.isJsonNull }?.asString == "Sin novedad" }
        Linq.idleUntil(what = "answer marked sent") { runBlocking { db.getFormatQuestionDao().getQuestion(question.get("_id").asString).sent } }
        // Exactly one request to the answer endpoint shows that the answer went by REST once.
        assertEquals(1, store.requests.count { it.name.endsWith("rooms-format/answer") })

        home.get().findViewById<View>(R.id.btnSend).performClick()
        Linq.idleUntil(what = "format finished") { format.get("status").asInt == 2 }
        Linq.idleUntil(what = "local format finished") { runBlocking { db.getFormatDao().getFormatNullable(format.get("_id").asString)?.status == 2 } }
    }
}
