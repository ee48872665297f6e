/*
 * Holds the format, room and page to show, and asks the local repository for those questions
 * together with their dependents as LiveData. page starts at 1.
 */
package com.gallarel.lumston.vivalinq.ui.formats

import android.util.Log
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.gallarel.lumston.vivalinq.data.db.entities.FormatQuestion
import com.gallarel.lumston.vivalinq.data.repositories.local.FormatQuestionLRepository

class SinglePageFormatViewModel(
        val questionRepo: FormatQuestionLRepository
) : ViewModel() {

    var format: String? = null
    var room: String? = null
    var page: Int = 1

    fun getQuestions(lifecycleOwner: LifecycleOwner) : LiveData<List<FormatQuestion>>{
        Log.d("Format - Room", "$format - $room")
        // format must be set before this call or format!! throws NullPointerException, while a
        // null room is passed on unchanged.
        return questionRepo.getQuestionsWithDependents(format!!, room, page, lifecycleOwner)
    }

    fun onSendClick(view: View){

    }
}
