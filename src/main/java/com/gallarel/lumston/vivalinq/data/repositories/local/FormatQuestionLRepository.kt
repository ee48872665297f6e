/*
 * Serves format questions from the app database, exposing reactive lists for display and suspend
 * one-shot reads and writes. Both getQuestionsWithDependents variants take a DAO LiveData and, on
 * each emission, start a coroutine through Coroutines.main. That coroutine attaches a tree of
 * dependents, built by the recursive getDependent, to every question that has a question value. It
 * then publishes a fresh list. Format status writes go to the format DAO, with the overload chosen
 * by whether a room is given.
 */
package com.gallarel.lumston.vivalinq.data.repositories.local

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.gallarel.lumston.vivalinq.data.db.AppDatabase
import com.gallarel.lumston.vivalinq.data.db.entities.FormatQuestion
import com.gallarel.lumston.vivalinq.util.Coroutines

/**
 * Keeps no state besides db; every call goes to the DAOs through it.
 */
class FormatQuestionLRepository(
    val db: AppDatabase
) {

    fun getQuestions(format: String, room: String): LiveData<List<FormatQuestion>?> {
        return db.getFormatQuestionDao().getQuestions(format, room)
    }

    fun getQuestionsWithDependents(format: String, room: String) : LiveData<List<FormatQuestion>> {

        val liveData = MediatorLiveData<List<FormatQuestion>>()

        // Observed only while the returned LiveData is active, so each later emission from the DAO rebuilds and
        // republishes the list while it has observers.
        liveData.addSource(db.getFormatQuestionDao().getQuestions(format, room)) { it ->
            val list = arrayListOf<FormatQuestion>()
            // The list is filled inside the coroutine so the suspend getDependent can be called,
            // and it is published only after every question is handled.
            Coroutines.main {
                it?.forEach { formatQuestion ->
                    if (formatQuestion.question == null) {
                        list.add(formatQuestion)
                    } else {
                        // If the question has no format of its own, the caller's format is used
                        // for the dependent lookup.
                        formatQuestion.dependents = getDependent(formatQuestion.question!!, formatQuestion.format ?: format, formatQuestion.room)
                        list.add(formatQuestion)
                    }
                }
                // A null emission from the DAO publishes an empty list, not null.
                liveData.value = list
            }
        }

        return liveData
    }

    /**
     * Unlike the overload above, observation is bound to lifecycleOwner, and the DAO query is
     * narrowed by format and page only, never by room.
     */
    fun getQuestionsWithDependents(format: String, room: String?, page: Int, lifecycleOwner: LifecycleOwner) : LiveData<List<FormatQuestion>> {

        val liveData = MutableLiveData<List<FormatQuestion>>()

        db.getFormatQuestionDao().getQuestionsUnique(format, page).observe(lifecycleOwner, Observer {
            val list = arrayListOf<FormatQuestion>()
            Coroutines.main {
                it?.forEach { formatQuestion ->

                    if(formatQuestion.question == null) {
                        list.add(formatQuestion)
                    } else {
                        // Dependents are looked up by the same format as the page's questions; room may be null.
                        formatQuestion.dependents = getDependent(formatQuestion.question!!, format, formatQuestion.room)
                        list.add(formatQuestion)
                    }

                }
                // For example, a page holding A (question null) and B (question "q1") publishes
                // [A, B], with B.dependents holding the children of "q1".
                liveData.value = list
            }
        })

        return liveData
    }

    // Loads the questions depending on the given parent, each with its own dependents resolved recursively
    private suspend fun getDependent(parent: String, format: String, room: String?): MutableList<FormatQuestion> {
        val list = arrayListOf<FormatQuestion>()

        // Recursion stops when the DAO returns no rows. A chain p→c→d yields [c], with
        // c.dependents = [d] and d.dependents empty.
        db.getFormatQuestionDao().getDependentQuestionsSync(parent, format).forEach {
            it.dependents = getDependent(it.question!!, format, it.room)
            list.add(it)
        }

        return list
    }

    suspend fun getRequiredQuestions(format: String, room: String): List<FormatQuestion> {
        return db.getFormatQuestionDao().getRequiredQuestions(format, room)
    }

    /**
     * This overload counts pages for one format and room; the overload below counts across the
     * whole format.
     */
    suspend fun getPagesCount(format: String, room: String): Int {
        return db.getFormatQuestionDao().getPagesCount(format, room)
    }

    suspend fun getPagesCount(format: String): Int {
        return db.getFormatQuestionDao().getPagesCount(format)
    }

    suspend fun saveQuestion(question: FormatQuestion) {
        db.getFormatQuestionDao().saveQuestion(question)
    }

    suspend fun getQuestion(_id: String): FormatQuestion? {
        return db.getFormatQuestionDao().getQuestion(_id)
    }

    suspend fun getPendingQuestions(): LiveData<List<FormatQuestion>> {
        return db.getFormatQuestionDao().getPendingQuestions()
    }

    suspend fun getPendingQuestionsSync(): List<FormatQuestion> {
        return db.getFormatQuestionDao().getPendingQuestionsSync()
    }

    suspend fun updateQuestion(question: FormatQuestion) {
        db.getFormatQuestionDao().updateQuestion(question)
    }

    suspend fun updateQuestion() {

    }

    suspend fun cleanBase64Pending() {
        db.getFormatQuestionDao().cleanBase64Pending()
    }

    /**
     * A null room updates status by format alone; otherwise only that format and room pair
     * changes.
     */
    suspend fun updateFormatStatus(format: String, room: String?, status: Int) {
        if (room == null) {
            db.getFormatDao().updateStatus(format, status)
        } else {
            db.getFormatDao().updateStatus(format, room, status)
        }
    }

}
