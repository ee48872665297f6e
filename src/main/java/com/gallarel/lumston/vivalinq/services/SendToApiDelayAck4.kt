/*
 * Socket.IO acknowledgement callback that ignores whatever the server returns.
 */
package com.gallarel.lumston.vivalinq.services

import com.github.nkzawa.socketio.client.Ack

// SET DELAY
private object SendToApiDelayAck4 : Ack {
    override fun call(vararg args: Any?) {
    }
}
