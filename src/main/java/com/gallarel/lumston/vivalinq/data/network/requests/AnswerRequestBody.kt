/*
 * Pairs a question string with its answer string, and both are required.
 */
package com.gallarel.lumston.vivalinq.data.network.requests

data class AnswerRequestBody(
    val question: String,
    val answer: String
)
