/*
 * Callback through which StagesViewModel asks its host to start a new process.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.stages

interface StagesListener {

    fun onNewProcess()
}
