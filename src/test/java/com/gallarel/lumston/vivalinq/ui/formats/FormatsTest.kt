package com.gallarel.lumston.vivalinq.ui.formats

import com.gallarel.lumston.vivalinq.Linq
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.AppDatabase
import com.gallarel.lumston.vivalinq.ui.groupinfo.stages.FlightProcess
import com.gallarel.lumston.vivalinq.ui.groupinfo.stages.FlightProcess.answerInput
import com.gallarel.lumston.vivalinq.ui.groupinfo.stages.FlightProcess.shown
import com.gallarel.lumston.vivalinq.ui.groupinfo.stages.FlightProcess.tap
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import stubs.backend.StandInBackend

@RunWith(RobolectricTestRunner::class)
class FormatsTest {

    private val store get() = StandInBackend.shared().store
    private val db: AppDatabase get() = Linq.app.kodein.direct.instance()

    /**
     * Empty until the first test assigns it; with it empty, arrivalFormat matches no format and
     * its first() throws.
     */
    private var process = ""
    /**
     * The store is queried on each call, so status reads after sending see fresh data.
     */
    private fun arrivalFormat() = store.find("formats") { it.get("formatName")?.asString == "Checklist de llegada" && it.get("process")?.asString == process }.first()

    /** The stage's pending tab lists its format; answers typed, ticked and chosen go by socket and are marked sent; finishing marks it done. */
    @Test
    fun pendingFormatIsFilledByTheSocketAndFinished() {
        val (home, p) = FlightProcess.open("XA-FRM")
        process = p
        // the host's part: the live service the home screen starts runs, with its socket
        org.robolectric.Robolectric.buildService(com.gallarel.lumston.vivalinq.services.ChatService::class.java).create().startCommand(0, 1)
        Linq.idleUntil(what = "socket connected") { com.gallarel.lumston.vivalinq.services.ChatService.socket?.connected() == true }
        home.tap("Llegada")
        Linq.idleUntil(what = "the pending tab") { home.shown("Checklist de llegada") != null }
        // The pending tab must list the format exactly once.
        assertEquals(1, Linq.textViews(home.get().window.decorView).count { it.isShown && it.text.toString() == "Checklist de llegada" })
        home.tap("Checklist de llegada")
        Linq.idleUntil(what = "the page's questions") { home.shown("Observaciones") != null }
        home.answerInput("Sin novedad")

        val question = store.find("questions") { it.get("name")?.asString == "Observaciones" && it.get("formatId")?.asString == arrivalFormat().get("_id").asString }.first()
        // A JSON null is skipped by takeIf, because asString on it would throw.
        Linq.idleUntil(what = "answer stored") { question.get("answer")?.takeIf { !it.isJsonNull }?.asString == "Sin novedad" }
        Linq.idleUntil(what = "answer marked sent") { runBlocking { db.getFormatQuestionDao().getQuestion(question.get("_id").asString).sent } }

        // a check: ticking it sends "true"
        var c: android.view.View? = home.shown("Puertas abiertas")
        // Climbs from the "Puertas abiertas" label to the Component that holds its check box,
        // which fails if none is found.
        while (c !is Component) c = c!!.parent as android.view.View
        c.findViewById<android.widget.CheckBox>(R.id.check).performClick()
        val doors = store.find("questions") { it.get("name")?.asString == "Puertas abiertas" && it.get("formatId")?.asString == arrivalFormat().get("_id").asString }.first()
        Linq.idleUntil(what = "check answer stored") { doors.get("answer")?.takeIf { !it.isJsonNull }?.asString == "true" }

        // a multiple option: ticking one option sends it
        val option = Linq.textViews(home.get().window.decorView).first { it.isShown && it.text.toString() == "Combustible" }
        (option.parent as android.view.View).findViewById<android.widget.CheckBox>(R.id.check).performClick()
        // Question lookups match both the question name and the id of the arrival format found
        // above.
        val services = store.find("questions") { it.get("name")?.asString == "Servicios" && it.get("formatId")?.asString == arrivalFormat().get("_id").asString }.first()
        Linq.idleUntil(what = "option answer stored") { services.get("answer")?.takeIf { !it.isJsonNull }?.asString == "Combustible" }

        home.get().findViewById<android.view.View>(R.id.btnSend).performClick()
        // Status 2 marks a format as finished.
        Linq.idleUntil(what = "format finished") { arrivalFormat().get("status").asInt == 2 }
        Linq.idleUntil(what = "format-done sent") { store.events.any { it.name == "format-done" } }
        Linq.idleUntil(what = "local format done") { runBlocking { db.getFormatDao().getFormatNullable(arrivalFormat().get("_id").asString)?.status == 2 } }
        assertTrue(store.events.any { it.name == "format-done" && it.body.toString().contains(arrivalFormat().get("_id").asString) })
        // back on the stage's tabs, the finished tab lists it
        Linq.idleUntil(what = "back on the stage's tabs") { Linq.nav(home).currentDestination?.id == R.id.formatFlightTabsFragment &&
            (home.get().findViewById<android.view.ViewGroup>(R.id.tabs)?.getChildAt(0) as? android.view.ViewGroup)?.childCount == 2 }
        (home.get().findViewById<android.view.ViewGroup>(R.id.tabs).getChildAt(0) as android.view.ViewGroup).getChildAt(1).performClick()
        Linq.idleUntil(what = "the finished tab lists it") { home.shown("Checklist de llegada") != null }
    }

    /** A required question left empty stops the send, also on the page restored after a recreation; the format stays open on the stand-in. */
    @Test
    fun requiredQuestionLeftEmptyStopsTheSend() {
        // One TEXT question, marked required and left empty, is enough to block sending.
        store.addProcessTemplate("Pernocta", "Hangar", listOf("Revisión" to listOf("Bitácora" to listOf(
            stubs.backend.obj("name" to "Estado del tren", "question" to "Estado del tren", "typeKey" to "TEXT", "isRequired" to true)))))
        val (home, p) = FlightProcess.open("H-7", "Hangar")
        home.tap("Revisión")
        home.tap("Bitácora")
        Linq.idleUntil(what = "the page's questions") { home.shown("Estado del tren") != null }
        home.get().findViewById<android.view.View>(R.id.btnSend).performClick()
        // The toast text is compared exactly, so any change to the message must also be made here.
        assertEquals("Faltan preguntas por contestar que son requeridas", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        home.recreate()
        // After recreation, the test waits until the page and its tabs are restored before tapping
        // send again.
        Linq.idleUntil(what = "the restored page and its tabs") { home.shown("Estado del tren") != null && home.get().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs).tabCount > 0 }
        // The toast record is cleared so the next assertion cannot pass on the toast from before
        // the recreation.
        org.robolectric.shadows.ShadowToast.reset()
        home.get().findViewById<android.view.View>(R.id.btnSend).performClick()
        assertEquals("Faltan preguntas por contestar que son requeridas", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals(0, store.find("formats") { it.get("process")?.asString == p }.first().get("status").asInt)
    }

    /** A format left half answered (status 1) is not finished when the service connects. */
    @Test
    fun formatInProgressIsNotFinishedOnConnect() {
        val room = Linq.backend.let { StandInBackend.seeded }.flightRoom.get("_id").asString
        val p = store.startProcess(room, Linq.user("ana").get("_id").asString, "Matrícula", "XA-PRG").get("_id").asString
        // The format is put back in the store at status 1 before home opens, so the app sees it
        // half answered.
        val format = store.find("formats") { it.get("process")?.asString == p }.first().apply { addProperty("status", 1); store.put("formats", this) }
        Linq.home()
        Linq.chatService()
        val connected = System.currentTimeMillis()
        // Waits more than two seconds of wall-clock time after connecting, so any finishing on
        // connect has time to happen.
        Linq.idleUntil { System.currentTimeMillis() - connected > 2000 }
        assertEquals(1, store.get("formats", format.get("_id").asString)!!.get("status").asInt)
        // No format-answered PUT may have been recorded either.
        assertTrue(store.requests.none { it.name.startsWith("PUT /room-stage-formats/format-answered") })
    }
}
