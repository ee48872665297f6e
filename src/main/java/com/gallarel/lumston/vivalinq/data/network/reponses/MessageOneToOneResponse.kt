/*
 * Response envelope whose data holds a one-to-one message structure, with every field nullable.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class MessageOneToOneResponse(val response: Boolean?, val message:String?, val status:Int?, val data: MessageOneToOneStruct?)
