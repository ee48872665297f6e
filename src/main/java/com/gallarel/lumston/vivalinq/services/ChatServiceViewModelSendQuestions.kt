/*
 * Uploads every pending question answer from local storage. Questions in "APP" rooms go through
 * the REST repository, and all others go out as an "answer-question" socket event. Each sent
 * question is then flagged as sent and saved on the main dispatcher. Any exception ends the whole
 * loop, so the remaining questions wait for the next call.
 */
package com.gallarel.lumston.vivalinq.services

import android.database.sqlite.SQLiteBlobTooBigException
import android.util.Log
import com.github.nkzawa.socketio.client.Ack
import com.gallarel.lumston.vivalinq.data.network.requests.AnswerBody
import com.gallarel.lumston.vivalinq.util.Coroutines
import com.gallarel.lumston.vivalinq.util.DateFormatUtil
import com.gallarel.lumston.vivalinq.util.FilesHandler
import java.io.File
import org.json.JSONObject

internal suspend fun ChatServiceViewModel.sendQuestionsJob() {
    try {
        val allPending = localQuestionLRepository.getPendingQuestionsSync()
        allPending.forEach { question ->
            Log.d("*** QUESTION ***", question.toString())
            // A null stored answer throws here, and the outer catch then stops the whole batch.
            var answer = question.answer!!
            var typeSign: String? = null

            if (question.typeKey == "SIGN" || question.typeKey == "IMAGE")
                typeSign = "jpg"

            // For IMAGE, the file at localFile is sent as Base64 in place of the stored answer.
            // SIGN keeps its stored answer but is still tagged "jpg".
            if (question.typeKey == "IMAGE") {
                val km_file = File(question.localFile)
                val imgBase64 = FilesHandler().convertFileToBase64(km_file)
                answer = imgBase64
            }

            if (question.roomType == "APP") {
                //ES API REST
                val answerBody = AnswerBody(
                    room = question.room!!,
                    formatId = question.formatIdUnique!!,
                    questionId = question._id!!,
                    ext = typeSign,
                    answer = answer,
                )

                val res = remoteFormatRepo.sendAnswer(answerBody)

                // A non-200 response skips only this question, leaving it unsent.
                if (res.status != 200) return@forEach
                localQuestionLRepository.updateFormatStatus(
                    question.formatIdUnique!!,
                    question.room!!,
                    res.data.status
                )
                question.sent = true
                question.answeredAt = DateFormatUtil.getCurrentTimeUTC()

                Coroutines.main {
                    localQuestionLRepository.updateQuestion(question)
                }

                return@forEach
            }

            //ES SOCKET
            val answerObject = JSONObject()
            answerObject.put("formatId", question.format)
            answerObject.put("room", question.room)
            answerObject.put("questionId", question._id)
            answerObject.put("ext", typeSign)
            answerObject.put("answer", answer)
            answerObject.put("userId", pref?.getString("_id", ""))

            // With a null socket nothing is emitted and the question stays unsent. Only the REST
            // path sets answeredAt.
            socket?.emit("answer-question", answerObject, Ack {
                val respuesta = it[0] as JSONObject
                question.sent = true

                Coroutines.main {
                    localQuestionLRepository.updateQuestion(question)
                }
            })
        }
    } catch (ex: SQLiteBlobTooBigException) {
        Log.e("Base64 error", "b64 too big")
        // A row too large for SQLite to read clears the pending Base64 data.
        localQuestionLRepository.cleanBase64Pending()
    } catch (ex: Exception) {
        Log.e("sendQuestionsJob", "Sending pending questions stopped", ex)
    }
}
