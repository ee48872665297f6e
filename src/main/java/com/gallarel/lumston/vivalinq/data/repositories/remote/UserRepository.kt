/*
 * Handles user login, logout and user sync across two services. Login, logout and syncUsers go
 * through Api, while login2 goes through AWSApi. Each method wraps its call in the inherited
 * apiRequest helper.
 */
package com.gallarel.lumston.vivalinq.data.repositories.remote

import com.gallarel.lumston.vivalinq.data.network.Api
import com.gallarel.lumston.vivalinq.data.network.SafeApiRequest
import com.gallarel.lumston.vivalinq.data.network.aws.AWSApi
import com.gallarel.lumston.vivalinq.data.network.reponses.AuthResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.UserLoginResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.UserSyncResponse
import com.gallarel.lumston.vivalinq.data.network.requests.AuthBody

class UserRepository(val api: Api, val api2 : AWSApi) : SafeApiRequest(){

    /**
     * Passes the credentials, type and playerId straight to Api.login without checking them.
     */
    suspend fun login(user: String, password: String, type : String, playerId : String) : AuthResponse{
        return apiRequest { api.login(user, password, type, playerId) }
    }

    suspend fun login2(
        accessToken: String,
        sessionType: Int,
        pushToken: String
    ): UserLoginResponse {
        val body = AuthBody(sessionType, pushToken)
        return apiRequest { api2.login2(body) }
    }

    /**
     * The result type is Any?, so callers get no typed response from logout.
     */
    suspend fun logout() : Any?{
        return apiRequest { api.logout() }
    }

    suspend fun syncUsers() : UserSyncResponse{
        return apiRequest { api.getUsersSync() }
    }



}
