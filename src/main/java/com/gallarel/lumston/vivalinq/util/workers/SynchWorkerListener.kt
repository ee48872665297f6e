package com.gallarel.lumston.vivalinq.util.workers

/**
 * Told by SynchWorker how the first synchronization went.
 */
interface SynchWorkerListener {
    fun onSynchSuccess()
    fun onSynchFailure()
    fun onSynchFinish()
}
