/*
 * Opens each report from the home toolbar menu and checks its table and its search. Each pass
 * picks a menu item and waits for the table to fill. It checks a header cell, the flight number
 * and the seeded registration, and expects one page in the pager. It then searches for text that
 * matches nothing and goes back. The loop relies on each back press removing the table before the
 * next report opens.
 */
package com.gallarel.lumston.vivalinq.ui.affectations

import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TableRow
import androidx.appcompat.widget.Toolbar
import com.gallarel.lumston.vivalinq.Linq
import com.gallarel.lumston.vivalinq.Linq.view
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.components.pager.PagerItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AffectationsFragmentTest {

    @Test
    fun eachReportListsTheFlightPagesAndSearches() {
        val home = Linq.home()
        val flight = stubs.backend.StandInBackend.seeded.flight
        val reg = flight.get("matriculation").asString
        // Pairs each menu item with a header that only its report shows.
        for ((item, header) in listOf(R.id.affectations to "DLY1", R.id.changes to "REG.NUEVO", R.id.effects to "DLY")) {
            home.view(R.id.toolbar).let { it as Toolbar }.menu.performIdentifierAction(item, 0)
            val content = { home.view(R.id.table_content) as TableRow }
            // Reads the view again on each poll, since the table does not exist until the report
            // has loaded.
            Linq.idleUntil(what = "report $header") { home.get().findViewById<TableRow?>(R.id.table_content)?.childCount ?: 0 > 0 }
            assertTrue(Linq.texts(content()).toString(), Linq.texts(content()).containsAll(listOf(header, "1234", reg)))
            // Exactly one page is expected in the pager's container for a single report.
            assertEquals(1, (home.view(R.id.pager) as PagerItem).findViewById<LinearLayout>(R.id.container).childCount)
            // a search that finds nothing leaves the headers with no rows
            (home.view(R.id.searchText) as EditText).setText("no-such-flight")
            home.view(R.id.searchBtn).performClick()
            // 10 children is the expected header-only count, so the wait ends when the data rows
            // are gone.
            Linq.idleUntil(what = "empty search") { content().childCount == 10 }
            assertEquals(10, Linq.texts(content()).size)
            // Going back must remove table_content, otherwise the next pass would read the old
            // table.
            home.get().onBackPressedDispatcher.onBackPressed()
            Linq.idleUntil { home.get().findViewById<TableRow?>(R.id.table_content) == null }
        }
        // The search text must have reached the backend as the search field of a change-equipment
        // report request.
        assertTrue(Linq.backend.store.requests.any { it.name == "GET /sql-report-change-equipment" && it.body.get("search")?.asString == "no-such-flight" })
    }
}
