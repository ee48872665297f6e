// Stand-in for the Amazon Chime SDK's ConsoleLogger and LogLevel (com.amazonaws.services.chime.sdk.
// meetings.utils.logger), which are not served: writes the session's events to logcat from level on.
package com.amazonaws.services.chime.sdk.meetings.utils.logger

import android.util.Log

enum class LogLevel { DEBUG, INFO }

class ConsoleLogger(val level: LogLevel) {
    fun debug(tag: String, msg: String) {
        if (level <= LogLevel.DEBUG) Log.d(tag, msg)
    }
}
