package com.gallarel.lumston.vivalinq.data.db.entities

/**
 * Every field is nullable but has no default, so each must be passed.
 */
data class Atypical(
    val id: Int?,
    val roomId: String?,
    val roomLocalId: Int?,
    val userId: String?,
    val atypicalId: Int?
)
