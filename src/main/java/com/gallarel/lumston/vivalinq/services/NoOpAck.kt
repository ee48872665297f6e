/*
 * An Ack that ignores every reply, for emits whose answer is unused.
 */
package com.gallarel.lumston.vivalinq.services

import com.github.nkzawa.socketio.client.Ack

internal object NoOpAck : Ack {
    override fun call(vararg args: Any) {}
}
