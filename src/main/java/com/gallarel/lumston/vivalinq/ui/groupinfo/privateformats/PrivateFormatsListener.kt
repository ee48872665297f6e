/*
 * Lets a format page hand a chosen Format to its host for navigation.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.privateformats

import com.gallarel.lumston.vivalinq.data.db.entities.Format

interface PrivateFormatsListener {
    fun onNavigateToFormat(format: Format)
}
