/*
 * Fields are var, so they can change after construction; receiverRoom defaults to null, but
 * receiverUser must always be passed, even as null.
 */
package com.gallarel.lumston.vivalinq.data.network.requests

data class CreateMeetingBody(
    var userId: String,
    var participants: List<String>,
    var receiverRoom: String? = null,
    var receiverUser: String?
)
