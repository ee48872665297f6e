/*
 * Holds a Room list with count, perPage and pages, and every field, the list included, may be
 * null.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

import com.gallarel.lumston.vivalinq.data.db.entities.Room

data class RoomsData(
    val rooms: List<Room>?,
    val count: Int?,
    val perPage: Int?,
    val pages: Int?
)
