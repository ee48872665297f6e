package com.gallarel.lumston.vivalinq.data.network.reponses

/**
 * A null list differs from an empty one; check before iterating.
 */
data class BroadcastMessageData(
    val messages: List<MessageData>? // ?hey this may be null
)
