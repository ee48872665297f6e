/*
 * Joins a call once audio permissions are held. onCreate builds the CallViewModel through the
 * injected factory and gives it this activity as context. It then either joins meetingId at once
 * or asks for the missing permissions, and onRequestPermissionsResult finishes that step by
 * joining or closing the screen. The finish button leaves the meeting before closing.
 */
package com.gallarel.lumston.vivalinq.ui.messages.call

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.util.toast
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class CallActivity : AppCompatActivity(), KodeinAware {

    override val kodein: Kodein by kodein()
    /**
     * Kodein resolves this lazily on first access, which happens in onCreate.
     */
    private val factory: CallViewModelFactory by instance()
    var viewModel: CallViewModel? = null
    // Request code for the audio permission request
    val AUDIO_CODE: Int = 400

    /**
     * Holds only the permissions found missing in onCreate; requestAudioPermissions sends whatever
     * is listed, so it must be filled first.
     */
    var permissions: MutableList<String>? = mutableListOf<String>()
    var meetingId = "b7777cf3-7452-4243-91b1-fc422606506d"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_call)
        viewModel = ViewModelProvider(this, factory).get(CallViewModel::class.java)
        viewModel?.context = this
        // Joining needs both permissions; if either is missing, only the missing ones are queued
        // and joining waits for the permission result.
        if(ContextCompat.checkSelfPermission(this@CallActivity, Manifest.permission.MODIFY_AUDIO_SETTINGS) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this@CallActivity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            viewModel?.joinMeeting("aaa", meetingId)
        } else {
            if (ContextCompat.checkSelfPermission(this@CallActivity, Manifest.permission.MODIFY_AUDIO_SETTINGS) != PackageManager.PERMISSION_GRANTED) {
                permissions?.add(Manifest.permission.MODIFY_AUDIO_SETTINGS)
            }
            if (ContextCompat.checkSelfPermission(this@CallActivity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissions?.add(Manifest.permission.RECORD_AUDIO)
            }
            requestAudioPermissions()
        }

        findViewById<Button>(R.id.finish_btn).setOnClickListener {
            viewModel?.leaveMeeting()
            finish()
        }

    }

    fun requestAudioPermissions() {
        // The answer comes back in onRequestPermissionsResult under this same AUDIO_CODE.
        ActivityCompat.requestPermissions(this, permissions?.toTypedArray()!!, AUDIO_CODE)

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Results for any other request code are ignored.
        when (requestCode) {
            // A partial grant, e.g. RECORD_AUDIO granted but MODIFY_AUDIO_SETTINGS denied, fails
            // the check below and closes the screen.
            AUDIO_CODE -> {
                // Android delivers an empty result array when the permission request is
                // interrupted; that or a denial closes the activity.
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    viewModel?.joinMeeting("", meetingId)
                } else {
                    toast("Oye no seas grosero, dame permiso!")
                    finish()
                }
                return
            }
        }
    }
}
