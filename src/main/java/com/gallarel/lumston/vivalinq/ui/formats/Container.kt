/*
 * A LinearLayout that inflates container_components into itself and then appends one
 * InputComponent. The two shorter constructors chain to the three-argument one, so initComponent
 * runs once, whichever constructor is used.
 */
package com.gallarel.lumston.vivalinq.ui.formats

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.ui.formats.components.input.InputComponent

class Container : LinearLayout {

    var components: MutableList<View> = mutableListOf()

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.initComponent()
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    fun initComponent(){
        inflate(context, R.layout.container_components, this)

        Field(name = "pregunta 1")
        this.addView(InputComponent(context!!))
    }

    /**
     * Views added here are also recorded in components, unlike the InputComponent added during
     * setup.
     */
    fun addComponent(view: View){
        this.addView(view)
        components.add(view)
    }
}
