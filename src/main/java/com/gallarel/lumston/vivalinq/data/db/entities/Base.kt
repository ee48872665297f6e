package com.gallarel.lumston.vivalinq.data.db.entities

/**
 * Only id defaults to null; the other fields must be passed explicitly.
 */
data class Base(
    val id: Int? = null,
    val _id: String?,
    val base: String?,
    val ICAO: String?,
    val updatedAt: String?
)
