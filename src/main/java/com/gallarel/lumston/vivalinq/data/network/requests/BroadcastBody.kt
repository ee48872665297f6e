/*
 * Pairs a name with a list of room strings.
 */
package com.gallarel.lumston.vivalinq.data.network.requests

data class BroadcastBody(
    val name: String,
    val rooms: List<String>
)
