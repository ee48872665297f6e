/*
 * Covers both sign-in paths and the refusal of an empty field, checking where the app goes next
 * and what it keeps in preferences. Successful sign-ins are expected to start
 * SynchronizationActivity and to store the user's id. The Microsoft path must also store the name
 * and permissions and call the aws login endpoint. The password path must set synch to 1. With
 * only the user field filled, the expected result is a toast and "logged" still false.
 */
package com.gallarel.lumston.vivalinq.ui.auth

import android.widget.EditText
import com.gallarel.lumston.vivalinq.Linq
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.ui.extras.SynchronizationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Signing in with a Microsoft account or with user and password. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @Test
    fun microsoftSignInStoresTheUserAndGoesToSync() {
        val ana = Linq.user("ana")
        Linq.signInMicrosoft("ana")

        assertEquals(SynchronizationActivity::class.java.name, Linq.nextStarted()?.component?.className)
        assertEquals(ana.get("_id").asString, Linq.prefs.getString("_id"))
        assertEquals("Ana", Linq.prefs.getString("name"))
        // The expected permission set is these three strings, as stored for the seeded user.
        assertEquals(setOf("slir", "swab", "spdv"), Linq.prefs.getStringSet("permissions"))
        assertTrue(Linq.backend.store.requests.any { it.name == "POST /aws/login" })
    }

    @Test
    fun passwordSignInStoresTheUserAndGoesToSync() {
        Linq.signIn("luis")

        assertEquals(SynchronizationActivity::class.java.name, Linq.nextStarted()?.component?.className)
        assertEquals(Linq.user("luis").get("_id").asString, Linq.prefs.getString("_id"))
        // synch = 1 is the state the password sign-in is expected to leave.
        assertEquals(1, Linq.prefs.getNumber("synch"))
    }

    @Test
    fun anEmptyFieldIsRefusedWithItsMessage() {
        Linq.backend
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup()
        // Only the user field is filled; the password stays empty.
        login.get().findViewById<EditText>(R.id.etUser).setText(Linq.user("luis").get("email").asString)
        login.get().findViewById<android.view.View>(R.id.btnLogin).performClick()
        // Waits until any toast has been shown, then checks its text.
        Linq.idleUntil(what = "the refusal") { ShadowToast.getTextOfLatestToast() != null }

        assertEquals(login.get().getString(R.string.user_pass_required), ShadowToast.getTextOfLatestToast())
        // A refused sign-in must leave "logged" false.
        assertEquals(false, Linq.prefs.getBoolean("logged"))
    }
}
