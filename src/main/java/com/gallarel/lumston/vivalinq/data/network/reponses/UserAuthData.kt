/*
 * Holds one user's profile, flags and roles as parsed from JSON; since every property has a
 * default, it can be built with no arguments.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

import com.google.gson.annotations.SerializedName
import com.gallarel.lumston.vivalinq.models.Role

/**
 * Gson maps the keys nameUser and lastNameUser onto name and lastName; alive starts true, selected
 * false, and the rest null.
 */
data class UserAuthData(
    val id: Int? = null,
    val _id: String? = null,
    var avatar: String? = null,
    var avatarLocalPath: String? = null,
    var avatarPath: String? = null,
    var avatarFile: String? = null,
    val status: Boolean? = null,
    val createdBy: String? = null,
    val updatedBy: String? = null,
    val trash: Boolean? = null,
    val alive: Boolean? = true,
    val isAdmin: Boolean? = null,
    val acronym: String? = null,
    val bgAcronym: String? = null,
    val firstLogin: Boolean? = null,
    @SerializedName("nameUser") val name: String? = null,
    @SerializedName("lastNameUser") val lastName: String? = null,
    val email: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    var selected: Boolean? = false,
    var rols: List<Role>? = null
)
