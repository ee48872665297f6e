/*
 * Plain holder for a message's id, text, user, received flag and image, with no Room table.
 */
package com.gallarel.lumston.vivalinq.data.db.entities

data class MessageTest(
    var id: Int? = null,
    var message: String? = null,
    var user: String? = null,
    var received: Boolean? = null,
    var image: String? = null,
)
