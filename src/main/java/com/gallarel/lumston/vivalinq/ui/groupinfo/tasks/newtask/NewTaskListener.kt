/*
 * Callbacks the new-task view model uses to reach its screen.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.newtask

interface NewTaskListener {

    fun onFileClicked()

    fun onSuccess()

    fun onFailure(message: String)

    fun onError(error: String)

}
