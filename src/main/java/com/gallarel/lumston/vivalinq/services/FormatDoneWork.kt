/*
 * Records a finished format locally if one exists for the id and room, updates the stage status
 * regardless, then acknowledges the event with confirmData.
 */
package com.gallarel.lumston.vivalinq.services

import org.json.JSONObject

internal suspend fun formatDoneWork(
    viewModel: ChatServiceViewModel,
    formatId: String,
    room: String,
    finishedAt: String?,
    finishedBy: String?,
    stageId: String,
    stageStatus: String,
    confirmData: JSONObject
) {
    val format = viewModel.localFormatRepo.getFormatNullable(formatId, room)
    if (format != null) {
        format.finishSent = true
        format.status = 2
        format.finishedAt = finishedAt
        format.finishedBy = finishedBy
        viewModel.localFormatRepo.updateFormat(format)
    }

    // toInt throws on a non-numeric status, and confirm is then never reached.
    viewModel.localFormatRepo.updateStageStatus(stageId, stageStatus.toInt())
    viewModel.confirm(confirmData)
}
