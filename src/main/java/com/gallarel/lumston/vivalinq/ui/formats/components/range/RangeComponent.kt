/*
 * Displays a range question in a checkbox layout that is inflated into this view at construction.
 * Each call to setQuestion, after the base class stores the question in field, reads that field to
 * set the loader, the label (starred when required), the checkbox and the answer time.
 */
package com.gallarel.lumston.vivalinq.ui.formats.components.range

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.LiveData
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.FormatQuestion
import com.gallarel.lumston.vivalinq.ui.formats.Component
import com.gallarel.lumston.vivalinq.util.DateFormatUtil
import com.gallarel.lumston.vivalinq.util.hide
import com.gallarel.lumston.vivalinq.util.show
import kotlinx.android.synthetic.main.range_component.view.*

class RangeComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Component(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.range_component, this)
    }

    override fun setQuestion(field: LiveData<FormatQuestion>) {
        super.setQuestion(field)
        // Relies on the base setQuestion having set field, otherwise this throws; the loader stays
        // visible until the question is marked sent.
        if (this.field!!.sent) {
            loader.hide()
        } else {
            loader.show()
        }
        question_txt.text = this.field?.name.toString()
        if (this.field?.isRequired!!) {
            question_txt.text = "* ${this.field?.name}"
        }

        this.field?.rangeSet?.forEach {
        }
        if (!this.field?.answer.isNullOrEmpty()) {
            // The listener is cleared first so that restoring the saved answer does not fire a
            // previously attached check listener.
            check.setOnCheckedChangeListener(null)
            // Kotlin's toBoolean gives true only for "true" in any case, so a stored "yes" leaves
            // the box unchecked.
            check.isChecked = this.field?.answer?.toBoolean()!!
        }


        // The answer time shows only when catchHour is true and answeredAt exists; otherwise
        // answered_txt keeps its current visibility.
        if (this.field?.catchHour == true) {
            if (this.field?.answeredAt != null) {
                answered_txt.show()
                val date = DateFormatUtil.formatDate(
                    this.field?.answeredAt!!,
                    DateFormatUtil.DELAULT_FORMAT,
                    DateFormatUtil.PRETTY_FORMAT,
                    true
                )

                answered_txt.text = "respondido en ${date}"
            }
        }
    }
}
