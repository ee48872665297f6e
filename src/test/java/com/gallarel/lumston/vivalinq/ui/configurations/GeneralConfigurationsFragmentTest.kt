/*
 * Drives the configurations screen: it opens from the home toolbar menu, its version label is
 * checked, and its signature row starts SignActivity. A stroke is drawn on the signature pad, and
 * the activity's result is handed back to home by hand. The test then waits until the signature is
 * stored in the local repository under the signed-in user's id and shown as an image on the
 * configurations screen.
 */
package com.gallarel.lumston.vivalinq.ui.configurations

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.gallarel.lumston.vivalinq.Linq
import com.gallarel.lumston.vivalinq.Linq.view
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.repositories.local.SignLRepository
import com.gallarel.lumston.vivalinq.ui.extras.SignActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GeneralConfigurationsFragmentTest {

    @Test
    fun aDrawnSignatureIsStoredAndShownWithTheVersion() {
        val home = Linq.home()
        (home.view(R.id.toolbar) as Toolbar).menu.performIdentifierAction(R.id.configs, 0)
        // The configurations screen appears only after the menu action is processed, so the test
        // polls until the version view exists before reading it.
        Linq.idleUntil(what = "configurations") { home.get().findViewById<TextView?>(R.id.version) != null }
        assertEquals("3.0.3", (home.view(R.id.version) as TextView).text.toString())

        home.view(R.id.sign_config).performClick()
        // This intent is used twice: it builds the real SignActivity, and later it is the request
        // that home receives the result for.
        val started = Linq.nextStarted()!!
        assertEquals(SignActivity::class.java.name, started.component?.className)
        val sign = Robolectric.buildActivity(SignActivity::class.java, started).setup()
        val pad = sign.get().findViewById<android.view.View>(R.id.signView)
        // The pad gets a 300 by 150 frame so the touch coordinates below fall inside its bounds.
        pad.layout(0, 0, 300, 150)
        val t = SystemClock.uptimeMillis()
        // All three events share one timestamp and use y = x / 2, giving the points (10,5),
        // (150,75) and (290,145), a diagonal stroke inside the 300 by 150 pad.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 150f, MotionEvent.ACTION_UP to 290f)
            .forEach { (a, x) -> pad.dispatchTouchEvent(MotionEvent.obtain(t, t, a, x, x / 2, 0)) }
        sign.get().findViewById<android.view.View>(R.id.done).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(sign.get()).resultCode)
        // Robolectric does not route a finished activity's result to its caller, so SignActivity's
        // result intent is delivered to home explicitly.
        shadowOf(home.get()).receiveResult(started, Activity.RESULT_OK, shadowOf(sign.get()).resultIntent)

        val repo: SignLRepository by Linq.app.kodein.instance()
        val userId = Linq.prefs.getString("_id")!!
        // Each poll reads the repository on the IO dispatcher and blocks until that read returns,
        // then checks for a non-null signature.
        Linq.idleUntil(what = "sign stored") { runBlocking(Dispatchers.IO) { repo.getSign(userId) } != null }
        Linq.idleUntil(what = "sign shown") { (home.view(R.id.image_sign) as ImageView).drawable != null }
    }
}
