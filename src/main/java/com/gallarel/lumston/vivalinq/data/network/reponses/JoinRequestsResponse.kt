/*
 * Wraps a list of join requests with a flag, a message and a status code, all of them nullable.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

import com.gallarel.lumston.vivalinq.data.db.entities.JoinRequest

data class JoinRequestsResponse(val response:Boolean?,val message:String?,val status:Int?,val data:List<JoinRequest>?)
