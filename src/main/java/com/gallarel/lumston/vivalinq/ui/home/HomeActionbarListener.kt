/*
 * Callback pair for the home action bar's chat and navigation titles.
 */
package com.gallarel.lumston.vivalinq.ui.home

interface HomeActionbarListener {
    fun onTitleChatClicked()
    fun onTitleNavClicked()
}
