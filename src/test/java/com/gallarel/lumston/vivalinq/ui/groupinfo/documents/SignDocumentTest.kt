/*
 * Checks the room's documents list and its signing flow. A second document is added to the seeded
 * flight room, both must be listed, and tapping the first row opens the sign screen. The signature
 * is supplied by answering the activity-for-result that the sign button starts, and the create
 * button then submits it. The test polls the stored seeded document until the user's canSign entry
 * is marked signed with a non-empty sign value, then waits for a sign-document event naming the
 * document.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.documents

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gallarel.lumston.vivalinq.Linq
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.ui.groupinfo.GroupInfo
import com.gallarel.lumston.vivalinq.Linq.shown
import com.gallarel.lumston.vivalinq.ui.groupinfo.GroupInfo.openRow
import com.gallarel.lumston.vivalinq.ui.groupinfo.documents.documentslist.DocumentsListFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Seed
import stubs.backend.StandInBackend

@RunWith(RobolectricTestRunner::class)
class SignDocumentTest {

    @Test
    fun theRoomsDocumentIsListedAndSigningPostsTheSignature() {
        val room = Linq.backend.let { StandInBackend.seeded.flightRoom }
        val doc = StandInBackend.seeded.document
        val ana = Linq.user("ana").get("_id").asString
        Linq.backend.store.addDocument(room.get("_id").asString, "Plan de carga", Seed.pdf("Plan de carga"), listOf(ana), ana)
        val home = GroupInfo.open(room.get("title").asString)
        val list = home.get().openRow(R.id.documents_chat, DocumentsListFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        Linq.idleUntil(what = "the document listed") { GroupInfo.items(list).any { it.contains("Manifiesto") } }
        // every document of the room is listed, not one per room
        Linq.idleUntil(what = "both documents listed") { GroupInfo.items(list).flatten().containsAll(listOf("Manifiesto", "Plan de carga")) }
        // The first row is taken to be the seeded document, because the checks below read that
        // document's canSign entry, not the one added above.
        list.getChildAt(0).performClick()
        Linq.idleUntil(what = "the sign screen") { home.get().shown() is SignDocumentFragment }

        home.get().shown()!!.requireView().findViewById<View>(R.id.sign).performClick()
        val asked = shadowOf(home.get()).nextStartedActivityForResult
        // Answers the pending request with RESULT_OK and PNG bytes under the bitmapBytes extra,
        // which is the image the sign screen receives.
        shadowOf(home.get()).receiveResult(asked.intent, Activity.RESULT_OK, Intent().putExtra("bitmapBytes", Seed.png()))
        home.get().findViewById<View>(R.id.create).performClick()

        // Re-reads the document from the store on every call, so each poll sees the latest canSign
        // array; first throws if the user has no entry in it.
        val entry = { Linq.backend.store.get("documents", doc.get("_id").asString)!!.getAsJsonArray("canSign").map { it.asJsonObject }.first { it.getAsJsonObject("user").get("_id").asString == ana } }
        Linq.idleUntil(what = "the signature posted") { entry().get("signed").asBoolean }
        assertEquals(true, entry().get("sign").asString.isNotEmpty())
        Linq.idleUntil(what = "sign-document emitted") { Linq.backend.store.events.any { it.name == "sign-document" && it.body.toString().contains(doc.get("_id").asString) } }
    }
}
