/*
 * Declares a callback with one method, onClose, which takes no arguments and returns nothing.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.bottomsheet

interface BottomSheetSolveTaskListener {
    fun onClose()
}
