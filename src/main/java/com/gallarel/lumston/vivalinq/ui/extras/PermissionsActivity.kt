/*
 * Shows one button that asks the system for camera and external-storage write permissions. It asks
 * only for those not yet granted, and both go in a single request. The saved theme is applied
 * before the layout is inflated. The result callback closes the screen only when every requested
 * permission comes back granted. Otherwise it shows a toast and the screen stays open, so the user
 * can tap again. If nothing is missing when the button is tapped, the screen just finishes without
 * showing a system dialog.
 */
package com.gallarel.lumston.vivalinq.ui.extras

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import com.gallarel.lumston.vivalinq.util.toast
import java.util.ArrayList

class PermissionsActivity : AppCompatActivity() {

    /**
     * Request code sent to requestPermissions and matched in onRequestPermissionsResult; despite
     * its name, it covers both the camera and storage permissions.
     */
    val CAMERA_CODE = 100
    var permissions: MutableList<String>? = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        PreferencesManager.instance(this)
        val pref = PreferencesManager()
        // Reads the stored theme id, or R.style.AppTheme if none is stored, into the shared
        // HomeActivity.default_theme. setTheme runs before super.onCreate and setContentView so
        // that the inflated views use this theme.
        HomeActivity.default_theme = pref.getNumber("theme",R.style.AppTheme)
        setTheme(HomeActivity.default_theme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permissions)

        val btnPermissions = findViewById<Button>(R.id.btnPermissions)

        btnPermissions.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Each check adds only a permission that is still missing. For example, with
                // camera granted and storage denied, the list ends up holding only
                // WRITE_EXTERNAL_STORAGE.
                if ( ContextCompat.checkSelfPermission(this@PermissionsActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
                    permissions?.add(Manifest.permission.CAMERA)
                }

                if (ContextCompat.checkSelfPermission(this@PermissionsActivity,Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                    permissions?.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
                askPermissions()
            }
        })
    }

    fun askPermissions() {
        // An empty list means both permissions are already granted, so there is nothing to ask
        // for.
        if (permissions.isNullOrEmpty()) {
            finish()
            return
        }
        // The list is known to be non-null and non-empty here, so the !! conversion to an array
        // cannot fail.
        ActivityCompat.requestPermissions(
            this@PermissionsActivity,
            permissions?.toTypedArray()!!,
            CAMERA_CODE
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        when(requestCode){
            CAMERA_CODE -> {
                // The activity closes only when every result is granted. An empty result or a
                // denial shows the toast instead.
                if ( grantResults.isNotEmpty() ){
                    if ( grantResults.all { it == PackageManager.PERMISSION_GRANTED } ){
                        finish()
                    } else {
                        toast("Oye no seas grosero, dame permiso!")
                    }
                } else {
                    toast("Oye no seas grosero, dame permiso!")
                }
                return
            }
            else -> {

            }
        }

    }
}
