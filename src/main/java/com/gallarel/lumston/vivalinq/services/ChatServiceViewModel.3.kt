package com.gallarel.lumston.vivalinq.services

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gallarel.lumston.vivalinq.data.db.entities.Format
import com.gallarel.lumston.vivalinq.data.db.entities.FormatQuestion
import com.gallarel.lumston.vivalinq.data.db.entities.Process
import com.gallarel.lumston.vivalinq.data.db.entities.RoomExtraField
import com.gallarel.lumston.vivalinq.data.db.entities.RoomKeyField
import com.gallarel.lumston.vivalinq.data.db.entities.RoomStage
import com.gallarel.lumston.vivalinq.data.network.reponses.DocumentData
import com.gallarel.lumston.vivalinq.data.repositories.local.ProcessLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import org.json.JSONObject

class ChatServiceViewModel(application: Application) {

    private val localRooms: RoomsLRepository = RoomsLRepository.getInstance(application)
    private val processRepo: ProcessLRepository = ProcessLRepository.getInstance(application)

    // Reads a room's documents, extra fields, processes, stages, formats and questions
    // from a JSON object and stores each of them.
    suspend fun createRoomData(s: String, data: JSONObject) {
        // All six arrays are required: getJSONArray throws JSONException when a key is missing or
        // not an array, and because every parse runs before the first save, such input stores
        // nothing.
        val documentsJSON = data.getJSONArray("documents")
        val extraFieldJSON = data.getJSONArray("extraFields")
        val processesJSON = data.getJSONArray("processes")
        val stagesJSON = data.getJSONArray("stages")
        val formatsJSON = data.getJSONArray("formats")
        val questionsJSON = data.getJSONArray("questions")

        // The anonymous TypeToken keeps the List element type, which erasure would otherwise drop,
        // so Gson builds DocumentData objects.
        val documents : List<DocumentData> = Gson().fromJson(documentsJSON.toString(), object : TypeToken<List<DocumentData>>() {}.type)
        val extraFields : List<RoomExtraField> = Gson().fromJson(extraFieldJSON.toString(), object : TypeToken<List<RoomExtraField>>() {}.type)
        val processes : List<Process> = Gson().fromJson(processesJSON.toString(), object : TypeToken<List<Process>>() {}.type)
        val stages : List<RoomStage> = Gson().fromJson(stagesJSON.toString(), object : TypeToken<List<RoomStage>>() {}.type)
        val formats : List<Format> = Gson().fromJson(formatsJSON.toString(), object : TypeToken<List<Format>>() {}.type)
        val questions : List<FormatQuestion> = Gson().fromJson(questionsJSON.toString(), object : TypeToken<List<FormatQuestion>>() {}.type)

        // The key field is optional; without it the room keeps whatever key field was already
        // stored.
        if(data.has("keyField")) {
            val keyFieldJSON = data.getJSONObject("keyField")
            val field = Gson().fromJson(keyFieldJSON.toString(), RoomKeyField::class.java)
            // The parsed key field is tied to room s before saving.
            field.room = s
            localRooms.saveRoomKeyField(field)
        }

        // Saves run one by one with nothing here rolling back, so a failure partway leaves earlier
        // items stored.
        documents.forEach {
            saveDocument(it)
        }

        extraFields.forEach {
            // Room-level extra fields pass null as the second argument.
            saveExtraField(s, null, it)
        }

        processes.forEach { p ->
            processRepo.saveProcess(p)
            p.extraFields?.forEach {
                saveExtraField(s, it._id, it)
            }
        }

        stages.forEach {
            processRepo.saveStage(it)
        }

        formats.forEach {
            processRepo.saveFormat(it)
        }

        questions.forEach {
            processRepo.saveQuestion(it)
        }
    }

}
