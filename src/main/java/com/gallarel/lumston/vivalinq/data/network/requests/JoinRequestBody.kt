/*
 * Wraps one room string, and as a data class it compares by value.
 */
package com.gallarel.lumston.vivalinq.data.network.requests

data class JoinRequestBody(
    val room: String
)
