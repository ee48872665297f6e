/*
 * Pairs a Format entity with a roomId string; both are nullable.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

import com.gallarel.lumston.vivalinq.data.db.entities.Format

data class SignDataFormat(
    val format: Format?,
    val roomId: String?
)
