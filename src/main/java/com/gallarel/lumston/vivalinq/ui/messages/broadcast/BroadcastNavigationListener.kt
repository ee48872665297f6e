/*
 * Callback that a host implements to learn when to open broadcast options.
 */
package com.gallarel.lumston.vivalinq.ui.messages.broadcast

interface BroadcastNavigationListener {
    fun onNavigateToOptions()
}
