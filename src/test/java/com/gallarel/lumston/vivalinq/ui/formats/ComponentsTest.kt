package com.gallarel.lumston.vivalinq.ui.formats

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gallarel.lumston.vivalinq.Linq
import com.gallarel.lumston.vivalinq.Linq.shown
import com.gallarel.lumston.vivalinq.Linq.view
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.AppDatabase
import com.gallarel.lumston.vivalinq.ui.extras.SignActivity
import com.gallarel.lumston.vivalinq.ui.groupinfo.documents.SignDocumentFragment
import com.gallarel.lumston.vivalinq.ui.groupinfo.stages.FlightProcess
import com.gallarel.lumston.vivalinq.ui.groupinfo.stages.FlightProcess.shown
import com.gallarel.lumston.vivalinq.ui.groupinfo.stages.FlightProcess.tap
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.backend.Seed
import stubs.backend.StandInBackend
import stubs.backend.obj
import stubs.backend.s
import java.io.File
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class ComponentsTest {

    /**
     * A getter rather than a stored value, so each access asks StandInBackend.shared() again
     * instead of keeping whatever existed when the test class was built.
     */
    private val store get() = StandInBackend.shared().store
    /**
     * Resolved from the Kodein container on each access, like the store above.
     */
    private val db: AppDatabase get() = Linq.app.kodein.direct.instance()

    /**
     * Climbs from the view showing name to its nearest Component ancestor. It ends with an
     * exception if no such view is shown (null) or if the climb reaches a parent that is not a
     * View.
     */
    private fun ActivityController<HomeActivity>.component(name: String): Component {
        var v: View? = shown(name)
        while (v !is Component) v = v!!.parent as View
        return v
    }

    /**
     * T is reified so the is T check works at run time. Only the latest dialog is inspected, so an
     * older dialog of type T under a newer one is never returned.
     */
    private inline fun <reified T> dialog(): T {
        Linq.idleUntil(what = "${T::class.simpleName} shown") { ShadowDialog.getLatestDialog().let { it is T && it.isShowing } }
        return ShadowDialog.getLatestDialog() as T
    }

    /** A date, a date and hour, a range, an image, a signature and a location filled on one page go by socket and are marked sent. */
    @Test
    fun eachComponentTypeIsAnsweredBySocket() {
        // Every question uses the same text for its name and its question, has the given type key
        // and is not required. The extra pairs are spread in after these fields.
        fun q(name: String, type: String, vararg more: Pair<String, Any?>) = obj("name" to name, "question" to name, "typeKey" to type, "isRequired" to false, *more)
        // One stage, "Plataforma", holds one format, "Inspección de rampa", with six questions,
        // one per component type under test.
        store.addProcessTemplate("Rampa", "Posición", listOf("Plataforma" to listOf("Inspección de rampa" to listOf(
            q("Fecha de inspección", "DATE", "showDate" to true), q("Hora de calzos", "DATE_HOUR", "showDate" to true, "showHour" to true),
            q("Estado de la rampa", "RANGE", "rangeSet" to listOf(obj("value" to "1", "text" to "Malo"), obj("value" to "5", "text" to "Bueno"))),
            q("Foto del tren", "IMAGE"), q("Firma del jefe", "SIGN"), q("Ubicación", "UBICATION")))))
        val (home, p) = FlightProcess.open("P-12", "Posición")
        Linq.chatService()
        home.tap("Plataforma")
        home.tap("Inspección de rampa")
        // "Ubicación" is the last of the six questions; once it is shown, the page's questions
        // have rendered.
        Linq.idleUntil(what = "the page's questions") { home.shown("Ubicación") != null }
        val format = store.find("formats") { it.s("process") == p }.first().s("_id")
        // A lambda that queries the store on every call, so each poll sees the latest stored
        // answer.
        val question = { name: String -> store.find("questions") { it.s("formatId") == format && it.s("name") == name }.first() }
        fun answered(name: String, check: (String) -> Boolean) {
            Linq.idleUntil(what = "$name stored") { question(name).s("answer")?.let(check) == true }
            Linq.idleUntil(what = "$name marked sent") { runBlocking { db.getFormatQuestionDao().getQuestion(question(name).s("_id")!!).sent } }
        }

        home.component("Fecha de inspección").findViewById<View>(R.id.date).performClick()
        // DatePicker months count from zero, so updateDate(2026, 11, 17) is 17 December 2026,
        // which is stored as "2026-12-17".
        dialog<DatePickerDialog>().apply { updateDate(2026, 11, 17) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        answered("Fecha de inspección") { it == "2026-12-17" }

        // a date and hour: nothing goes until the time is picked too
        home.component("Hora de calzos").findViewById<View>(R.id.date).performClick()
        dialog<DatePickerDialog>().apply { updateDate(2026, 11, 17) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val hour = dialog<TimePickerDialog>()
        // After the date alone, the component's answer is still null; nothing has been sent yet.
        assertNull(home.component("Hora de calzos").answer.value)
        hour.apply { updateTime(9, 5) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The date 2026-12-17 combined with the picked 9:05 gives "2026-12-17T09:05:00.000".
        answered("Hora de calzos") { it == "2026-12-17T09:05:00.000" }

        // Tapping the option text "Bueno" selects its rangeSet entry, whose value "5" is what gets
        // stored.
        Linq.textViews(home.get().window.decorView).first { it.isShown && it.text.toString() == "Bueno" }.performClick()
        answered("Estado de la rampa") { it == "5" }

        // the image comes back from the picker through HomeActivity's result
        val png = Seed.png()
        home.component("Foto del tren").findViewById<View>(R.id.layout_select_image).performClick()
        // The click must have started an activity for a result; its intent is checked and reused
        // as the request in receiveResult.
        val pick = shadowOf(home.get()).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val photo = File(Linq.app.cacheDir, "tren.png").apply { writeBytes(png) }
        // The picked image comes back as a file Uri in the cache directory, holding the same PNG
        // bytes.
        shadowOf(home.get()).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The MIME decoder accepts Base64 split across lines, and the decoded bytes must equal the
        // PNG written above.
        answered("Foto del tren") { java.util.Base64.getMimeDecoder().decode(it).contentEquals(png) }

        home.component("Firma del jefe").findViewById<View>(R.id.sign).performClick()
        val signing = shadowOf(home.get()).nextStartedActivityForResult
        assertEquals(SignActivity::class.java.name, signing.intent.component!!.className)
        // The signature result carries its image under "bitmapBytes", and the question is then
        // stored with answer type "jpg".
        shadowOf(home.get()).receiveResult(signing.intent, Activity.RESULT_OK, Intent().putExtra("bitmapBytes", png))
        answered("Firma del jefe") { it.isNotEmpty() }
        assertEquals("jpg", question("Firma del jefe").s("answerType"))

        // the location is the device's last known fix
        shadowOf(Linq.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(Linq.app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 19.4361; longitude = -99.0719; time = System.currentTimeMillis() })
        home.component("Ubicación").findViewById<View>(R.id.btn_location).performClick()
        // The answer is the latitude and longitude joined by a comma, as set on the fix above.
        answered("Ubicación") { it == "19.4361,-99.0719" }
    }

    /** A format the backend asks the user to sign opens from its notification; the signature is posted and format-signed emitted. */
    @Test
    fun formatAskedToSignIsSignedFromItsNotification() {
        // Only one NUMBER question is seeded, since this test is about signing, not answering.
        store.addProcessTemplate("Despacho", "Vuelo", listOf("Salida" to listOf("Hoja de despacho" to listOf(
            obj("name" to "Combustible", "question" to "Combustible", "typeKey" to "NUMBER", "isRequired" to false)))))
        val room = Linq.backend.let { StandInBackend.seeded.flightRoom }.s("_id")!!
        val process = store.startProcess(room, Linq.user("ana").s("_id")!!, "Vuelo", "AM-401").s("_id")
        val format = store.find("formats") { it.s("process") == process }.first().s("_id")!!
        val home = Linq.home()
        Linq.chatService()
        // The signature request targets the signed-in user and is made after home and the chat
        // service are running.
        store.askFormatSign(format, Linq.prefs.getString("_id")!!)

        home.view(R.id.notifications).performClick()
        Linq.idleUntil(what = "notifications screen") { home.view(R.id.recyclerViewNotif) != null }
        val list = home.view(R.id.recyclerViewNotif) as RecyclerView
        // A lambda so each poll rereads the list; a row matches when its title equals the
        // notification_trigger_not_title string.
        val row = { Linq.rows(list).firstOrNull { it.findViewById<TextView>(R.id.notification_title).text == Linq.app.getString(R.string.notification_trigger_not_title) } }
        Linq.idleUntil(what = "the notification") { row() != null }
        row()!!.performClick()
        // Both conditions are needed: the sign screen is shown and its sign container is enabled.
        Linq.idleUntil(what = "the sign screen") { home.get().shown() is SignDocumentFragment && home.view(R.id.signContainer).isEnabled }

        home.view(R.id.sign).performClick()
        val asked = shadowOf(home.get()).nextStartedActivityForResult
        // The signing activity is not run; its result is faked with PNG bytes under "bitmapBytes".
        shadowOf(home.get()).receiveResult(asked.intent, Activity.RESULT_OK, Intent().putExtra("bitmapBytes", Seed.png()))
        home.view(R.id.create).performClick()
        Linq.idleUntil(what = "signed on the stand-in") { store.get("formats", format)!!.s("signed") == "true" }
        assertTrue(store.get("formats", format)!!.s("signature")!!.isNotEmpty())
        Linq.idleUntil(what = "format-signed emitted") { store.events.any { it.name == "format-signed" && it.body.toString().contains(format) } }
        Linq.idleUntil(what = "signed locally") { runBlocking { db.getFormatDao().getFormatNullable(format)?.signed == true } }
    }

    /** A time-only answer goes in UTC and shows the time picked, in the device's zone. */
    @Test
    fun timeOnlyAnswerShowsTheTimePicked() {
        val zone = TimeZone.getDefault()
        // The default zone is set so that local time and UTC differ; the finally block restores
        // the previous zone for later tests.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Mexico_City"))
        try {
            store.addProcessTemplate("Rampa", "Turno", listOf("Plataforma" to listOf("Relevo" to listOf(obj("name" to "Hora de relevo",
                "question" to "Hora de relevo", "typeKey" to "HOUR", "isRequired" to false, "showDate" to false, "showHour" to true)))))
            val (home, p) = FlightProcess.open("T-3", "Turno")
            Linq.chatService()
            home.tap("Plataforma")
            home.tap("Relevo")
            Linq.idleUntil(what = "the question") { home.shown("Hora de relevo") != null }
            home.component("Hora de relevo").findViewById<View>(R.id.date).performClick()
            dialog<TimePickerDialog>().apply { updateTime(9, 5) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            val format = store.find("formats") { it.s("process") == p }.first().s("_id")
            // The time 09:05 picked in Mexico City is stored as "15:05:00", six hours later in
            // UTC.
            Linq.idleUntil(what = "answer stored in UTC") { store.find("questions") { it.s("formatId") == format }.first().s("answer") == "15:05:00" }
            Linq.idleUntil(200) { true }
            // The field must show the picked local time again, not the UTC value that was stored.
            assertEquals("09:05:00", home.component("Hora de relevo").findViewById<EditText>(R.id.date).text.toString())
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
