package com.gallarel.lumston.vivalinq

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import com.gallarel.lumston.vivalinq.ui.auth.LoginActivity
import com.gallarel.lumston.vivalinq.ui.extras.SynchronizationActivity
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.backend.Seed
import stubs.backend.StandInBackend

/**
 * What the jobs' tests share: the stand-in backend, and the app taken from sign-in through sync to
 * its home screen by its own screens, as a user does.
 */
object Linq {

    val backend: StandInBackend get() = StandInBackend.shared()

    val app: LinqApp get() = RuntimeEnvironment.getApplication() as LinqApp

    val prefs: PreferencesManager get() = PreferencesManager.instance(app)

    /** The seeded user [name] ("ana", "luis", "marta", "jorge"): its stored JSON. */
    fun user(name: String) = StandInBackend.seeded.users.getValue(name)

    /** Runs the main looper until [done] holds, letting background work (IO, the socket, WorkManager) go on. */
    fun idleUntil(timeoutMs: Long = 15_000, what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The next activity the app started, as an Intent, or null. */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Signs [name] in on LoginActivity with user and password, as typed on the screen. */
    fun signIn(name: String = "luis"): ActivityController<LoginActivity> {
        backend
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup()
        login.get().findViewById<EditText>(R.id.etUser).setText(user(name).get("email").asString)
        login.get().findViewById<EditText>(R.id.etPass).setText(Seed.PASSWORD)
        login.get().findViewById<android.view.View>(R.id.btnLogin).performClick()
        idleUntil(what = "sign-in") { prefs.getBoolean("logged") == true }
        return login
    }

    /** Signs [name] in, runs the first synchronization and opens the home screen it leads to. */
    fun home(name: String = "luis"): ActivityController<HomeActivity> {
        signIn(name)
        // the host's part: the app runs in its own (default) process, where WorkManager runs work
        org.robolectric.shadows.ShadowApplication.setProcessName(app.packageName)
        // the permissions a user grants when the sync screen asks
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA)
        val sync = Robolectric.buildActivity(SynchronizationActivity::class.java).setup()
        var next: Intent? = null
        idleUntil(30_000, "sync to open home") { next = nextStarted()?.takeIf { it.component?.className == HomeActivity::class.java.name } ?: next; next != null }
        sync.get().finish()
        return Robolectric.buildActivity(HomeActivity::class.java, next).setup()
    }

    /** The host's part: runs the ChatService that HomeActivity started (Robolectric runs none by itself) until its socket is connected. */
    fun service() {
        shadowOf(app).nextStartedService?.let { Robolectric.buildService(com.gallarel.lumston.vivalinq.services.ChatService::class.java, it).create().startCommand(0, 1) }
        idleUntil(what = "socket connected") { com.gallarel.lumston.vivalinq.services.ChatService.socket?.connected() == true }
        // the service joins its rooms 400 ms after connecting
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        idleUntil(what = "joined") { backend.store.events.any { it.name == "join" && it.userId == prefs.getString("_id") } }
    }

    /** The rows of [list], laid out on a tall enough area to show them all. */
    fun rows(list: androidx.recyclerview.widget.RecyclerView): List<android.view.View> {
        val h = 20_000
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(list.width.coerceAtLeast(320), android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(h, android.view.View.MeasureSpec.EXACTLY))
        list.layout(list.left, list.top, list.left + list.measuredWidth, list.top + h)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    fun <T : Activity> ActivityController<T>.view(id: Int) = get().findViewById<android.view.View>(id)
}
