/*
 * Shows the ring screen for an incoming call, waking the device and appearing over the lock
 * screen. It reads the call details from the launching intent's "data" bundle. Accepting stops
 * IncomingCallService, forwards the same bundle to InProgressCallActivity and closes this screen.
 * Declining stops the service and closes it. A local broadcast with the close action also finishes
 * it; the receiver is registered in onCreate and unregistered in onDestroy, so the two must stay
 * paired.
 */
package com.gallarel.lumston.vivalinq.ui.messages.call

import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.util.Log
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.Room
import com.gallarel.lumston.vivalinq.data.db.entities.User
import com.gallarel.lumston.vivalinq.models.Chat
import com.gallarel.lumston.vivalinq.services.callservice.IncomingCallService
import com.gallarel.lumston.vivalinq.util.PreferencesManager

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class IncomingCallActivity : AppCompatActivity(), KodeinAware {

    /**
     * Kodein container taken from the Android context; the lazy instance() lookups below resolve
     * against it.
     */
    override val kodein: Kodein by kodein()
    /**
     * Resolved lazily on first access, which happens in onCreate when the view model is built.
     */
    val factory: IncomingInprogressCallViewModelFactory by instance()
    private var incomingUser: User? = null
    private var incomingRoom: Room? = null
    var data: Bundle? = null
    var mLocalBroadcastManager: LocalBroadcastManager? = null
    var viewModel: IncomingInprogressCallViewModel? = null
    private var chat: Chat? = null
    var liveData: LiveData<User>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(
            this,
            factory
        ).get(IncomingInprogressCallViewModel::class.java)

        // Bundle forwarded unchanged to the in-progress screen; if the intent carries none, every
        // value read below is null.
        data = intent.getBundleExtra("data")

        Log.d("DATA INCOMING ACTIVITY", data?.get("createdBy").toString())

        val createdBy = data?.getString("createdBy")
        // The default only applies when the key is absent, so a missing groupId yields "" rather
        // than null.
        val groupId = data?.getString("groupId", "")

        val myUsername = data?.getString("username")

        PreferencesManager.instance(this)

        // Registered before the layout is set, so a close broadcast sent while the screen is
        // starting still ends it.
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this)
        val filter = IntentFilter()
        filter.addAction("com.gallarel.lumston.action.close")
        mLocalBroadcastManager?.registerReceiver(mBroadcastReceiver, filter)

        setContentView(R.layout.activity_calling)

        wakeLock()


        val callingText = findViewById<TextView>(R.id.calling_name)
        // When no username was sent, Kotlin string templates insert the text "null".
        callingText.text = "Llamada de $myUsername"
        val btnAccept = findViewById<Button>(R.id.answer_btn)
        btnAccept.setOnClickListener {

            stopService(Intent(this, IncomingCallService::class.java))

            val intent = Intent(this, InProgressCallActivity::class.java)
            // If InProgressCallActivity is already in the task, the activities above it are
            // cleared instead of a second copy being stacked.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // Mutates the same bundle that is passed on, so the next screen receives every
            // original key plus origin.
            data?.putString("origin", "remote")

            // With no bundle, tapping accept throws here, after the service has already been
            // stopped.
            intent.putExtra("data", data ?: throw NullPointerException())
            startActivity(intent)

            // Finishing ensures back navigation from the call does not return to the ring screen.
            finish()

        }

        val btnDecline = findViewById<Button>(R.id.reject_btn)
        btnDecline.setOnClickListener {
            stopService(Intent(this, IncomingCallService::class.java))

            finish()
        }

    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate.
        mLocalBroadcastManager?.unregisterReceiver(mBroadcastReceiver)
        super.onDestroy()
    }

    fun getChat(): Chat? {
        return chat
    }

    fun setChat(chat: Chat?) {
        this.chat = chat
    }

    fun getIncomingUser(): User? {
        return incomingUser
    }

    fun setIncomingUser(incomingUser: User?) {
        this.incomingUser = incomingUser
    }

    fun getIncomingRoom(): Room? {
        return incomingRoom
    }

    fun setIncomingRoom(incomingRoom: Room?) {
        this.incomingRoom = incomingRoom
    }

    /**
     * Created with the activity instance, so it already exists when onCreate registers it.
     */
    val mBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {

            Log.d("INCOMING ACTION", "${intent?.action}")

            // A null action compares as not equal, so only an intent with the exact close action
            // finishes the screen.
            if (intent?.action.equals("com.gallarel.lumston.action.close")) {
                finish();                           //finish activity
            }
        }
    }


    fun wakeLockFlags() {
        window.addFlags(
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
        )
        window.addFlags(
            WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
    }


    /**
     * Turns the screen on for the incoming call and shows the activity over the keyguard.
     */
    private fun wakeLock() {
        val pm: PowerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        val wl: PowerManager.WakeLock = pm.newWakeLock(
            PowerManager.SCREEN_DIM_WAKE_LOCK or
                    PowerManager.ACQUIRE_CAUSES_WAKEUP, "ServiceIncoming:WL"
        )
        // The 10000 ms timeout releases the wake lock automatically after ten seconds.
        wl.acquire(10000)
        // API 27 added the activity methods; older releases get the same effect through window
        // flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
            val keyguardManager =
                getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?
            keyguardManager?.requestDismissKeyguard(this, null)
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
            )
        }
    }
}
