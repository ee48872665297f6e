/*
 * Holds one value string tied to the extraProcessField, room and process strings, with the same
 * creation, update, trash and alive fields as ExtraField.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class ExtraFieldProcess(
    val _id: String,
    val extraProcessField: String,
    val room: String,
    val process: String,
    val value: String,
    val createdAt: String,
    val createdby: String,
    val updatedAt: String,
    val updatedBy: String,
    val trash: Boolean,
    val alive: Boolean
)
