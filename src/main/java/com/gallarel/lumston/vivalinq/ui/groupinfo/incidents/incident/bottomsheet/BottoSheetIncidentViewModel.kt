/*
 * Holds the state of the bottom sheet that resolves a group of incidents, and sends the resolution
 * to the server. The screen sets incidents, the listener and, if needed, file and commentary.
 * Radio clicks set answer, and onClickSolve only forwards to the listener. solveIncident builds
 * multipart parts and calls the remote repository. When the response carries data, it marks each
 * local incident done, saves any evidence file as a file entity, and emits each returned incident
 * over the chat socket. All results reach the UI through BottomSheetIncidentListener.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident.bottomsheet

import android.view.View
import androidx.lifecycle.ViewModel
import com.github.nkzawa.socketio.client.Ack
import com.google.gson.Gson
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.Incident
import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.IncidentLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.IncidentRepository
import com.gallarel.lumston.vivalinq.services.ChatService
import com.gallarel.lumston.vivalinq.util.Coroutines
import java.io.File
import java.net.URLConnection
import java.util.UUID
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import com.gallarel.lumston.vivalinq.data.db.entities.File as FileEntity

class BottoSheetIncidentViewModel (
        val incidentRepository: IncidentRepository,
        val incidentLRepository: IncidentLRepository,
        val filesRepo: FileLRepository
): ViewModel() {

    var incident: Incident? = null
    var incidents: List<Incident>? = null
    var room: String? = null
    /**
     * Holds "DONE" or "CANT_DO" once onRadioClick has run; while it is null or empty,
     * solveIncident only reports "Elige una respuesta".
     */
    var answer: String? = null
    var commentary: String = ""
    /**
     * Optional evidence file, which is uploaded as the "files" part and later recorded locally.
     */
    var file: File? = null
    var option: Int? = null
    var bottomSheetIncidentListener: BottomSheetIncidentListener? = null

    /**
     * solve the answers of the tasks
     */
    fun solveIncident() {

        // incidents must be set before this call, because the !! throws on null; an empty list or
        // a missing answer ends in onFailure.
        if (incidents!!.size != 0 && !answer.isNullOrEmpty()) {

            // Only the first incident's room is sent, so one request covers incidents from that
            // room.
            val roomRequest = RequestBody.create(MultipartBody.FORM, incidents?.get(0)?.room)
            val comments = RequestBody.create(MultipartBody.FORM, commentary)
            val answerReuqest = RequestBody.create(MultipartBody.FORM, answer)
            val fileRequest = RequestBody.create(MultipartBody.FORM, "")

            var data : MultipartBody.Part? = null

            /**
             * crear una lista request body
             * incidents ids
             */
            val incidentsList = arrayListOf<RequestBody>()
            incidents?.forEach {
                // Each id becomes its own form part, and an incident with a null _id throws here.
                incidentsList.add(RequestBody.create(MultipartBody.FORM, it._id!!))
            }

            /**
             * create file request
             */
            file?.let {
                val body = File(it.absolutePath)
                // For example, "photo.jpg" yields "image/jpeg", and a name with no known extension
                // falls back to "application/octet-stream".
                val mimeType = URLConnection.guessContentTypeFromName(it.name) ?: "application/octet-stream"
                data = MultipartBody.Part.createFormData(
                        "files",
                        it.name,
                        RequestBody.create(MediaType.parse(mimeType), it)
                )
            }

            Coroutines.main {
                /**
                 * resolver la incidencia
                 */
                val response = incidentRepository.solveIncident(
                        roomRequest,
                        fileRequest,
                        answerReuqest,
                        comments,
                        data,
                        incidentsList
                )

                // A response without data is reported as a task that has already been finished.
                if (response.data != null) {
                    val nincidence = response?.data?.incident ?: response?.data?.incidence

                    // The list is read under either key, incidents or incidences, whichever the
                    // server filled.
                    val nincidences = (response?.data?.incidents ?: response?.data?.incidences)

                    // The first returned item supplies solvedAt, solvedBy and the server evidence
                    // path for every local incident.
                    val firstIncidence = nincidences?.get(0)

                    Coroutines.io {
                        var evidenceId: String? = null
                        val evidenceFile = file
                        if (evidenceFile != null) {
                            // A random UUID links the saved file entity to each incident through
                            // its evidence field.
                            evidenceId = UUID.randomUUID().toString()

                            val fileEntity = FileEntity().apply {
                                fileName = evidenceFile.name
                                mimeType = URLConnection.guessContentTypeFromName(evidenceFile.name)
                                _id = evidenceId
                                size = evidenceFile.length().toString()
                                showableInMedia = false
                                localFilePath = evidenceFile.absolutePath
                                filePath = firstIncidence?.evidence?.filePath
                            }
                            filesRepo.saveFile(fileEntity)
                        }

                        // Each held Incident object is changed in place and then persisted, so the
                        // objects the screen holds also show the new state.
                        incidents?.forEach {
                            it.done = true
                            it.answer = answer
                            it.solvedAt = firstIncidence?.incidence?.solvedAt
                            it.solvedBy = firstIncidence?.incidence?.solvedBy
                            it.answerComments = commentary
                            it.evidence = evidenceId
                            incidentLRepository.updateIncident(it)
                        }

                        if (nincidences != null) {
                            for (incident in nincidences) {
                                // Gson serializes the incident to a string, which is wrapped in a
                                // JSONObject for the socket emit; the Ack ignores the reply.
                                val json = JSONObject(Gson().toJson(incident))
                                ChatService.socket?.emit("incidence-done", json, Ack { })
                            }
                        }

                    }

                    bottomSheetIncidentListener?.onSuccess()
                } else {
                    bottomSheetIncidentListener?.onFailure("Esta tarea ya ha sido finalizada")
                }

            }

        } else {
            bottomSheetIncidentListener?.onFailure("Elige una respuesta")
        }

    }

    fun onClickSolve(v: View) {
        bottomSheetIncidentListener?.onClickSolve()
    }

    fun onRadioClick(v: View) {
        // Clicks on any other view leave answer unchanged.
        when(v.id) {
            R.id.radio_done -> {
                answer = "DONE"
            }
            R.id.radio_cant_do -> {
                answer = "CANT_DO"
            }
        }
    }

}
