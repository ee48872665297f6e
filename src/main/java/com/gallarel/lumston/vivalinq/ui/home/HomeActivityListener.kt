/*
 * Callback through which an activity result's codes and intent are forwarded.
 */
package com.gallarel.lumston.vivalinq.ui.home

import android.content.Intent

interface HomeActivityListener {
    fun onHomeActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
