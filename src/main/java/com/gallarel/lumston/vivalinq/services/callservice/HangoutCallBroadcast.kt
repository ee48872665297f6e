/*
 * Stops InProgressCallService and announces the hang-up through a local broadcast, but only when
 * the received intent carries an "action_call" extra, as the call notification's hang-up action
 * does.
 */
package com.gallarel.lumston.vivalinq.services.callservice

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

class HangoutCallBroadcast : BroadcastReceiver(){
    override fun onReceive(context: Context?, intent: Intent?) {
        if(intent?.getStringExtra("action_call")!=null) hangoutClick(context!!)
    }

    fun hangoutClick(context: Context){
        context.stopService(Intent(context, InProgressCallService::class.java))
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("com.gallarel.lumston.action.hangout"))
    }
}
