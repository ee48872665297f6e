/*
 * Checks where SplashActivity sends the user for three combinations of the "logged" and "synch"
 * preferences.
 */
package com.gallarel.lumston.vivalinq.ui.auth

import com.gallarel.lumston.vivalinq.Linq
import com.gallarel.lumston.vivalinq.ui.extras.SynchronizationActivity
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/** The launcher routes by "logged" and "synch" after its second on screen. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /**
     * Writes both preferences before the activity is built, since the splash reads them when it
     * runs.
     */
    private fun routeFrom(logged: Boolean, synch: Int): String? {
        Linq.prefs.setBoolean("logged", logged)
        Linq.prefs.setNumber("synch", synch)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Moves the main looper's clock forward 1000 ms so the splash's delayed routing runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        // The splash must finish itself once it has routed.
        assertEquals(true, splash.get().isFinishing)
        return Linq.nextStarted()?.component?.className
    }

    @Test
    fun splashRoutesToSignInSyncOrHome() {
        // When not logged in, synch is ignored and the sign-in screen opens.
        assertEquals(MicrosoftLoginActivity::class.java.name, routeFrom(logged = false, synch = 3))
        // When logged in with synch 2, sync opens; with synch 3, home opens.
        assertEquals(SynchronizationActivity::class.java.name, routeFrom(logged = true, synch = 2))
        assertEquals(HomeActivity::class.java.name, routeFrom(logged = true, synch = 3))
    }
}
