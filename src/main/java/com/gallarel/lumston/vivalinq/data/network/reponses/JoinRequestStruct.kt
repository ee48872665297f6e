/*
 * Holds one join request record, which pairs a room with a user.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

import com.gallarel.lumston.vivalinq.data.db.entities.Room

/**
 * The id and both timestamps stay as raw strings, and no date parsing happens here.
 */
data class JoinRequestStruct(val _id:String,
                             val createdAt:String,
                             val updatedAt:String,
                             val room:Room,
                             val user: UserAuthData
                             )
