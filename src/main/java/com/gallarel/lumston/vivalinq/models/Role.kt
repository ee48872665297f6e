/*
 * Holds one role record as a data class: an id, name and type, one nullable Int per area such as
 * dashboard, rooms or documents, trash and alive flags, and creator, updater and timestamp
 * strings.
 */
package com.gallarel.lumston.vivalinq.models

/**
 * Every property defaults to null, so a role can be built with no arguments.
 */
data class Role(
    val _id: String? = null,
    val dashboard: Int? = null,
    val formats: Int? = null,
    val processes: Int? = null,
    val users: Int? = null,
    val usersGroups: Int? = null,
    val rooms: Int? = null,
    val roomsGroups: Int? = null,
    val company: Int? = null,
    val permissions: Int? = null,
    val keyFields: Int? = null,
    val extraFields: Int? = null,
    val roomIcons: Int? = null,
    val documents: Int? = null,
    val incidents: Int? = null,
    val delays: Int? = null,
    val s3: Int? = null,
    val appRooms: Int? = null,
    val appProcesses: Int? = null,
    val appFormats: Int? = null,
    val appDocuments: Int? = null,
    val createdBy: String? = null,
    val updatedBy: String? = null,
    val trash: Boolean? = null,
    val alive: Boolean? = null,
    val name: String? = null,
    val type: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null
)
