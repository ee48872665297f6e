/*
 * Receives Firebase Cloud Messaging data messages and turns those with type "voip" into a start
 * request for IncomingCallService. onMessageReceived reads the "type" key and passes a "voip"
 * payload to launchCall. launchCall copies the payload into a Bundle under renamed keys
 * (receiverRoom becomes groupId, receiveUser becomes destinationUserId) and adds call_type
 * "incoming". startServiceCall then rebuilds that Bundle and sends it as the "data" extra of the
 * service Intent. New tokens are saved in PreferencesManager under "fcm-token", and onCreate only
 * logs whether a token exists.
 */
package com.gallarel.lumston.vivalinq.services.firebase

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.gallarel.lumston.vivalinq.services.callservice.InProgressCallService
import com.gallarel.lumston.vivalinq.services.callservice.IncomingCallService
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import com.gallarel.lumston.vivalinq.util.UtilFunctions

class LinqFirebaseService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.d("data firebase", remoteMessage.data.toString())


        // A message with no "type" key gives null here, which matches no branch below, so the
        // message is only logged.
        val type = remoteMessage.data["type"]
        UtilFunctions.isAccessServiceEnabled(this, IncomingCallService::class.java)
        UtilFunctions.isAccessServiceEnabled(this, InProgressCallService::class.java)

        // Only "voip" leads to any action; every other type value is ignored.
        when(type)
        {
            "voip" ->{

                launchCall(data = remoteMessage.data)
            }
        }
    }

    /**
     * A key missing from the payload gives null, and that null is stored as a Bundle value, so the
     * service always receives the same set of keys.
     */
    fun launchCall(data : Map<String, String>){
        Log.d("data", data.toString())

        val meetingId = data.get("meetingId")
        val room = data.get("receiverRoom")
        val destinationUserId = data.get("receiveUser")
        val userId = data.get("userId")
        val createdBy = data.get("createdBy")
        val type = data.get("type")

        val groupData = Bundle()
        groupData.putString("type", type)
        groupData.putString("call_type", "incoming")

        groupData.putString("meetingId", meetingId)
        groupData.putString("destinationUserId", destinationUserId)
        groupData.putString("createdBy", createdBy)
        groupData.putString("groupId", room)
        groupData.putString("userId", userId)


        // Any exception thrown while starting the service is caught and only logged, so the push
        // handler keeps running but no call is started.
        try {

            startServiceCall(groupData)


        }catch (ex: Exception){
            Log.d("Exception call", ex.toString())
        }
    }

    /**
     * Reads back the keys that launchCall wrote and copies them into a new Bundle; if groupData is
     * null, every value is null except call_type, which is always "incoming".
     */
    fun startServiceCall(groupData : Bundle?){

        val startServiceIntent = Intent(applicationContext, IncomingCallService::class.java)

        val meetingId = groupData?.getString("meetingId")
        val room = groupData?.getString("groupId")
        val destinationUserId = groupData?.getString("destinationUserId")
        val userId = groupData?.getString("userId")
        val createdBy = groupData?.getString("createdBy")
        val type = groupData?.getString("type")

        val data = Bundle()
        data.putString("type", type)
        data.putString("call_type", "incoming")

        data.putString("meetingId", meetingId)
        data.putString("destinationUserId", destinationUserId)
        data.putString("createdBy", createdBy)
        data.putString("groupId", room)
        data.putString("userId", userId)

        // The whole payload travels as one nested Bundle under the "data" key, not as separate
        // flat extras.
        startServiceIntent.putExtra("data", data)

        startService(startServiceIntent)

    }


    fun getChatData(){

    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token is stored under "fcm-token"; the log line only records that a token arrived
        // and never its value.
        val preferenceManager = PreferencesManager()
        preferenceManager.setString("fcm-token", token)

        Log.d("token firebase", "new token received")
    }

    override fun onCreate() {
        super.onCreate()
        val instance = FirebaseInstanceId.getInstance()

        // Only whether a token is present is logged, never the token itself.
        Log.d("firebase token", "token available: ${instance?.token != null}")

    }

}
