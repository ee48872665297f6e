/*
 * Declares the survey sync, answer and finish calls as suspend Retrofit methods and builds their
 * client in the companion invoke. The client logs full bodies and passes 401 replies to a token
 * authenticator. It allows 240 seconds to connect and read and 60 seconds to write. When a
 * connectivity interceptor is given, it is added last.
 */
package com.gallarel.lumston.vivalinq.data.network.fatiga

import com.gallarel.lumston.vivalinq.data.network.MSALTokenAuthenticator
import com.gallarel.lumston.vivalinq.data.network.NetworkConnectionInterceptor
import com.gallarel.lumston.vivalinq.data.network.reponses.AnswerResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.SurveyResponse
import com.gallarel.lumston.vivalinq.data.network.requests.AnswerFatigaBody
import com.gallarel.lumston.vivalinq.util.API_ENDPOINT

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.logging.LoggingEventListener

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ApiFatiga {
    @POST("/surveys/answer")
    suspend fun sendSurveyAnswer(@Body body: AnswerFatigaBody
    ): Response<AnswerResponse>

    @GET("/surveys/sync")
    suspend fun getSurveys(): Response<SurveyResponse>

    @POST("/surveys/{surverId}")
    suspend fun finishSurvey(@Path("surverId") surverId: String
    ): Response<AnswerResponse>

    companion object{

        operator fun invoke(networkConnectionInterceptor: NetworkConnectionInterceptor?): ApiFatiga {

            val loggerFatiga = HttpLoggingInterceptor()
            val tokenAuthenticator = MSALTokenAuthenticator()
            loggerFatiga.level = HttpLoggingInterceptor.Level.BODY

            val okkHttpClient = OkHttpClient.Builder()
                .eventListenerFactory(LoggingEventListener.Factory())
                .authenticator(tokenAuthenticator)
                .addInterceptor(loggerFatiga)
                .connectTimeout(240, TimeUnit.SECONDS)
                .readTimeout(240, TimeUnit.SECONDS)
                .readTimeout(240, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
            // This interceptor is added after the logger, so logging sees each request before the
            // connectivity check runs.
            if (networkConnectionInterceptor != null) okkHttpClient.addInterceptor(networkConnectionInterceptor)


            // API_ENDPOINT is used as it stands, so it must end in a slash. The leading-slash
            // paths above resolve against the host root anyway.
            return Retrofit.Builder()
                .client(okkHttpClient.build())
                .baseUrl(API_ENDPOINT)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiFatiga::class.java)
        }
    }
}
