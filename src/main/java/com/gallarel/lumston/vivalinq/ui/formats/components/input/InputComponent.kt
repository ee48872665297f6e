/*
 * Shows one form question with a text box and a confirm button, and keeps the question's stored
 * answer in step with what the user types. setQuestion sets the label, input mode and editability
 * from the bound field, then calls changeAnswer to load the saved answer and show the sent and
 * answered-time state. Each keystroke is written into field.answer by tw, and the confirm button
 * publishes that value to the answer LiveData. bindSibilingAnswer watches that LiveData and clears
 * the box when it turns empty.
 */
package com.gallarel.lumston.vivalinq.ui.formats.components.input

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.FormatQuestion
import com.gallarel.lumston.vivalinq.ui.formats.Component
import com.gallarel.lumston.vivalinq.util.DateFormatUtil
import com.gallarel.lumston.vivalinq.util.hide
import com.gallarel.lumston.vivalinq.util.show

class InputComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Component(context, attrs, defStyleAttr) {

    /**
     * Every edit goes straight into field.answer before it is confirmed, and the confirm button
     * shows only while the text is non-empty.
     */
    var tw: TextWatcher = object : TextWatcher{
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            field?.answer = s.toString()

            if(s.toString().isEmpty()){
                findViewById<ImageView>(R.id.ok_btn).hide()
            }else{
                findViewById<ImageView>(R.id.ok_btn).show()
            }
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.input_component, this)
        orientation = VERTICAL

        // Confirming needs non-empty text and publishes field.answer, which tw has already
        // updated, so answer observers see the typed value.
        findViewById<ImageView>(R.id.ok_btn).setOnClickListener(object : OnClickListener{
            override fun onClick(v: View?) {
                if (!findViewById<EditText>(R.id.answer_txt).text.isNullOrEmpty()) {
                    answer.value = field?.answer
                    findViewById<ImageView>(R.id.ok_btn).hide()
                    findViewById<EditText>(R.id.answer_txt).clearFocus()
                }
            }
        })

        findViewById<TextView>(R.id.answered_txt).setOnClickListener(object : OnClickListener{
            override fun onClick(v: View?) {
                changeAnsweredAt()
            }
        })
    }

    /**
     * Refreshes the view from field without counting as user input; field!! throws if no question
     * is bound.
     */
    override fun changeAnswer() {
        findViewById<ImageView>(R.id.ok_btn).hide()

        // tw is detached around setText so that loading the saved answer neither writes it back
        // into field.answer nor shows the confirm button again. An empty saved answer leaves the
        // current text in place.
        findViewById<EditText>(R.id.answer_txt).removeTextChangedListener(tw)
        if(!field?.answer.isNullOrEmpty()){
            findViewById<EditText>(R.id.answer_txt).setText(field!!.answer)
        }

        findViewById<EditText>(R.id.answer_txt).addTextChangedListener(tw)

        // The loader stays visible until the answer is marked sent.
        if(field!!.sent){
            findViewById<ProgressBar>(R.id.loader).hide()
        }else{
            findViewById<ProgressBar>(R.id.loader).show()
        }

        // The answered-time label is only ever shown here, never hidden, and only when catchHour
        // is true and answeredAt is set.
        if(field?.catchHour == true && field?.answeredAt!=null){
            findViewById<TextView>(R.id.answered_txt).show()
            findViewById<TextView>(R.id.answered_txt).text = "respondido en ${DateFormatUtil.formatDate(field!!.answeredAt!!, DateFormatUtil.DELAULT_FORMAT, DateFormatUtil.PRETTY_FORMAT, true)}"
        }
    }

    var type:Int? = null

    /**
     * field is read after super.setQuestion returns, and isRequired!! or field!! throws if it is
     * still null.
     */
    override fun setQuestion(question: LiveData<FormatQuestion>) {
        super.setQuestion(question)

        findViewById<TextView>(R.id.question_txt)?.text = field?.name.toString()

        // For example, a required question named "Age" is labelled "* Age".
        if(field?.isRequired!!){
            findViewById<TextView>(R.id.question_txt).text = "* ${field?.name.toString()}"
        }

        if(field!!.sent){
            findViewById<ProgressBar>(R.id.loader).hide()
        }else{
            findViewById<ProgressBar>(R.id.loader).show()
        }

        // NUMBER gives a numeric keyboard. CATEGORY turns the row into a header with a coloured
        // container, black text and a hidden input. Any other key gives plain text input.
        if (field?.typeKey == "NUMBER"){
            findViewById<EditText>(R.id.answer_txt).inputType = InputType.TYPE_CLASS_NUMBER
        }else if(field?.typeKey == "CATEGORY"){
            findViewById<LinearLayout>(R.id.inputContainer).setBackgroundColor(resources.getColor(R.color.toolbar_color))
            findViewById<TextView>(R.id.question_txt).setTextColor(resources.getColor(R.color.blackColor))
            findViewById<EditText>(R.id.answer_txt).visibility = GONE
        } else {
            findViewById<EditText>(R.id.answer_txt).inputType = InputType.TYPE_CLASS_TEXT
        }

        // The button shown here is hidden again by the changeAnswer call below, so after setup it
        // only appears once the user types.
        if(canChange()){
            findViewById<EditText>(R.id.answer_txt).isEnabled=true
            findViewById<ImageView>(R.id.ok_btn).show()
        }else{
            findViewById<EditText>(R.id.answer_txt).isEnabled=false
            findViewById<ImageView>(R.id.ok_btn).hide()
        }

        if(field?.catchHour == true && field?.answeredAt!=null){
            findViewById<TextView>(R.id.answered_txt).show()
            findViewById<TextView>(R.id.answered_txt).text = "respondido en ${DateFormatUtil.formatDate(field!!.answeredAt!!, DateFormatUtil.DELAULT_FORMAT, DateFormatUtil.PRETTY_FORMAT, true)}"
        }

        // Runs last so the saved answer and the loader state override the defaults set above; the
        // view is then tagged with the question LiveData.
        changeAnswer()
        tag = question
    }

    override fun bindSibilingAnswer(lifecycleOwner: LifecycleOwner?) {
        super.bindSibilingAnswer(lifecycleOwner)

        // Only empty or null values clear the box, and non-empty values are never copied into it;
        // lifecycleOwner!! throws when null is passed.
        answer.observe(lifecycleOwner!!, object : Observer<String?>{
            override fun onChanged(t: String?) {
                if(t.isNullOrEmpty()){
                    findViewById<EditText>(R.id.answer_txt).text.clear()
                }
            }
        })
    }
}
