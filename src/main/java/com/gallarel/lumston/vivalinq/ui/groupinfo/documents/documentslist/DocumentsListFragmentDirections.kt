/*
 * Provides NavDirections out of the documents list. There is one local action to the signing
 * screen, which carries no arguments, and four global actions forwarded to MainNavDirections. The
 * private constructor leaves the companion functions as the only entry points.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.documents.documentslist

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gallarel.lumston.vivalinq.MainNavDirections
import com.gallarel.lumston.vivalinq.R

class DocumentsListFragmentDirections private constructor() {
  companion object {
    /**
     * The fragment uses this action id with its own Bundle instead, because the document has to
     * travel along.
     */
    fun actionDocumentsListFragmentToSignDocumentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_documentsListFragment_to_signDocumentFragment)

    fun toGeneralConfigurations(): NavDirections =
        MainNavDirections.toGeneralConfigurations()

    fun actionGlobalAddMembersFragment(): NavDirections =
        MainNavDirections.actionGlobalAddMembersFragment()

    fun actionGlobalSinglePageFormat(): NavDirections =
        MainNavDirections.actionGlobalSinglePageFormat()

    fun actionGlobalFormatPagerFragment(): NavDirections =
        MainNavDirections.actionGlobalFormatPagerFragment()
  }
}
