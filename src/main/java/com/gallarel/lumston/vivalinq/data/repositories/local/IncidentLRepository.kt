/*
 * Reads and writes incidents, incident types, stages, folios, messages and files through the DAOs
 * of AppDatabase, mostly by passing each call straight through to one DAO method. The two
 * getIncidentWithFiles methods observe the incident from getIncidentAsync, look up its file rows
 * on an IO coroutine, attach them to the incident and then publish it on the main thread into a
 * LiveData they return. Their observation is tied to the given LifecycleOwner, so it ends when
 * that owner is destroyed.
 */
package com.gallarel.lumston.vivalinq.data.repositories.local

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.gallarel.lumston.vivalinq.data.db.AppDatabase
import com.gallarel.lumston.vivalinq.data.db.entities.File
import com.gallarel.lumston.vivalinq.data.db.entities.Incident
import com.gallarel.lumston.vivalinq.data.db.entities.IncidentType
import com.gallarel.lumston.vivalinq.data.db.entities.Message
import com.gallarel.lumston.vivalinq.data.db.entities.RoomStage
import com.gallarel.lumston.vivalinq.util.Coroutines

class IncidentLRepository(val db: AppDatabase) {

    fun getIncidentSync(incident: String) = db.getIncidentsDao().getIncidentSync(incident)

    fun getIncidentSyncNullable(incident: String) = db.getIncidentsDao().getIncidentSyncNullable(incident)

    fun getIncidentAsync(incident: String) = db.getIncidentsDao().getIncidentAsync(incident)

    /**
     * Each call builds a new MutableLiveData and registers a new observer, and every emission of
     * the incident repeats the file lookups.
     */
    fun getIncidentWithFilesAsync2(lifecycleOwner: LifecycleOwner, incident: String):
            LiveData<Incident> {
        val data: MutableLiveData<Incident> = MutableLiveData()
        getIncidentAsync(incident).observe(lifecycleOwner,{
            Coroutines.io { 
                // When filesIds is null, evidenceFile and files are not set, but the incident is
                // still published; a null incident is passed on as null.
                it?.filesIds?.let { ids ->
                    val files = db.getFileDao().getFilesFromListSync(ids)
                    // The evidence file is loaded only inside the filesIds branch, so an incident
                    // with evidence but no filesIds gets no evidenceFile.
                    it.evidence?.let { evidence ->
                        it.evidenceFile = db.getFileDao().getFile(evidence)
                    }
                    it.files = files
                }
                // setValue must run on the main thread, so the incident is handed from the IO
                // coroutine back to main before it is published.
                Coroutines.main { data.value = it }
            } })

        return data
    }

    fun getIncidentWithFilesAsync(lifecycleOwner: LifecycleOwner, incident: String):
            LiveData<Incident> {
        val data: MutableLiveData<Incident> = MutableLiveData()

        getIncidentAsync(incident).observe(lifecycleOwner, {

            Coroutines.io {

                // Only the single file id is used here, so files holds at most one entry, and
                // evidence is loaded only when file is non-null.
                it?.file?.let { id ->
                    val file = db.getFileDao().getFileSync(id)
                    it.evidence?.let { evidence ->
                        it.evidenceFile = db.getFileDao().getFile(evidence)
                    }
                    // Without a local row for id the incident goes on with no files.
                    it.files = listOfNotNull(file)
                }

              Coroutines.main { data.value = it }
            } })

        return data
    }

    fun getIncidentsByRoomAsync(room: String) = db.getIncidentsDao().getIncidentsByRoomAsync(room)

    fun getIncidentsByRoom(room: String) = db.getIncidentsDao().getIncidentsByRoomSync(room)

    fun getFolios(room: String) = db.getIncidentsDao().getFoliosSync(room)

    fun getFoliosAsync(room: String) = db.getIncidentsDao().getFoliosAsync(room)

    suspend fun getStages(room: String) = db.getIncidentsDao().getStagesSync(room)

    /**
     * Overload of getStages that also passes process to the DAO query.
     */
    suspend fun getStages(room: String,process: String) = db.getIncidentsDao().getStagesSync(room,process)

    fun getStagesAsync(room: String) = db.getIncidentsDao().getStagesAsync(room)

    fun getStagesAsync(room: String,process: String) = db.getIncidentsDao().getStagesAsync(room,process)

    /**
     * These suspend functions must be called from a coroutine.
     */
    suspend fun saveIncident(incident: Incident) = db.getIncidentsDao().saveIncident(incident)

    suspend fun updateIncident(incident: Incident) = db.getIncidentsDao().updateIncident(incident)

    suspend fun saveIncidentType(incidentType: IncidentType) = db.getIncidentsDao().saveIncidentTypeSync(incidentType)

    /**
     * Overload that passes a whole list to the DAO's saveIncidentTypeSync in one call.
     */
    suspend fun saveIncidentTypes(incidentType: List<IncidentType>) = db.getIncidentsDao().saveIncidentTypeSync(incidentType)

    suspend fun deleteIncidentType(id: String) = db.getIncidentsDao().deleteIncidentTypeSync(id)

    fun getIncidentsNotSent() = db.getIncidentsDao().getIncidentsNotSent()

    suspend fun getIncidentsNotSentSync() = db.getIncidentsDao().getIncidentsNotSentSync()

    suspend fun getIncidentTypes() = db.getIncidentsDao().getIncidentTypesSync()

    suspend fun saveTmpMessage(msg: Message) = db.getMessageDao().save(msg)

    /**
     * saveTmpFile and updateTmpFile both go through the file DAO that the incident lookups above
     * also use.
     */
    suspend fun saveTmpFile(file: File) = db.getFileDao().saveFile(file)

    suspend fun updateTmpFile(file: File) = db.getFileDao().updateFile(file)
}
