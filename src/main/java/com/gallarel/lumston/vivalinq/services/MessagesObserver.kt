/*
 * Forwards each message in every list delivered to this observer to the view model's
 * sendToApiMessage, inside one Coroutines.io block per change.
 */
package com.gallarel.lumston.vivalinq.services

import android.util.Log
import androidx.lifecycle.Observer
import com.gallarel.lumston.vivalinq.data.db.entities.Message
import com.gallarel.lumston.vivalinq.util.Coroutines

internal class MessagesObserver(
    private val model: ChatServiceViewModel
): Observer<List<Message>> {
    override fun onChanged(list: List<Message>) {
        Log.d(TAG, "messages -> ${list.size}")
        // Messages are handed over one after another in list order, all in the same block.
        Coroutines.io {
            list.forEach { model.sendToApiMessage(it) }
        }
    }


}

private const val TAG = "Chat Service"
