/*
 * Drives a paged questionnaire for one format and finishes that format on the server. Callers set
 * the mutable fields before calling the getters or finishFormat, because those methods
 * force-unwrap them. finishFormat picks one of three remote calls by roomType. It then updates the
 * local format, question and stage records to match the server reply. It reports success or
 * failure through formatPagerList.
 */
package com.gallarel.lumston.vivalinq.ui.formats.pager

import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.github.nkzawa.socketio.client.Ack
import com.google.gson.Gson
import com.gallarel.lumston.vivalinq.data.db.entities.Format
import com.gallarel.lumston.vivalinq.data.db.entities.FormatQuestion
import com.gallarel.lumston.vivalinq.data.repositories.local.FormatLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.FormatQuestionLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.StageLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.FormatRepository
import com.gallarel.lumston.vivalinq.services.ChatService
import com.gallarel.lumston.vivalinq.util.Coroutines
import com.gallarel.lumston.vivalinq.util.DateFormatUtil
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import org.json.JSONObject

class FormatPagerViewModel(
    val questionRepo: FormatQuestionLRepository,
    val remoteFormatRepo: FormatRepository,
    val localFormatRepo: FormatLRepository,
    val localStageRepo: StageLRepository
): ViewModel() {

    /**
     * The caller sets these fields directly. A null in any field that a method force-unwraps
     * throws NullPointerException.
     */
    var formatId: String? = null
    var format: String? = null
    var roomType: String? = null
    var room: String? = null
    var stage: String? = null
    var flightOperation: String? = null
    /**
     * Receives the send click and the finish results. When it is null, results are dropped.
     */
    var formatPagerList: FormatPagerListener? = null

    /**
     * Both format and room must be set before this is called.
     */
    fun getPages(): LiveData<List<FormatQuestion>> {
        return questionRepo.getQuestionsWithDependents(format!!, room!!)
    }

    fun getFormatById(): LiveData<Format?> {
        // Looks up by format, not by formatId.
        return localFormatRepo.getFormatByIdAsync(format!!)
    }

    fun getFormat(): LiveData<Format?> {
        return localFormatRepo.getFormatAsync(format!!, room!!)
    }

    /**
     * Picks the repository overload by whether room is null. formatId must be non-null in both
     * branches.
     */
    suspend fun getPagesCount(): Int {
        Log.d("Question for", "$formatId $room")
        return if(room == null) {
            questionRepo.getPagesCount(formatId!!)
        } else {
            questionRepo.getPagesCount(formatId!!, room!!)
        }
    }

    /**
     * The view argument is ignored. This only forwards the click to the listener.
     */
    fun onSendClick(view: View) {
        formatPagerList?.onSendClick()
    }

    fun finishFormat() {
        // Any exception in the block, including a force-unwrap of a null field or a network error,
        // is caught below and sent to the listener as a failure.
        Coroutines.main {
            try {
                // Read before any remote call but used only by the default branch. It may be null
                // when no local record exists.
                val currentFormat = localFormatRepo.getFormatNullable(format!!, room)

                Log.d("PARAMS", "$stage $format $flightOperation")

                // A non-200 status reports failure and returns before any local write.
                if(roomType == "APP") {
                    val response = remoteFormatRepo.finishPrivateFormat(format!!)

                    if(response.status != 200) {
                        formatPagerList?.onFailureFinished(response.message ?: "")
                        return@main
                    }

                    val newFormat = response.data.newFormat

                    val actualFormat = response.data.actualFormat

                    /**
                     * Update the local format status with the actual format status from the server,
                     * then save the new format and all of its questions
                     * */
                    questionRepo.updateFormatStatus(format!!, room!!, actualFormat.status!!)

                    localFormatRepo.saveFormat(newFormat)

                    // Each question is normalized before saving. For example, typeKey "text"
                    // becomes "TEXT" and a null page becomes 1. Each is tied to this room, this
                    // roomType and the new format's _id.
                    newFormat.questions?.forEach { question ->
                        question.typeKey = question.typeKey?.toUpperCase()
                        question.room = room
                        question.formatIdUnique = newFormat._id
                        question.format = newFormat.format
                        question.roomType = roomType
                        question.page = question.page ?: 1
                        questionRepo.saveQuestion(question)
                    }
                    formatPagerList?.onSuccessfullFinished()
                    return@main
                }

                // Unlike the APP branch, this updates the status with a null room.
                if(roomType == "Fatiga") {
                    val response = remoteFormatRepo.finishFatigaFormat(format!!)

                    if(response.status != 200) {
                        Coroutines.main {
                            formatPagerList?.onFailureFinished(response.message ?: "")
                        }
                        return@main
                    }

                    questionRepo.updateFormatStatus(format!!, null, response.data.status)

                    Coroutines.main {
                        formatPagerList?.onSuccessfullFinished()
                    }
                    return@main
                }

                // This default branch needs room, stage, format and flightOperation all non-null.
                val response = remoteFormatRepo.finishFormatViva(room!!, stage!!, format!!, flightOperation!!)

                if(response.status != 200) {
                    formatPagerList?.onFailureFinished(response.message ?: "Error al finalizar formato")
                    return@main
                }

                //Emitir socket
                val message = JSONObject(Gson().toJson(response.data))
                // Sends the reply data as JSON only when a socket exists. The ack callback is
                // empty, so nothing waits on the server's answer.
                ChatService.socket?.emit("format-done", message, Ack {

                })

                // Marks the local copy finished with status 2, the current UTC time and the user
                // id stored in preferences. This is skipped when no local record was found.
                if(currentFormat != null) {
                    currentFormat.finishSent = true
                    currentFormat.status = 2
                    currentFormat.finishedAt = DateFormatUtil.getCurrentTimeUTC()
                    currentFormat.finishedBy = PreferencesManager().getString("_id")
                    localFormatRepo.updateFormat(currentFormat)
                }

                val stageId = response.data.stageId
                val stageStatus = response.data.stageStatus

                // Finds the stage by room and the stageId from the server, then copies the
                // server's stage status into it.
                val stage = localStageRepo.getStageByRoomNullable(room!!, stageId)
                stage?.let {
                    it.updatedAt = DateFormatUtil.getCurrentTimeUTC()
                    it.status = stageStatus
                    localStageRepo.updateStage(it)
                }

                formatPagerList?.onSuccessfullFinished()

            } catch (e: Exception) {
                // Uses a fixed connection message when the exception has no message.
                formatPagerList?.onFailureFinished(e.message ?: "Algo salió mal, revisa tu conexión y vuelve a intentarlo")
            }
        }
    }

}
