/*
 * Holds one message as a flat set of fields. String ids such as _id, userId and room sit beside
 * integer local ids such as roomLocalId, userLocalId and fileLocal. An attached File entity and a
 * creator UserAuthData can also be present.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

import com.gallarel.lumston.vivalinq.data.db.entities.File

/**
 * This is a plain class, not a data class, so equals and hashCode compare identity and no copy is
 * generated. Every parameter has a default, so any subset can be passed, and the var fields can be
 * set later. Only showable is non-nullable. sent and seen start at 0, status at 1, isDocument at
 * false and roomName at empty.
 */
class MessageStruct2(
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
    var room: String? = null,
    var localFileUri: String? = null,
    val text: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val typeMsg: Int? = null,
    var typeMessage: String? = null,
    val createdBy: String? = null,
    val updatedBy: String? = null,
    var sent: Int? = 0,
    var seen: Int? = 0,
    var status: Int? = 1,
    val fileStatus: Int? = null,
    val error: Int? = null,
    val received: Boolean? = null,
    var roomName: String? = "",
    var bgAcronym: String? = null,
    var showable: Boolean = true,
    var file: File? = null,
    val creator: UserAuthData? = null,
    var title: String? = null
)
