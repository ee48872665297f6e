/*
 * Stores and reads a room's process data (processes, stages, formats, format questions and extra
 * fields), mostly by forwarding to the process DAO. Extra fields are saved through the room DAO
 * but read back through the process DAO. getProcesses returns the DAO's LiveData.
 * getProcessesWithExtrafields instead builds a MutableLiveData that is filled once, after each
 * process has its extra fields attached.
 */
package com.gallarel.lumston.vivalinq.data.repositories.local

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.gallarel.lumston.vivalinq.data.db.AppDatabase
import com.gallarel.lumston.vivalinq.data.db.entities.Format
import com.gallarel.lumston.vivalinq.data.db.entities.FormatQuestion
import com.gallarel.lumston.vivalinq.data.db.entities.Process
import com.gallarel.lumston.vivalinq.data.db.entities.RoomExtraField
import com.gallarel.lumston.vivalinq.data.db.entities.RoomStage
import com.gallarel.lumston.vivalinq.util.Coroutines

class ProcessLRepository(private val db: AppDatabase) {


    suspend fun saveProcess(process: Process): Long{
        return db.getProcessDao().saveProcess(process);
    }

    suspend fun saveExtraField(extraField: RoomExtraField): Long{
        return db.getRoomDao().saveExtraField(extraField);
    }

    suspend fun saveStage(stage: RoomStage): Long{
        return db.getProcessDao().saveStage(stage);
    }

    suspend fun saveStages(stages: List<RoomStage>){
        db.getProcessDao().saveStage(stages);
    }

    suspend fun updateStage(stage: RoomStage){
        db.getProcessDao().updateStage(stage);
    }

    /**
     * Declared non-null; getStageNullable is the variant for a room and stage pair that may not be
     * stored.
     */
    suspend fun getStage(room: String, stage: String): RoomStage{
        return db.getProcessDao().getStageByRoom(room, stage);
    }

    suspend fun getStageNullable(room: String, stage: String): RoomStage?{
        return db.getProcessDao().getStageByRoomNullable(room, stage);
    }

    suspend fun saveFormat(format: Format): Long{
        return db.getProcessDao().saveFormat(format);
    }

    suspend fun saveFormats(formats: List<Format>){
        db.getProcessDao().saveFormat(formats);
    }

    suspend fun saveQuestion(question: FormatQuestion): Long{
        return db.getProcessDao().saveQuestion(question);
    }

    suspend fun saveQuestions(questions: List<FormatQuestion>){
        db.getProcessDao().saveQuestion(questions);
    }

    fun getProcesses(room: String): LiveData<List<Process>> {
        return db.getProcessDao().getProcesses(room);
    }

    // Loads the room's processes and attaches each one's extra fields before publishing them
    fun getProcessesWithExtrafields(room: String): LiveData<List<Process>>{
        // Returned empty at once and set a single time, so later database changes are not pushed
        // to observers the way getProcesses pushes them.
        val data = MutableLiveData<List<Process>>()
        Coroutines.main {
            val processes = db.getProcessDao().getProcessesSync(room);
            val processesWithExtra = mutableListOf<Process>();

            for(process in processes){
                // Each process needs a non-null _id here, or the !! throws. Two processes mean two
                // extra-field lookups, both keyed by the same room.
                process.extraFields = db.getProcessDao().getExtraFieldsWithName(process._id!!, room);
                processesWithExtra.add(process);
            }
            // data.value is setValue, which LiveData allows only on the main thread; here it runs
            // inside the Coroutines.main block and publishes the whole list in one go.
            data.value = processesWithExtra;
        }

        return data;
    }
}
