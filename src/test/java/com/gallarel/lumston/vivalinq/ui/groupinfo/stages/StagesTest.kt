package com.gallarel.lumston.vivalinq.ui.groupinfo.stages

import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.ui.groupinfo.stages.FlightProcess.answerInput
import com.gallarel.lumston.vivalinq.ui.groupinfo.stages.FlightProcess.nav
import com.gallarel.lumston.vivalinq.ui.groupinfo.stages.FlightProcess.shown
import com.gallarel.lumston.vivalinq.ui.groupinfo.stages.FlightProcess.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import android.widget.EditText
import com.gallarel.lumston.vivalinq.Linq
import com.gallarel.lumston.vivalinq.Linq.view
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import kotlinx.coroutines.runBlocking
import org.kodein.di.direct
import org.kodein.di.generic.instance
import stubs.backend.StandInBackend
import stubs.backend.obj
import stubs.backend.s

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "h2000dp") // the rooms of a run pile up in the list: all rows on screen
class StagesTest {

    /** The process shows its stages; the second stage stays locked while the first is open, the first opens, and recreated it still lists its format. */
    @Test
    fun processShowsItsStagesAndALockedStageStaysClosed() {
        val (home, _) = FlightProcess.open("XA-STG")
        assertNotNull(home.shown("Llegada"))
        home.tap("Salida")
        assertEquals("Debes contestar las etapas anteriores", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.processStageFragment, home.nav().currentDestination?.id)
        home.tap("Llegada")
        assertEquals(R.id.formatFlightTabsFragment, home.nav().currentDestination?.id)
        home.recreate()
        Linq.idleUntil(what = "the restored pending tab") { home.shown("Checklist de llegada") != null }
    }

    /**
     * In a process-by-record room with its own key field and template, a new process by its key value is created on
     * the stand-in with that template's stages; its first format opens with its question, which is answered, and is finished.
     */
    @Test
    fun newProcessByRecordIsCreatedWithItsStages() {
        val store = StandInBackend.shared().store
        val ana = Linq.user("ana").s("_id")!!
        val room = store.addRoom("Registro de equipos", ana, listOf(Linq.user("luis").s("_id")!!), "PROCESS_BY_RECORD")
        store.addMessage(room.s("_id")!!, ana, "Registro abierto")
        store.put("keyFields", obj("room" to room.s("_id"), "name" to "Folio", "keyboardType" to "TEXT"))
        // a stage's format is finished against the room's flight operation
        store.addFlight(room.s("_id")!!, 4321, "MEX", "GDL", "2026-12-17T18:00:00.000Z", "2026-12-17T19:30:00.000Z", "XA-VBD")
        store.addProcessTemplate("Equipos", "Folio", listOf(
            "Recepción" to listOf("Entrada de equipo" to listOf(obj("name" to "Estado del equipo", "question" to "Estado del equipo", "typeKey" to "TEXT", "isRequired" to true))),
            "Despegue" to listOf("Salida de equipo" to listOf(obj("name" to "Destino", "question" to "Destino", "typeKey" to "TEXT")))))
        val home = processesOf("Registro de equipos")
        newProcess(home, "Folio", "XA-NEW")

        Linq.idleUntil(what = "process created") { store.find("processes") { it.s("room") == room.s("_id") && it.s("value") == "XA-NEW" }.isNotEmpty() }
        val process = store.find("processes") { it.s("room") == room.s("_id") }.first().s("_id")!!
        val db: com.gallarel.lumston.vivalinq.data.db.AppDatabase = Linq.app.kodein.direct.instance()
        Linq.idleUntil(what = "process stored") { runBlocking { db.getProcessDao().getProcessesSync(room.s("_id")!!).any { it._id == process } } }
        home.tap("XA-NEW")
        Linq.idleUntil(what = "its stages") { home.shown("Despegue") != null }
        assertNull(home.shown("Llegada"))
        home.tap("Recepción")
        assertEquals(R.id.formatFlightTabsFragment, home.nav().currentDestination?.id)
        home.tap("Entrada de equipo")
        Linq.idleUntil(what = "the format's question") { home.shown("Estado del equipo") != null }
        home.answerInput("Sin golpes")
        val format = store.find("formats") { it.s("process") == process && it.s("formatName") == "Entrada de equipo" }.single()
        Linq.idleUntil(what = "answer stored") { store.questions(format.s("_id")).single().s("answer") == "Sin golpes" }
        home.view(R.id.btnSend).performClick()
        Linq.idleUntil(what = "format finished") { format.s("status") == "2" }
    }

    /**
     * A process's extra values are not room fields. With a synced process that has one, and then with one made here,
     * New process shows the key field and the room's own extra field only, each with its label; each process is listed
     * with its own value under the field's name.
     */
    @Test
    fun newProcessShowsTheRoomsOwnExtraFieldsOnly() {
        val store = StandInBackend.shared().store
        val ana = Linq.user("ana").s("_id")!!
        val room = store.addRoom("Pernocta", ana, listOf(Linq.user("luis").s("_id")!!), "PROCESS_BY_RECORD").s("_id")!!
        store.addMessage(room, ana, "Pernocta abierta")
        val key = store.put("keyFields", obj("room" to room, "name" to "Folio de pista", "keyboardType" to "TEXT"))
        val field = store.put("extraFields", obj("room" to room, "name" to "Posición de pernocta"))
        store.addProcessTemplate("Pernocta", "Folio de pista", listOf("Llegada" to listOf("Calzos" to listOf(obj("name" to "Hora", "question" to "Hora", "typeKey" to "TEXT")))))
        store.startProcess(room, ana, key.s("_id"), "FP-0917", listOf(obj("extraProcessField" to field.s("_id"), "value" to "Remota 12")))
        val home = processesOf("Pernocta")
        Linq.idleUntil(what = "the synced process") { home.shown("Posición de pernocta: Remota 12") != null }
        newProcess(home, "Folio de pista", "FP-0918", "Remota 14")
        Linq.idleUntil(what = "the new process listed") { home.shown("Posición de pernocta: Remota 14") != null }
        assertNull(home.shown("null"))
        home.view(R.id.btnNewProcess).performClick()
        Linq.idleUntil(what = "the form") { home.shown("Folio de pista") != null }
        assertNotNull(home.shown("Posición de pernocta"))
        assertEquals(2, inputs(home).size)
    }

    private fun inputs(home: ActivityController<HomeActivity>) =
        Linq.textViews(home.get().window.decorView).filter { it is EditText && it.id == R.id.answer_txt && it.isShown }

    /** Signs in, opens the room [title] and its processes, as the user goes: chat, group info, processes. */
    private fun processesOf(title: String) = Linq.home().also { home ->
        Linq.chatService()
        home.tap(title)
        Linq.idleUntil(what = "chat open") { home.get().chat?.title == title }
        home.nav().navigate(R.id.action_chatFragment_to_groupInfoFragment, android.os.Bundle().apply { putParcelable("chat", home.get().chat) })
        Linq.idleUntil { home.view(R.id.stages_chat) != null }
        home.view(R.id.stages_chat).performClick()
        Linq.idleUntil { home.view(R.id.btnNewProcess)?.isShown == true }
    }

    /** New process: types [value] into the key field [key] and [extras] into the extra fields, in order, and creates it. */
    private fun newProcess(home: ActivityController<HomeActivity>, key: String, value: String, vararg extras: String) {
        home.view(R.id.btnNewProcess).performClick()
        Linq.idleUntil(what = "key field") { home.shown(key) != null }
        inputs(home).zip(listOf(value, *extras)).forEach { (input, text) -> input.setText(text) }
        home.view(R.id.create).performClick()
    }
}
