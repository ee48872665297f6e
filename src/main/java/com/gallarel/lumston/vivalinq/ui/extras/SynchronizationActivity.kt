/*
 * Runs a one-off background sync through WorkManager once external-storage write permission is
 * granted, then moves on to the home screen. In onCreate it builds the work request and registers
 * itself as the static SynchWorker.listener. If the permission is already granted, it shows the
 * sync layout and enqueues the work at once. Otherwise it shows a permissions layout, whose button
 * asks for the permission, and the result callback enqueues the same request. On success from the
 * worker, the activity opens HomeActivity and finishes.
 */
package com.gallarel.lumston.vivalinq.ui.extras

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import com.gallarel.lumston.vivalinq.util.workers.SynchWorker
import com.gallarel.lumston.vivalinq.util.workers.SynchWorkerListener

class SynchronizationActivity : AppCompatActivity(), SynchWorkerListener {
    /**
     * Built once in onCreate and shared by both enqueue paths, so it exists before any permission
     * result can arrive.
     */
    var synchWorker : OneTimeWorkRequest? = null
    val EXTERNAL_STORAGE_CODE = 100
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_synchronization)

        val pref = PreferencesManager()
        pref.getNumber("synch", 1)



        // Registered before any enqueue so that the worker's callbacks reach this instance.
        SynchWorker.listener = this
        synchWorker = OneTimeWorkRequest.Builder(SynchWorker::class.java)
            .build()

        // Exactly one of the two layouts is visible, depending on whether the permission is
        // granted.
        if ( ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
            == PackageManager.PERMISSION_GRANTED ){
            findViewById<LinearLayout>(R.id.layout_sync).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.layout_permissions).visibility = View.GONE
            WorkManager.getInstance(this)
                    .enqueue(synchWorker!!)
        }else {
            findViewById<LinearLayout>(R.id.layout_sync).visibility = View.GONE
            findViewById<LinearLayout>(R.id.layout_permissions).visibility = View.VISIBLE
        }


        findViewById<Button>(R.id.grant_permissions).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                getPermissions()
            }
        })

    }


    fun getPermissions(){
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),EXTERNAL_STORAGE_CODE)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the first result is checked because only one permission is requested. An empty
        // array, as when the request is cancelled, leaves the permissions layout on screen.
        if (requestCode == EXTERNAL_STORAGE_CODE && grantResults.isNotEmpty() &&
                grantResults[0]==PackageManager.PERMISSION_GRANTED ){
            // Ya se consiguieron permisos de escritura
            findViewById<LinearLayout>(R.id.layout_permissions).visibility = View.GONE
            findViewById<LinearLayout>(R.id.layout_sync).visibility = View.VISIBLE
            WorkManager.getInstance(this)
                .enqueue(synchWorker!!)
        }
    }

    override fun onSynchFailure() {
    }

    override fun onSynchSuccess() {
        val intentPermissions = Intent(this, HomeActivity::class.java)
        intentPermissions.apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // After HomeActivity is launched, finish removes this screen, so going back does not
        // return to the sync screen.
        startActivity(intentPermissions)
        finish()
    }

    override fun onSynchFinish() {

    }

    override fun onDestroy() {
        // The identity check avoids clearing a listener that a newer instance registered in the
        // meantime.
        if (SynchWorker.listener === this) {
            SynchWorker.listener = null
        }
        super.onDestroy()
    }
}
