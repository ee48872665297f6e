/*
 * Carries an optional Format trigger together with non-null user and room strings and the sign and
 * signed flags.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

import com.gallarel.lumston.vivalinq.data.db.entities.Format

data class NotificatioTriggerData(
    val trigger: Format?,
    val user: String,
    val room: String,
    val sign: Boolean,
    val signed: Boolean
)
