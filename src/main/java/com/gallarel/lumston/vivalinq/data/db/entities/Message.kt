/*
 * Room entity for one row of the messages table, with nullable columns for sender, room, file and
 * delivery fields. Two extra properties live only in memory and are never stored.
 */
package com.gallarel.lumston.vivalinq.data.db.entities

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The id column is already the primary key, so the unique index on it adds a second index over the
 * same values.
 */
@Entity(tableName = "messages", indices = [Index(value = arrayOf("id"), unique = true)])
data class Message (
    @PrimaryKey(autoGenerate = true) var id : Int ? = null,
    var _id : String ? = null,
    val userId : String ? = null,
    var userFullName : String ? = null,
    var roomLocalId : Int?= null,
    val userLocalId : Int ?= null,
    val trash : Boolean? = null,
    val alive : Boolean? = null,
    val answer : String ? = null,
    val done : Boolean ? = null,
    var file : String ? = null,
    var fileLocal : Int ?= null,
    var link : Boolean?= null,
    var broadcast : String ? = null,
    var uid: String?= null,
    var fileName : String ? = null,
    var filePath : String? = null,
    val mimeType: String? = null,
    var isDocument : Boolean ? = false,
    var messageTitle : String ?= null,
    var taskId : String ? = null,
    var localFileUri : String ? = null,
    var room : String ? = null,
    val text : String ? = null,
    val createdAt : String ? = null,
    val updatedAt : String ? = null,
    val typeMsg : Int ?= null,
    var typeMessage : String? = null,
    var createdBy : String? = null,
    val updatedBy : String ? = null,
    var sent : Int ?= 0,
    var seen : Int ?= 0,
    var status: Int? = 1,
    val fileStatus : Int ?= null,
    val error : Int? = null,
    val received : Boolean ?= null,
    var roomName : String? = "",
    var bgAcronym : String? = null,
    var showable : Boolean = true,
    var remoteUser : String? = null,
    var roomExists : Boolean = true,
    var roomType: String? = null
){
    // Not stored, so it reads false on every object Room loads; equals, hashCode and copy also
    // skip it.
    @Ignore
    var isDownloading : Boolean = false

    // Not stored either, so it is null after each load and is not carried over by copy.
    @Ignore
    var user : String?= null
}
