/*
 * Carries the user data held in a login response: permissions, identity, role and modules.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

import com.gallarel.lumston.vivalinq.data.db.entities.RoleMember
import com.gallarel.lumston.vivalinq.models.Role

/**
 * Only lastNameUser and rols are nullable; every other field is declared non-null.
 */
data class UserLoginResponse(
    val _id: String,
    val permissionAdmin: Boolean,
    val permissionChat: Boolean,
    val nameUser: String,
    val lastNameUser: String?,
    val email: String,
    val rolId: RoleMember,
    val appModules: List<String>,
    val rols: List<Role>?
)
