/*
 * Login payload with token, refresh token and User entity, each of which may be null.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

import com.gallarel.lumston.vivalinq.data.db.entities.User

data class AuthData(
    val token: String?,
    val refreshToken: String?,
    val user: User?
)
