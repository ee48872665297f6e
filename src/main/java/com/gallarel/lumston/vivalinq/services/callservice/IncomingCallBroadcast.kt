/*
 * Handles the actions of an incoming-call notification. onReceive does nothing while the device is
 * locked with its screen off. Otherwise, for an intent with extras, it runs the requested action,
 * closes system dialogs, sends a local close broadcast and stops IncomingCallService.
 * performClickAction opens InProgressCallActivity for "receive_call" of type "voip" or "video",
 * and for "cancel_call" stops the service and closes dialogs.
 */
package com.gallarel.lumston.vivalinq.services.callservice

import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PowerManager
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.gallarel.lumston.vivalinq.ui.messages.call.InProgressCallActivity

class IncomingCallBroadcast : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        Log.d("Broadcast data", intent?.extras.toString())

        val action = intent?.action ?: "Unknown"
        Log.d("ACTION ******", action)

        val keyguardManager = context?.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        val powerManager: PowerManager = context!!.getSystemService(Context.POWER_SERVICE) as PowerManager
        Log.d("SCREEN LOCKED","${keyguardManager.isDeviceLocked} Screen ${powerManager.isInteractive}")

        val isScreenLocked = keyguardManager.isDeviceLocked
        val isDeviceActive = powerManager.isInteractive
        // Example: locked with the screen off returns at once; locked with the screen on, or
        // unlocked, continues.
        if (isScreenLocked&&!isDeviceActive) return
        if(intent?.extras!=null){
            val actionClick = intent.getStringExtra("action_call")
            val data = intent.getBundleExtra("data")
            Log.d("broadcast data", data.toString())
            Log.d("broadcast context", context.toString())
            // A missing action skips this call, but the dialog close, local broadcast and service
            // stop below still run.
            if (actionClick != null) {
                performClickAction(context,actionClick, data!!)
            }
            // ACTION_CLOSE_SYSTEM_DIALOGS collapses open system dialogs such as the notification
            // shade.
            val closeDialog = Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
            context.sendBroadcast(closeDialog)
            LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("com.gallarel.lumston.action.close"))
            context.stopService(Intent(context, IncomingCallService::class.java))
        }
    }


    /**
     * Both receive branches need data["type"] present; any action other than the three handled
     * ones does nothing.
     */
    fun performClickAction(context: Context, action:String, data:Bundle?){
        if(action=="receive_call" && data!=null && data["type"]!!.equals("voip")){
            try {
                val callIntent = Intent(context, InProgressCallActivity::class.java)
                callIntent.putExtra("data",data)
                callIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(callIntent)
            }catch (ex:ClassNotFoundException){
                ex.printStackTrace()
            }
            return
        }
        // Same target as the voip branch; only the order of adding flags and data differs.
        if(action=="receive_call" && data!=null&& data["type"]!!.equals("video")){
            try {
                val callIntent = Intent(context, InProgressCallActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                callIntent.putExtra("data",data)
                context.startActivity(callIntent)
            }catch (ex:ClassNotFoundException){
                ex.printStackTrace()
            }
            return
        }
        if(action == "cancel_call"){
            context.stopService(Intent(context, IncomingCallService::class.java))
            val closeDialog = Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
            context.sendBroadcast(closeDialog)
        }
    }


}
