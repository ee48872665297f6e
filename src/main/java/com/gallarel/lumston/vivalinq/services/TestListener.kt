/*
 * Logs the first event argument under the "TEST" tag.
 */
package com.gallarel.lumston.vivalinq.services

import android.util.Log
import com.github.nkzawa.emitter.Emitter

object TestListener :Emitter.Listener{
    override fun call(vararg args: Any?) {
        Log.d("TEST", args.get(0).toString())
    }
}
