/*
 * Shows an ongoing call and drives it through a bound InProgressCallService. onCreate reads a
 * "data" bundle from the intent and checks three permissions. When all are granted it binds to the
 * service, and also starts it when the "calling" flag is false. Otherwise it requests the missing
 * permissions, and the result handler starts and binds the service. After connecting, the activity
 * mirrors the service view model's speaker and mute flags and observes its participant list. The
 * mic and speaker buttons act on the service and then re-read those flags, a hang-up broadcast
 * stops the service and closes the screen, and onStop unbinds.
 */
package com.gallarel.lumston.vivalinq.ui.messages.call

import android.Manifest
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Bundle
import android.os.IBinder
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.User
import com.gallarel.lumston.vivalinq.services.callservice.InProgressCallService
import com.gallarel.lumston.vivalinq.util.hide
import com.gallarel.lumston.vivalinq.util.setTintColor

import kotlinx.android.synthetic.main.activity_in_progress_call.*

import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class InProgressCallActivity : AppCompatActivity(), CallEventsListener, KodeinAware {


    var username: String? = null
    var viewModel: CallViewModel? = null
    override val kodein by kodein()
    val factory: CallViewModelFactory by instance()

    /**
     * Holds only the permissions found missing in onCreate's else branch, in the order
     * MODIFY_AUDIO_SETTINGS, CAMERA, RECORD_AUDIO, and is passed whole to getPermissions.
     */
    var permissions: MutableList<String>? = mutableListOf<String>()
    private var mService: InProgressCallService? = null

    /**
     * Forwarded unchanged to the service in startCallService, so the service receives the same
     * keys this activity reads.
     */
    var data: Bundle? = null
    var mLocalBroadcastManager: LocalBroadcastManager? = null
    /**
     * Request code matched in onRequestPermissionsResult; results carrying any other code are
     * ignored there.
     */
    val AUDIO_CODE = 400

    var origin: String? = "local"


    var participants: List<String>? = null
    var groupId: String? = null




    var meetingId: String? = null
        var userId: String? = null
        var destinationUserId: String? = null

    // Keeps the call controls in sync with the bound call service
    private val connection = object : ServiceConnection {
        // Runs when the bound service is lost unexpectedly, not on a normal unbind, and the screen
        // closes because its controls would have nothing to act on.
        override fun onServiceDisconnected(name: ComponentName?) {
            finish()
        }

        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {

            Log.d("Service", "connected")
            // The binder is cast to InProgressCallBinder, whose getService hands back the running
            // service instance that all button handlers use.
            mService = (binder as InProgressCallService.InProgressCallBinder).getService()



            if (mService?.viewModel?.speakerActive == true) {
                setTintColor(volume_option, R.color.blueColor)
            } else {
                setTintColor(volume_option, R.color.gray_l3)
            }

            if (mService?.viewModel?.muted == true) {
                mic_option_image.setImageDrawable(resources.getDrawable(R.drawable.ic_mic_off_white))
            } else {
                mic_option_image.setImageDrawable(resources.getDrawable(R.drawable.ic_mic_white))

            }

            // The observer is tied to this activity's lifecycle, so the participant count only
            // updates while the screen is active.
            mService?.getParticipants()?.observe(this@InProgressCallActivity, Observer {

                // For example, three connected participants produce "Participantes conectados: 3".
                count_participants.text = "Participantes conectados: " + it.size.toString()
            })

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_in_progress_call)

        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this)

        val filter = IntentFilter().apply {
            // This action string must match the one checked in mBroadcastReceiver.onReceive,
            // otherwise the hang-up is never handled.
            addAction("com.gallarel.lumston.action.hangout")
        }

        // Registered here and unregistered only in onDestroy, so a hang-up still closes the screen
        // while it is stopped.
        mLocalBroadcastManager?.registerReceiver(mBroadcastReceiver, filter)

        data = intent.getBundleExtra("data")
        val participants_ = data?.getStringArrayList("participants")
        // Defaults to false, and false means the service is explicitly started as well as bound.
        val calling = data?.getBoolean("calling", false)

        username = data?.getString("username")

        origin = data?.getString("origin")



        calling_title.text = "Llamada con..."
        calling_name.text = username
        calling_time.hide()


        Log.d("Participants", participants_.toString())
        participants = participants_?.toList()
        Log.d("DATA", data.toString())

        // ViewModelProvider returns the same CallViewModel across configuration changes, and it is
        // given the application context, which outlives this activity.
        viewModel = ViewModelProvider(this, factory).get(CallViewModel::class.java)
        viewModel?.context = applicationContext

        // All three permissions must already be granted to connect right away; if any is missing,
        // the flow goes through the permission request.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.MODIFY_AUDIO_SETTINGS
            ) == PackageManager.PERMISSION_GRANTED
    && ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)==PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {

            meetingId = data?.getString("meetingId")
            userId = "xd"
                destinationUserId = data?.getString("destinationUserId")
        groupId = data?.getString("groupId") ?: null

            Log.d("Service inprogresscall", data.toString())

            val serviceIntent = Intent(this, InProgressCallService::class.java)

            // BIND_AUTO_CREATE creates the service if needed, but a service that is only bound
            // lives only while a client stays bound.
            bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE)

            if (!calling!!) {
                startCallService()
            }


        } else {

            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.MODIFY_AUDIO_SETTINGS
                ) != PackageManager.PERMISSION_GRANTED
            ) {

                permissions?.add(Manifest.permission.MODIFY_AUDIO_SETTINGS)
            }


            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {

                permissions?.add(Manifest.permission.CAMERA)
            }

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)!=PackageManager.PERMISSION_GRANTED) {
                permissions?.add(Manifest.permission.RECORD_AUDIO)
            }

            // Runtime permission requests exist only from API 23 on, so getPermissions is called
            // only there.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                getPermissions()
            }


        }


        end_call_option.setOnClickListener {
            // Before the connection completes mService is null, so the service call is skipped but
            // the task is still closed.
            mService?.finishService()
            finishAndRemoveTask()
        }

        mic_option.setOnClickListener {

            // The service toggles the mute state first, and the icon is then chosen from the
            // service view model's flag, so it always shows the service's state.
            mService?.muteVoice()

            if (mService?.viewModel?.muted == true) {
                mic_option_image.setImageDrawable(resources.getDrawable(R.drawable.ic_mic_off_white))
            } else {
                mic_option_image.setImageDrawable(resources.getDrawable(R.drawable.ic_mic_white))

            }

        }

        volume_option.setOnClickListener {
            mService?.switchSpeaker()

            if (mService?.viewModel?.speakerActive == true) {
                setTintColor(volume_option, R.color.blueColor)
            } else {
                setTintColor(volume_option, R.color.gray_l3)
            }
        }




    }

    override fun onResume() {

        super.onResume()

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        mLocalBroadcastManager?.unregisterReceiver(mBroadcastReceiver)
        super.onDestroy()
    }


    fun getPermissions() {
        ActivityCompat.requestPermissions(
            this,
            permissions?.toTypedArray()!!,
            AUDIO_CODE
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        if (requestCode == AUDIO_CODE) {
            if (grantResults.size != 0) {
                // Only the first two results are checked. For example, [GRANTED] or [GRANTED,
                // GRANTED] starts the call, while [GRANTED, DENIED] closes the screen.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && (grantResults.size < 2 || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    startCallService()
                    // Starting before binding means the service keeps running after this activity
                    // unbinds in onStop.
                    bindService(Intent(this, InProgressCallService::class.java), connection, Context.BIND_AUTO_CREATE)
                } else {
                    finish()
                }
            } else {
                finish()
            }
        }

    }

    fun startCallService() {
        val serviceIntent = Intent(
            this.applicationContext,
            InProgressCallService::class.java
        )
        serviceIntent.putExtra("data", data)
        this.startService(serviceIntent)


    }

    override fun onStop() {
        super.onStop()

        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager



        try {
            // unbindService throws IllegalArgumentException when nothing is bound, for instance
            // after denied permissions, and that exception is swallowed here.
            unbindService(connection)
        } catch (e: Exception) {
        }
    }

     /**
      * These listener callbacks do nothing. The participant count on screen comes from the
      * service's observable list instead.
      */
     override fun onUsersLeft(users: List<User>,totalUsers: List<User>) {

    }

    override fun onUsersJoined(users: List<User>,totalUsers:List<User>) {

    }

    override fun onCallFinished() {

    }



    // Stops the call service and closes the screen when a hang-up broadcast arrives
    val mBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            // A null action yields false here, so only the hang-up action reaches the stop logic.
            if (action.equals("com.gallarel.lumston.action.hangout")) {
                // A service that is still bound keeps running until the binding ends, which
                // happens in onStop as this activity finishes.
                stopService(
                    Intent(
                        applicationContext,
                        InProgressCallService::class.java
                    )
                )
                finish()
            }
        }
    }

}
