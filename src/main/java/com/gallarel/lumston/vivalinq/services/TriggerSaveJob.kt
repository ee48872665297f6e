/*
 * Stores format data from a trigger notification. If no local format exists for the notification's
 * format name and room, the received trigger is saved with its sign fields. Otherwise the stored
 * format gets the new sign, signed and pdfPath values. Both paths set updates to true, then the
 * notification is saved.
 */
package com.gallarel.lumston.vivalinq.services

import com.gallarel.lumston.vivalinq.data.db.entities.Notification
import com.gallarel.lumston.vivalinq.data.network.reponses.NotificatioTriggerData

class TriggerSaveJob(
    private val listener : TriggerListener,
    private val noti: Notification,
    private val triggerdata: NotificatioTriggerData
) {

    suspend fun save(){
        // The notification must carry both format and room, or this throws before anything is
        // saved.
        val formatName: String = noti.format!!
        val room : String = noti.room!!
        var trigger = listener.model.localFormatRepo.getFormatNullable(formatName, room)
        if(trigger==null){
            triggerdata.trigger?.sign= triggerdata.sign
            triggerdata.trigger?.signed= triggerdata.signed
            triggerdata.trigger?.updates= true
            listener.model.localFormatRepo.saveFormat(triggerdata.trigger!!)
        }else{
            trigger.sign = triggerdata.sign
            trigger.signed = triggerdata.signed
            trigger.pdfPath = triggerdata.trigger?.pdfPath
            trigger.updates= true
            listener.model.localFormatRepo.updateFormat(trigger)
        }

        listener.model.localNotificationRepo.saveNotification(noti)
    }

}
