/*
 * Holds the form state of a new task, sends it to the server and stores the result locally. The
 * screen fills the fields and sets chat and newTaskListener, then calls saveTask. On an IO
 * coroutine, saveTask posts either a JSON body or a multipart upload, emits the created task on
 * the chat socket and saves the returned message, task and file record. Results go back through
 * the listener on the main thread. getUsers reads the room's members, and selectImage asks the
 * screen to pick a file.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.newtask

import android.util.Log
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.github.nkzawa.socketio.client.Ack
import com.google.gson.Gson
import com.gallarel.lumston.vivalinq.data.db.entities.Task
import com.gallarel.lumston.vivalinq.data.db.entities.User
import com.gallarel.lumston.vivalinq.data.network.reponses.TaskResponse
import com.gallarel.lumston.vivalinq.data.network.requests.TaskRequestBody
import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.MessageRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomMemberRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.TaskLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.TaskRepository
import com.gallarel.lumston.vivalinq.models.Chat
import com.gallarel.lumston.vivalinq.services.ChatService
import com.gallarel.lumston.vivalinq.util.Coroutines
import com.gallarel.lumston.vivalinq.util.DateFormatUtil

import java.io.File
import java.net.URLConnection

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONObject

// Main objective create a task
class NewTaskViewModel(
    val taskRepo: TaskRepository,
    val localRepo: TaskLRepository,
    val messageRepo: MessageRepository,
    val roomMemberRepository: RoomMemberRepository,
    val fileRepo: FileLRepository
) :
    ViewModel() {

    /**
     * Room the task belongs to; saveTask and getUsers both need its _id and throw when it is
     * missing.
     */
    var chat: Chat? = null
    var flightOperationId : Int?  = null

    var title: String = ""
    var date: String = ""
    var hour: String = ""
    var location: String = ""
    var assigned: String = ""
    var responsable: String? = null
    var notes: String = ""

    var newTaskListener: NewTaskListener? = null

    /**
     * When non-null, saveTask takes the multipart path, guesses one MIME type for every part from
     * this file's name, and records this file's path as the stored file's local path.
     */
    var file: File? = null

    /**
     * Files sent as parts on the multipart path; null sends no parts.
     */
    var files: List<File>? = null

    /**
     * Only title, date and hour are checked; if any is empty, onFailure fires at once on the
     * caller's thread and nothing is sent.
     */
    fun saveTask() {
        if (title.isNotEmpty() && date.isNotEmpty() && hour.isNotEmpty()) {
            Coroutines.io {
                // Joins date and time and adds seconds, so hour 14:05 becomes 14:05:00;
                // convertDateToUTC then reformats it from TIMESTAMP_FORMAT to DELAULT_FORMAT.
                val fulldate = date + " " + hour + ":00"
                val parsedDate = DateFormatUtil.convertDateToUTC(
                    fulldate,
                    DateFormatUtil.TIMESTAMP_FORMAT,
                    DateFormatUtil.DELAULT_FORMAT
                )


                // chat and its _id must be set before calling. A null here throws outside the try
                // below, so no listener callback fires.
                val body = TaskRequestBody(
                    chat?._id!!,
                    chat?.flightOperationId,
                    title,
                    parsedDate,
                    responsable
                )


                try {

                    val response: TaskResponse

                    if (file != null) {

                        // Guessed once from file's name; names it cannot map fall back to
                        // application/octet-stream.
                        val mimeType = URLConnection.guessContentTypeFromName(file?.name) ?: "application/octet-stream"

                        var body_file: MultipartBody.Part? = null

                        var body_files = mutableListOf<MultipartBody.Part>()
                        // Every part uses the form field "file", one per entry of files, and
                        // createTask receives them all.
                        files?.forEach {
                            body_file = MultipartBody.Part.createFormData(
                                "file",
                                it.getName(),
                                RequestBody.create(MediaType.parse(mimeType), it)
                            )

                            body_files.add(body_file!!)
                        }


                        val _id: RequestBody =
                            RequestBody.create(MultipartBody.FORM, chat?._id!!)
                        // Rooms without a flight send no flightOperationId part.
                        val flightOperationId: RequestBody? =
                            chat?.flightOperationId?.let { RequestBody.create(
                                MultipartBody.FORM,
                                it.toString()
                            ) }
                        val name: RequestBody =
                            RequestBody.create(MultipartBody.FORM, title)
                        val anticipated_date: RequestBody =
                            RequestBody.create(MultipartBody.FORM, parsedDate)
                        val reference: RequestBody? =
                            responsable?.let {RequestBody.create(MultipartBody.FORM, it) }

                        response = taskRepo.createTask(
                            _id,
                            flightOperationId,
                            name,
                            reference,
                            anticipated_date,
                            body_files)

                    } else {
                        // Without a file, the JSON body built above is sent instead.
                        response = taskRepo.createTask(body)
                    }
                    // The created task is re-serialised with Gson and emitted as a task event;
                    // when the socket is null the emit is skipped, and the acknowledgement ignores
                    // its reply.
                    val jsonObject = JSONObject(Gson().toJson(response.data));
                    val msg = ChatService.socket

                    msg?.emit("task", jsonObject, Ack {

                    })

                    // This local val shadows the file property, which is why the picked file is
                    // read as this.file below.
                    val file = response.data.file
                    // The local row copies the server's ids, room, name, date and message id, puts
                    // responsable in two slots, and adds the current UTC time and the attached
                    // file's id.
                    val task = Task(
                        null,
                        response.data._id,
                        response.data.room,
                        response.data.name,
                        null,
                        response.data.date,
                        null,
                        response.data.message._id,
                        null,
                        null,
                        null,
                        DateFormatUtil.getCurrentTimeUTC(),
                        null, null, null, null,
                        responsable,
                        responsable,
                        null, null, null, file?._id,
                        null, null, null, null,null,null,
                        response.data.flightOperationId
                    )


                    // The returned message is flagged 1 for sent, seen and status before it is
                    // stored.
                    response.data.message.sent = 1
                    response.data.message.seen = 1
                    response.data.message.status = 1

                    messageRepo.saveMessage(response.data.message)
                    localRepo.saveTask(task);

                    // When the server returned a file, its record is stored with the locally
                    // picked file's path.
                    if (file != null) {
                        file.localFilePath = this.file?.absolutePath
                        fileRepo.saveFileAsync(file)
                    }

                    Coroutines.main { newTaskListener?.onSuccess() }
                } catch (e: Exception) {
                    // A failure in the request, the socket emit or the local saves ends here and
                    // is reported through onError on the main thread.
                    Log.e("Task creation error", e.toString())
                    Coroutines.main { newTaskListener?.onError(e.toString()) }
                }
            }
        } else {
            newTaskListener?.onFailure("faltan campos por llenar")
        }
    }

    fun getUsers(): LiveData<List<User>> {
        // Needs chat with an _id; the members come back as LiveData from the local room-member
        // repository.
        return roomMemberRepository.getMembers(chat?._id!!)
    }

    /**
     * The View parameter fits a click binding and is not used.
     */
    fun selectImage(view: View) {
        newTaskListener?.onFileClicked()
    }

}
