/*
 * Shows one yes/no form question as a checkbox and keeps its state in the inherited answer
 * LiveData as the string "true" or "false". setQuestion fills the title, required marker, loader
 * and enabled state from the bound question, and changeAnswer repaints from the same field.
 * bindSibilingAnswer copies answer back onto the box. Code that sets the box from stored data
 * first detaches checkListener so that the change is not written back into answer.
 */
package com.gallarel.lumston.vivalinq.ui.formats.components.check

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.FormatQuestion
import com.gallarel.lumston.vivalinq.ui.formats.Component
import com.gallarel.lumston.vivalinq.util.DateFormatUtil
import com.gallarel.lumston.vivalinq.util.hide
import com.gallarel.lumston.vivalinq.util.show
import com.gallarel.lumston.vivalinq.util.toast
import kotlinx.android.synthetic.main.check_component.view.*

class CheckeableComponent : Component {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.check_component, this)
        // Secondary constructor bodies run after property initializers, so checkListener is
        // already set here even though it is declared below.
        check.setOnCheckedChangeListener(checkListener)
        answered_txt.setOnClickListener{changeAnsweredAt()}
    }


    var checkListener: CompoundButton.OnCheckedChangeListener = object : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(compoundButton: CompoundButton?, checked: Boolean) {
            if (canChange()) {
                this@CheckeableComponent.loader.show()
                // Shows the loader after each accepted toggle; setQuestion and changeAnswer hide
                // it only once field.sent is true.
                answer.value = checked.toString()
            }
            else{
                // A rejected toggle is undone so the box keeps matching the stored answer.
                check.isChecked = !checked
                this@CheckeableComponent.context?.toast("Alguien mas contestó esta pregunta o no tienes permisos para contestarla", Toast.LENGTH_LONG)
            }
        }

    }


    override fun changeAnswer() {
        // Needs a question bound through setQuestion, since field!! throws otherwise.
        if(field!!.sent ) this.loader.hide() else this.loader.show()
        val answer = field?.answer
        if (!answer.isNullOrEmpty()){
            check.setOnCheckedChangeListener(null)
            // Only "true", in any letter case, checks the box; any other text, such as "yes",
            // unchecks it.
            check.isChecked = answer.toBoolean()
            check.setOnCheckedChangeListener(checkListener)
        }
        // The answered-at label is updated only when catchHour is true and answeredAt is non-null;
        // otherwise it is left as it was.
        if(field?.catchHour == true){
            field?.answeredAt?.let{
                answered_txt.show()
                val mDate = DateFormatUtil.formatDate(it, DateFormatUtil.DELAULT_FORMAT, DateFormatUtil.PRETTY_FORMAT, true)
                answered_txt.text = "respondido en $mDate"
            }
        }
    }

    override fun bindSibilingAnswer(lifecycleOwner: LifecycleOwner?) {
        super.bindSibilingAnswer(lifecycleOwner)
        // The listener stays attached here, so a changed state runs checkListener. For example, an
        // empty answer on a checked box becomes "false" if canChange() allows it.
        answer.observe(lifecycleOwner!!, Observer<String> {
            if(it.isNullOrEmpty())
                this.check.isChecked = false
            else
                try {
                    this.check.isChecked = it.toBoolean()
                }catch (e: Exception){}
        })
    }

    override fun setQuestion(field: LiveData<FormatQuestion>) {
        super.setQuestion(field)
        question_txt.text = this.field?.name.toString()
        // isRequired!! throws when it is null; required questions get a leading asterisk.
        if(this.field!!.isRequired!!) question_txt.text = "* ${this.field?.name}"
        if(this.field!!.sent ) this.loader.hide() else this.loader.show()
        // The box is disabled when canChange() is false.
        check.isEnabled = canChange()
        val answer = this.field?.answer
        if (!answer.isNullOrEmpty()){
            check.setOnCheckedChangeListener(null)//so does not fire again
            check.isChecked = answer.toBoolean()
            check.setOnCheckedChangeListener(checkListener)

        }
        if(this.field?.catchHour == true) {
            this.field?.answeredAt?.let{mDate ->
                answered_txt.show()
                val formatedDate = DateFormatUtil.formatDate(mDate, DateFormatUtil.DELAULT_FORMAT, DateFormatUtil.PRETTY_FORMAT, true)
                answered_txt.text = "respondido en $formatedDate"
            }
        }
    }

}
