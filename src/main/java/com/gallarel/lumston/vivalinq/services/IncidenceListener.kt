/*
 * Stores a newly reported incidence together with its message, attached file and file list, and
 * records a local notification for it. The embedded message and file objects are parsed on their
 * own and replaced in the incidence JSON by their _id strings. Only then does Gson map that JSON
 * to Incident. The IO coroutine sets the message's seen flag and saves the file, incident and
 * message. It then calls confirm with the raw event and links the notification to the incident and
 * message ids.
 */
package com.gallarel.lumston.vivalinq.services

import com.github.nkzawa.emitter.Emitter
import com.google.gson.Gson
import com.gallarel.lumston.vivalinq.LinqApp
import com.gallarel.lumston.vivalinq.data.db.entities.File
import com.gallarel.lumston.vivalinq.data.db.entities.Incident
import com.gallarel.lumston.vivalinq.data.db.entities.Message
import com.gallarel.lumston.vivalinq.util.Coroutines
import org.json.JSONObject

internal class IncidenceListener(private val viewModel: ChatServiceViewModel): Emitter.Listener {

    override fun call(vararg args: Any?) {

        val response = args[0] as JSONObject
        // The notification is built from the raw event before its data object is changed below.
        val notification = viewModel.generateNotification(response)
        val incidenceData = response.getJSONObject("data")
        val messageData = incidenceData.getJSONObject("message")
        var file: File? = null
        var files: List<File>? = null
        incidenceData.remove("message")
        incidenceData.put("message", messageData.getString("_id"))

        var fileData: JSONObject? = null
        // isNull also catches an explicit JSON null, which is left unchanged and yields no file.
        if (incidenceData.has("file") && !incidenceData.isNull("file")) {
            fileData = incidenceData.getJSONObject("file")
            incidenceData.remove("file")
            incidenceData.put("file", fileData.getString("_id"))
        }

        // The files array stays in the JSON. Its parsed list is used only to fill filesIds below.
        if (incidenceData.has("files")) {
            val arrayFiles = incidenceData.getJSONArray("files")
            val gson = Gson()
            val listType = FileListTypeToken().type
            files = gson.fromJson(arrayFiles.toString(), listType)
        }

        val message = Gson().fromJson(messageData.toString(), Message::class.java)
        val incident = Gson().fromJson(incidenceData.toString(), Incident::class.java)
        if (fileData != null)
            file = Gson().fromJson(fileData.toString(), File::class.java)

        Coroutines.io {
            // Messages from others count as seen only while the chat is on screen
            if (LinqApp.chatVisible && message.createdBy != viewModel.pref?.getString("_id"))
                message.seen = 1
            else if (!LinqApp.chatVisible && message.createdBy != viewModel.pref?.getString("_id"))
                message.seen = 0

            if (file!=null)
                viewModel.saveFile(file!!)

            // With no files key, filesIds becomes null. A listed file without an _id makes the !!
            // throw.
            incident.filesIds = files?.map { it._id!! }
            viewModel.saveIncident(incident)
            viewModel.saveMessageAsync(message)
            viewModel.confirm(response)

            notification.incidence = incident._id
            notification.message = message._id
            viewModel.localNotificationRepo.saveNotification(notification)
        }
    }
}
