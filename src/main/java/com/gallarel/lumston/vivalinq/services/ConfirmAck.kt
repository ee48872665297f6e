/*
 * Socket acknowledgement callback that ignores any reply it receives.
 */
package com.gallarel.lumston.vivalinq.services

import com.github.nkzawa.socketio.client.Ack

object ConfirmAck : Ack {
    override fun call(vararg args: Any?) {
        //Nothing
    }
}
