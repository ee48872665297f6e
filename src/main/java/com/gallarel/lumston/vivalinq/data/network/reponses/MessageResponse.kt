/*
 * Same envelope shape, but declared as a plain class, so it has no generated equals or copy.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

class MessageResponse(val response: Boolean?, val message:String?, val status:Int?, val data: MessageStruct2?)
