/*
 * Mutable request data: all four fields default to null, and each can be assigned after
 * construction.
 */
package com.gallarel.lumston.vivalinq.data.network.requests

data class NewProcessRequest(
    var keyField: String? = null,
    var value: String? = null,
    var room: String? = null,
    var extraFields: MutableList<ExtraFieldData>? = null
)
