/*
 * Submits a signature for either a format or a document and keeps the local copy of the matching
 * PDF in sync. Callers set format or document, plus sign, before calling sendSign or updatePDF,
 * which route to the format path when format is non-null and otherwise to the document path. Each
 * send runs in a Coroutines.io block: remote sign call, status check, local database update, then
 * a socket emit of the response data. Every exit of a send reports to signDocumentListener through
 * Coroutines.main. The download paths fetch the remote PDF, record its local path, clear the
 * updates flag and hand the file to the listener.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.documents

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.github.nkzawa.socketio.client.Ack
import com.google.gson.Gson
import com.gallarel.lumston.vivalinq.data.db.entities.Document
import com.gallarel.lumston.vivalinq.data.db.entities.Format
import com.gallarel.lumston.vivalinq.data.repositories.local.DocumentLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.FormatLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.DocumentRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.FormatRepository
import com.gallarel.lumston.vivalinq.services.ChatService
import com.gallarel.lumston.vivalinq.util.Coroutines
import com.gallarel.lumston.vivalinq.util.FileDownloader
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import org.json.JSONObject

class SignDocumentViewModel (
        val localDocumentLRepo: DocumentLRepository,
        val  remoteDocumentRepo: DocumentRepository,
        val fileDownloader: FileDownloader,
        val localFormatRepo: FormatLRepository,
        val remoteFormatRepo: FormatRepository
) : ViewModel(){
    /**
     * Shared target state: at most one of document or format is expected to be set, and sendSign
     * and updatePDF check format first.
     */
    var document:Document? = null
    var format:Format? = null
    var formatId: String? = null
    var sign:String? = null
    var signDocumentListener: SignDocumentListener? = null
    /**
     * Supplies the current user id, stored under "_id", for getDocument.
     */
    var preferences: PreferencesManager = PreferencesManager()

    fun getSignDocuments() {
    }

    fun sendFormatSign(){
        Coroutines.io{
            // A null format id or sign throws NullPointerException inside the try, so it ends as
            // onSignSentFailure with an empty message instead of a crash.
            val response = try {
                remoteFormatRepo.signFormat(
                    format?._id ?: throw NullPointerException(),
                    sign ?: throw NullPointerException()
                )
            } catch (e:Exception) {
                Coroutines.main {
                    signDocumentListener?.onSignSentFailure("")
                }
                return@io
            }

            try {
                // A missing status or any value other than 200 forwards the server message, e.g.
                // status 500 with message "expired" calls onSignSentFailure("expired"); a null
                // message becomes "".
                if(response.status == null || response.status != 200){
                    Coroutines.main {
                        signDocumentListener?.onSignSentFailure(response.message ?: "")
                    }
                    return@io
                }
                // updates is set true here and only updateFormatFile sets it back to false once a
                // fresh download is saved.
                format?.updates = true
                format?.signed = true
                localFormatRepo.updateFormat(format ?: throw NullPointerException())
            } catch (e:Exception) {
                Coroutines.main {
                    signDocumentListener?.onSignSentFailure("")
                }
                return@io
            }

            try {
                // response.data is serialised with Gson and re-parsed into a JSONObject for the
                // socket; when ChatService.socket is null the emit is skipped but success is still
                // reported.
                val data = JSONObject(Gson().toJson(response.data))
                ChatService.socket?.emit("format-signed", data, Ack { })
                Coroutines.main {
                    signDocumentListener?.onSignSentSuccessfull(response.message ?: "")
                }
            } catch (e:Exception) {
                Coroutines.main {
                    signDocumentListener?.onSignSentFailure("")
                }
            }
        }
    }

    fun sendDocumentSign(){
        Coroutines.io {
            val response = try {
                // Same null handling as the format path: a missing document id or sign becomes a
                // failure callback with an empty message.
                remoteDocumentRepo.signDocument(document?._id ?: throw  NullPointerException(), sign ?: throw NullPointerException())
            } catch (e: Exception) {
                Coroutines.main {
                    signDocumentListener?.onSignSentFailure("")
                }
                return@io
            }

            try {

                if(response.status == null || response.status != 200){
                    Coroutines.main {
                        signDocumentListener?.onSignSentFailure(response.message ?: "")
                    }
                    return@io
                }
                // Unlike the format path, only updates is changed here; no signed flag is set on
                // the document.
                document?.updates = true
                localDocumentLRepo.updateDocument(document ?: throw NullPointerException())
            } catch (e:Exception) {
                Coroutines.main {
                    signDocumentListener?.onSignSentFailure("")
                }
                return@io
            }

            try {
                val data = JSONObject(Gson().toJson(response.data))
                // Emits under "sign-document", whereas the format path uses "format-signed".
                ChatService.socket?.emit("sign-document", data, Ack { })
                Coroutines.main {
                    signDocumentListener?.onSignSentSuccessfull(response.message ?: "")
                }
            } catch (e:Exception) {
                Coroutines.main {
                    signDocumentListener?.onSignSentFailure("")
                }
            }
        }
    }

    fun getFormat():LiveData<Format?> {
        // formatId must be set before this call; a null id throws straight to the caller, since
        // there is no try here.
        return localFormatRepo.getFormatByIdAsync(formatId ?: throw  NullPointerException())
    }

    fun getDocument(lifecycleOwner: LifecycleOwner):LiveData<Document> {
        // Needs document to be set already; its id and the stored user id select the row observed
        // for lifecycleOwner.
        return localDocumentLRepo.getDocumentWithUserAsync(lifecycleOwner, document?._id ?: throw NullPointerException(), preferences.getString("_id"))
    }

    fun sendSign(){
        // When neither format nor document is set, nothing is sent and the listener is never
        // called.
        if(format != null)
            sendFormatSign()
        else if(document != null) {
            sendDocumentSign()
        }
    }


    fun updatePDF(context:Context) {
        if(format != null)
            updateFormatFile(context)
        else if(document != null) {
            updateDocumentFile(context)
        }
    }

    fun updateFormatFile(context:Context) {
        Coroutines.io {
            // Download failures return silently, so the listener gets no callback in that case.
            val localFile = try {
                fileDownloader.downloadFile(context, format?.pdfPath ?: throw NullPointerException())
            } catch (e:Exception) {
                return@io
            }

            try {
                format?.locaPdfPath = localFile
                format?.updates = false
                localFormatRepo.updateFormat(format ?: throw NullPointerException())
            } catch (e:Exception) {
                return@io
            }

            try {
                // onDocumentDownloaded fires only when the downloader returned a non-null path,
                // and only after the database update succeeded.
                localFile?.let { file ->
                    Coroutines.main {
                        signDocumentListener?.onDocumentDownloaded(file)
                    }
                }
            } catch (e:Exception) {
            }
        }
    }
    fun updateDocumentFile(context:Context) {
        Coroutines.io {
            val localFile = try {
                // Documents are downloaded from copyPath, while formats use pdfPath.
                fileDownloader.downloadFile(context, document?.copyPath ?: throw NullPointerException())
            } catch (e:Exception) {
                return@io
            }

            try {
                document?.localFile = localFile
                document?.updates = false
                localDocumentLRepo.updateDocument(document ?: throw NullPointerException())
            } catch (e:Exception) {
                return@io
            }

            try {
                localFile?.let { file ->
                    Coroutines.main {
                        signDocumentListener?.onDocumentDownloaded(file)
                    }
                }
            } catch (e:Exception) {
            }

        }
    }
}
