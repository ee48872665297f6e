/*
 * Links one room id string to a non-null list of NewUserData entries.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class NewParticipantData(
    val roomId: String,
    val users: List<NewUserData>
)
