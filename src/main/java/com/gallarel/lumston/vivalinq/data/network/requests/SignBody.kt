/*
 * Request data wrapping one non-null sign string.
 */
package com.gallarel.lumston.vivalinq.data.network.requests

data class SignBody(
    val sign: String
)
