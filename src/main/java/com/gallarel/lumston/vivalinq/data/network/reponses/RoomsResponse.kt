/*
 * Same nullable reply shape, but data is a single RoomsData object.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class RoomsResponse(
    val response: Boolean?,
    val message: String?,
    val status: Int?,
    val data: RoomsData?
)
