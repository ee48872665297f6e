/*
 * Collects an answer for one or more tasks and submits it. Radio clicks set answer to CANT_DO or
 * DONE, and commentary and an optional file come from outside. onClickSolve turns tasks, answer,
 * commentary and file into multipart parts and sends them in one remote request. When the response
 * holds data, it records the attached file locally, copies the returned solution fields onto every
 * local task, saves each task, and emits each returned entry on the chat socket. Progress and
 * outcome reach the UI only through bottomSheetTaskListener.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.bottomsheet

import android.util.Log
import android.view.View
import android.widget.RadioGroup
import androidx.lifecycle.ViewModel
import com.github.nkzawa.socketio.client.Ack
import com.google.gson.Gson
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.Task
import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.TaskLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.TaskRepository
import com.gallarel.lumston.vivalinq.services.ChatService
import com.gallarel.lumston.vivalinq.util.Coroutines
import java.io.File
import java.net.URLConnection
import java.util.UUID
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import com.gallarel.lumston.vivalinq.data.db.entities.File as FileEntity

class BottomSheetTaskViewModel(
    val taskRepo: TaskLRepository,
    val remoteTaskRepo: TaskRepository,
    val filesRepo: FileLRepository
) : ViewModel() {

    var option: Int? = null
    var room: String? = null
    var task: Task? = null
    /**
     * Must be set before onClickSolve, which dereferences it with !!. Every entry's _id is sent,
     * and the first entry's room becomes the group part.
     */
    var tasks: List<Task>? = null
    /**
     * Only onRadioClick sets this. While it is null or empty, onClickSolve reports the "Elige una
     * respuesta" failure instead of sending.
     */
    var answer: String? = null
    /**
     * Sent as the comment part; it starts as an empty string, so that part is always sent.
     */
    var commentary = ""
    /**
     * Optional attachment. When non-null it is uploaded and, after a response with data, saved as
     * a local file record.
     */
    var file: File? = null

    var bottomSheetTaskListener: BottomSheetTaskListener? = null

    /**
     * Validates state, builds the form parts, and runs the request on the main dispatcher. Local
     * persistence and socket emits run inside a Coroutines.io block.
     */
    fun onClickSolve(view: View) {
        // A null tasks list throws here. An empty list, or an answer that is null or empty, goes
        // to the else branch.
        if (tasks!!.size != 0 && answer != null && answer!!.isNotEmpty()) {
            val group = RequestBody.create(MultipartBody.FORM, tasks?.get(0)?.room)
            val comment = RequestBody.create(MultipartBody.FORM, commentary)
            // This local shadows the answer property, so from here answer refers to the
            // RequestBody.
            val answer = RequestBody.create(MultipartBody.FORM, answer)
            val url = RequestBody.create(MultipartBody.FORM, "")
            var filePart: MultipartBody.Part? = null

            file?.let {
                val path = file?.absolutePath
                File(path!!)
                // When the file name's extension is not recognized, the guess is null and
                // application/octet-stream is used for the upload.
                val mimeType = URLConnection.guessContentTypeFromName(file?.name)
                    ?: "application/octet-stream"

                // requestBody es el Body del archivo
                val requestBody = RequestBody.create(
                    MediaType.parse(mimeType),
                    it
                )
                // The field name is "files" and the part keeps the file's own name.
                filePart = MultipartBody.Part.createFormData("files", file?.name, requestBody)
            }

            // One part per task id, so solving three tasks sends three ids in the same request.
            val tasksPartList = arrayListOf<RequestBody>()
            tasks?.forEach { task ->
                val tValue = RequestBody.create(MultipartBody.FORM, task._id!!)
                tasksPartList.add(tValue)
            }

            // Fires before the request is sent.
            bottomSheetTaskListener?.onClickSolve()

            Coroutines.main {

                val resp =
                    remoteTaskRepo.resolveTask(
                        group,
                        url,
                        answer,
                        comment,
                        filePart,
                        tasksPartList
                    )

                // A response without data is reported as a task that was already finished, and
                // nothing is saved.
                if (resp.data == null) {
                    bottomSheetTaskListener?.onFailure("Esta tarea ya ha sido finalizada")
                    return@main
                }

                // Throws if the response data has no tasks list.
                val rTasks = resp.data!!.tasks

                Coroutines.io {
                    if (rTasks!!.size > 0) {

                        // Only the first returned entry supplies the fields copied onto the local
                        // tasks.
                        val task = rTasks[0].task
                        val evidence = rTasks[0].evidence

                        var idFile: String? = null

                        val localFile = file
                        if (localFile != null) {

                            // Logica para Guardar el archivo
                            idFile = UUID.randomUUID().toString()

                            val newFile = FileEntity()
                            newFile.fileName = localFile.name
                            // Unlike the upload, this has no octet-stream fallback, so the stored
                            // mimeType can be null.
                            newFile.mimeType =
                                URLConnection.guessContentTypeFromName(localFile.name)
                            newFile._id = idFile
                            newFile.size = localFile.length().toString()
                            newFile.showableInMedia = false
                            newFile.localFilePath = localFile.absolutePath
                            // The server's evidence path is stored alongside the device path kept
                            // in localFilePath.
                            newFile.filePath = evidence?.filePath

                            filesRepo.saveFile(newFile)
                        }

                        // put the same evidence on the other tasks in their own groups
                        tasks?.forEach { item ->
                            item.apply {
                                solvedAt = task?.solvedAt
                                solvedBy = task?.solvedBy
                                done = task?.done
                                this.answer = task?.answer
                                details = task?.details
                            }

                            // Without an attached file, idFile stays null and each task's evidence
                            // is set to null.
                            item.evidence = idFile

                            taskRepo.saveTask(item)
                        }

                        rTasks.forEach { items ->
                            val json = JSONObject(Gson().toJson(items))
                            // Each returned entry is serialized with Gson into a JSONObject and
                            // emitted; the acknowledgement is ignored, and a null socket skips the
                            // emit.
                            ChatService.socket?.emit("task-done",json, object:Ack{
                                override fun call(vararg args: Any?) {
                                }
                            })
                        }

                    }
                }

                // Called for every response with data, including one whose tasks list is empty.
                bottomSheetTaskListener?.onSuccess()
            }

        } else {
            bottomSheetTaskListener?.onFailure("Elige una respuesta")
        }
    }

    /**
     * Any view id other than the two radios leaves answer unchanged.
     */
    fun onRadioClick(view: View) {

        when (view.id) {
            R.id.radio_cant_do -> {
                answer = "CANT_DO"
            }
            R.id.radio_done -> {
                answer = "DONE"
            }
        }
    }

    /**
     * Only logs the checked id and the current commentary; it changes no state.
     */
    fun onCheckChange(radio: RadioGroup, id: Int) {
        Log.d("radio", id.toString())
        Log.d("commentary", commentary)
    }

    fun rbClick(view: View) {
        Log.d("clicked radio", view.id.toString())
    }

}
