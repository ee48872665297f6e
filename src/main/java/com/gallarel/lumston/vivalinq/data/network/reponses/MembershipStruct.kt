/*
 * Links a person id to an optional tripulation id structure.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class MembershipStruct(val tripulationId:TripulatioIdStruct?,
                            val personId:String)
