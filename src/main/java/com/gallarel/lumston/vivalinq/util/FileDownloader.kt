/*
 * Fetches a file from the remote repository and writes its content, found in response.data.file,
 * to device storage through FilesHandler, choosing the image, video or document writer from the
 * mime type and a document flag. saveFiles starts from a stored File entity and, when a local path
 * results, saves that path back through the local repository. downloadFile starts from a bare
 * path, infers the mime type from the name and just returns the path. getLocalFile and
 * updateLocalFile pass straight through to the local repository.
 */
package com.gallarel.lumston.vivalinq.util

import android.content.Context
import android.util.Log
import com.gallarel.lumston.vivalinq.data.db.entities.File
import com.gallarel.lumston.vivalinq.data.network.reponses.FileResponse
import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.FileRepository
import java.net.URLConnection

class FileDownloader(val localFilesRepo: FileLRepository, val remoteFilesRepo: FileRepository) {

    suspend fun saveFiles(context: Context, file: File): File {
        val fileHandler = FilesHandler()
        var localFile: String? = ""
        val response: FileResponse = remoteFilesRepo.getFile(file.filePath!!)
        // The extension is the subtype after the slash, so "image/png" gives "png".
        val extension: String? = file.mimeType?.split("/")?.get(1)
        if(response.data?.file != null){
            // Documents are written under the entity's fileName; other files are written only for
            // image or video types, and any other type leaves localFile empty.
            if(!file.isDocument!!){
                if(file.mimeType?.startsWith("image")!!){
                    localFile = fileHandler.createImageFromB64(context, response.data!!.file, "/Linq/images", extension!!)
                }
                else if(file.mimeType?.startsWith("video")!!){
                    localFile = fileHandler.createVideo(context, response.data!!.file, "/Linq/videos", extension!!)?.absolutePath
                }
            }
            else{
                localFile = fileHandler.createDocument(context, file.fileName!!, response.data!!.file)?.absolutePath!!
            }
        }
        // The record is updated only when a path was produced, but the same entity is returned
        // either way.
        if(!localFile.isNullOrEmpty()){
            file.localFilePath = localFile
            localFilesRepo.updateFile(file)
        }
        Log.d("FILE UPDATED", "Yes")
        return file
    }

    suspend fun getLocalFile(file: String): File?{
        return localFilesRepo.getFile(file)
    }

    suspend fun updateLocalFile(file: File){
        localFilesRepo.updateFile(file)
    }

    suspend fun downloadFile(context: Context, path: String, isDocument: Boolean? = true): String? {
        try {
            val fileHandler = FilesHandler()
            val response: FileResponse = remoteFilesRepo.getFile(path)
            // For "a/b/photo.jpg" the name is "photo.jpg"; with no slash, -1 + 1 gives 0 and the
            // whole path is the name.
            val startIndex = path.lastIndexOf("/") + 1
            val endIndex = path.length
            val fileStringName = path.substring(startIndex, endIndex)
            var mimeType: String? = URLConnection.guessContentTypeFromName(fileStringName)
            // For an unknown name the extension is the part after the first dot: "scan.jfif" gives
            // "jfif" and sets mimeType to "image/jfif", while "a.b.c" gives "b".
            var extension = if (mimeType != null) mimeType.split("/")[1] else {
                val nameArray = fileStringName.split(".")
                if(nameArray.size > 1){
                    val extension = nameArray[1]
                    if(extension == "jfif"){
                        mimeType = "image/jfif"
                    }
                    extension
                } else {
                    ""
                }
            }
            var localFile: String? = ""
            if(response.data?.file != null){
                // isDocument defaults to true, so callers must pass false to reach the image and
                // video writers.
                if(!isDocument!!){
                    if(mimeType!!.startsWith("image")){
                        localFile = fileHandler.createImageFromB64(context, response.data!!.file, "/Linq/images", extension)
                    }
                    else if(mimeType.startsWith("video")){
                        localFile = fileHandler.createVideo(context, response.data!!.file, "/Linq/videos", extension)?.absolutePath
                    }
                }
                else{
                    localFile = fileHandler.createDocument(context, fileStringName, response.data!!.file)?.absolutePath!!
                }
            }
            // An empty string means nothing was written, and null comes back when createVideo
            // returns null.
            return localFile
        } catch (e:Exception){
            // any failure while fetching or writing the file yields an empty path
        }

        return ""
    }


}
