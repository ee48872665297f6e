/*
 * Carries optional room, user and _id strings, each defaulting to null.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class NewJoinRequestData(
    val room: String? = null,
    val user: String? = null,
    val _id: String? = null
)
