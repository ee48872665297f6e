/*
 * Loads a room's key field and extra fields for a new-process form, and saves a new process on the
 * server, then copies the returned record, extra fields, stages, formats and questions into local
 * storage. Callers set room and newProcessListener first; every result reaches the listener on the
 * main thread. saveProcess runs on the IO dispatcher, stops early on a non-200 status, and
 * otherwise saves locally, emits the response data over the chat socket, and only then calls
 * onSaveProcess.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.stages.newprocess

import androidx.lifecycle.ViewModel
import com.github.nkzawa.socketio.client.Ack
import com.google.gson.Gson
import com.gallarel.lumston.vivalinq.data.db.entities.Format
import com.gallarel.lumston.vivalinq.data.db.entities.FormatQuestion
import com.gallarel.lumston.vivalinq.data.db.entities.RoomExtraField
import com.gallarel.lumston.vivalinq.data.db.entities.RoomKeyField
import com.gallarel.lumston.vivalinq.data.db.entities.RoomStage
import com.gallarel.lumston.vivalinq.data.network.requests.NewProcessRequest
import com.gallarel.lumston.vivalinq.data.repositories.local.ProcessLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.ProcessRepository
import com.gallarel.lumston.vivalinq.services.ChatService
import com.gallarel.lumston.vivalinq.util.Coroutines
import org.json.JSONObject

class NewProcessViewModel(
    val roomRepo: RoomsLRepository,
    val processRepo: ProcessRepository,
    val processLRepo: ProcessLRepository
) : ViewModel() {

    /**
     * Must be set before getData, which asserts it non-null.
     */
    var room: String? = null
    var newProcessListener: NewProcessListener? = null
    var efields: List<RoomExtraField>? = null
    var kfield: RoomKeyField? = null

    /**
     * Keeps the loaded fields in efields and kfield as well as passing them to the listener.
     */
    fun getData(){
        Coroutines.main {
            efields = roomRepo.getExtraFields(room!!)
            kfield = roomRepo.getKeyField(room!!)
            newProcessListener?.onDataLoaded(kfield, efields)
        }
    }

    fun saveProcess(processRequest: NewProcessRequest){
        Coroutines.io {
            try {
                val response = processRepo.saveProcessByRecord(processRequest)

                // Any status but 200 passes the server message to onFailure and skips every local
                // write and the socket emit.
                if (response.status != 200){
                    Coroutines.main{ newProcessListener?.onFailure(response.message) }
                    return@io
                }

                val process     = response.data?.record
                val efields     = response.data?.extraFields
                val stages      = response.data?.process?.stages
                val formats     = response.data?.process?.formats
                val questions   = response.data?.process?.questions

                // Each part of the response may be null; a null part is skipped instead of failing
                // the save.
                process?.let { processLRepo.saveProcess(it) }
                saveLocalExtraFields(efields)
                saveLocalStages(stages)
                saveLocalFormats(formats)
                saveLocalQuestions(questions)

                // Notify the other members over the socket; the acknowledgement is ignored
                val d = JSONObject(Gson().toJson(response.data))
                // With no socket, nothing is emitted and the save still reports success.
                ChatService.socket?.emit("process-by-record", d, Ack{  })

                Coroutines.main { newProcessListener?.onSaveProcess()  }
            }catch (ex:Exception){
                // Any exception gives this fixed message; local writes made before it stay stored.
                Coroutines.main{ newProcessListener?.onFailure("hubo un error al guardar el proceso") }
            }
        }
    }

    private suspend fun saveLocalExtraFields(efields: List<RoomExtraField>?){
        efields?.forEach { processLRepo.saveExtraField(it) }
    }

    private suspend fun saveLocalStages(stages: List<RoomStage>?){
        stages?.forEach { processLRepo.saveStage(it) }
    }

    private suspend fun saveLocalFormats(formats: List<Format>?){
        formats?.forEach { processLRepo.saveFormat(it) }
    }

    private suspend fun saveLocalQuestions(questions: List<FormatQuestion>?){
        // as the synchronization stores a format's questions: the format screen finds them by format and page
        questions?.forEach {
            // For example, typeKey "text" becomes "TEXT", page null becomes 1, and formatIdUnique
            // takes the value of format.
            it.typeKey = it.typeKey?.toUpperCase()
            it.formatIdUnique = it.format
            if (it.page == null) it.page = 1
            processLRepo.saveQuestion(it)
        }
    }
}
