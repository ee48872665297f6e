/*
 * Describes one user's membership in a base, with permissions, role and module access.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

import com.gallarel.lumston.vivalinq.data.db.entities.Role

/**
 * Unlike the login response, modules is nullable here while lastNameUser is not, and rolId uses
 * the database Role entity.
 */
data class UserMembership(
    val _id: String,
    val permissionAdmin: Boolean,
    val permissionChat: Boolean,
    val nameUser: String,
    val email: String,
    val lastNameUser: String,
    val rolId: Role,
    val modules: List<String>?,
    val baseId: String, // esto es el id de la base
    val rol: String,
    val baseName: String
)
