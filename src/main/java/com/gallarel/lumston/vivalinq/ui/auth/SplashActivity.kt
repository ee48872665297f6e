/*
 * Applies the saved theme, shows the logo that matches it and, after one second, sends the user
 * on. A user who is not logged in goes to MicrosoftLoginActivity, a logged-in user with "synch"
 * below 3 goes to SynchronizationActivity, and everyone else goes to HomeActivity.
 * PreferencesManager is given this context before any preference is read.
 */
package com.gallarel.lumston.vivalinq.ui.auth

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.ui.extras.SynchronizationActivity
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import com.gallarel.lumston.vivalinq.util.PreferencesManager

class SplashActivity : AppCompatActivity() {

    var preferences: PreferencesManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        PreferencesManager.instance(context = this)
        preferences = PreferencesManager()
        // The theme is read before super.onCreate because setTheme must run before the view is
        // inflated. The same value is copied into HomeActivity.default_theme.
        val actualTheme = preferences?.getNumber("theme", R.style.AppTheme)!!
        HomeActivity.default_theme = preferences?.getNumber("theme", R.style.AppTheme)!!

        setTheme(actualTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // R.style.AppTheme shows the viva drawable; any other stored theme shows vb.
        if (actualTheme == R.style.AppTheme) {
            Glide.with(this).load(R.drawable.viva).into(findViewById<ImageView>(R.id.logo))
        } else {
            Glide.with(this).load(R.drawable.vb).into(findViewById<ImageView>(R.id.logo))
        }

        // Routing runs once, 1000 ms after onCreate.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                val logged = preferences?.getBoolean("logged")
                val synch = preferences?.getNumber("synch")

                var intent: Intent = Intent(this@SplashActivity, HomeActivity::class.java)
                if (!logged!!) {
                    intent = Intent(this@SplashActivity, MicrosoftLoginActivity::class.java)
                } else if (synch!! < 3) {
                    intent = Intent(this@SplashActivity, SynchronizationActivity::class.java)
                }

                startActivity(intent)
                // finish() removes the splash from the back stack.
                finish()
            }
        }, 1000)
    }
}
