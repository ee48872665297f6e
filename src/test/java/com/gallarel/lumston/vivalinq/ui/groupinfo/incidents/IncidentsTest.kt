/*
 * Exercises the incidents and delays screen of the seeded flight room. Records are written
 * straight into the backend store, and a different seeded user then opens the screen through the
 * chat service and group info. Each test reads rows out of the lists inside the ViewPager2 pages.
 * The helpers read the store and seeded room id through getters evaluated on each use. The tests
 * cover listing an incident and viewing its images, creating an incident that is refused until it
 * has a comment, creating a delay, and solving two incidents at once. Each test checks the stored
 * record and, where it applies, the emitted event.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.incidents

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.gallarel.lumston.vivalinq.Linq
import com.gallarel.lumston.vivalinq.Linq.shown
import com.gallarel.lumston.vivalinq.Linq.hasText
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident.incidentinfo.IncidentInfoFragment
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import stubs.backend.Seed
import stubs.backend.StandInBackend
import stubs.backend.arr
import stubs.backend.obj
import stubs.backend.s

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // tall enough for every row of the lists
class IncidentsTest {

    /**
     * Getters rather than stored values, so each access reads the backend as it is at that moment.
     */
    private val store get() = Linq.backend.store
    private val flight get() = StandInBackend.seeded.flightRoom.s("_id")!!
    private fun id(user: String) = Linq.user(user).s("_id")!!

    /** An open incident of the flight room with [images] images, stored on the backend before the sync. */
    private fun incident(comment: String, images: Int = 0) = store.put("incidents", obj("room" to flight, "comment" to comment,
        "incidenceType" to store.all("incidentTypes").first().s("_id"), "incidence" to store.all("incidentTypes").first().s("_id"),
        "createdBy" to id("ana"), "done" to false, "createdAt" to "2026-12-17T07:00:00.000Z",
        "files" to arr((1..images).map { store.addFile(flight, "maleta$it.png", "image/png", Seed.png(), id("ana")) })))

    /**
     * Starts the chat service before opening group info, and returns only once navigation reaches
     * the incidents destination, so callers can read the page at once.
     */
    private fun openIncidents() = Linq.home("luis").also { home ->
        Linq.chatService()
        Linq.groupInfo(home, StandInBackend.seeded.flightRoom.s("title")!!)
        home.get().findViewById<View>(R.id.incidents_chat).performClick()
        Linq.idleUntil(what = "incidents") { Linq.nav(home).currentDestination?.id == R.id.incidentsDelaysFragment }
    }

    /**
     * Re-read on each call because navigation swaps the shown fragment and with it the view.
     */
    private fun page(home: ActivityController<HomeActivity>) = home.get().shown()!!.requireView()

    /** The row showing [text] in the lists of the pager's pages. */
    private fun row(root: View, text: String): View? {
        val pager = root.findViewById<ViewPager2>(R.id.viewPager)
        val lists = ArrayList<RecyclerView>()
        // Collects every RecyclerView under the pager except its first child, which in ViewPager2
        // is the pager's own internal RecyclerView, so only the pages' lists remain.
        fun walk(v: View) { if (v is RecyclerView && v !== pager.getChildAt(0)) lists.add(v); if (v is android.view.ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) } }
        walk(pager)
        // Only attached children of each list are searched, so a row is found only after it has
        // been laid out; the tall screen qualifier keeps all rows attached.
        return lists.flatMap { l -> (0 until l.childCount).map { l.getChildAt(it) } }.firstOrNull { it.hasText(text) }
    }

    /** Synced incidents and delays show on their pages; an incident's info shows its images. */
    @Test
    fun incidentsAndDelays() {
        // Stores two PNG files, maleta1.png and maleta2.png, for the room and references them from
        // the incident; the default of 0 images gives the empty range 1..0 and no files, and both
        // incidenceType and incidence take the first stored type.
        incident("Puerta de bodega golpeada", images = 2)
        store.put("delays", obj("room" to flight, "comment" to "Espera de tripulación", "delayCode" to store.all("delayCodes").first().s("_id"), "time" to 20, "createdBy" to id("ana")))
        val home = openIncidents()
        Linq.idleUntil(what = "incident row") { row(page(home), "Puerta de bodega golpeada") != null }
        // Tab 1 holds the delays; tab 0 is selected again afterwards so the incident row is back
        // on screen before it is tapped.
        page(home).findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        Linq.idleUntil(what = "delay row") { row(page(home), "Espera de tripulación") != null }
        page(home).findViewById<TabLayout>(R.id.tabs).getTabAt(0)!!.select()
        Linq.idleUntil(what = "incident row again") { row(page(home), "Puerta de bodega golpeada") != null }
        row(page(home), "Puerta de bodega golpeada")!!.performClick()
        Linq.idleUntil(what = "incident info") { Linq.nav(home).currentDestination?.id == R.id.incidentInfoFragment }
        // The shown fragment's view can be null while it is being created, so a null view counts
        // as not ready and the wait retries.
        Linq.idleUntil(what = "its images") { home.get().shown()!!.view?.let { it.hasText("Puerta de bodega golpeada") && it.findViewById<View>(R.id.imagesContainer).visibility == View.VISIBLE } == true }
        assertEquals(2, (home.get().shown()!! as IncidentInfoFragment).incident?.files?.size)
    }

    /** A new incident with two images reaches the backend with both and is emitted; without its comment it is refused. */
    @Test
    fun newIncident() {
        val home = openIncidents()
        page(home).findViewById<View>(R.id.btn_new_incident).performClick()
        Linq.idleUntil(what = "new incident") { Linq.nav(home).currentDestination?.id == R.id.newIncidentFragment }
        val v = page(home)
        // Elvis binds tighter than the comparison, so a missing adapter counts as zero items and
        // the wait continues.
        Linq.idleUntil(what = "incident types") { v.findViewById<Spinner>(R.id.incidentType).adapter?.count ?: 0 > 0 }
        // Position 1 is checked below against the second stored incident type, so the spinner must
        // list types in store order with no entry before them.
        v.findViewById<Spinner>(R.id.incidentType).setSelection(1)
        v.findViewById<View>(R.id.layout_select_image).performClick()
        Linq.pickImages(home, "golpe1.png", "golpe2.png")
        // Counts POSTs before the first submit so the refusal can be checked as no new request.
        val before = store.requests.count { it.name == "POST /incidence" }
        home.get().onDone()
        Linq.idleUntil(200) { true }
        // With no notes entered, no POST may have been sent, and navigation must stay on the new
        // incident screen.
        assertEquals("refused without its comment", before, store.requests.count { it.name == "POST /incidence" })
        assertEquals(R.id.newIncidentFragment, Linq.nav(home).currentDestination?.id)
        v.findViewById<EditText>(R.id.notes).setText("Golpe en la puerta trasera")
        home.get().onDone()
        Linq.idleUntil(what = "incident on the backend") { store.all("incidents").any { it.s("comment") == "Golpe en la puerta trasera" } }
        val sent = store.all("incidents").first { it.s("comment") == "Golpe en la puerta trasera" }
        // Two ids, one for each image picked above.
        assertEquals(2, sent.getAsJsonArray("filesIds").size())
        assertEquals(store.all("incidentTypes")[1].s("_id"), sent.s("incidence"))
        Linq.idleUntil(what = "incidence event") { store.events.any { it.name == "incidence" && it.body.toString().contains(sent.s("_id")!!) } }
    }

    /** A new delay with its code reaches the backend. */
    @Test
    fun newDelay() {
        val home = openIncidents()
        page(home).findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        // The same new button opens a delay instead of an incident only once the pager sits on
        // page 1, so the wait settles the page before the tap.
        Linq.idleUntil(what = "delays page") { page(home).findViewById<ViewPager2>(R.id.viewPager).currentItem == 1 }
        page(home).findViewById<View>(R.id.btn_new_incident).performClick()
        Linq.idleUntil(what = "new delay") { Linq.nav(home).currentDestination?.id == R.id.newDelayFragment }
        val v = page(home)
        Linq.idleUntil(what = "delay codes") { v.findViewById<Spinner>(R.id.delayType).adapter?.count ?: 0 > 0 }
        v.findViewById<Spinner>(R.id.delayType).setSelection(1)
        v.findViewById<EditText>(R.id.duration).setText("25")
        v.findViewById<EditText>(R.id.notes).setText("Combustible tardío")
        home.get().onDone()
        Linq.idleUntil(what = "delay on the backend") { store.all("delays").any { it.s("comment") == "Combustible tardío" } }
        val sent = store.all("delays").first { it.s("comment") == "Combustible tardío" }
        assertEquals(store.all("delayCodes")[1].s("_id"), sent.s("delayCode"))
        // The duration typed as 25 is read back through s() and compared as a string.
        assertEquals("25", sent.s("time"))
    }

    /** Solving two incidents at once updates both and emits incidence-done for each. */
    @Test
    fun solveTwoIncidents() {
        val a = incident("Carrito sin freno").s("_id")!!
        val b = incident("Escalera con falla").s("_id")!!
        val home = openIncidents()
        Linq.idleUntil(what = "rows") { row(page(home), "Carrito sin freno") != null && row(page(home), "Escalera con falla") != null }
        (home.get().shown()!! as IncidentsDelaysFragment).onMultipleSelection()
        Linq.idleUntil(200) { true }
        listOf("Carrito sin freno", "Escalera con falla").forEach { row(page(home), it)!!.findViewById<View>(R.id.checkSelect).performClick() }
        page(home).findViewById<View>(R.id.resolveMany).performClick()
        // The solve sheet sits two fragment managers down, as a child of one of the shown
        // fragment's children, so both levels are flattened.
        val frags = { home.get().shown()!!.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments } }
        Linq.idleUntil(what = "solve sheet") { frags().any { it.tag == "IncidentSolve" } }
        val sheet = frags().first { it.tag == "IncidentSolve" } as DialogFragment
        sheet.requireView().findViewById<View>(R.id.radio_done).performClick()
        sheet.requireView().findViewById<EditText>(R.id.commentary).setText("Reparados")
        sheet.requireView().findViewById<View>(R.id.btnSend).performClick()
        Linq.idleUntil(what = "incidence-done for both") { listOf(a, b).all { id -> store.events.any { it.name == "incidence-done" && it.body.toString().contains(id) } } }
        // done is read through s(), so the stored flag is compared as the string true.
        listOf(a, b).forEach { assertEquals("true", store.get("incidents", it)!!.s("done")) }
    }
}
