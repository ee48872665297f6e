package com.gallarel.lumston.vivalinq.ui.fatiga

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.gallarel.lumston.vivalinq.Linq
import com.gallarel.lumston.vivalinq.Linq.shown
import com.gallarel.lumston.vivalinq.Linq.view
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.StandInBackend

@RunWith(RobolectricTestRunner::class)
class FatigaFragmentTest {

    @Test
    fun aSurveyIsListedAnsweredAndSent() {
        // a Microsoft sign-in stores the user's modules, "ftg" among them
        val home = Linq.home(microsoft = true)
        val survey = StandInBackend.seeded.survey.get("_id").asString
        (home.view(R.id.bottom_navigation) as BottomNavigationView).selectedItemId = R.id.fatiga
        val navHost = home.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)!!
        // This is a lambda so each poll looks up the current primary fragment again. It yields
        // null while the primary fragment is not a FatigaFragment or has no view.
        val list = { (navHost.childFragmentManager.primaryNavigationFragment as? FatigaFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        // A child count above zero means at least one survey row has been laid out, so row 0 can
        // be read.
        Linq.idleUntil(what = "surveys listed") { (list()?.childCount ?: 0) > 0 }
        val item = list()!!.getChildAt(0)
        assertEquals("Encuesta de fatiga", item.findViewById<TextView>(R.id.format_name).text.toString())
        item.performClick()

        Linq.idleUntil(what = "survey questions") { home.get().findViewById<EditText?>(R.id.answer_txt) != null }
        home.view(R.id.answer_txt).let { it as EditText }.setText("7")
        home.view(R.id.ok_btn).performClick()
        val store = Linq.backend.store
        // Polls every recorded request for an answer POST whose body carries "7", the text typed
        // above.
        Linq.idleUntil(what = "answer sent") { store.requests.any { it.name == "POST /surveys/answer" && it.body.get("answer")?.asString == "7" } }
        // When several answer POSTs exist, the check takes the most recent one and compares its
        // survey id with the seeded survey.
        assertEquals(survey, store.requests.last { it.name == "POST /surveys/answer" }.body.get("surveyId").asString)

        home.view(R.id.btnSend).performClick()
        Linq.idleUntil(what = "survey finished") { store.all("surveysDone").any { it.get("survey").asString == survey } }
        // finished (status 2), the pager goes back to the list
        Linq.idleUntil(what = "back to the surveys") { list() != null }
    }

    /** The theme switched on the fatiga tab recreates home, which restores its screens on the fatiga graph. */
    @Test
    fun theFatigaTabOutlivesAThemeSwitch() {
        val home = Linq.home(microsoft = true)
        (home.view(R.id.bottom_navigation) as BottomNavigationView).selectedItemId = R.id.fatiga
        Linq.idleUntil(what = "fatiga") { home.get().shown() is FatigaFragment }
        // The current instance is kept so recreation can be detected by reference below.
        val before = home.get()
        (home.view(R.id.toolbar) as Toolbar).menu.performIdentifierAction(R.id.theme, 0)
        // The reference comparison requires a different activity instance, and that instance must
        // also show FatigaFragment.
        Linq.idleUntil(what = "home recreated, on fatiga") { home.get() !== before && home.get().shown() is FatigaFragment }
        assertEquals(R.style.AppThemeDark, HomeActivity.default_theme)
    }
}
