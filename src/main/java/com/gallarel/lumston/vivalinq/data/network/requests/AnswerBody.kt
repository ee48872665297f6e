/*
 * Holds one answer for a question in a room and format, and ext defaults to null.
 */
package com.gallarel.lumston.vivalinq.data.network.requests

data class AnswerBody(
    val room: String,
    val formatId: String,
    val questionId: String,
    val ext: String? = null,
    val answer: String
)
