/*
 * Connects a group-info screen to the room and document repositories. Each action runs on an IO
 * coroutine through Coroutines.io, calls a remote repository, copies the result into local storage
 * and reports back on the main thread through Coroutines.main. The shared chat field must be set
 * before changeGroupInfo runs. Any of the three nullable listeners may be left unset, and its
 * callbacks are then dropped. Upload and download both report to groupInfoDocumentListener.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo

import android.content.Context
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.gallarel.lumston.vivalinq.data.db.entities.Document
import com.gallarel.lumston.vivalinq.data.db.entities.Sign
import com.gallarel.lumston.vivalinq.data.repositories.local.DocumentLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.DocumentRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.RoomRepository
import com.gallarel.lumston.vivalinq.models.Chat
import com.gallarel.lumston.vivalinq.util.Coroutines
import com.gallarel.lumston.vivalinq.util.FilesHandler
import java.io.File
import java.net.URLConnection
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class GroupInfoViewModel(
    val remoteRoomRepo: RoomRepository,
    val locaRoomsLRepository: RoomsLRepository,
    val docuemntLRepository: DocumentLRepository,
    val documentRepository: DocumentRepository
) : ViewModel() {
    /**
     * Holds the group being edited, and changeGroupInfo sends its current id, title and
     * description. If chat or any of those values is null, the !! throws inside the try and the
     * listener gets the generic connection message.
     */
    var chat: Chat? = null

    var groupInfoListener: GroupInfoListener? = null
    var groupEditListener: GroupEditListener? = null
    var groupInfoDocumentListener: GroupInfoDocumentListener? = null

    fun onOptionSelected(view: View){
        Log.d("Clicked an option ",":V")
        // Passes only the clicked view's id, so the listener tells options apart by id.
        groupInfoListener?.onOptionSelected(view.id)
    }

    fun changeGroupInfo(){
        Coroutines.io {
            try {
                val response = remoteRoomRepo.editGroup(chat?._id!!,chat?.title!!,chat?.description!!)
                // A non-200 status returns here, so the local room changes only after the server
                // accepts the edit.
                if(response.status != 200){
                    Coroutines.main {
                        groupEditListener?.onFailure(response.message ?: "")
                    }
                    return@io
                }
                // Loads the stored room and overwrites just its title and description, so its
                // other local fields are kept.
                val room = locaRoomsLRepository.getRoom(chat?._id!!)
                room.title = chat?.title
                room.description = chat?.description
                locaRoomsLRepository.updateRoom(room)
                Coroutines.main {
                    groupEditListener?.onSuccess(response.message ?: "")
                }
            }catch (ex: Exception){
                Coroutines.main {
                    groupEditListener?.onFailure("Algo salió mal, revise su conexión o intente de nuevo")
                }
            }
        }
    }

    fun getSign(user: String): LiveData<Sign> {
        return locaRoomsLRepository.getSign(user)
    }

    fun saveDocument(file: File, reportType: String, flightOperation: String, document: Document?) {
        Coroutines.io {
            try {
                // Falls back to a generic binary type when the name gives no match, such as a file
                // with no extension.
                val mediaType = URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
                val baseFile = MultipartBody.Part.createFormData("document", file.name,RequestBody.create(MediaType.parse(mediaType),file))
                // document must not be null, because its _id goes to the server; a null throws and
                // is reported as an upload failure.
                val response = documentRepository.saveDocument(reportType,flightOperation,document?._id!!,baseFile)
                if(response.status != 200){
                    Coroutines.main {
                        groupInfoDocumentListener?.onDocumentUploadFailure("error uploading document ${response.status}")
                    }
                    return@io
                }
                // Puts the given document's local row id and the file path onto the server's
                // returned data, so updateDocument writes over that existing row.
                response.data?.id = document!!.id
                response.data?.localFile = file.absolutePath
                docuemntLRepository.updateDocument(response.data!!)
                Coroutines.main {
                    groupInfoDocumentListener?.onDocumentUploaded(response.data!!)
                }
            }catch (ex:Exception){
                Log.d("Error", ex.toString())
                Coroutines.main {
                    groupInfoDocumentListener?.onDocumentUploadFailure(ex.message.toString())
                }
            }
        }
    }

    fun getDocument(context: Context, room: String, reportType: String){
        Coroutines.io {
            try {
                val localDocument = locaRoomsLRepository.getDocument(room,reportType)
                Coroutines.main {
                    groupInfoDocumentListener?.onLocalLoaded(localDocument)
                }
                // Defaults for when nothing is stored: version 0 and unsigned, so any remote
                // version above 0 counts as newer.
                var signed: Boolean? = false
                var version = 0
                var localFile: String? = ""

                if(localDocument != null){
                    signed = localDocument.signed
                    version = localDocument.reportVersion!!
                    localFile = localDocument.localFile
                }

                Coroutines.main {
                    groupInfoDocumentListener?.onStartDownload()
                }
                // Sends the stored version and signed flag; the result is treated as missing when
                // it has no _id.
                val response = remoteRoomRepo.getDocument(room,version,reportType,signed!!)
                if(response.data?._id == null){
                    Coroutines.main {
                        groupInfoDocumentListener?.onFailureDownload("error downloading document")
                    }
                    return@io
                }

                // Carries over the old local path, so without a newer version the listener still
                // gets the file saved earlier.
                response.data?.localFile = localFile
                response.data?.room = room

                // Only download and store the file when the remote version is newer
                if(response.data?.reportVersion != null && response.data!!.reportVersion!! > version){
                    // For example, reportType "minutes" and room "r1" give minutes_r1.pdf, so
                    // there is one file name per room and report type.
                    val fileName = "${reportType}_$room.pdf"
                    val file = FilesHandler().createDocument(
                        context,fileName,response.data!!.file?.data!!)

                    response.data!!.localFile = file?.absolutePath
                    // Stores the row id returned by saveDocument on the data sent to the listener.
                    response.data!!.id = docuemntLRepository.saveDocument(response.data!!).toInt()
                }

                Coroutines.main {
                    groupInfoDocumentListener?.onSuccessDownload(response.data!!)
                }
                // Called only on success; every error path calls onFailureDownload instead and
                // never reaches onFinishDownload.
                Coroutines.main {
                    groupInfoDocumentListener?.onFinishDownload()
                }
            }catch (ex:Exception){
                Coroutines.main {
                    groupInfoDocumentListener?.onFailureDownload("error downloading document $ex")
                }
            }
        }
    }
}
