/*
 * Immutable record for one document whose original is a nested object, unlike the socket variant.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class DocumentData(
    val _id: String,
    val originalDocument: OriginalDocumentData?,
    val imagesPath: List<String>?,
    val room: String? = null,
    val copyPath: String? = null,
    val createdAt: String,
    val updatedAt: String,
    val canSign: List<UserCanSignData>
)
