/*
 * Callbacks an authentication flow uses to report start, success, failures (as text, resource id
 * or view-anchored), finish and empty input.
 */
package com.gallarel.lumston.vivalinq.ui.auth

import android.view.View

interface AuthListener {
    fun onStarted()
    fun onSuccess()
    fun onFailure(message: String)
    fun onFailure(message: Int?)
    fun onFailureWithView(view: View, message: String)
    fun onFinished()
    fun onEmptyField()
}
