/*
 * Wraps a single non-null _id string in its own type.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class RoleId(
    val _id: String
)
