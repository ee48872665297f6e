/*
 * Immutable request data holding a participant's user id, email and full name.
 */
package com.gallarel.lumston.vivalinq.data.network.requests

data class NewParticipantData(
    val userId: String,
    val email: String,
    val fullName: String
)
