/*
 * Forwards a permission request's code, permissions and grant results to listeners.
 */
package com.gallarel.lumston.vivalinq.ui.home

interface HomeRequestPermissionsListener {
    fun onHomeRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    )
}
