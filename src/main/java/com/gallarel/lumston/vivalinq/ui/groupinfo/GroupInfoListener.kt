/*
 * Declares the callbacks that a group-info screen gets when the user picks an edit, a description,
 * an option or a report download.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo

interface GroupInfoListener {

    fun onNameEditSelected()
    fun onDescriptionEditSelected()
    fun onDescriptionSelected()
    fun onOptionSelected(id: Int)
    fun onDocumentDownloaded(reportType: String)

}
