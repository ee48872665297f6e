/*
 * Mutable pair of nullable strings, so either field can be null.
 */
package com.gallarel.lumston.vivalinq.data.network.requests

data class ExtraFieldData(
    var extraProcessField: String?,
    var value: String?
)
