/*
 * Starts coroutines on the main or IO dispatcher, each in a new CoroutineScope, and returns the
 * Job so callers can cancel it. ioThenMain chains both: the work runs on IO, and its result,
 * possibly null, goes to the callback on main.
 */
package com.gallarel.lumston.vivalinq.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

object Coroutines {
    fun main(work: suspend () -> Unit): Job {
        return CoroutineScope(Dispatchers.Main).launch {
            work.invoke()
        }
    }

    fun io(work: suspend () -> Unit): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            work.invoke()
        }
    }

    fun ioAny(work: suspend () -> Any?): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            work.invoke()
        }
    }

    fun <T : Any> ioThenMain(work: suspend () -> T?, callback: ((T?) -> Unit)): Job {
        return CoroutineScope(Dispatchers.Main).launch {
            // Runs the work on the IO dispatcher and delivers its result on the main thread
            val data = CoroutineScope(Dispatchers.IO).async rt@{
                return@rt work.invoke()
            }.await()

            // This is not reached if the work throws, because await rethrows the failure.
            callback(data)
        }
    }
}
