/*
 * An abstract LinearLayout base for one question of a form, holding its FormatQuestion row and the
 * answer typed into it as LiveData. Once bindAnswer is observing, each non-empty answer is written
 * to the local repository unsent, then sent over plain HTTP, the Fatiga HTTP endpoint or the
 * socket, chosen by the room type. A successful reply marks the row sent, stores an answeredAt
 * time and writes the row again. setQuestion must run before the answer methods, which read field
 * and mostly unwrap it with !!; the LifecycleOwner passed in must not be null. changeAnsweredAt
 * opens a date picker whose result is stored and emitted on the socket.
 */
package com.gallarel.lumston.vivalinq.ui.formats

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.github.nkzawa.socketio.client.Ack
import com.google.gson.Gson
import com.gallarel.lumston.vivalinq.data.db.entities.FormatQuestion
import com.gallarel.lumston.vivalinq.data.network.requests.AnswerBody
import com.gallarel.lumston.vivalinq.data.network.requests.AnswerFatigaBody
import com.gallarel.lumston.vivalinq.data.network.requests.AnswerRequestBody
import com.gallarel.lumston.vivalinq.data.repositories.local.FormatQuestionLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.FormatRepository
import com.gallarel.lumston.vivalinq.services.ChatService
import com.gallarel.lumston.vivalinq.ui.formats.components.image.ImageComponentListener
import com.gallarel.lumston.vivalinq.ui.formats.components.location.UserRequestPermissionListener
import com.gallarel.lumston.vivalinq.ui.formats.components.sign.SignComponentListener
import com.gallarel.lumston.vivalinq.util.Coroutines
import com.gallarel.lumston.vivalinq.util.DateFormatUtil
import com.gallarel.lumston.vivalinq.util.FilesHandler
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import com.gallarel.lumston.vivalinq.util.dialogs.DateTimePickerFragment
import com.gallarel.lumston.vivalinq.util.dialogs.DateTimePickerListener
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

abstract class Component
@JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
):  LinearLayout(context, attrs, defStyleAttr), KodeinAware, LifecycleObserver, DateTimePickerListener{

    // Both repositories below are resolved lazily from the Kodein container found through the
    // view's context, on first use.
    override val kodein: Kodein by kodein()
    val fquestionRepo: FormatQuestionLRepository by instance()
    val formatRepo: FormatRepository by instance()


    // Holds the row value taken at setQuestion time; it stays null until then, and the many !!
    // uses in this class throw while it is null.
    var field: FormatQuestion? = null
    var fieldLiveData: LiveData<FormatQuestion>? = null
    var answer: MutableLiveData<String> = MutableLiveData()
    var bundle: Bundle? = null
    var sibiling: Component? = null
    var question: MutableLiveData<String> = MutableLiveData()

    // The string stored under "_id" is what gets written as answeredBy and sent as userId.
    var preferences: PreferencesManager = PreferencesManager.instance(context)
    var userRequestPermission: UserRequestPermissionListener? = null
    var imageComponentListener: ImageComponentListener? = null
    var signComponentListener: SignComponentListener? = null
    var lifecycleOwner: LifecycleOwner? = null
    var fragmentManager: FragmentManager? = null

    // Takes a one-time copy of the current value and does not observe, so later emissions of the
    // LiveData do not replace field.
    open fun setQuestion(field: LiveData<FormatQuestion>){
        this.field = field.value
        this.fieldLiveData = field
    }

    // Empty hooks that subclasses may override.
    open fun bindSibilingAnswer(lifecycle: LifecycleOwner?) {

    }

    open fun changeAnswer() {

    }

    // These lifecycle callbacks fire only once the component is added as an observer to some
    // Lifecycle.
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun destroy() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun resume() {
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun stop() {
    }

    // Copies each answer into field in memory only, with no repository write and no send.
    open fun listenAnswer(lifecycle: LifecycleOwner?) {
        this.answer.observe(lifecycle!!, Observer {
            field?.answer = it
        })
    }

    // True when the row was answered by the current user or by nobody; with field null, answeredBy
    // is null and the result is true.
    fun canChange()= (field?.answeredBy == preferences.getString("_id") || field?.answeredBy.isNullOrEmpty())

    // Null or empty answers are skipped, so clearing an input never triggers a write or a send.
    open fun bindAnswer(lifecycle: LifecycleOwner?) {
        this.answer.observe(lifecycle!!, Observer {
            if (!it.isNullOrEmpty()) {
                // SIGN and IMAGE answers travel with the extension "jpg"; every other type sends a
                // null extension.
                val toSend = if (field?.typeKey == "SIGN" || field?.typeKey == "IMAGE") "jpg" else null
                val toEmit = if (field?.typeKey == "IMAGE") {
                    // For IMAGE the payload is the file at localFile encoded as base64 rather than
                    // the LiveData value, and the row keeps the placeholder "image:base64" instead
                    // of the encoded file.
                    val localFile = File(field?.localFile!!)
                    FilesHandler().convertFileToBase64(localFile)
                } else it
                if(field?.typeKey == "IMAGE") field?.answer = "image:base64"
                else field?.answer = it
                field?.sent = false
                field?.answeredBy = preferences.getString("_id", "")
                Coroutines.main {
                    fquestionRepo.updateQuestion(field!!)
                    // The room type decides which channel carries the answer
                    when (field?.roomType) {
                        "APP" -> sendByHttp(toEmit, toSend)
                        "Fatiga" -> sendByHttpToFatiga(toEmit, toSend)
                        else -> sendBySocket(toEmit, toSend)
                    }
                }
            }
        })
    }

    open fun updateLocalField() {
        Coroutines.main {
            fquestionRepo.updateQuestion(field!!)
        }
    }

    // Returns the first dependent whose trigger matches regardless of case, e.g. answer "si"
    // matches trigger "SI"; a null trigger never matches.
    fun findDependent(answer: String): FormatQuestion? {
        field?.dependents?.forEach { dependent -> if(dependent.trigger?.toUpperCase() == answer.toUpperCase()) return dependent }
        return null
    }

    // Collects every matching dependent; an empty list comes back when field or its dependents are
    // null.
    fun findDependents(answer: String): List<FormatQuestion>{
        val arrayList = arrayListOf<FormatQuestion>()
        field?.dependents?.forEach { dependent -> if(dependent.trigger?.toUpperCase() == answer.toUpperCase()) arrayList.add(dependent) }
        return arrayList
    }

    // The unchecked cast applies to the LiveData object itself, not to its value.
    fun <T> getAnswer_2(): T{
        return this.answer as T
    }

    fun getAnswerAsString(): String?{
        return this.answer.value
    }

    // Both builders throw if the answer has no value yet.
    fun getAnswerAsRequestBody(): RequestBody {
        return RequestBody.create(MultipartBody.FORM, this.answer.value!!)
    }

    fun getAnswerRequestBody(): AnswerRequestBody{
        return AnswerRequestBody(field?.question!!,this.answer.value!!)
    }


    // The !! unwraps sit inside the try, so missing ids or a null answer are logged like network
    // failures and the row stays unsent.
    suspend fun sendByHttp(answer: String?, ext: String?) {
        try {
            val response = formatRepo.sendAnswer(
                    AnswerBody(
                            field?.room!!,
                            field?.formatIdUnique!!,
                            field?._id!!,
                            ext,
                            answer!!)
            )
            // Any other status leaves sent false and answeredAt untouched.
            if (response.status == 200) {
                fquestionRepo.updateFormatStatus(
                        field?.formatIdUnique!!,
                        field?.room!!,
                        response.data.status)
                field?.sent = true
                field?.answeredAt = DateFormatUtil.getCurrentTimeUTC()
                // written at once: the page may swap field for a fresh (unsent) copy of the row before a later write
                fquestionRepo.updateQuestion(field!!)
            }
        } catch (e: Exception) {
            Log.e("Error sending answer", e.message.toString())
        }
    }

    suspend fun sendByHttpToFatiga(answer: String?, ext: String?) {
        try {
            val response = formatRepo.sendAnswerToFatiga(
                    AnswerFatigaBody(
                            field?.formatIdUnique!!,
                            field?._id!!,
                            ext,
                            answer!!)
            )
            if (response.status == 200) {
                // The Fatiga path passes no room when updating the format status.
                fquestionRepo.updateFormatStatus(
                        field?.formatIdUnique!!,
                        null,
                        response.data.status)
                field?.sent = true
                field?.answeredAt = DateFormatUtil.getCurrentTimeUTC()
                // written at once: the page may swap field for a fresh (unsent) copy of the row before a later write
                fquestionRepo.updateQuestion(field!!)
            }
        } catch (e: Exception) {
            Log.e("Error sending answer", e.message.toString())
        }
    }

    // Does nothing when the socket is null; the Ack runs outside the try-free coroutine, and a
    // non-200 reply leaves the row unsent.
    suspend fun sendBySocket(answer: String?, ext: String?) {
        val json = JSONObject()
        json.put("formatId", field?.formatIdUnique)
        json.put("room", field?.room)
        json.put("questionId", field?._id)
        json.put("ext", ext)
        json.put("answer", answer)
        json.put("userId",preferences.getString("_id",""))

        ChatService.socket?.emit("answer-question", json, Ack {
            // Expects the first ack argument to be a JSONObject; any other type throws a
            // ClassCastException.
            val response = it[0] as JSONObject
            if (response.getInt("status") == 200) {
                val data = response.getJSONObject("data")
                val questionAnswered = data.getJSONObject("questionAnswered")
                val formatStatus = data.getInt("formatStatus")
                // Only answeredAt from the server's copy of the question is kept.
                val question = Gson().fromJson(questionAnswered.toString(), FormatQuestion::class.java)
                // the row answered here is the one written: the page may swap field for a fresh copy first
                val answered = field!!
                answered.sent = true
                answered.answeredAt = question.answeredAt
                Coroutines.main {
                    fquestionRepo.updateFormatStatus(answered.formatIdUnique!!, null, formatStatus)
                    fquestionRepo.updateQuestion(answered)
                }
            }
        })
    }

    // Opens the picker only for rows with editableTimestamp true and when a fragmentManager has
    // been set.
    fun changeAnsweredAt(){
        if(field?.editableTimestamp == true){
            this.fragmentManager?.let { it1 -> DateTimePickerFragment.newInstance(this).show(it1, "datePicker") }
        }
    }

    override fun onDateTimeListener(dateTime: String) {
        Coroutines.io {
            // The stored value gets ":00" appended to the picker string, while the emitted "date"
            // carries the string without that suffix.
            field?.answeredAt = "$dateTime:00"
            fquestionRepo.updateQuestion(field!!)
            val json = JSONObject()
            json.put("formatId", field?.formatIdUnique)
            json.put("room", field?.room)
            json.put("questionId", field?._id)
            json.put("date", dateTime)
            json.put("userId",preferences.getString("_id",""))

            // Emitted without an Ack, so the sent flag is not changed by this update.
            ChatService.socket?.emit("timestamp", json)
        }
    }

}
