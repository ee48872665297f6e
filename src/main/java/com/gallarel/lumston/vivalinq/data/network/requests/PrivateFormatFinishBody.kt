/*
 * Request data wrapping a single format id, which may be null.
 */
package com.gallarel.lumston.vivalinq.data.network.requests

data class PrivateFormatFinishBody(
    val formatId: String?
)
