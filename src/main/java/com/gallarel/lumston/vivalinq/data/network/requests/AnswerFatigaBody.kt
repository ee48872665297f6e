/*
 * Holds the same answer fields keyed by surveyId instead of room and format, and ext defaults to
 * null.
 */
package com.gallarel.lumston.vivalinq.data.network.requests

data class AnswerFatigaBody(
    val surveyId: String,
    val questionId: String,
    val ext: String? = null,
    val answer: String
)
