/*
 * Starts ChatService whenever this receiver gets any broadcast, whatever the intent holds; with a
 * null context nothing is started.
 */
package com.gallarel.lumston.vivalinq.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class RestartServiceReceiver () : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        Log.d("Chat Service", "launching services by broadcast")
        context?.startService(Intent(context.applicationContext, ChatService::class.java))
    }

}
