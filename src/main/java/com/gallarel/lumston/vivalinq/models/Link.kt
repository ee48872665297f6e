/*
 * A domain and url pair whose _id defaults to a fresh random UUID string.
 */
package com.gallarel.lumston.vivalinq.models

import java.util.UUID

data class Link(
    var _id: String? = UUID.randomUUID().toString(),
    var domain: String,
    var url: String,
    var link: String?
)
