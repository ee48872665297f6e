package com.gallarel.lumston.vivalinq.util.dialogs

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Calendar

/**
 * Date picker dialog opened on today's date; the chosen date goes to the listener given to
 * newInstance (month zero-based, as DatePickerDialog reports it).
 */
class DatePickerFragment : DialogFragment() {

    var listener: DatePickerDialog.OnDateSetListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = Calendar.getInstance()
        // A picker restored after recreation answers the screen that holds it.
        return DatePickerDialog(requireActivity(), listener ?: parentFragment as? DatePickerDialog.OnDateSetListener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
    }

    companion object {
        fun newInstance(listener: DatePickerDialog.OnDateSetListener): DatePickerFragment {
            val fragment = DatePickerFragment()
            fragment.listener = listener
            return fragment
        }
    }
}
