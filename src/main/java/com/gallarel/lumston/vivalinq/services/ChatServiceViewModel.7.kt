package com.gallarel.lumston.vivalinq.services

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.gallarel.lumston.vivalinq.data.db.entities.Delay
import com.gallarel.lumston.vivalinq.data.db.entities.File
import com.gallarel.lumston.vivalinq.data.db.entities.Incident
import com.gallarel.lumston.vivalinq.data.db.entities.Message
import com.gallarel.lumston.vivalinq.data.db.entities.Task
import com.gallarel.lumston.vivalinq.data.repositories.local.DelayLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.IncidentLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.MessageRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.TaskLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.FileRepository
import com.gallarel.lumston.vivalinq.util.Coroutines
import com.gallarel.lumston.vivalinq.util.FilesHandler
import com.gallarel.lumston.vivalinq.util.PreferencesManager

class ChatServiceViewModel(
    val localMessages: MessageRepository,
    private val fileLocalRepo: FileLRepository,
    private val incidentLRepository: IncidentLRepository,
    private val localTasks: TaskLRepository,
    private val filesRepo: FileRepository,
    private val delayLRepo: DelayLRepository,
    var observer: Observer<List<Message>>,
    var observerIncidents: Observer<List<Incident>>
) {

    /**
     * Must be set before getAndUpdateFile, which passes it to every FilesHandler call.
     */
    lateinit var context: Context

    /**
     * Must be assigned before sendMessages or sendIncidents runs, or the lateinit access throws.
     */
    lateinit var livedata: LiveData<List<Message>>
    lateinit var livedataIncidents: LiveData<List<Incident>>

    var pref: PreferencesManager? = null

    suspend fun saveTask(task: Task) {
        this.localTasks.saveTask(task)
    }

    suspend fun saveIncident(incident: Incident) {
        this.incidentLRepository.saveIncident(incident)
    }

    suspend fun saveDelay(delay: Delay) {
        this.delayLRepo.saveDelay(delay)
    }

    // Downloads the remote file, stores it locally by type and records the local path.
    // Any failure leaves the file as it was.
    suspend fun getAndUpdateFile(file: File): File {
        val handler = FilesHandler()
        var path: String? = ""
        return try {
            val response = filesRepo.getFile(file.filePath!!)
            try {
                // Takes the subtype, e.g. "image/png" gives "png". A type without "/" throws and
                // is swallowed, so the local path stays unchanged.
                val fileType = file.mimeType?.split("/")?.get(1)

                if (!file.isDocument!!) {
                    if (file.mimeType!!.startsWith("image")){
                        val imageFile =
                            handler.createImageFromB64(
                                context,
                                response.data?.file!!,
                                "/Linq/images",
                                fileType!!
                            )
                        path = imageFile
                    }else if(file.mimeType!!.startsWith("video", false)){
                        val videoFile =
                            handler.createVideo(
                                context,
                                response.data?.file!!,
                                "/Linq/videos",
                                fileType!!
                            )
                        path = videoFile?.absolutePath
                    }
                } else {
                    val documentFile =
                        handler.createDocument(
                            context,
                            file.fileName!!,
                            response.data?.file!!
                        )
                    // A null document result throws here, so localFilePath is not written.
                    path = documentFile?.absolutePath!!
                }
                // A media file that is neither image nor video reaches here with path still "" and
                // is stored that way.
                file.localFilePath = path
                fileLocalRepo.updateFile(file)

            } catch (e: Exception) {
            }
            file
        } catch (e: Exception) {
            file
        }
    }

    fun sendMessages() {
        val hasObservers = livedata.hasObservers()
        Log.d("Chat Service", "has observer ${hasObservers}")

        // LiveData observer registration must run on the main thread, so it is posted there.
        Coroutines.main{
            if (hasObservers){
                // LiveData ignores re-adding an observer that is already registered, so removing
                // it first makes the new registration deliver the current list again.
                livedata.removeObserver(observer)
            }
            livedata.observeForever(observer)
        }

    }

    fun sendIncidents(){
        val hasObservers = livedataIncidents.hasObservers()
        Coroutines.main{
            if (hasObservers){
                livedataIncidents.removeObserver(observerIncidents)
            }
            livedataIncidents.observeForever(observerIncidents)
        }
    }

    fun sendMessagesSync() {
        Coroutines.io {
            // A null pref or a missing id throws inside the IO coroutine, so nothing is sent.
            val user_id = pref?.getString("_id")
            val messagesList = localMessages.getNotSentMessagesSync(
                user_id!!
            )
            // Messages go out one at a time, in the order the repository returns them.
            for (msg in messagesList) {
                sendToApiMessage(msg)
            }
        }
    }
}
