/*
 * Mirrors DocumentData except originalDocument is a nullable String instead of a nested object.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class DocumentSocketData(
    val _id: String,
    val originalDocument: String?,
    val imagesPath: List<String>?,
    val room: String? = null,
    val copyPath: String? = null,
    val createdAt: String,
    val updatedAt: String,
    val canSign: List<UserCanSignData>
)
