/*
 * Callbacks HomeViewModel calls for home-screen actions; whichever object is assigned as
 * homeListener implements them to navigate, call or log out.
 */
package com.gallarel.lumston.vivalinq.ui.home

interface HomeListener {
    fun onMakeCall(phone: String)
    fun onCallGroup()
    fun onNewChatFinish()
    fun onNewChatNext()
    fun onNavigateToFiles()
    fun onNavigateToBroadcastOptions()
    fun onGoBack()
    fun onNavigateToNotifications()
    fun onParticipantsRequestClicked()
    fun onLogout()
    fun onDone()
}
