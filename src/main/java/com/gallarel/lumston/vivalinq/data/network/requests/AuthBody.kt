/*
 * Holds an integer sessionType with a pushToken string, and both are required.
 */
package com.gallarel.lumston.vivalinq.data.network.requests

data class AuthBody(
    val sessionType: Int,
    val pushToken: String
)
