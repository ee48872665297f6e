/*
 * Declares the app's HTTP calls as a Retrofit interface and builds the client that serves them.
 * Each method maps one call to a verb, a path and form, multipart, JSON or query parameters. Most
 * return Response<T>, so a non-2xx reply comes back to the caller as a value to check with
 * isSuccessful rather than as an exception, while network failures are still thrown. The
 * companion's invoke builds an OkHttp client with header logging, an Authenticator and an optional
 * connectivity interceptor, then gives it to Retrofit with a Gson converter, which parses response
 * bodies into the named response classes.
 */
package com.gallarel.lumston.vivalinq.data.network

import com.gallarel.lumston.vivalinq.data.db.entities.Message
import com.gallarel.lumston.vivalinq.data.db.entities.Room
import com.gallarel.lumston.vivalinq.data.network.aws.CreateMeetingResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.AcceptJoinRequestResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.AffectationsResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.AllJoinRequestsReponse
import com.gallarel.lumston.vivalinq.data.network.reponses.AnswerResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.AuthResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.BaseResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.BroadcastMessageResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.DelayResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.DelayTypeResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.DeleteParticipantResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.DocumentResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.EffectsResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.FileResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.FinishFormatResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.FormatsSyncResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.GeneralInfoResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.IncidentDoneResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.IncidentResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.IncidentTypeResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.MessageOneToOneResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.MessageResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.MicrosoftAuthResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.NewBroadcastListResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.NewJoinRequestResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.NewParticipantResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.NewProcessResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.PrivateFormatFinishedResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.RejectJoinRequestResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.ReportChangeResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.RoomResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.RoomsJoinResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.RoomsResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.SignDocumentResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.SignFormatResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.SyncResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.TaskDoneResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.TaskResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.UpdateBroadcastNameResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.UpdateBroadcastRoomsResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.UserSyncResponse
import com.gallarel.lumston.vivalinq.data.network.requests.AnswerBody
import com.gallarel.lumston.vivalinq.data.network.requests.BroadcastBody
import com.gallarel.lumston.vivalinq.data.network.requests.BroadcastMessageBody
import com.gallarel.lumston.vivalinq.data.network.requests.CreateMeetingBody
import com.gallarel.lumston.vivalinq.data.network.requests.FinishFormatBody
import com.gallarel.lumston.vivalinq.data.network.requests.JoinRequestBody
import com.gallarel.lumston.vivalinq.data.network.requests.NewParticipantData
import com.gallarel.lumston.vivalinq.data.network.requests.NewProcessRequest
import com.gallarel.lumston.vivalinq.data.network.requests.PrivateFormatFinishBody
import com.gallarel.lumston.vivalinq.data.network.requests.TaskRequestBody
import com.gallarel.lumston.vivalinq.models.PostRoom
import com.gallarel.lumston.vivalinq.util.API_ENDPOINT

import java.util.concurrent.TimeUnit

import okhttp3.Authenticator
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.logging.LoggingEventListener

import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Relative paths here resolve against API_ENDPOINT. Paths that start with "/" resolve against the
 * host root instead, so any path segment in the base URL is dropped for those calls.
 */
interface Api {

    @FormUrlEncoded
    @POST("login")
    suspend fun login(
        @Field("email") user: String?,
        @Field("password") password: String?,
        @Field("type") type: String?,
        @Field("playerId") playerId: String?
    ): Response<AuthResponse>

    /**
     * Posts to the same "login" path as login but with different fields, and its reply is parsed
     * as MicrosoftAuthResponse. sessionType is sent as 0 unless the caller passes another value.
     */
    @FormUrlEncoded
    @POST("login")
    suspend fun login2(
        @Field("sessionType") sessionType: Int = 0,
        @Field("pushToken") pushToken: String?
    ): Response<MicrosoftAuthResponse>

    /**
     * Unlike the other calls, this one is not suspend and returns a Call, so nothing is sent until
     * the caller runs execute() or enqueue(). execute() can be called from code that is not in a
     * coroutine. A null header value is skipped by Retrofit rather than sent empty.
     */
    @FormUrlEncoded
    @POST("refresh")
    fun refreshToken(
        @Header("Authorization") newToken: String?,
        @Header("old-token") oldToken: String?,
        @Field("sessionType") sessionType: Int
    ): Call<AuthResponse>

    /**
     * The id fills {id} and is URL-encoded. A null id makes Retrofit throw
     * IllegalArgumentException before any request goes out, while null title or description is
     * only left out of the form.
     */
    @FormUrlEncoded
    @PUT("rooms/app/{id}")
    suspend fun editRoom(
        @Path("id") id: String?, @Field("title") title: String?,
        @Field("descrption") description: String?
    ): Response<BaseResponse>

    @POST("")
    suspend fun updateBroadcast()

    /**
     * With Response<Any>, Gson parses whatever JSON comes back into generic maps, lists and
     * primitives, because no typed class is given.
     */
    @DELETE("login/APP")
    suspend fun logout(): Response<Any>

    @POST("rooms")
    suspend fun saveRoom(@Body room: Room?)

    /**
     * Overload of saveRoom, chosen by argument type. It posts to "room" rather than "rooms" and
     * returns the parsed RoomResponse.
     */
    @POST("room")
    suspend fun saveRoom(@Body roomPost: PostRoom): Response<RoomResponse>

    @GET("sync")
    suspend fun getSync(): Response<SyncResponse>

    @GET("sync/formats")
    suspend fun getSyncFormats(): Response<FormatsSyncResponse>

    /**
     * The defaults send page=1&filters= with an empty filter value. Passing null for either
     * parameter drops that parameter from the URL.
     */
    @GET("rooms")
    suspend fun getRooms(@Query("page") page: Int? = 1, @Query("filters") filters: String? = ""): Response<RoomsResponse>

    @GET("user/sync/")
    suspend fun getUsersSync(): Response<UserSyncResponse>

    /**
     * The Int is written into the path with toString.
     */
    @GET("rooms/{_id}")
    suspend fun getRoom(@Path("_id") _id: Int): Response<RoomResponse>

    @POST("message")
    suspend fun createMessage(@Body message: Message?): Response<MessageResponse>

    @POST("message/one-to-one")
    suspend fun createMessageOneToOne(@Body message: Message?): Response<MessageOneToOneResponse>

    /**
     * The named text and room parts carry their own names. The unnamed file part must be a
     * MultipartBody.Part built with its own Content-Disposition, and a null part is skipped.
     */
    @Multipart
    @POST("message")
    suspend fun createMessageWithFile(
        @Part("text") text: RequestBody?,
        @Part("room") room: RequestBody?,
        @Part file: MultipartBody.Part?
    ): Response<MessageResponse>

    /**
     * Same request as createMessageWithFile with a second unnamed part for the thumbnail. Parts
     * are written in parameter order.
     */
    @Multipart
    @POST("message")
    suspend fun createMessageWithVideo(
        @Part("text") text: RequestBody?,
        @Part("room") room: RequestBody?,
        @Part file: MultipartBody.Part?,
        @Part thumb: MultipartBody.Part?
    ): Response<MessageResponse>

    /**
     * Sends the map as a JSON object. With no return type, a non-2xx reply surfaces as
     * HttpException. The multipart overload further down posts to the same path.
     */
    @POST("tasks-done")
    suspend fun resolveTask(@Body params: Map<String?, String?>?)

    @POST("task")
    suspend fun saveTask(@Body task: TaskRequestBody?): Response<TaskResponse>

    @POST("process-by-record")
    suspend fun saveProcessByRecord(@Body process: NewProcessRequest?): Response<NewProcessResponse>

    /**
     * The sign value travels as a form field. The document id must be non-null to fill the path.
     */
    @FormUrlEncoded
    @POST("documents/sign/{id}")
    suspend fun sendSign(@Path("id") id: String?, @Field("sign") sign: String?): Response<SignDocumentResponse>

    @FormUrlEncoded
    @POST("room-stage-formats/sign/{id}")
    suspend fun sendSignFormat(@Path("id") id: String?, @Field("sign") sign: String?): Response<SignFormatResponse>

    /**
     * All three path values must be non-null, or Retrofit throws before sending. The leading "/"
     * ties the path to the host root.
     */
    @POST("/room-stage-format/{stageId}/{formatId}/{flightOperation}")
    suspend fun finishFormatViva(
        @Path("stageId") stage: String?,
        @Path("formatId") format: String?,
        @Path("flightOperation") flightOperation: String?,
        @Body roomBody: FinishFormatBody?
    ): Response<FinishFormatResponse>

    @Deprecated("Deprecated api service, use finishFormatViva function instead")
    @PUT("room-stage-formats/format-answered/{format}")
    suspend fun finishFormat(
        @Path("format") format: String?,
        @Body roomType: FinishFormatBody?
    ): Response<FinishFormatResponse>

    @GET("catalog-delays?all=true")
    suspend fun getDelaysCatalog(): Response<DelayTypeResponse>

    @GET("codes/sync")
    suspend fun getDelaysCodes(): Response<DelayTypeResponse>

    /**
     * Each RequestBody becomes a form-data part under the given name, and null parts are omitted.
     * Compared with createDelayViva, this posts to "delays" with different part names.
     */
    @Multipart
    @POST("delays")
    suspend fun createDelay(
        @Part("room") room: RequestBody?,
        @Part("comments") comment: RequestBody?,
        @Part("delay") delay: RequestBody?,
        @Part("process") process: RequestBody?,
        @Part("stage") stage: RequestBody?,
        @Part("duration") duration: RequestBody?,
        @Part files: MultipartBody.Part?
    ): Response<DelayResponse>

    @Multipart
    @POST("delay")
    suspend fun createDelayViva(
        @Part("room") room: RequestBody?,
        @Part("comment") comment: RequestBody?,
        @Part("delayCode") delayCode: RequestBody?,
        @Part("time") time: RequestBody?,
        @Part("flightOperationId") flightOperationId: RequestBody?,
        @Part("flightOperation") flightOperation: RequestBody?,
        @Part file: MultipartBody.Part?
    ): Response<DelayResponse>

    @GET("catalog-incidents?all=true")
    suspend fun getIncidentsCatalog(): Response<IncidentTypeResponse>

    /**
     * The default null leaves lastDate out of the URL. Passing a date adds it as a query value,
     * which is URL-encoded.
     */
    @GET("incidence-type/sync")
    suspend fun getIncidentsCatalogViva(
        @Query("lastDate") lastDate: String? = null
    ): Response<IncidentTypeResponse>

    /**
     * The argument names differ from the part names: process is sent as flightOperationId and
     * stage as flightOperation. An unnamed List of parts adds each element as its own part, in
     * list order.
     */
    @Multipart
    @POST("incidence")
    suspend fun createIncidentViva(
        @Part("room") room: RequestBody?,
        @Part("comment") comment: RequestBody?,
        @Part("incidenceType") incidenceType: RequestBody?,
        @Part("flightOperationId") process: RequestBody?,
        @Part("flightOperation") stage: RequestBody?,
        @Part files: List<MultipartBody.Part>?
    ): Response<IncidentResponse>

    /**
     * Every file in the mutable list is appended as a separate unnamed part. A null list adds
     * none.
     */
    @Multipart
    @POST("incidence")
    suspend fun createIncident(
        @Part("room") room: RequestBody?,
        @Part("comment") comment: RequestBody?,
        @Part("incidence") incidence: RequestBody?,
        @Part("process") process: RequestBody?,
        @Part("stage") stage: RequestBody?,
        @Part("priority") priority: RequestBody?,
        @Part("prevIncidence") prevIncidence: RequestBody?,
        @Part files: MutableList<MultipartBody.Part>?
    ): Response<IncidentResponse>

    /**
     * Any of limit, page or search that is null is omitted from the query, leaving that choice to
     * the server.
     */
    @GET("/sql-operational-affectation")
    suspend fun getOperationAffectation(
        @Query("limit") limit: Int?,
        @Query("page") page: Int?,
        @Query("search") search: String?
    ): Response<AffectationsResponse>

    @GET("/sql-operational-effects-report")
    suspend fun getEffects(
        @Query("limit") limit: Int?,
        @Query("page") page: Int?,
        @Query("search") search: String?
    ): Response<EffectsResponse>

    @GET("/sql-report-change-equipment")
    suspend fun getReportChange(
        @Query("limit") limit: Int?,
        @Query("page") page: Int?,
        @Query("search") search: String?
    ): Response<ReportChangeResponse>

    /**
     * The flightOperation argument is what fills the {id} segment.
     */
    @GET("/room/general-info/{id}")
    suspend fun getGeneralInfo(
        @Path("id") flightOperation: String?
    ): Response<GeneralInfoResponse>

    /**
     * Reuses SyncResponse, so the reply is parsed with the same shape as getSync.
     */
    @GET("rooms/process/{room}")
    suspend fun getProcessesByRoom(
        @Path("room") room: String?
    ): Response<SyncResponse>

    @Multipart
    @POST("tasks-done")
    suspend fun resolveTask(
        @Part("room") room: RequestBody?,
        @Part("task") task: RequestBody?,
        @Part("answer") answer: RequestBody?,
        @Part("comments") comment: RequestBody?,
        @Part files: MultipartBody.Part?,
        @Part("tasks") tasks: MutableList<RequestBody>?
    ): Response<TaskDoneResponse>

    /**
     * Parameter names differ from the wire names: task is sent as incidence, answerCom as
     * answerComments and tasks as repeated incidents parts.
     */
    @Multipart
    @POST("incidents-done")
    suspend fun solveIncident(
        @Part("room") room: RequestBody?,
        @Part("incidence") task: RequestBody?,
        @Part("answer") answer: RequestBody?,
        @Part("answerComments") answerCom: RequestBody?,
        @Part files: MultipartBody.Part?,
        @Part("incidents") tasks: MutableList<RequestBody>?
    ): Response<IncidentDoneResponse>

    /**
     * The responsable argument is sent under the part name responsible.
     */
    @Multipart
    @POST("task")
    suspend fun saveTaskWithFile(
        @Part("room") room: RequestBody?,
        @Part("details") details: RequestBody?,
        @Part("name") name: RequestBody?,
        @Part("location") location: RequestBody?,
        @Part("date") date: RequestBody?,
        @Part("hour") hour: RequestBody?,
        @Part("responsible") responsable: RequestBody?,
        @Part files: MutableList<MultipartBody.Part>?
    ): Response<TaskResponse>

    /**
     * details is sent as flightOperationId, and date as taskDate. MultipartBody.Part is a final
     * class, so List needs no wildcard suppression here.
     */
    @Multipart
    @POST("task")
    suspend fun saveTaskVivaWithFile(
        @Part("room") room: RequestBody?,
        @Part("flightOperationId") details: RequestBody?,
        @Part("name") name: RequestBody?,
        @Part("assignedTo") assignetTo: RequestBody?,
        @Part("taskDate") date: RequestBody?,
        @Part files: List<MultipartBody.Part>?
    ): Response<TaskResponse>

    @POST("diffusion")
    suspend fun saveBroadcast(@Body broadcast: BroadcastBody?): Response<NewBroadcastListResponse>

    @PUT("join-requests/{id}")
    suspend fun acceptJoinRequest(@Path("id") joinRequest: String?): Response<AcceptJoinRequestResponse>

    @GET("join-requests?all=true")
    suspend fun getAllJoinRequests(): Response<AllJoinRequestsReponse>

    /**
     * The Int and Boolean are turned into path text with toString, so signed becomes the segment
     * true or false.
     */
    @GET("/document/download/{flightOperation}/{version}/{reportType}/{signed}")
    suspend fun getDocument(
        @Path("flightOperation") flightOperation: String?,
        @Path("version") version: Int,
        @Path("reportType") reportType: String?,
        @Path("signed") signed: Boolean
    ): Response<DocumentResponse>

    /**
     * All three path segments must be non-null. The PDF goes as the single unnamed file part.
     */
    @Multipart
    @POST("/document/{docType}/{flightOperation}/{documentId}")
    suspend fun uploadPdf(
        @Path("docType") docType: String?,
        @Path("flightOperation") flightOperation: String?,
        @Path("documentId") documentId: String?,
        @Part files: MultipartBody.Part?
    ): Response<DocumentResponse>

    @Multipart
    @POST("diffusion/message")
    suspend fun createBroadcastMessageWithFile(
        @Part("diffusion") id: RequestBody?,
        @Part("uid") uid: RequestBody?,
        @Part("text") text: RequestBody?,
        @Part("rooms") rooms: List<@JvmSuppressWildcards RequestBody>?,
        @Part files: MultipartBody.Part?
    ): Response<BroadcastMessageResponse>

    @Multipart
    @POST("diffusion/message")
    suspend fun createBroadcastMessageWithVideo(
        @Part("diffusion") id: RequestBody?,
        @Part("uid") uid: RequestBody?,
        @Part("text") text: RequestBody?,
        @Part("rooms") rooms: List<@JvmSuppressWildcards RequestBody>?,
        @Part files: MultipartBody.Part?,
        @Part thumb: MultipartBody.Part?
    ): Response<BroadcastMessageResponse>

    /**
     * JSON and multipart overloads share this path, and both parse the reply as
     * FinishFormatResponse.
     */
    @POST("diffusion/message")
    suspend fun saveBroadcastMessage(@Body broadcast: BroadcastMessageBody?): Response<FinishFormatResponse>

    @Multipart
    @POST("diffusion/message")
    suspend fun saveBroadcastMessage(@Part files: MultipartBody.Part?): Response<FinishFormatResponse>

    @GET("join-requests/rooms/join")
    suspend fun getRoomsToJoin(): Response<RoomsJoinResponse>

    @POST("join-requests")
    suspend fun joinToRoom(@Body post: JoinRequestBody?): Response<NewJoinRequestResponse>

    /**
     * Both ids are URL-encoded into the path. A "/" inside an id is escaped, not treated as a
     * separator.
     */
    @DELETE("rooms/users/{room}/{user}")
    suspend fun deleteParticipant(
        @Path("room") room: String?,
        @Path("user") user: String?
    ): Response<DeleteParticipantResponse>

    /**
     * The list is serialised by Gson as a JSON array body.
     */
    @POST("room/add-users/{room}")
    suspend fun addParticipants(
        @Path("room") room: String?,
        @Body participantPost: List<NewParticipantData>?
    ): Response<NewParticipantResponse>

    /**
     * Uses the same path as acceptJoinRequest. Only the verb, DELETE versus PUT, selects reject
     * over accept.
     */
    @DELETE("join-requests/{id}")
    suspend fun rejectJoinRequest(@Path("id") joinRequest: String?): Response<RejectJoinRequestResponse>

    @FormUrlEncoded
    @PUT("diffusion/{id}")
    suspend fun updateName(@Path("id") field: String?, @Field("name") name: String?): Response<UpdateBroadcastNameResponse>

    @FormUrlEncoded
    @PUT("diffusion/update-list/{id}")
    suspend fun updateRooms(@Path("id") broadcast: String?, @Field("rooms") rooms: List<String>?): Response<UpdateBroadcastRoomsResponse>

    /**
     * The file path travels as a URL-encoded query value. It is not written into the path.
     */
    @GET("/files/download/buffer")
    suspend fun getFileBuffer(@Query("filePath") filePath: String?): Response<FileResponse>

    @GET("/repository/download/b64")
    suspend fun getFile(@Query("path") filePath: String?): Response<FileResponse>

    @POST("/rooms-format")
    suspend fun finishRoomFormat(@Body body: PrivateFormatFinishBody): Response<PrivateFormatFinishedResponse>

    @POST("/chime")
    suspend fun createMeeting(@Body body: CreateMeetingBody?): Response<CreateMeetingResponse>

    /**
     * Form field and path parameter are mixed. meetingId must be non-null to build the URL, while
     * a null userId is only dropped from the form.
     */
    @FormUrlEncoded
    @POST("/chime/join/{meetingId}")
    suspend fun joinMeeting(
        @Field("userId") userId: String?,
        @Path("meetingId") meetingId: String?
    ): Response<CreateMeetingResponse>

    @POST("/rooms-format/answer")
    suspend fun sendAnswer(@Body body: AnswerBody?): Response<AnswerResponse>

    companion object {

        // As an operator invoke on the companion, this lets callers write Api(interceptor) as if
        // calling a constructor. Each call builds a new OkHttp client and a new Retrofit proxy.
        operator fun invoke(
            networkConnectionInterceptor: NetworkConnectionInterceptor?
        ): Api {
            val interceptor = HttpLoggingInterceptor().apply {
                // HEADERS level logs request and response lines and headers, but no bodies.
                // Only the header names passed to redactHeader are masked.
                this.level = HttpLoggingInterceptor.Level.HEADERS
                // Keep session tokens out of the request log
                redactHeader("Authorization")
                redactHeader("old-token")
            }
            // OkHttp calls an Authenticator after a 401 response. Returning a new Request retries
            // the call with it, and returning null gives the 401 back to the caller.
            val authenticator: Authenticator = MSALTokenAuthenticator()
            // Connect and read wait up to 240 seconds and write up to 60. retryOnConnectionFailure
            // lets OkHttp retry on another route after some connection failures.
            val okHttpClient = OkHttpClient.Builder()
                .eventListenerFactory(LoggingEventListener.Factory())
                .authenticator(authenticator)
                .addInterceptor(interceptor)
                .connectTimeout(240, TimeUnit.SECONDS)
                .readTimeout(240, TimeUnit.SECONDS)
                .readTimeout(240, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .let {
                    // Application interceptors run in the order added. The logging interceptor
                    // therefore logs the request before this connectivity interceptor runs, and
                    // then logs the failure if this interceptor throws.
                    if (networkConnectionInterceptor != null) {
                        it.addInterceptor(networkConnectionInterceptor)
                    } else it
                }
                .build()

            // Retrofit requires the base URL to end with "/", or build throws
            // IllegalArgumentException. Gson serialises @Body arguments to JSON and parses every
            // typed response body.
            return Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(API_ENDPOINT)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Api::class.java)
        }
    }
}
