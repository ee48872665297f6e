/*
 * Wraps the list of database User entities carried in a sync payload.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

import com.gallarel.lumston.vivalinq.data.db.entities.User

data class UserSyncData(
    val users : List<User>
)
