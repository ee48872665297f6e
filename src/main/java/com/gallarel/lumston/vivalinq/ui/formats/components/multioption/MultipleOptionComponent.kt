/*
 * Renders one question as radio options, a spinner or checkboxes, and writes the chosen value into
 * the inherited answer LiveData. setQuestion is the entry point: it fills the title, the loader
 * and the answered-at label from field, then builds radios from answerSet or rangeSet, or
 * checkboxes when multipleAnswers is true. Clicking a radio stores its tag as the answer and calls
 * loadDependent, which empties dependent_container and builds one child Component per dependent
 * question, linking each to the previous one through sibiling. changeAnswer re-syncs the loader
 * and radio checks with field, and bindSibilingAnswer clears the radio selection when the answer
 * becomes null or "false".
 */
package com.gallarel.lumston.vivalinq.ui.formats.components.multioption

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.children
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.FormatQuestion
import com.gallarel.lumston.vivalinq.models.RangeOptions
import com.gallarel.lumston.vivalinq.ui.formats.Component
import com.gallarel.lumston.vivalinq.util.ComponentsUtil
import com.gallarel.lumston.vivalinq.util.DateFormatUtil
import com.gallarel.lumston.vivalinq.util.hide
import com.gallarel.lumston.vivalinq.util.show
import com.gallarel.lumston.vivalinq.util.toast

/**
 * Component that represents a set of radio options (or checkbox)
 */
class MultipleOptionComponent : Component {

    /**
     * Lifecycle that each dependent component is added to as an observer in setDependentQuestion;
     * only the first constructor assigns it, so after the attribute constructors it stays null and
     * the safe calls skip that registration.
     */
    var viewLifecycleOwner: LifecycleOwner? = null

    /**
     * Constructor used from code: inflates the layout into this view, makes the answered-at label
     * call changeAnsweredAt on tap, and keeps the given lifecycle owner.
     */
    constructor(context: Context, viewLifeCycleOwner: LifecycleOwner?) : super(context, null) {
        LayoutInflater.from(context).inflate(R.layout.multi_option_component, this)
        findViewById<TextView>(R.id.answered_txt).setOnClickListener {
            changeAnsweredAt()
        }
        viewLifecycleOwner = viewLifeCycleOwner
    }

    /**
     * Constructor used by layout inflation; it passes a defStyleAttr of 0 to the three-argument
     * one.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.multi_option_component, this)
        findViewById<TextView>(R.id.answered_txt).setOnClickListener {
            changeAnsweredAt()
        }
    }

    /**
     * For "LIST" questions this shows the spinner and hides the radio group but puts no items in
     * the spinner; every other answerType gets radio buttons.
     */
    fun setupOptions(options: MutableList<String>, canChange: Boolean) {
        if (field?.answerType == "LIST") {
            findViewById<Spinner>(R.id.select).show()
            findViewById<RadioGroup>(R.id.options_group).hide()
        } else {
            findViewById<Spinner>(R.id.select).hide()
            findViewById<RadioGroup>(R.id.options_group).show()
            setCheckOptions(options, canChange)
        }
    }

    /**
     * Function to set up check options for range questions
     */
    fun setCheckOptionsRange(options: MutableList<RangeOptions>, canChange: Boolean) {
        findViewById<Spinner>(R.id.select).hide()
        findViewById<RadioGroup>(R.id.options_group).show()
        // Fallback ids for API levels below 17, where View.generateViewId is missing; they count
        // from 0 on each call, so three options get ids 0, 1 and 2.
        var dinamicId = 0
        options.forEach {
            val radio = LayoutInflater.from(context).inflate(
                R.layout.radio_button_component,
                findViewById(R.id.options_group), false
            ) as RadioButton
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                radio.id = View.generateViewId()
            } else {
                radio.id = dinamicId
                dinamicId++
            }
            radio.text = it.text
            // With a stored answer, only the radio whose value equals it ends up checked, and
            // loadDependent runs again for that answer on each pass of the loop.
            if (!field?.answer.isNullOrEmpty()) {
                radio.isChecked = field?.answer == it.value
                loadDependent(field?.answer!!)
            }
            // A click listener rather than a checked-change listener, so setting isChecked from
            // code never writes to answer.
            radio.setOnClickListener { v -> onClick(v) }
            radio.isClickable = canChange
            radio.isEnabled = canChange
            // The tag carries the value that onClick saves, while the text shows the label, so a
            // range option can display one string and store another.
            radio.tag = it.value

            findViewById<RadioGroup>(R.id.options_group).addView(radio)
            // Separators sit inside the RadioGroup between radios; changeAnswer skips them because
            // they fail the RadioButton cast.
            val separator = LayoutInflater.from(context).inflate(
                R.layout.radio_separator_layout,
                findViewById(R.id.options_group),
                false
            )
            findViewById<RadioGroup>(R.id.options_group).addView(separator)
        }
    }

    /**
     * Function to set up check options for multiple choice questions
     */
    fun setCheckOptions(options: MutableList<String>, canChange: Boolean) {
        // Same fallback id scheme as setCheckOptionsRange, starting again at 0.
        var dinamicId = 0
        options.forEach {
            val radio = LayoutInflater.from(context).inflate(
                R.layout.radio_button_component,
                findViewById(R.id.options_group), false
            ) as RadioButton
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                radio.id = View.generateViewId()
            } else {
                radio.id = dinamicId
                dinamicId++
            }
            // Plain options use the same string as label, tag and comparison value.
            radio.text = it
            if (!field?.answer.isNullOrEmpty()) {
                radio.isChecked = field?.answer == it
                loadDependent(field?.answer!!)
            }
            radio.setOnClickListener { v -> onClick(v) }
            radio.isClickable = canChange
            radio.isEnabled = canChange
            radio.tag = it

            findViewById<RadioGroup>(R.id.options_group).addView(radio)
            val separator = LayoutInflater.from(context).inflate(
                R.layout.radio_separator_layout,
                findViewById(R.id.options_group),
                false
            )
            findViewById<RadioGroup>(R.id.options_group).addView(separator)
        }
    }

    /**
     * Function to manage multiple answers for multiple-choice questions
     */
    fun setupOptionsMultiAnswer(options: MutableList<String>, canChange: Boolean) {
        options.forEach {
            val option = LayoutInflater.from(context).inflate(
                R.layout.check_component,
                findViewById(R.id.options_group),
                false
            )
            val text = option.findViewById<TextView>(R.id.question_txt)
            val check = option.findViewById<CheckBox>(R.id.check)
            text.text = it
            check.tag = it
            check.isEnabled = canChange
            // The stored answer is split on "," with no trimming: "A,C" checks A and C, but "A, C"
            // would not check C because the piece is " C".
            check.isChecked = field?.answer?.split(",")?.contains(it) == true
            // The answer is the checked options' values joined by ",".
            check.setOnClickListener {
                // Values follow the order of the views in multi_options_group, not the click
                // order: checking C and then A still gives "A,C".
                answer.value = findViewById<LinearLayout>(R.id.multi_options_group).children
                    .map { it.findViewById<CheckBox>(R.id.check) }.filter { it.isChecked }.joinToString(",") { it.tag.toString() }
            }
            // Checkboxes go into multi_options_group, not options_group; changeAnswer and
            // uncheckAll leave them untouched.
            findViewById<LinearLayout>(R.id.multi_options_group).addView(option)
        }
    }

    override fun changeAnswer() {
        // The label is only shown here, never hidden, so once visible it stays visible.
        if (field?.catchHour == true && field?.answeredAt != null) {
            findViewById<TextView>(R.id.answered_txt).show()
            findViewById<TextView>(R.id.answered_txt).text =
                "respondido en ${
                    DateFormatUtil.formatDate(
                        field?.answeredAt!!,
                        DateFormatUtil.DELAULT_FORMAT,
                        DateFormatUtil.PRETTY_FORMAT,
                        true
                    )
                }"
        }

        // The loader spins until field.sent is true; field!! throws if no question has been set
        // yet.
        when (field!!.sent) {
            true -> findViewById<ProgressBar>(R.id.loader).hide()
            false -> findViewById<ProgressBar>(R.id.loader).show()
        }

        if (field?.multipleAnswers != true) {
            findViewById<RadioGroup>(R.id.options_group).children.forEach {
                try {
                    // Separator views fail this cast and the exception is swallowed, so only
                    // RadioButtons are updated.
                    val option = it as RadioButton
                    // An empty answer leaves the current checks as they are instead of clearing
                    // them.
                    if (!field?.answer.isNullOrEmpty()) {
                        option.isChecked = option.tag == field?.answer
                        loadDependent(field?.answer!!)
                    }
                } catch (exception: Exception) {
                }
            }
        }
    }

    /**
     * Clears the selection when the answer is reset or set to "false".
     */
    override fun bindSibilingAnswer(lifecycle: LifecycleOwner?) {
        // The parent's binding runs first, then this observer is added; lifecycle!! throws when no
        // owner is passed.
        super.bindSibilingAnswer(lifecycle)
        answer.observe(lifecycle!!, Observer {
            // "false" is treated like no answer at all and clears the radios.
            if (it == null || it == "false")
                uncheckAll()
        })
    }

    fun uncheckAll() {
        // Clears only the radio selection; neither answer nor the dependent views are touched.
        findViewById<RadioGroup>(R.id.options_group).clearCheck()
    }

    override fun setQuestion(question: LiveData<FormatQuestion>) {
        // Every later step reads field, so it runs after the parent's setQuestion.
        super.setQuestion(question)
        findViewById<TextView>(R.id.question_txt).text = "${field?.name}"
        // Required questions get a "* " prefix; isRequired!! throws if the flag is null.
        if (field?.isRequired!!)
            findViewById<TextView>(R.id.question_txt).text = "* ${field?.name}"

        when (field!!.sent) {
            true -> findViewById<ProgressBar>(R.id.loader).hide()
            false -> findViewById<ProgressBar>(R.id.loader).show()
        }

        if (field?.catchHour == true && field?.answeredAt != null) {
            findViewById<TextView>(R.id.answered_txt).show()
            findViewById<TextView>(R.id.answered_txt).text =
                "respondido en ${
                    DateFormatUtil.formatDate(
                        field?.answeredAt!!,
                        DateFormatUtil.DELAULT_FORMAT,
                        DateFormatUtil.PRETTY_FORMAT,
                        true
                    )
                }"
        }

        // Multi-answer questions get their options from setupOptionsMultiAnswer.
        if (field?.multipleAnswers != true) {
            // "RANGE" questions use rangeSet, whose entries carry separate text and value; other
            // types use the plain strings in answerSet.
            if (field?.typeKey == "RANGE") {
                setCheckOptionsRange(field?.rangeSet!!.toMutableList(), canChange())
            } else { setCheckOptions(field?.answerSet!!.toMutableList(), canChange()) }
        } else setupOptionsMultiAnswer(field?.answerSet!!.toMutableList(), canChange())
    }

    /**
     * Function to handle change in check options for multiple-choice questions
     */
    fun onClick(view: View) {
        // Answers are written only when canChange allows it; otherwise a long toast says someone
        // else answered or the user has no permission.
        if (canChange()) {
            answer.value = view.tag.toString()
            // Dependents are rebuilt right after the new answer is stored.
            loadDependent(answer.value!!)
        } else {
            context?.toast(
                "Alguien mas contestó esta pregunta o no tienes permisos para contestarla",
                Toast.LENGTH_LONG
            )
        }
    }

    /**
     * The container is emptied before adding anything, so an answer without dependents still
     * removes the ones shown for the previous answer.
     */
    fun loadDependent(answer: String) {
        val dependents = findDependents(answer)
        cleanDependentQuestion()
        if (!dependents.isNullOrEmpty()) {
            // Builds a chain: with dependents D1 and D2, D1 gets this component as sibiling and D2
            // gets D1; if a type yields no component, the next one gets null.
            var sibiling: Component? = this@MultipleOptionComponent
            dependents.forEach {
                sibiling = setDependentQuestion(MutableLiveData(it), sibiling)
            }
        }
    }

    private fun cleanDependentQuestion() {
        findViewById<LinearLayout>(R.id.dependent_container).removeAllViews()
    }

    private fun setDependentQuestion(
        fq: LiveData<FormatQuestion>,
        sibiling: Component?
    ): Component? {
        // The component type comes from the question's typeKey; a null question or typeKey throws
        // here.
        val dependent =
            ComponentsUtil.getInstanceByType(fq.value?.typeKey!!, context!!, bundle)
        if (dependent != null) viewLifecycleOwner?.lifecycle?.addObserver(
            dependent as LifecycleObserver
        )
        // The child shares this component's lifecycle owner, bundle, fragment manager and
        // listeners, and its question is set before bindAnswer is called.
        dependent?.lifecycleOwner = lifecycleOwner
        dependent?.sibiling = sibiling
        dependent?.bundle = bundle
        dependent?.fragmentManager = fragmentManager
        dependent?.setQuestion(fq)
        dependent?.bindAnswer(lifecycleOwner)
        dependent?.signComponentListener = signComponentListener
        dependent?.imageComponentListener = imageComponentListener
        // Only created components are added to the container and returned as the next link.
        if (dependent != null) findViewById<LinearLayout>(R.id.dependent_container).addView(dependent as View)
        return dependent
    }

    // Selection changes are handled by each option's click listener.
    fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
    }
}
