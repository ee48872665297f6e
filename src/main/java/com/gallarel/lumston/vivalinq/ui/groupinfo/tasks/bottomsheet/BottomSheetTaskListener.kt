/*
 * Callbacks that BottomSheetTaskViewModel invokes: onClickSolve when a solve request starts, then
 * onFailure or onSuccess.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.bottomsheet

interface BottomSheetTaskListener {
    fun onClickSolve()
    fun onFailure(message: String)
    fun onSuccess()
    fun onError(error:String)
}
