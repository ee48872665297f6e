/*
 * Wraps a list of NewParticipantData values in one users field.
 */
package com.gallarel.lumston.vivalinq.data.network.requests

data class AddParticipantPost(
    val users: List<NewParticipantData>
)
