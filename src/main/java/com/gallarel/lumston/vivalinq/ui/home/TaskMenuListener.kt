/*
 * Interface with one callback for switching the task menu to multiple selection.
 */
package com.gallarel.lumston.vivalinq.ui.home

interface TaskMenuListener {
    fun onMultipleSelection()
}
