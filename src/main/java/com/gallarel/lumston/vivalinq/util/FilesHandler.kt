/*
 * Creates, copies and reads files under the external storage directory. Each target folder is the
 * storage root plus a caller-given relative path, and missing folders are created first. Some
 * writers get a new empty file from createEmptyFile, named with a yyyyMMdd_HHmmss timestamp
 * prefix, and then write raw, Base64-decoded or copied bytes into it. Others get a file from
 * File.createTempFile and store its path in currentPhotoPath. The Base64 image writers decode to a
 * Bitmap and re-encode it as JPEG at quality 90, and the remaining helpers make video thumbnails,
 * convert between Bitmap and Base64, open files in other apps and delete folders.
 */
package com.gallarel.lumston.vivalinq.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.util.Base64OutputStream
import android.util.Log
import androidx.core.content.FileProvider
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLConnection
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.io.copyTo
import kotlin.io.deleteRecursively
import kotlin.io.use

class FilesHandler{

    /**
     * Set by createImageFile, createFile and createDocFile. Because it is lateinit, reading it
     * before any of those calls succeeds throws UninitializedPropertyAccessException.
     */
    lateinit var currentPhotoPath: String

    /**
     * Splits from at its last "/" into a folder and a name, so "/a/b/c.txt" gives folder "/a/b"
     * and name "c.txt". The copy goes to root+to as "<timestamp>c.txt". It returns null when
     * storage is not writable or when any exception is thrown, including a from with no "/" at
     * all.
     */
    fun copyFile(context: Context, from:String,      to: String): File? {
        try {
            var source = File("/")
            val sd = Environment.getExternalStorageDirectory()

            if (sd.canWrite()) {
                val index = from.lastIndexOf("/")
                var sourcePath = from.substring(0, index)
                var fileName = from.substring(index+1, from.length)
                source = File(sourcePath, fileName)
                val newFile = createEmptyFile(context, to, fileName)
                if (source.exists()) {
                    // The channels copy src.size() bytes starting at offset 0, and use closes both
                    // channels even if the transfer throws.
                    FileInputStream(source).channel.use { src ->
                        FileOutputStream(newFile).channel.use { dst ->
                            dst.transferFrom(src, 0, src.size())
                        }
                    }
                }
                return newFile
            }
            return null
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Writes the bytes unchanged into /Linq/documents as "<timestamp>name". Only a failing write
     * becomes null; the stream is opened before the try, so errors from opening it reach the
     * caller.
     */
    fun createDocument(context: Context, name: String, bytes:ByteArray): File? {
        val base64 = bytes
        val file = createEmptyFile(context, "/Linq/documents", name)
        val out = FileOutputStream(file)
        try {
            out.use { it.write(base64) }
            return file
        } catch (e: Exception) {
            return null
        }
    }

    fun createDocument(context: Context, name: String, base64:String): File? {
        // The Base64 input is decoded outside the try, so malformed input throws
        // IllegalArgumentException to the caller instead of returning null.
        val base64 = Base64.decode(base64, Base64.DEFAULT)
        val file = createEmptyFile(context, "/Linq/documents", name)
        val out = FileOutputStream(file)
        try {
            out.use { it.write(base64) }
            return file
        } catch (e: Exception) {
            return null
        }
    }

    fun createVideo(context: Context, base64: String, path: String, type: String): File? {
        // The name is "<timestamp><nanoTime>VIDEO.mp4" under /Linq/videos, whatever path and type
        // are, so two videos saved within one second keep files of their own.
        val file = createEmptyFile(context, "/Linq/videos", "${System.nanoTime()}VIDEO.mp4")
        // This stream is opened before the try, so if createEmptyFile returned null the error
        // reaches the caller.
        val original =  FileOutputStream(file?.absolutePath)
        try{
            // NO_WRAP decoding runs inside the try, so bad Base64 removes the empty file and
            // returns null.
            original.use { it.write(Base64.decode(base64, Base64.NO_WRAP)) }
            return file
        } catch (e: Exception){
            file?.delete()
            return null
        }

    }


    /**
     * createTempFile inserts random digits between prefix and suffix, which gives
     * "JPEG_<timestamp>_<digits>.jpg", so calls within the same second still get distinct files.
     * It throws IOException if the file cannot be created.
     */
    fun createImageFile(context: Context, path: String): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // The path is joined by string concatenation, so it needs a leading "/", as in
        // "/Linq/documents".
        val destinationPath = File(Environment.getExternalStorageDirectory().toString() + path)
        if (!destinationPath.exists())
            destinationPath.mkdirs()

        Log.d("File path", destinationPath.absolutePath)
        val storageDir: File = destinationPath
        return File.createTempFile(
                "JPEG_${timeStamp}_", /* prefix */
                ".jpg", /* suffix */
                storageDir /* directory */
        ).apply {
            currentPhotoPath = absolutePath
        }
    }

    /**
     * The timestamp is glued straight onto name with no separator. Two calls with the same name in
     * the same second resolve to the same file. createNewFile leaves an existing file in place and
     * only exceptions give null, so that shared file is returned to both callers.
     */
    fun createEmptyFile(context: Context, path: String, name: String): File? {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val destinationPath = File(Environment.getExternalStorageDirectory().toString() + path)
        if (!destinationPath.exists())
            destinationPath.mkdirs()
        var fileNameWithTimeStamp = timeStamp + name
        val storageDir: File = destinationPath
        val file =  File(storageDir.absolutePath + "/" + fileNameWithTimeStamp)
        try{
            file.createNewFile()
        }catch (e: Exception){
            return null
        }
        return file
    }

    /**
     * The type sets both the prefix and the suffix, so "png" gives "PNG_<timestamp>_<digits>.png".
     */
    fun createImageFile(context: Context, path: String, type: String): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val destinationPath = File(Environment.getExternalStorageDirectory().toString() + path)
        if (!destinationPath.exists())
            destinationPath.mkdirs()
        Log.d("File path", destinationPath.absolutePath)
        val storageDir: File = destinationPath
        var fileType = type.toUpperCase()
        return File.createTempFile(
                "${fileType}_${timeStamp}_", /* prefix */
                ".${type}", /* suffix */
                storageDir /* directory */
        ).apply {
            currentPhotoPath = absolutePath
        }
    }

    /**
     * The prefix is always "JPEG", whatever type is.
     */
    fun createFile(context: Context, path: String, type: String): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val destinationPath = File(Environment.getExternalStorageDirectory().toString() + path)
        if (!destinationPath.exists())
            destinationPath.mkdirs()
        Log.d("File path", destinationPath.absolutePath)
        val storageDir: File = destinationPath
        return File.createTempFile("JPEG_${timeStamp}_", ".${type}", storageDir).apply {currentPhotoPath = absolutePath
        }
    }

    /**
     * Nothing here is caught. Undecodable bytes make BitmapFactory return null, which fails at
     * compress. A failed createImageFile leaves photoFile null, which fails when the stream is
     * opened. The result is the path of a .jpg holding a JPEG at quality 90.
     */
    fun createFileFromB64(context: Context,base64: String, path: String, type: String): String {
        val base64 = Base64.decode(base64, Base64.DEFAULT)
        val image = BitmapFactory.decodeByteArray(base64, 0, base64.size)
        var photoFile: File? = null
        try {
            photoFile = createImageFile(context, path)
        } catch (ex: IOException) {
            Log.e("Photo error", ex.toString())
        }
        val out = FileOutputStream(photoFile)
        image.compress(Bitmap.CompressFormat.JPEG, 90, out)
        out.flush()
        out.close()
        return photoFile?.absolutePath ?: throw NullPointerException()
    }

    /**
     * Same flow as createFileFromB64, but the extension comes from type while the content is
     * always JPEG. Any Exception or OutOfMemoryError ends in "" instead of a path, so callers must
     * check for an empty string.
     */
    fun createImageFromB64(context: Context,base64: String, path: String, type: String): String {
        try {
            val base64 = Base64.decode(base64, Base64.DEFAULT)
            val image = BitmapFactory.decodeByteArray(base64, 0, base64.size)
            var photoFile: File? = null
            try {
                photoFile = createImageFile(context, path, type)
            } catch (ex: IOException) {
                Log.e("Photo error", ex.toString())
            }
            val out = FileOutputStream(photoFile)
            // use closes the stream even when compress throws.
            out.use {
                image.compress(Bitmap.CompressFormat.JPEG, 90, it)
                it.flush()
            }
            return photoFile?.absolutePath ?: throw NullPointerException()
        }catch (e: Exception){
            Log.d("Error file creation", e.toString())
            return ""
        }catch (ex: java.lang.OutOfMemoryError){
            return ""
        }

    }

    /**
     * Upper-cases type for the prefix and lower-cases it for the suffix, so "Pdf" gives
     * "PDF_<timestamp>_<digits>.pdf".
     */
    fun createDocFile(context: Context, path: String, type: String): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val destinationPath = File(Environment.getExternalStorageDirectory().toString() + path)
        if (!destinationPath.exists())
            destinationPath.mkdirs()
        Log.d("File path", destinationPath.absolutePath)
        val storageDir: File = destinationPath
        var fileTypeUpperCase = type.toUpperCase()
        var fileTypeLowerCase = type.toLowerCase()
        return File.createTempFile(
                "${fileTypeUpperCase}_${timeStamp}_", /* prefix */
                ".${fileTypeLowerCase}", /* suffix */
                storageDir /* directory */
        ).apply {
            currentPhotoPath = absolutePath
        }
    }

    fun getVideoThumbnailBitmap(path: String):Bitmap{
        var bImage = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MINI_KIND)
        return bImage
    }

    /**
     * When no thumbnail can be made, the safe call skips compress and an empty array is returned.
     */
    fun getVideoThumbnailByteArray(path: String):ByteArray{
        var bImage = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MINI_KIND)
        val stream = ByteArrayOutputStream()
        bImage?.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        return stream.toByteArray()
    }

    fun isVideo(name: String): Boolean {
        // The guess comes only from the name's extension, so "clip.mp4" gives "video/mp4" and
        // true, while an unknown extension gives null and false.
        var type: String? = URLConnection.guessContentTypeFromName(name)
        return type != null && type!!.startsWith("video")
    }

    fun bitmapToBase64(bitmap: Bitmap): String{
        val stream = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument has no effect here. Base64.DEFAULT inserts line
        // breaks into the encoded text.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        val byteFile: ByteArray = stream.toByteArray()
        return Base64.encodeToString(byteFile, Base64.DEFAULT)
    }

    fun base64ToBitmap(encodedImage: String): Bitmap {
        val imageBytes = Base64.decode(encodedImage, Base64.DEFAULT)
        // BitmapFactory gives null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
    }

    fun openFileIntent(context: Context, file: File){
        val applicationContext = context.applicationContext
        // The authority is the app's package name plus ".fileprovider". FileProvider throws if it
        // does not match a declared provider or if the file lies outside that provider's
        // configured paths.
        val fileUri: Uri = FileProvider.getUriForFile(
                context,
                applicationContext.packageName + ".fileprovider",
                file
        )
        val mime = context.contentResolver.getType(fileUri)
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.setDataAndType(fileUri, mime)
        // Without this flag the receiving app could not read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            // Failures such as having no app that can view the type are swallowed, so the caller
            // gets no signal.
            context.startActivity(intent)
        } catch (e: Exception) {
        }
    }

    fun convertFileToBase64(imageFile: File): String {
        return FileInputStream(imageFile).use { inputStream ->
            ByteArrayOutputStream().use { outputStream ->
                Base64OutputStream(outputStream, Base64.DEFAULT).use { base64FilterStream ->
                    inputStream.copyTo(base64FilterStream)
                    // Closing the Base64 stream flushes its final bytes and padding into
                    // outputStream, so the toString below sees the complete encoding.
                    base64FilterStream.close()
                    outputStream.toString()
                }
            }
        }
    }

    /**
     * Deletes bottom-up under root+path; false means something could not be removed.
     */
    fun deleteFolderRecursively(path: String): Boolean {
        val destinationPath = Environment.getExternalStorageDirectory().toString() + path
        return File(destinationPath).deleteRecursively()
    }

}
