/*
 * Callbacks for the outcome of saving a delay and for requesting an image pick.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.newdelay

interface NewDelayListener {
    fun onSuccess()
    fun onFailure()
    fun onFileSelected()
}
