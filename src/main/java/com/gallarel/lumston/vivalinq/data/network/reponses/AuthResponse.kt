/*
 * Authentication envelope: data must be null-checked before its tokens or user are read.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class AuthResponse(
    val response: Boolean?,
    val message: String?,
    val status: Int?,
    val data: AuthData?
)
