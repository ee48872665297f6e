package com.gallarel.lumston.vivalinq.ui.groupinfo.allmedia

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.gallarel.lumston.vivalinq.Linq
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.ui.groupinfo.GroupInfo
import com.gallarel.lumston.vivalinq.ui.groupinfo.GroupInfo.openRow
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
        val home = GroupInfo.open(room.get("title").asString)
        val media = home.get().openRow(R.id.media_chat, AllMediaFragment::class.java).requireView()
        val pager = media.findViewById<ViewPager>(R.id.viewPager)

        Linq.idleUntil(what = "the image") { GroupInfo.items(media.findViewById(R.id.recyclerViewMedia)).size == 1 }
        pager.currentItem = 1
        Linq.idleUntil(what = "the link") { media.findViewById<RecyclerView>(R.id.recyclerViewLinks)?.let { l ->
            GroupInfo.items(l).any { it.any { t -> t.contains("https://linq.example/manual") } } } == true }
        pager.currentItem = 2
        val docs = { media.findViewById<RecyclerView>(R.id.recyclerViewDocs) }
        Linq.idleUntil(what = "the document") { docs()?.let { d -> GroupInfo.items(d).any { it.contains("Manifiesto.pdf") } } == true }

        docs()!!.getChildAt(0).performClick()
        var opened: Intent? = null
        Linq.idleUntil(what = "the downloaded document opened") { opened = shadowOf(home.get()).nextStartedActivity; opened != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertTrue(java.io.File(opened!!.data!!.path!!).length() > 0)
    }
}
