/*
 * Drives the room's media screen under Robolectric from start to finish. A link message is added
 * to the seeded flight room, and the room's image is downloaded from inside the chat. The media
 * screen's pager pages are then checked in turn for the image, the link and a document. Clicking
 * the document row must start a view intent, and the document's local file, as recorded by the
 * file repository, must have content. Every wait goes through Linq.idleUntil, so each step runs
 * only once the awaited state holds.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.allmedia

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.gallarel.lumston.vivalinq.Linq
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.ui.groupinfo.GroupInfo
import com.gallarel.lumston.vivalinq.ui.groupinfo.GroupInfo.openRow
import com.gallarel.lumston.vivalinq.ui.groupinfo.GroupInfo.findViewsById
import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import android.view.View
import kotlinx.coroutines.runBlocking
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StandInBackend

@RunWith(RobolectricTestRunner::class)
class AllMediaTest {

    @Test
    fun mediaLinksAndDocumentsOfTheRoomShowAndADocumentIsDownloaded() {
        val room = Linq.backend.let { StandInBackend.seeded.flightRoom }
        val ana = Linq.user("ana").get("_id").asString
        Linq.backend.store.addMessage(room.get("_id").asString, ana, "Manual: https://linq.example/manual")
        // The stored image record is matched by room id and file name, and its id is what the
        // repository is polled with once the chat download has been triggered.
        val image = Linq.backend.store.all("files").first { it.get("room").asString == room.get("_id").asString && it.get("fileName").asString == "puerta.png" }
        val files: FileLRepository = Linq.app.kodein.direct.instance()
        val home = GroupInfo.open(room.get("title").asString) { chat ->
            // the user downloads the image in the chat
            Linq.idleUntil(what = "the image's download button") {
                GroupInfo.layout(chat.findViewById(R.id.nav_host_fragment_container))
                // performClick returns a non-null Boolean, so the condition holds only once a
                // visible download button existed and was clicked, and until then the wait
                // retries.
                chat.findViewById<View>(R.id.nav_host_fragment_container).findViewsById(R.id.download).firstOrNull { it.visibility == View.VISIBLE }?.performClick() != null
            }
            Linq.idleUntil(what = "the image downloaded") { runBlocking { files.getFileSync(image.get("_id").asString)?.localFilePath } != null }
        }
        val media = home.get().openRow(R.id.media_chat, AllMediaFragment::class.java).requireView()
        val pager = media.findViewById<ViewPager>(R.id.viewPager)

        Linq.idleUntil(what = "the image") { GroupInfo.items(media.findViewById(R.id.recyclerViewMedia)).size == 1 }
        pager.currentItem = 1
        // The links list is only looked up after the pager moves to page 1, so a null list counts
        // as not yet shown and the wait goes on.
        Linq.idleUntil(what = "the link") { media.findViewById<RecyclerView>(R.id.recyclerViewLinks)?.let { l ->
            GroupInfo.items(l).any { it.any { t -> t.contains("https://linq.example/manual") } } } == true }
        pager.currentItem = 2
        val docs = { media.findViewById<RecyclerView>(R.id.recyclerViewDocs) }
        Linq.idleUntil(what = "the document") { docs()?.let { d -> GroupInfo.items(d).any { it.contains("Manifiesto.pdf") } } == true }

        docs()!!.getChildAt(0).performClick()
        var opened: Intent? = null
        Linq.idleUntil(what = "the downloaded document opened") { opened = shadowOf(home.get()).nextStartedActivity; opened != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        val pdf = Linq.backend.store.all("files").first { it.get("room").asString == room.get("_id").asString && it.get("fileName").asString == "Manifiesto.pdf" }
        // No explicit download of the pdf happens in this test, so the non-empty local file
        // asserted here must come from clicking its row.
        assertTrue(java.io.File(runBlocking { files.getFileSync(pdf.get("_id").asString) }!!.localFilePath!!).length() > 0)
    }
}
