/*
 * Room queries for the questions of a format, split into pages. Most reads take both a format id
 * and a room id and match either one against rel_format. One call therefore returns questions tied
 * to the format together with those tied to the room. Rows with sync = 0 form the pending set read
 * by the getPending methods, and cleanBase64Pending puts some image questions back into that set.
 */
package com.gallarel.lumston.vivalinq.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.gallarel.lumston.vivalinq.data.db.entities.FormatQuestion

@Dao
interface FormatQuestionDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun saveQuestionIfNotExists(question: FormatQuestion)

    @Update
    suspend fun updateQuestion(question: FormatQuestion): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveQuestion(question: FormatQuestion)

    @Query("SELECT * FROM formatQuestions where (_id = :question)")
    suspend fun getQuestion(question: String): FormatQuestion

    /**
     * Returns one page only; getPagesCount gives how many distinct pages exist for the same format
     * and room pair.
     */
    @Query("SELECT * FROM formatQuestions where ((rel_format = :format or rel_format = :room) AND page = :page)")
    suspend fun getQuestionsSync(format: String, room: String, page: Int): List<FormatQuestion>


    @Query("SELECT * FROM formatQuestions where ((rel_format = :format or rel_format = :room) AND page = :page)")
    fun getQuestions(format: String, room: String, page: Int): LiveData<List<FormatQuestion>?>

    /**
     * group by question_ref keeps one row per question_ref, so a question repeated within the
     * format and page appears once. Which duplicate is returned is left to SQLite.
     */
    @Query("SELECT * FROM formatQuestions where (formatIdUnique = :format AND page = :page) group by question_ref")
    fun getQuestionsUnique(format: String, page: Int): LiveData<List<FormatQuestion>?>

    /**
     * count(DISTINCT page) counts pages holding at least one question; for example, questions on
     * pages 1, 1 and 3 give 2.
     */
    @Query("SELECT count(DISTINCT(page)) FROM formatQuestions where (rel_format = :format ) group by rel_format")
    suspend fun getPagesCount(format: String): Int

    /**
     * parent is used as a LIKE pattern exactly as passed, so any % wildcards must come from the
     * caller.
     */
    @Query("SELECT * FROM formatQuestions where (rel_format = :format) AND format_qdep_ref like :parent")
    suspend fun getDependentQuestionsSync(parent: String, format: String): List<FormatQuestion>

    @Query("SELECT count(DISTINCT(page)) FROM formatQuestions where (rel_format = :format or rel_format = :room)")
    suspend fun getPagesCount(format: String, room: String): Int

    @Query("SELECT * FROM formatQuestions where (rel_format = :format or rel_format = :room)")
    fun getQuestions(format: String, room: String): LiveData<List<FormatQuestion>?>

    @Query("SELECT * FROM formatQuestions where (rel_format = :format or rel_format = :room)")
    suspend fun getQuestionsSync(format: String, room: String): List<FormatQuestion>

    /**
     * Same pair match as getQuestionsSync, narrowed to questions flagged required = 1.
     */
    @Query("SELECT * FROM formatQuestions where required = 1 AND (rel_format = :format or rel_format = :room)")
    suspend fun getRequiredQuestions(format: String, room: String): List<FormatQuestion>

    @Query("SELECT * FROM formatQuestions WHERE sync = 0 OR sync = null")
    fun getPendingQuestionsSync(): List<FormatQuestion>

    @Query("SELECT * FROM formatQuestions WHERE sync = 0 OR sync = null")
    fun getPendingQuestions(): LiveData<List<FormatQuestion>>

    /**
     * Sets image to null and sync to 0 on image-type questions whose image starts with http.
     * Returns the number of rows changed.
     */
    @Query("UPDATE formatQuestions SET sync = 0, image = null WHERE question_type like '%image%' and image like 'http%'")
    suspend fun cleanBase64Pending(): Int
}
