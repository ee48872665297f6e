/*
 * Room queries for incidents per room, plus the folios, incident types and incident stages tied to
 * a room. Several reads come in three forms: LiveData for observing, suspend for coroutine
 * callers, and plain blocking calls that Room rejects on the main thread with this database's
 * builder. folios rows map to Process, and incidentStages rows map to RoomStage.
 */
package com.gallarel.lumston.vivalinq.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.gallarel.lumston.vivalinq.data.db.entities.Incident
import com.gallarel.lumston.vivalinq.data.db.entities.IncidentType
import com.gallarel.lumston.vivalinq.data.db.entities.Process
import com.gallarel.lumston.vivalinq.data.db.entities.RoomStage

@Dao
interface IncidentDao{

    /**
     * REPLACE overwrites an incident with the same primary key; the return is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveIncident(incident: Incident): Long

    @Update
    suspend fun updateIncident(incident: Incident): Int

    @Query("DELETE from incidents where rel_room = :room")
    suspend fun deleteIncidentsByRoom(room: String)

    @Query("SELECT * from incidents where rel_room = :room")
    fun getIncidentsByRoom(room: String): LiveData<List<Incident>>

    @Query("SELECT * from incidents where rel_room = :room")
    fun getIncidentsByRoomAsync(room: String): LiveData<List<Incident>>

    @Query("SELECT * from incidents where rel_room = :room")
    fun getIncidentsByRoomSync(room: String): List<Incident>

    @Query("SELECT * from incidents where _id = :incident")
    fun getIncidentSyncNullable(incident: String): Incident?

    @Query("SELECT * from incidents where _id = :incident")
    fun getIncidentSync(incident: String): Incident

    @Query("SELECT * from incidents where _id = :incident")
    fun getIncidentAsync(incident: String): LiveData<Incident?>

    /**
     * Unsynced live incidents. The LiveData re-emits whenever the incidents table changes.
     */
    @Query("SELECT * FROM incidents where alive = 1 and sync = 0")
    fun getIncidentsNotSent(): LiveData<List<Incident>?>

    @Query("SELECT * FROM incidents where alive = 1 and sync = 0")
    suspend fun getIncidentsNotSentSync(): List<Incident>?

    @Query("SELECT * from folios where rel_room = :room")
    fun getFolios(room: String): LiveData<List<Process>>

    @Query("SELECT * from folios where rel_room = :room")
    fun getFoliosSync(room: String): List<Process>

    @Query("SELECT * from folios where rel_room = :room")
    fun getFoliosAsync(room: String): LiveData<List<Process>>

    @Query("SELECT * FROM incidentTypes where alive = 1")
    suspend fun getIncidentTypesSync(): List<IncidentType>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun saveIncidentTypeSync(incidentType: IncidentType): Long

    /**
     * Deletes all incident types except the one with this _id. An id with no matching row empties
     * the table.
     */
    @Query("Delete from incidentTypes where _id != :id")
    suspend fun deleteIncidentTypeSync(id: String): Int

    /**
     * order is quoted with backticks because it is an SQL keyword. Stages come back sorted by that
     * column, ascending.
     */
    @Query("SELECT  * FROM incidentStages where alive = 1 and rel_room = :room order by `order`")
    fun getStages(room: String): LiveData<List<RoomStage>>

    @Query("SELECT  * FROM incidentStages where alive = 1 and rel_room = :room order by `order`")
    fun getStagesAsync(room: String): LiveData<List<RoomStage>>

    @Query("SELECT  * FROM incidentStages where alive = 1 and rel_room = :room order by `order`")
    suspend fun getStagesSync(room: String): List<RoomStage>

    /**
     * Same as getStages(room), but also filters on rel_stage, matched against the process
     * argument.
     */
    @Query("SELECT  * FROM incidentStages where alive = 1 and rel_room = :room and rel_stage = :process order by `order`")
    fun getStages(room: String, process: String): LiveData<List<RoomStage>>

    @Query("SELECT  * FROM incidentStages where alive = 1 and rel_room = :room and rel_stage = :process order by `order`")
    fun getStagesAsync(room: String, process: String): LiveData<List<RoomStage>>

    @Query("SELECT  * FROM incidentStages where alive = 1 and rel_room = :room and rel_stage = :process order by `order`")
    suspend fun getStagesSync(room: String, process: String): List<RoomStage>

    /**
     * The list overload uses REPLACE, unlike the single-item IGNORE version, so types with an
     * existing key are overwritten. Room runs the whole list insert in one transaction.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveIncidentTypeSync(incidentType: List<IncidentType>)
}
