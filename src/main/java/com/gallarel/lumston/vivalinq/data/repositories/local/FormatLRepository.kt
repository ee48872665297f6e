/*
 * Wraps the app database's format, stage and question DAOs in one class, passing each call
 * straight through to a matching DAO method. Reads are returned either as suspend results or as
 * LiveData. The status-filtered reads choose among several DAO queries by the status value. Writes
 * are suspend functions, except the two delete methods.
 */
package com.gallarel.lumston.vivalinq.data.repositories.local

import androidx.lifecycle.LiveData
import com.gallarel.lumston.vivalinq.data.db.AppDatabase
import com.gallarel.lumston.vivalinq.data.db.entities.Format
import com.gallarel.lumston.vivalinq.data.db.entities.FormatQuestion

class FormatLRepository(
    val db: AppDatabase
) {

    suspend fun getPendingFinishFormats() = db.getFormatDao().getPendingFinishFormats()

    fun getFormats(stage: String, room: String) = db.getFormatDao().getFormats(stage, room)

    /**
     * Overloads getFormats by argument count: this one filters by room type alone, not by stage
     * and room.
     */
    fun getFormats(roomType: String) = db.getFormatDao().getFormatsByType(roomType)
    fun deleteFormatsByDaysAgo(roomType: String, days: Int) { db.getFormatDao().deleteFormatsByDate(roomType, days) }
    fun deleteFormat(room: String, format: String) { db.getFormatDao().deleteFormat(room, format) }

    fun getFormatsByRoom(room: String) =  db.getFormatDao().getFormatsByRoom(room)

    // Status 3 selects the formats that are not finished yet
    fun getFormatsByRoomAndStatus(room: String, status: Int?) : LiveData<List<Format>> {
        // A null status goes to its own query instead of being passed as a value, and 3 goes to
        // the not-finished query. For example, status 1 reaches getFormatsByRoomAndStatus(room,
        // 1).
        return when(status) {
            null -> {
                db.getFormatDao().getFormatsByRoomAndStatusNull(room)
            }
            3 -> {
                db.getFormatDao().getFormatsNotFinished(room)
            }
            else -> {
                db.getFormatDao().getFormatsByRoomAndStatus(room, status)
            }
        }
    }

    fun getFormatsByStatusAndStage(room: String, status: Int?, stage: String) : LiveData<List<Format>> {
        return when(status) {
            null -> {
                // The null branch ignores stage, so it returns the same list as
                // getFormatsByRoomAndStatus(room, null).
                db.getFormatDao().getFormatsByRoomAndStatusNull(room)
            }
            3 -> {
                // Like the branches below, this passes stage to a three-argument DAO overload.
                db.getFormatDao().getFormatsNotFinished(room, stage)
            }
            else -> {
                db.getFormatDao().getFormatsByRoomAndStatus(room, status, stage)
            }
        }
    }

    suspend fun getFormat(format: String, room: String) = db.getFormatDao().getFormat(format, room)

    /**
     * A null room picks the one-argument DAO overload, which matches by format alone.
     */
    suspend fun getFormatNullable(format: String, room: String?) = if(room == null)
        db.getFormatDao().getFormatNullable(format)
    else
        db.getFormatDao().getFormatNullable(format, room)

    /**
     * Calls the same DAO method as getFormatByIdAsync, so both return the same value.
     */
    fun getFormatById(format: String) = db.getFormatDao().getFormatByIdAsync(format)

    fun getFormatAsync(format: String, room: String) = db.getFormatDao().getFormatAsync(format, room)

    fun getFormatByIdAsync(format: String) = db.getFormatDao().getFormatByIdAsync(format)

    suspend fun updateFormat(format: Format) { db.getFormatDao().update(format) }

    suspend fun updateFormatSigned() {}

    suspend fun saveFormat(format: Format) { db.getFormatDao().saveFormat(format) }

    suspend fun updateStageStatus(stageId: String, status: Int) { db.getStageDao().updateStageStatus(stageId, status) }

    suspend fun saveFormatIfNotExists(format: Format) { db.getFormatDao().saveFormatifNotExist(format) }

    suspend fun saveQuestion(question: FormatQuestion) { db.getFormatQuestionDao().saveQuestion(question) }
    suspend fun saveQuestionIfNotExists(question: FormatQuestion) { db.getFormatQuestionDao().saveQuestionIfNotExists(question) }
}
