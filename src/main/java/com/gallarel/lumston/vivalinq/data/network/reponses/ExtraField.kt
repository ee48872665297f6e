/*
 * Named record with an id, creation and update strings, and trash and alive flags, all
 * non-nullable.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class ExtraField(
    val _id: String,
    val name: String,
    val createdAt: String,
    val createdby: String,
    val updatedAt: String,
    val updatedBy: String,
    val trash: Boolean,
    val alive: Boolean
)
