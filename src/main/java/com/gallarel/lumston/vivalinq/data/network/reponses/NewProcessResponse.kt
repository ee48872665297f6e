/*
 * A response envelope in which only the NewProcessData payload is nullable and the flag, message
 * and status are always present.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class NewProcessResponse (
    val response: Boolean,
    val message: String,
    val status: Int,
    val data: NewProcessData?
)
