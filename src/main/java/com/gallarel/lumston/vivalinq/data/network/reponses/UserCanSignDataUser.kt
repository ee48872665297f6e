/*
 * Identifies a user by both a numeric id and a string _id.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class UserCanSignDataUser(
    val id: Int? = null,
    val _id: String? = null,
)
