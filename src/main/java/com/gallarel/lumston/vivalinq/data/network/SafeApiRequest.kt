/*
 * Runs a suspend Retrofit call and unwraps it. A successful response returns its body, and any
 * other response becomes an ApiException that combines the server's JSON "message" with the HTTP
 * code.
 */
package com.gallarel.lumston.vivalinq.data.network

import android.util.Log
import com.gallarel.lumston.vivalinq.util.ApiException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

abstract class SafeApiRequest {
    suspend fun <T : Any> apiRequest(call: suspend () -> Response<T>): T {
        val response: Response<T> = try {
            call.invoke()
        } catch (e: Exception) {
            Log.e("error api", e.toString())
            throw e
        }

        if (response.isSuccessful) {
            return response.body()!!
        } else {
            val error = response.errorBody()?.string()
            val message = StringBuilder()
            error?.let {
                try {
                    // For example, a 400 response with {"message":"Bad"} gives "Bad\nError Code:
                    // 400", while a non-JSON body gives "\nError Code: 400".
                    message.append(JSONObject(it).getString("message"))
                } catch (e: JSONException) { }
                message.append("\n")
            }
            message.append("Error Code: ${response.code()}")
            throw ApiException(message.toString())
        }
    }
}
