package com.gallarel.lumston.vivalinq.ui.home

import android.os.Looper
import androidx.appcompat.widget.Toolbar
import com.gallarel.lumston.vivalinq.Linq
import com.gallarel.lumston.vivalinq.Linq.view
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.services.ChatService
import com.gallarel.lumston.vivalinq.ui.auth.MicrosoftLoginActivity
import com.gallarel.lumston.vivalinq.ui.messages.chatlist.ChatsListFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.onesignal.OneSignal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home shell, its menu's logout, and the push id sent over the socket. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    /**
     * The fragment the nav host shows as primary; the !! fails when the container holds no
     * fragment.
     */
    private fun HomeActivity.shownFragment() =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)!!.childFragmentManager.primaryNavigationFragment

    @Test
    fun homeShowsChatsFatigaOnlyWithItsModuleAndSwitchesTheme() {
        val home = Linq.home("ana", microsoft = true)
        val bottom = home.view(R.id.bottom_navigation) as BottomNavigationView
        assertTrue(home.get().shownFragment() is ChatsListFragment)
        assertNotNull(bottom.menu.findItem(R.id.fatiga))
        // ana may create rooms (appRooms 15): the broadcast items show
        assertTrue((home.view(R.id.toolbar) as Toolbar).menu.findItem(R.id.broadcast).isVisible)

        (home.view(R.id.toolbar) as Toolbar).menu.performIdentifierAction(R.id.theme, 0)
        // Runs what the theme action posted to the main looper before the pref and the static
        // default theme are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.style.AppThemeDark, Linq.prefs.getNumber("theme"))
        assertEquals(R.style.AppThemeDark, HomeActivity.default_theme)
        // the recreated screen wears the dark theme
        val textColor2 = android.util.TypedValue().also { home.get().theme.resolveAttribute(R.attr.textColor2, it, true) }
        // The attribute is resolved against the activity's current theme, so the dark color shows
        // that the screen was rebuilt with AppThemeDark.
        assertEquals(Linq.app.getColor(R.color.textColor2Dark), textColor2.data)

        val tabs = home.view(R.id.bottom_navigation) as BottomNavigationView
        // Selecting the tab and idling the looper is enough for the nav controller to reach
        // fatigaFragment.
        tabs.selectedItemId = R.id.fatiga
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.fatigaFragment, home.get().navController!!.currentDestination!!.id)
    }

    @Test
    fun withoutTheFatigaModuleThereIsNoFatigaTab() {
        val home = Linq.home("jorge", microsoft = true)
        // findItem returns null when the menu has no fatiga item, which is the case for jorge.
        assertNull((home.view(R.id.bottom_navigation) as BottomNavigationView).menu.findItem(R.id.fatiga))
    }

    @Test
    fun logoutEndsTheServiceClearsLoggedAndOpensSignIn() {
        val home = Linq.home("luis")
        // Clears the record of services started while home was set up, before logout is triggered.
        shadowOf(Linq.app).clearStartedServices()
        (home.view(R.id.toolbar) as Toolbar).menu.performIdentifierAction(R.id.logout, 0)
        var next: String? = null
        // The ?: next keeps the last class seen when a poll finds no newly started activity; the
        // wait ends once it is the sign-in activity.
        Linq.idleUntil(what = "sign-in screen") { next = Linq.nextStarted()?.component?.className ?: next; next == MicrosoftLoginActivity::class.java.name }

        assertEquals(false, Linq.prefs.getBoolean("logged"))
        assertEquals(ChatService::class.java.name, shadowOf(Linq.app).nextStoppedService?.component?.className)
        // The logout request is matched by method, path and luis's id, so a request from another
        // user does not count.
        Linq.idleUntil(what = "logout request") { Linq.backend.store.requests.any { it.name == "DELETE /login/APP" && it.userId == Linq.user("luis").get("_id").asString } }
    }

    @Test
    fun thePlayerIdReachesTheSocket() {
        Linq.home("marta")
        // the system creates the service HomeActivity starts
        Robolectric.buildService(ChatService::class.java, shadowOf(Linq.app).nextStartedService).create()
        val playerId = OneSignal.getPermissionSubscriptionState().subscriptionStatus.userId
        val marta = Linq.user("marta").get("_id").asString
        // Both ids must sit in one event body: OneSignal's subscription user id and marta's
        // backend id.
        Linq.idleUntil(what = "playerId event") {
            Linq.backend.store.events.any { it.name == "playerId" && it.body.get("playerId")?.asString == playerId && it.body.get("userId")?.asString == marta }
        }
        assertEquals(playerId, Linq.backend.store.playerIds[marta])
    }
}
