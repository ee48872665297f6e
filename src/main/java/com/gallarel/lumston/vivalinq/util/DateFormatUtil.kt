/*
 * Turns date strings and Dates into other formats and time zones with SimpleDateFormat, and builds
 * Spanish "time ago" and countdown texts from the gap between two Dates. Each call makes its own
 * SimpleDateFormat, and the object keeps no state between calls. The parsing methods pass on
 * ParseException when the input does not match the pattern.
 */
package com.gallarel.lumston.vivalinq.util

import android.content.Context
import com.gallarel.lumston.vivalinq.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateFormatUtil {
    val DELAULT_FORMAT: String = "yyyy-MM-dd'T'HH:mm:ss.SSS"
    val TIMESTAMP_FORMAT: String = "yyyy-MM-dd HH:mm:ss"
    val TIMESTAMP_NOSECONDS_FORMAT: String = "yyyy-MM-dd HH:mm"
    val DATE_FORMAT: String = "yyyy-MM-dd"
    val COMPLETE_HOUR_FORMAT_12: String = "hh:mm:ss a"
    val COMPLETE_HOUR_FORMAT_24: String = "HH:mm:ss"
    val HOUR_FORMAT_12: String = "hh:mm a"
    val HOUR_FORMAT_24: String = "HH:mm"
    val SHORT_FORMAT_DATE: String = "dd MMM yyyy"
    val PRETTY_FORMAT: String = "dd MMMM yyyy hh:mm a"

    var CURRENT_TIME: String = "CURRENT_TIME"

    /**
     * The input is read in the pattern's zone: UTC when fromUtc is true, otherwise the device
     * default. The output is always written in the default zone and default locale.
     */
    fun formatDate(inputDate: String, inputFormat: String, outFormat: String, fromUtc: Boolean? = false): String {
        val dateFormat = SimpleDateFormat(inputFormat)
        if (fromUtc == true) {
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        }

        val format = SimpleDateFormat(outFormat)
        val date = dateFormat.parse(inputDate)

        return format.format(date)
    }

    fun formatStringToDate(
        inputDate: String,
        inputFormat: String,
        fromUtc: Boolean? = false
    ): Date? {
        // Locale.ENGLISH makes month and AM/PM names in the input parse as English, whatever the
        // device locale is.
        val dateFormat = SimpleDateFormat(inputFormat, Locale.ENGLISH)
        if (fromUtc == true) {
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        }
        return dateFormat.parse(inputDate)
    }

    /**
     * The result uses DELAULT_FORMAT with milliseconds, written in UTC.
     */
    fun getCurrentTimeUTC(): String {
        val sdf = SimpleDateFormat(DELAULT_FORMAT)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(Date())
    }

    fun getCurrentTimeUTC(format: String): String {
        val sdf = SimpleDateFormat(format)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(Date())
    }

    fun getCurrentTime(format: String): String {
        val sdf = SimpleDateFormat(format)
        return sdf.format(Date())
    }

    @Throws(ParseException::class)
    fun convertDateToUTC(date: String, format: String): String {
        val sdf = SimpleDateFormat(format)
        val dateResult = sdf.parse(date)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(dateResult)
    }

    fun convertDateToUTC(date: String, format: String, outFormat: String): String {
        // The input is read as English text in the default zone. The output is written in UTC with
        // the default locale.
        val sdf = SimpleDateFormat(format, Locale.ENGLISH)
        sdf.timeZone = TimeZone.getDefault()

        val sdfOut = SimpleDateFormat(outFormat)
        sdfOut.timeZone = TimeZone.getTimeZone("UTC")

        val dateResult = sdf.parse(date)!!
        return sdfOut.format(dateResult)
    }

    data class DifferenceCountDown(val days: Long, val hours: Long, val minutes: Long, val seconds: Long, val total: Long)
    data class DifferenceTime(val days: Long, val hours: Long, val minutes: Long, val seconds: Long, val ago: String, val beforeToday: Boolean, val agoTime: String, val milisecDiff: Long, val countdown: DifferenceCountDown)

    fun getDifferenceFromMilisec() {

    }

    /**
     * A missing dateStart means now. timeLong is dateStart minus dateEnd, so a past dateEnd gives
     * positive values. Integer division cuts toward zero, so every unit keeps the sign of
     * timeLong.
     */
    fun getDifferenceTime(dateStart: Date? = null, dateEnd: Date, context: Context? = null): DifferenceTime {
        val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val today = Date()
        val dateStartResult: Date = dateStart ?: Calendar.getInstance().time
        val dateStartComp: String = sdf.format(dateStartResult)
        val dateEndComp: String = sdf.format(dateEnd)
        // Both dates are cut to yyyy-MM-dd before comparing, so compareTo > 0 only when dateStart
        // falls on a later calendar day than dateEnd.
        val compareTo = sdf.parse(dateStartComp).compareTo(sdf.parse(dateEndComp))

        var days: Long = 0
        var hours: Long = 0
        var minutes: Long = 0
        var seconds: Long = 0

        val yesterdayString: String = context?.resources?.getString(R.string.yesterday_text) ?: "Ayer"
        var agoString: String = yesterdayString
        var agoTimeString = ""
        var beforeToday: Boolean = false

        val timeLong = dateStartResult.time - dateEnd.time
        seconds = timeLong / 1000
        minutes = seconds / 60L
        hours = minutes / 60L
        days = hours / 24L
        val months = days / 31L
        val years = days / 365L

        // Each part is the remainder within its unit, made positive. Example: 90061000 ms gives
        // seconds 90061, minutes 1501, hours 25 and days 1, so the countdown is 1 day, 1 hour, 1
        // minute and 1 second. The same gap in the future gives the same parts.
        val countDown =
                if (timeLong > 0) DifferenceCountDown(days, hours - days * 24, minutes - hours * 60, seconds - minutes * 60, timeLong)
                else DifferenceCountDown( days * -1, (hours * -1) - (days * -1) * 24, (minutes * -1) - (hours * -1) * 60, (seconds * -1) - (minutes * -1) * 60, timeLong * -1)

        // Every branch of the when below assigns agoTimeString, so from this chain only agoString
        // and beforeToday last. agoString keeps a "yesterday" text only when dateEnd is on an
        // earlier calendar day and less than 48 hours back. Otherwise it becomes empty.
        if (seconds < 60 && compareTo > 0) {
            agoTimeString = if (seconds == 1L) "Hace un segundo" else "Hace $seconds segundos"
            beforeToday = true
        } else if (seconds < 60 * 2 && compareTo > 0) { //un minuto
            agoTimeString = "hace un minuto"
            beforeToday = true
        } else if (seconds < 60 * 45 && compareTo > 0) { //45 minutos
            agoTimeString = "Hace $minutes minutos"
            beforeToday = true
        } else if (seconds < 60 * 60 * 1.5 && compareTo > 0) { //1.5 hora
            agoTimeString = "Hace una hora"
            beforeToday = true
        } else if (seconds < 60 * 60 * 24 && compareTo > 0) { //86400 --> 24 hours
            agoTimeString = "Hace $hours horas"
            beforeToday = true
        } else if (seconds < 60 * 60 * 24 * 2 && compareTo > 0) { //172800 --> 48 hours
            agoTimeString = "Hace $hours horas"
            agoString = "Ayer"
            beforeToday = true
        } else {
            agoString = ""
        }

        when {
            // A negative gap means dateEnd is still ahead, so it gives "Aun no".
            seconds < 0 -> agoTimeString = "Aun no"
            seconds < 60L -> agoTimeString = if (seconds == 1L) "Hace un segundo" else "Hace $seconds segundos"
            seconds < 60 * 2 -> agoTimeString = "hace un minuto"
            seconds < 60 * 45 -> agoTimeString = "Hace $minutes minutos" //45 minutos --> 2700
            seconds < 60 * 60 * 1.5 -> agoTimeString = "Hace una hora" // 1.5 hora
            seconds < 60 * 60 * 24 -> agoTimeString = "Hace $hours horas" //86400 --> 24 hours
            seconds < 60 * 60 * 24 * 2 -> {
                agoString = yesterdayString
                agoTimeString = agoString
                beforeToday = true
            }
            seconds < 60 * 60 * 24 * 30 -> {
                agoTimeString = "Hace $days dias"
                beforeToday = true
            } //2592000 --> 30 days
            // The year branch starts at 360 days, while years divides by 365. A gap of 362 days
            // therefore has years 0 and still reads "Hace un año". Gaps from 30 up to 360 days
            // fall through to the month branch.
            seconds >= 60 * 60 * 24 * 30 * 12 -> {
                agoTimeString = "Hace un año"
                agoString = if (years <= 1L) "Hace un año" else "Hace $years años"
                agoTimeString = if (years > 1L) "Hace $years años" else agoTimeString
            }
            else -> {
                // months divides days by 31. For example, 100 days gives 3 and "Hace 3 meses".
                agoString = if (months <= 1L) "Hace un mes" else "Hace $months meses"
                agoTimeString = if (months > 1L) "Hace $months meses" else agoString
                beforeToday = true
            }
        }

        // beforeToday is never set back to false after either block sets it.
        return DifferenceTime(
                days, hours, minutes, seconds, agoString, beforeToday, agoTimeString, timeLong,
                countDown
        )
    }

}
