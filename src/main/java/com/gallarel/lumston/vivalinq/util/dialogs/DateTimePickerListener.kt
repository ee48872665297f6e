package com.gallarel.lumston.vivalinq.util.dialogs

/**
 * Receives the date and time chosen in DateTimePickerFragment as "yyyy-MM-dd HH:mm".
 */
interface DateTimePickerListener {
    fun onDateTimeListener(dateTime: String)
}
