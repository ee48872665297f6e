/*
 * Carries file content as a string together with its file name and MIME type.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class FileB64Data(
    val file: String,
    val fileName: String,
    val mimeType: String
)
