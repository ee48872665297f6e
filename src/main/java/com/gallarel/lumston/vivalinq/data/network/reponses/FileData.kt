/*
 * Pairs a type string with raw bytes; generated equals compares the ByteArray by reference, not
 * content.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class FileData(
    val type: String,
    val data: ByteArray
)
