/*
 * Handles a socket event reporting an answered question: the payload under data.questionAnswered
 * is parsed with Gson, merged into the locally stored copy on an IO coroutine, then the event is
 * confirmed.
 */
package com.gallarel.lumston.vivalinq.services

import com.github.nkzawa.emitter.Emitter
import com.google.gson.Gson
import com.gallarel.lumston.vivalinq.data.db.entities.FormatQuestion
import com.gallarel.lumston.vivalinq.util.Coroutines
import org.json.JSONObject

class AnswerQuestionListener(private val viewModel: ChatServiceViewModel) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        val event = args[0] as JSONObject
        val eventData = event.getJSONObject("data")
        val questionReceived = eventData.getJSONObject("questionAnswered")
        val question = Gson().fromJson(
            questionReceived.toString(),
            FormatQuestion::class.java
        )
        Coroutines.io {
            // A payload without _id throws here, so the event goes unconfirmed.
            var questionReceivedDB = viewModel.localQuestionLRepository.getQuestion(question._id!!)
            if (questionReceivedDB!=null) {
                // Only the answer fields are copied; sign and localFile are cleared, and the other
                // stored fields are kept.
                questionReceivedDB.sign = null
                questionReceivedDB.localFile = null
                questionReceivedDB.answer = question.answer
                questionReceivedDB.answerTime = question.answerTime
                questionReceivedDB.answeredBy = question.answeredBy
                questionReceivedDB.updatedBy = question.updatedBy
                viewModel.localQuestionLRepository.updateQuestion(questionReceivedDB)
            }
            // Runs even when no local copy exists.
            viewModel.confirm(event)

        }
    }
}
