/*
 * Holds one message record as a plain data class with no behaviour of its own, grouping text,
 * delivery counters, file details, optional Room and File entities and display hints. Most fields
 * are var, so callers can fill in local values after the object is built.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

import com.gallarel.lumston.vivalinq.data.db.entities.File
import com.gallarel.lumston.vivalinq.data.db.entities.Room

/**
 * Only creator and exist must be passed. Every other field has a default: mostly null, with sent
 * and seen at 0, status at 1, roomName empty and showable true. Generated equals and hashCode use
 * every constructor field, including the mutable ones.
 */
data class MessageOneToOneStruct(
    var _id: String? = null,
    val userId: String? = null,
    var userFullName: String? = null,
    var roomLocalId: Int? = null,
    val userLocalId: Int? = null,
    val trash: Boolean? = null,
    val alive: Boolean? = null,
    val answer: String? = null,
    val done: Boolean? = null,
    var fileLocal: Int? = null,
    var link: Boolean? = null,
    var broadcast: String? = null,
    var uid: String? = null,
    var fileName: String? = null,
    var filePath: String? = null,
    val mimeType: String? = null,
    var isDocument: Boolean? = false,
    var messageTitle: String? = null,
    var taskId: String? = null,
    var localFileUri: String? = null,
    var room: Room? = null,
    val text: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val typeMsg: Int? = null,
    var typeMessage : String? = null,
    val createdBy: String? = null,
    val updatedBy: String? = null,
    var sent: Int? = 0,
    var seen: Int? = 0,
    var status : Int? = 1,
    val fileStatus: Int? = null,
    val error: Int? = null,
    val received: Boolean? = null,
    var roomName: String? = "",
    var bgAcronym: String? = null,
    var showable: Boolean = true,
    var file: File? = null,
    val creator: UserAuthData,
    val exist: Boolean,
    var title: String? = null
)
