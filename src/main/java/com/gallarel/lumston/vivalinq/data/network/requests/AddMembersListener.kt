/*
 * Callback with one success method and two string-carrying failure methods.
 */
package com.gallarel.lumston.vivalinq.data.network.requests

interface AddMembersListener {
    fun onSuccess()
    fun onFailure(message: String)
    fun onError(error: String)
}
