/*
 * Answer payload holding just one integer status, which is never null.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class AnswerData(
    val status: Int
)
