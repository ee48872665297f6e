/*
 * Handles a socket event that reports a finished format stage. It reads the format id, room, stage
 * id, stage status and optional completion fields from the event's data object. It then passes
 * them, with the raw event, to formatDoneWork on an IO coroutine.
 */
package com.gallarel.lumston.vivalinq.services

import android.util.Log
import com.github.nkzawa.emitter.Emitter
import com.gallarel.lumston.vivalinq.util.Coroutines
import org.json.JSONObject

internal class FormatDoneListener(private val viewModel: ChatServiceViewModel): Emitter.Listener {

    override fun call(vararg args: Any?) {

        // The first argument must be a JSONObject, or the cast throws. If data, formatId, room,
        // stageId or stageStatus is missing, getString throws before any work starts.
        val response = args[0] as JSONObject
        val data =  response.getJSONObject("data")
        Log.d("FORMAT ANSWER", data.toString())
        val messageFormatId = data.getString("formatId")
        val messageBy = data.getString("room")
        val stageId = data.getString("stageId")
        val stageStatus = data.getString("stageStatus")
        // A missing finishedAt or finishedBy key becomes an empty string, never null.
        val finishedAt: String
        if (data.has("finishedAt")) {
            finishedAt = data.getString("finishedAt")
        }else
            finishedAt = ""

        val finishedBy: String
        if (data.has("finishedBy")) {
            finishedBy = data.getString("finishedBy")
        }else
            finishedBy = ""

        Coroutines.io { formatDoneWork(viewModel, messageFormatId, messageBy, finishedAt, finishedBy, stageId, stageStatus, response) }

    }
}
