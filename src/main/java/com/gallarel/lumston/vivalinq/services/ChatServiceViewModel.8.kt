package com.gallarel.lumston.vivalinq.services

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.gallarel.lumston.vivalinq.data.db.entities.Delay
import com.gallarel.lumston.vivalinq.data.repositories.local.DelayLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.FormatLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.IncidentLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomMemberRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.util.Coroutines

//TODO: Manejo de errores
class ChatServiceViewModel(
    val fileLocalRepo: FileLRepository,
    val incidentLRepository: IncidentLRepository,
    val localRooms: RoomsLRepository,
    var userRepo: RoomMemberRepository,
    val delayLRepo: DelayLRepository,
    val localFormatRepo: FormatLRepository
) {

    /**
     * Must be assigned before sendDelays is called; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var livedataDelays: LiveData<List<Delay>>
    var fullName: String = ""

    // Sends every pending delay emitted by livedataDelays
    var observerDelays: Observer<List<Delay>> = Observer { delays ->
        delays.forEach { sendToApiDelay(it) }
    }


    fun sendIncidencesSync() {
        // Returns at once; sending continues on the IO dispatcher, and nothing reports its outcome
        // to the caller.
        Coroutines.io {
            val incidents = incidentLRepository.getIncidentsNotSentSync()
            incidents.forEach { incident ->
                var filesForUpload = listOf<java.io.File>()
                val filesId = incident.filesIds
                // An incident without filesIds is still sent, with an empty file list.
                if (filesId != null) {
                    val files = fileLocalRepo.getFilesSync(filesId)
                    filesForUpload = files.map { file -> java.io.File(file.localFilePath) }
                }
                sendToApiIncidents(incident, filesForUpload)
            }
        }
    }

    fun sendDelaysSync() {
        Coroutines.io {
            var listDelays = delayLRepo.getDelaysNotSentSync()
            listDelays.forEach { delay ->
                sendToApiDelay(delay)
            }
        }
    }

    fun sendMembersSync() {
        Coroutines.io {
            var listMembers = userRepo.getMembersRoomNotSent()
            listMembers.forEach {
                sendToApiMembers(it)
            }
        }
    }

    fun sendJoinRequests() {
        Coroutines.io {
            var listJoinRoom = localRooms.getJoinRoomsNotSent()
            listJoinRoom.forEach {
                sendToAPiJoinRoom(it)
            }
        }
    }

    fun sendDelays() {
        // Removing and re-adding the observer makes LiveData deliver its current list again, so
        // every pending delay is resent on each call. observeForever and removeObserver must run
        // on the main thread.
        val hasObservers = livedataDelays.hasObservers()
        Coroutines.main {
            if(hasObservers) livedataDelays.removeObserver(observerDelays)
            livedataDelays.observeForever(observerDelays)
        }

    }

    fun sendQuestions() {
        Coroutines.io {
            sendQuestionsJob()
        }
    }

    fun sendFormats() {
        Coroutines.io {
            // A null result ends the coroutine without sending anything.
            var listFormats =
                localFormatRepo.getPendingFinishFormats() ?: return@io

            listFormats.forEach {
                sendToApiFormats(it)
            }
        }
    }
}
