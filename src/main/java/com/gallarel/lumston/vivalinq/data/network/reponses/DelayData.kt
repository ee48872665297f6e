/*
 * Holds one delay record read from a network response. It can link to a message or a file, and it
 * carries a delay code, a time and the selected DelayType.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

import com.gallarel.lumston.vivalinq.data.db.entities.DelayType
import com.gallarel.lumston.vivalinq.data.db.entities.File
import com.gallarel.lumston.vivalinq.data.db.entities.Message

/**
 * Only message and file have no default, so they must be passed, though both may be null;
 * flightOperationId is the only field that can be reassigned.
 */
data class DelayData(
    val message: Message?,
    val file: File?,
    val _id: String ?= null,
    val room: String? = null,
    val alive: Boolean? = null,
    val comment: String? = null,
    val createdAt: String? = null,
    val createdBy: String? = null,
    val delayCode: String? = null,
    val time: Int? = null,
    var flightOperationId: Int? = null,
    val creator: UserAuthData? = null,
    val delayCodeSelected: DelayType? = null
)
