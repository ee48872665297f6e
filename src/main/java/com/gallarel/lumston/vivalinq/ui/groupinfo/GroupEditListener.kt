/*
 * Callbacks that report how a group edit ended, as a success, error or failure message.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo

interface GroupEditListener {
    fun onSuccess(message:String)
    fun onError(error:String)
    fun onFailure(message: String)
}
