/*
 * Socket.IO acknowledgement callback that ignores whatever the server returns.
 */
package com.gallarel.lumston.vivalinq.services

import com.github.nkzawa.socketio.client.Ack

private object SendToApiMessageAck9 : Ack {
    override fun call(vararg args: Any?) {
    }
}
