/*
 * Callbacks for the send action and for the result of finishing a format.
 */
package com.gallarel.lumston.vivalinq.ui.formats.pager

interface FormatPagerListener {
    fun onSendClick()
    fun onRequiredValidationFailed(requiredCount:Int)
    fun onSuccessfullFinished()
    fun onFailureFinished(message: String)
}
