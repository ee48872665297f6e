/*
 * Records whether a given user has signed a given document.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class UserCanSignData(
    val _id: String?,
    val document: String?,
    val user: UserCanSignDataUser,
    val signed: Boolean,
)
