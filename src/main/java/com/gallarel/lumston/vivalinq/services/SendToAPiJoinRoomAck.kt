/*
 * Socket.IO acknowledgement callback that ignores whatever the server returns.
 */
package com.gallarel.lumston.vivalinq.services

import com.github.nkzawa.socketio.client.Ack

private object SendToAPiJoinRoomAck : Ack {
    override fun call(vararg args: Any?) {
    }
}
