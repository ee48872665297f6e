/*
 * Builds the calls that create chat messages through the injected Api: plain, one-to-one, with a
 * file, with a video thumbnail, or broadcast to several rooms. Each method passes its Api call as
 * a lambda to the inherited apiRequest and returns that result. Overloads pick the endpoint from
 * their arguments, so adding a thumb part routes to a video endpoint.
 */
package com.gallarel.lumston.vivalinq.data.repositories.remote

import com.gallarel.lumston.vivalinq.data.db.entities.Message
import com.gallarel.lumston.vivalinq.data.network.Api
import com.gallarel.lumston.vivalinq.data.network.SafeApiRequest
import com.gallarel.lumston.vivalinq.data.network.reponses.BroadcastMessageResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.MessageOneToOneResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.MessageResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody

class MessageRepository(val api:Api) : SafeApiRequest() {

    fun getMessages(){

    }

    /**
     * Only the exact string "ONE_TO_ONE" selects the one-to-one endpoint; null or any other value,
     * e.g. "GROUP", goes to createMessage. The caller's T is applied by an unchecked cast, so T
     * must match the chosen endpoint's response type.
     */
    suspend fun <T : Any> createMessage(message: Message, type:String?=null): T {
        return if(type != "ONE_TO_ONE"){
           apiRequest { api.createMessage(message) } as T
        }else {
            apiRequest {  api.createMessageOneToOne(message) } as T
        }

    }

    /**
     * The file part defaults to null, so a text-only message uses the same file endpoint.
     */
    suspend fun createMessage(text: RequestBody, room: RequestBody, file: MultipartBody.Part? = null) : MessageResponse
    {
        return  apiRequest {  api.createMessageWithFile(text, room, file) }
    }

    suspend fun createMessaneOneToOne(message: Message): MessageOneToOneResponse {
        return apiRequest {  api.createMessageOneToOne(message)}
    }

    suspend fun createMessaneOneToOne(text: RequestBody, room: RequestBody, file: MultipartBody.Part? = null){

    }
    //Crear mensajes con archivos
    suspend fun createMessage(text: RequestBody, room: RequestBody, file:MultipartBody.Part?, thumb:MultipartBody.Part): MessageResponse
    {
        // Here the file may still be null, but the thumb part is required.
        return  apiRequest {  api.createMessageWithVideo(text, room, file, thumb) }
    }


    //Crear mensajes (broadcast)
    suspend fun createBroadcastMessage(id: RequestBody, uid: RequestBody, text:RequestBody, rooms: List<RequestBody>,  file:MultipartBody.Part?=null) : BroadcastMessageResponse
    {
        // One request carries the text for every room in rooms.
        return  apiRequest {  api.createBroadcastMessageWithFile(id, uid, text, rooms, file) }
    }


    //Crear mensajes con archivos (broadcast)
    suspend fun createBroadcastMessage(id: RequestBody, uid: RequestBody, text:RequestBody, rooms: List<RequestBody>,  file:MultipartBody.Part?, thumb: MultipartBody.Part) : BroadcastMessageResponse
    {
        // The same broadcast with a thumb part, sent to the video endpoint.
        return  apiRequest {  api.createBroadcastMessageWithVideo(id, uid, text, rooms, file, thumb) }
    }

}
