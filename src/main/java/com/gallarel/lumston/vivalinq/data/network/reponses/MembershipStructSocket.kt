/*
 * Pairs an optional tripulation id string with a full room member object.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

import com.gallarel.lumston.vivalinq.data.db.entities.RoomMember

data class MembershipStructSocket(val tripulationId:String?,
                                  val personId:RoomMember)
