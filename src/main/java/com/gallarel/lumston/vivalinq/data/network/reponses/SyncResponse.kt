/*
 * Reply envelope around SyncData in which every field, data included, is nullable.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class SyncResponse(val response: Boolean?, val message: String?, val status: Int?, val data: SyncData?)
