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

    fun getIncidentSync(incident: String) = db.incidentsDao.getIncidentSync(incident)

    fun getIncidentSyncNullable(incident: String) = db.incidentsDao.getIncidentSyncNullable(incident)

    fun getIncidentAsync(incident: String) = db.incidentsDao.getIncidentAsync(incident)

    fun getIncidentWithFilesAsync2(lifecycleOwner: LifecycleOwner, incident: String):
            LiveData<Incident> {
        // Holds no value until the first incident is emitted and its files are loaded.
        val data: MutableLiveData<Incident> = MutableLiveData()
        // Each emission from the source re-runs the file lookup, so observers of data get a fresh
        // value whenever the incident row changes. Observation stops with lifecycleOwner.
        getIncidentAsync(incident).observe(lifecycleOwner,{
            Coroutines.io { 
                // An incident with null filesIds passes through unchanged, and its evidenceFile is
                // then not resolved either.
                it.filesIds?.let { ids ->
                    val files = db.fileDao.getFilesFromListSync(ids)
                    it.evidence?.let { evidence ->
                        it.evidenceFile = db.fileDao.getFile(evidence)
                    }
                    it.files = files
                }
                // setValue must run on the main thread, so the loaded incident is handed back
                // there after the io work.
                Coroutines.main { data.value = it }
            } })

        return data
    }

    fun getIncidentWithFilesAsync(lifecycleOwner: LifecycleOwner, incident: String):
            LiveData<Incident> {
        val data: MutableLiveData<Incident> = MutableLiveData()

        // Same flow as getIncidentWithFilesAsync2, but it uses the single file id instead of
        // filesIds.
        getIncidentAsync(incident).observe(lifecycleOwner, {

            Coroutines.io {

                it.file?.let { id ->
                    val file = db.fileDao.getFileSync(id)
                    it.evidence?.let { evidence ->
                        it.evidenceFile = db.fileDao.getFile(evidence)
                    }
                    // The file row for id must exist. A null from getFileSync throws here, and
                    // then this emission never reaches data.
                    it.files = listOf(file!!)
                }

              Coroutines.main { data.value = it }
            } })

        return data
    }

    fun getIncidentsByRoomAsync(room: String) = db.incidentsDao.getIncidentsByRoomAsync(room)

    fun getIncidentsByRoom(room: String) = db.incidentsDao.getIncidentsByRoomSync(room)

    fun getFolios(room: String) = db.incidentsDao.getFoliosSync(room)

    fun getFoliosAsync(room: String) = db.incidentsDao.getFoliosAsync(room)

    suspend fun getStages(room: String) = db.incidentsDao.getStagesSync(room)

    suspend fun getStages(room: String,process: String) = db.incidentsDao.getStagesSync(room,process)

    fun getStagesAsync(room: String) = db.incidentsDao.getStagesAsync(room)

    fun getStagesAsync(room: String,process: String) = db.incidentsDao.getStagesAsync(room,process)

    suspend fun saveIncident(incident: Incident) = db.incidentsDao.saveIncident(incident)

    suspend fun updateIncident(incident: Incident) = db.incidentsDao.updateIncident(incident)

    suspend fun saveIncidentType(incidentType: IncidentType) = db.incidentsDao.saveIncidentTypeSync(incidentType)

    suspend fun saveIncidentTypes(incidentType: List<IncidentType>) = db.incidentsDao.saveIncidentTypeSync(incidentType)

    suspend fun deleteIncidentType(id: String) = db.incidentsDao.deleteIncidentTypeSync(id)

    fun getIncidentsNotSent() = db.incidentsDao.getIncidentsNotSent()

    suspend fun getIncidentsNotSentSync() = db.incidentsDao.getIncidentsNotSentSync()

    suspend fun getIncidentTypes() = db.incidentsDao.getIncidentTypesSync()

    suspend fun saveTmpMessage(msg: Message) = db.messageDao.save(msg)

    suspend fun saveTmpFile(file: File) = db.fileDao.saveFile(file)

    suspend fun updateTmpFile(file: File) = db.fileDao.updateFile(file)
}
