package com.gallarel.lumston.vivalinq.util.dialogs

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import androidx.fragment.app.DialogFragment
import java.util.Calendar

/**
 * Time picker dialog opened on the current time; the chosen time goes to the listener given to
 * newInstance.
 */
class TimePickerFragment : DialogFragment() {

    var listener: TimePickerDialog.OnTimeSetListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = Calendar.getInstance()
        // A picker restored after recreation answers the screen that holds it.
        return TimePickerDialog(activity, listener ?: parentFragment as? TimePickerDialog.OnTimeSetListener, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), DateFormat.is24HourFormat(activity))
    }

    companion object {
        fun newInstance(listener: TimePickerDialog.OnTimeSetListener): TimePickerFragment {
            val fragment = TimePickerFragment()
            fragment.listener = listener
            return fragment
        }
    }
}
