/*
 * Models a completed-task record parsed from a network response; every field is nullable and
 * defaults to null.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

import com.gallarel.lumston.vivalinq.data.db.entities.Task

/**
 * Only comments is a var, so it alone can be reassigned after parsing.
 */
data class TaskDone(
    var comments: String? = null,
    val file: String? = null,
    val trash: Boolean? = null,
    val alive: Boolean? = null,
    val _id: String? = null,
    val room: String? = null,
    val answer: String? = null,
    val createdBy: String? = null,
    val updatedBy: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val task: Task? = null
)
