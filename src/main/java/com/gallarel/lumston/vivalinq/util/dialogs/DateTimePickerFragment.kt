/*
 * Chains two dialogs: the date dialog's callback opens a time dialog, whose callback formats both
 * values for the listener. Both dialogs open on the current date and time.
 */
package com.gallarel.lumston.vivalinq.util.dialogs

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import androidx.fragment.app.DialogFragment
import java.util.Calendar

/**
 * Picks a date, then a time, and hands both to the listener as "yyyy-MM-dd HH:mm".
 */
class DateTimePickerFragment : DialogFragment() {

    /**
     * Set only by newInstance; while it is null, the chosen value goes nowhere.
     */
    var listener: DateTimePickerListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = Calendar.getInstance()
        val context = requireActivity()
        // DatePickerDialog months are zero-based, hence month + 1; month 0 is written "01", and
        // hour 9 with minute 7 is written "09:07".
        return DatePickerDialog(context, { _, year, month, day ->
            TimePickerDialog(context, { _, hour, minute ->
                listener?.onDateTimeListener(String.format("%04d-%02d-%02d %02d:%02d", year, month + 1, day, hour, minute))
            }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), DateFormat.is24HourFormat(context)).show()
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
    }

    companion object {
        fun newInstance(listener: DateTimePickerListener): DateTimePickerFragment {
            val fragment = DateTimePickerFragment()
            fragment.listener = listener
            return fragment
        }
    }
}
