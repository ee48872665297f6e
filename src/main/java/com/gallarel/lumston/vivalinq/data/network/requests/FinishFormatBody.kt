/*
 * Plain class rather than a data class, so equality is by reference; it holds one room string.
 */
package com.gallarel.lumston.vivalinq.data.network.requests

class FinishFormatBody(val room: String) {
}
