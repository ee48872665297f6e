package com.gallarel.lumston.vivalinq.data.db.entities

/**
 * Unlike the other fields, signed defaults to false rather than null.
 */
data class UserCanSign(
    var id: Int? = null,
    val user: String? = null,
    val document: String? = null,
    var signed: Boolean? = false
)
