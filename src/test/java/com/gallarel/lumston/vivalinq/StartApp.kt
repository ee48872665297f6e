package com.gallarel.lumston.vivalinq

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowApplication
import stubs.backend.StandInBackend
import java.io.File

/**
 * The host's part of a start, as a phone does it: starts the stand-in backend, launches the app's
 * launcher activity, lets time pass, follows the activities the app starts, prints each screen
 * (activity, fragments, visible texts) and writes a PNG of the last one to target/start/screen.png.
 * With -Dstart.signIn=true it presses the Microsoft sign-in button as a user would (the account is
 * -Dlinq.msal.account, by default a seeded user). Run: see README.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        StandInBackend.shared()
        val app = Linq.app // the app as its process starts it (Linq.app)
        ShadowApplication.setProcessName(app.packageName)
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA)
        if (System.getProperty("start.signIn") == "true" && System.getProperty("linq.msal.account") == null)
            System.setProperty("linq.msal.account", StandInBackend.seeded.users.getValue("ana").get("email").asString)

        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen: Activity? = null
        var pressed = false
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            screen = Robolectric.buildActivity(type, intent).setup().get()
            intent = null
            for (i in 0 until 150) { // up to 15 s on this screen
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                Thread.sleep(100)
                intent = shadowOf(app).nextStartedActivity
                if (intent != null) break
                if (!pressed && System.getProperty("start.signIn") == "true") {
                    screen.findViewById<View>(R.id.login_btn)?.let { pressed = true; it.performClick() }
                }
            }
            print(screen)
        }
        screen?.let { png(it.window.decorView, File("target/start/screen.png")) }
    }

    private fun print(activity: Activity) {
        println("== ${activity.javaClass.simpleName}")
        fun fragments(list: List<Fragment>): List<String> =
            list.flatMap { listOf(it.javaClass.simpleName) + fragments(it.childFragmentManager.fragments) }
        (activity as? FragmentActivity)?.let { println("   fragments: ${fragments(it.supportFragmentManager.fragments)}") }
        fun texts(v: View): List<String> = when {
            v.visibility != View.VISIBLE -> emptyList()
            v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
            v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        println("   texts: ${texts(activity.window.decorView)}")
    }

    private fun png(view: View, file: File) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screen: ${file.absolutePath}")
    }
}
