/*
 * Carries an id and a checkin string, both optional and null by default.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class TripulatioIdStruct(
        val _id: String? = null,
        val checkin: String? = null
)
