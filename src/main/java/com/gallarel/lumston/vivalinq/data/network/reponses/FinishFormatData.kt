/*
 * Plain data holder tying a format id to its stage id, room and integer stage status.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class FinishFormatData(
    val _id: String,
    val formatId: String,
    val stageId: String,
    val stageStatus: Int,
    val room: String
)
