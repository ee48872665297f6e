package com.gallarel.lumston.vivalinq.data.network.reponses

import com.gallarel.lumston.vivalinq.models.Role

/**
 * Used as rejectBy above; the id and the role list are both non-null.
 */
data class RejectedByData(
    val _id: String,
    val rols: List<Role>
)
//for reject join request
