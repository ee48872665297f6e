/*
 * A form component that lets the user pick a date, a time or both, shows the result and stores it
 * as the question's answer. Clicking the field opens the date picker when the question's showDate
 * is true, otherwise the time picker. onDateSet builds a "yyyy-MM-dd" string in dateString and
 * either chains to the time picker or finishes; onTimeSet then replaces or appends the time and
 * writes the UTC-converted value to answer. setQuestion and changeAnswer render the stored answer,
 * loader and answered-at label, and bindSibilingAnswer clears the field when the answer is
 * emptied.
 */
package com.gallarel.lumston.vivalinq.ui.formats.components.date

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.FormatQuestion
import com.gallarel.lumston.vivalinq.ui.formats.Component
import com.gallarel.lumston.vivalinq.util.DateFormatUtil
import com.gallarel.lumston.vivalinq.util.dialogs.DatePickerFragment
import com.gallarel.lumston.vivalinq.util.dialogs.TimePickerFragment
import com.gallarel.lumston.vivalinq.util.hide
import com.gallarel.lumston.vivalinq.util.show

class DateComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : Component(context, attrs, defStyleAttr), DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    /**
     * Carries the picked value from onDateSet to onTimeSet; in the date-and-time flow onTimeSet
     * appends to it, so onDateSet must have filled it first.
     */
    var dateString = ""

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.date_component, this)
        // When showDate is null, the also block never runs, so the click opens no picker.
        findViewById<EditText>(R.id.date).setOnClickListener { field?.showDate?.also { if (it) showDatePickerDialog() else showTimePickerDialog() } }
        findViewById<TextView>(R.id.answered_txt).setOnClickListener { changeAnsweredAt() }
    }

    override fun setQuestion(field: LiveData<FormatQuestion>) {
        super.setQuestion(field)
        findViewById<TextView>(R.id.question_txt)?.text = this.field?.name.toString()
        // The !! requires the question value to be present once super.setQuestion has run.
        if (this.field!!.sent) findViewById<View>(R.id.loader).hide()
        else findViewById<View>(R.id.loader).show()
        findViewById<EditText>(R.id.date).isEnabled = canChange()
        // Replaces the plain name set above with a starred one for required questions.
        if (this.field?.isRequired!!) findViewById<TextView>(R.id.question_txt)?.text = "* ${this.field?.name}"
        if (!this.field?.answer.isNullOrEmpty()) this.setDate(this.field?.answer!!)

        // The answered-at label is only updated when both conditions hold; otherwise it keeps its
        // layout visibility.
        if (this.field?.catchHour == true && this.field?.answeredAt != null) {
            val txtAnswered = findViewById<TextView>(R.id.answered_txt)
            txtAnswered.show()
            val answeredAt = DateFormatUtil.formatDate(this.field?.answeredAt!!, DateFormatUtil.DELAULT_FORMAT, DateFormatUtil.PRETTY_FORMAT, true)
            txtAnswered.text = "respondido en $answeredAt"
        }
    }

    private fun showDatePickerDialog() {
        fragmentManager?.apply {
            DatePickerFragment.newInstance(
                    this@DateComponent
            ).show(this, "datePicker")
        }

    }

    private fun showTimePickerDialog() {
        fragmentManager?.apply {
            TimePickerFragment.newInstance(
                    this@DateComponent
            ).show(this, "timePicker")
        }
    }

    override fun onDateSet(view: android.widget.DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // month from the picker is zero-based; build "yyyy-MM-dd" with zero padding
        val monthString = (month + 1).toString()
        val dayString = dayOfMonth.toString()
        // Single digits get a leading zero, so month 0 and day 5 give "-01-05".
        dateString = "$year-${if (month + 1 <= 9) "0$monthString" else monthString}-${if (dayOfMonth <= 9) "0$dayString" else dayString}"
        // With showHour true the answer waits for onTimeSet; with false the date is fixed at
        // midnight and shown without time.
        field?.showHour?.also {
            if (it) showTimePickerDialog()
            else {
                dateString += " 00:00:00"
                setDate(DateFormatUtil.convertDateToUTC(dateString, DateFormatUtil.TIMESTAMP_FORMAT, DateFormatUtil.DELAULT_FORMAT), false)
            }
        }
        // A null showHour skips the also block above, so the date alone is converted with
        // DATE_FORMAT.
        if (field?.showHour == null)
            setDate(DateFormatUtil.convertDateToUTC(dateString, DateFormatUtil.DATE_FORMAT, DateFormatUtil.DELAULT_FORMAT), false)
        // The answer is set to the unconverted string here. When the time picker opens, onTimeSet
        // sets it once the time is picked.
        if (field?.showHour != true) answer.value = dateString
    }

    override fun onTimeSet(view: android.widget.TimePicker?, hourOfDay: Int, minute: Int) {
        val hourString = hourOfDay.toString()
        val minuteString = minute.toString()
        val hour = "${if (hourOfDay <= 9) "0$hourString" else hourString}:${if (minute <= 9) "0$minuteString" else minuteString}:00"
        // Only an explicit false means time-only; in that case dateString is replaced, not
        // appended, e.g. hour 9 minute 5 gives "09:05:00".
        if (field?.showDate != null && field?.showDate == false) {
            dateString = hour
            val dateUTC = DateFormatUtil.convertDateToUTC(dateString, DateFormatUtil.COMPLETE_HOUR_FORMAT_24, DateFormatUtil.COMPLETE_HOUR_FORMAT_24)
            setDate(dateUTC)
            answer.value = dateUTC
        } else {
            // Joins the time to the date left by onDateSet, giving a full timestamp string.
            dateString += " $hour"
            val dateUTC = DateFormatUtil.convertDateToUTC(dateString, DateFormatUtil.TIMESTAMP_FORMAT, DateFormatUtil.DELAULT_FORMAT)
            setDate(dateUTC)
            answer.value = dateUTC
        }
    }

    // Shows the pretty-formatted date, or the raw value when it can't be parsed
    private fun setDate(dateString: String, withTime: Boolean = true) {
        try {
            // A value that does not parse as DELAULT_FORMAT falls through to the catch: a
            // time-only answer, kept in UTC, is shown in the device zone, and any other is shown raw.
            findViewById<EditText>(R.id.date).setText(DateFormatUtil.formatDate(dateString, DateFormatUtil.DELAULT_FORMAT, DateFormatUtil.PRETTY_FORMAT, true))
        }
        catch (e: Exception) {
            // Tries the time-only format next and finally shows the raw string if that parse also
            // fails.
            findViewById<EditText>(R.id.date).setText(try { DateFormatUtil.formatDate(dateString, DateFormatUtil.COMPLETE_HOUR_FORMAT_24, DateFormatUtil.COMPLETE_HOUR_FORMAT_24, true) } catch (e: Exception) { dateString })
        }
    }

    override fun changeAnswer() {
        // A null answer leaves the shown text unchanged; clearing is handled by the observer in
        // bindSibilingAnswer.
        field?.answer?.let { setDate(it) }
        if (field!!.sent) findViewById<View>(R.id.loader).hide()
        else findViewById<View>(R.id.loader).show()

        if (field?.catchHour == true && field?.answeredAt != null) {
            val txtAnswered = findViewById<TextView>(R.id.answered_txt)
            txtAnswered.show()
            val answeredAt = DateFormatUtil.formatDate(field?.answeredAt!!, DateFormatUtil.DELAULT_FORMAT, DateFormatUtil.PRETTY_FORMAT, true)
            txtAnswered.text = "respondido en $answeredAt"
        }
    }

    override fun bindSibilingAnswer(lifecycleOwner: LifecycleOwner?) {
        super.bindSibilingAnswer(lifecycleOwner)
        // Clear the shown date when the answer is reset
        answer.observe(lifecycleOwner!!, Observer {
            // Non-empty values are ignored here, since changeAnswer and the pickers already render
            // them.
            if (it.isNullOrEmpty()) findViewById<EditText>(R.id.date).text.clear()
        })
    }
}
