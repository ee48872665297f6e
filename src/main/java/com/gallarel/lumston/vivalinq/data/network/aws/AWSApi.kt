/*
 * Declares the meeting and login calls as suspend Retrofit methods and builds their client through
 * the companion invoke. That client logs headers, passes 401 replies to a token authenticator,
 * optionally checks connectivity, and times out after 40 seconds. Gson decodes the bodies.
 */
package com.gallarel.lumston.vivalinq.data.network.aws

import com.gallarel.lumston.vivalinq.data.network.MSALTokenAuthenticator
import com.gallarel.lumston.vivalinq.data.network.NetworkConnectionInterceptor
import com.gallarel.lumston.vivalinq.data.network.reponses.UserLoginResponse
import com.gallarel.lumston.vivalinq.data.network.requests.AuthBody
import com.gallarel.lumston.vivalinq.data.network.requests.CreateMeetingBody
import com.gallarel.lumston.vivalinq.util.API_ENDPOINT

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.logging.LoggingEventListener

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface AWSApi {

    /**
     * A leading slash resolves against the host root, so the /aws/ segment of the base URL is not
     * part of this call's path.
     */
    @POST("/chime")
    suspend fun createMeeting(
        @Body body: CreateMeetingBody
    ): Response<CreateMeetingResponse>

    /**
     * userId goes as a form field, and the caller supplies the Authorization value on each call.
     */
    @FormUrlEncoded
    @POST("/chime/join/{meetingId}")
    suspend fun joinMeeting(
        @Header("Authorization") token: String,
        @Field("userId") userId: String,
        @Path("meetingId") meetingId: String
    ): Response<CreateMeetingResponse>

    /**
     * This path has no leading slash, so it lands under the /aws/ segment of the base URL.
     */
    @POST("login")
    suspend fun login2(
        @Body body: AuthBody
    ): Response<UserLoginResponse>

    companion object{

        operator fun invoke(networkConnectionInterceptor: NetworkConnectionInterceptor?): AWSApi{

            val logger = HttpLoggingInterceptor()
            val tokenAuthenticator = MSALTokenAuthenticator()
            // HEADERS logs request and response headers, not the bodies.
            logger.level = HttpLoggingInterceptor.Level.HEADERS
            // Keep bearer tokens out of the request logs
            logger.redactHeader("Authorization")

            // Interceptors run in the order they are added, so the logger runs before the optional
            // connectivity interceptor.
            val okkHttpClient = OkHttpClient.Builder()
                .eventListenerFactory(LoggingEventListener.Factory())
                .authenticator(tokenAuthenticator)
                .addInterceptor(logger)
                .apply { networkConnectionInterceptor?.let { addInterceptor(it) } }
                .connectTimeout(40, TimeUnit.SECONDS)
                .readTimeout(40, TimeUnit.SECONDS)
                .writeTimeout(40, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)


            // Trimming and then appending leaves one slash before aws and the trailing slash that
            // Retrofit requires. An endpoint ending in api or in api/ both give api/aws/.
            return Retrofit.Builder()
                .client(okkHttpClient.build())
                .baseUrl(API_ENDPOINT.trimEnd('/') + "/aws/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(AWSApi::class.java)

        }
    }
}
