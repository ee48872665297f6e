/*
 * Holds message text with an _id and a list of room strings, and all three are required.
 */
package com.gallarel.lumston.vivalinq.data.network.requests

data class BroadcastMessageBody(
    val _id: String,
    val rooms: List<String>,
    val text: String
)
