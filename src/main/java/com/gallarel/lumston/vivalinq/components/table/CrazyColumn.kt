/*
 * A vertical table column view. Inflating item_colum gives it a header TextView and a col_content
 * container. setHead fills the header, and addValues appends one 30dp-high cell per string.
 * textColor must be set before addValues, because each cell parses it at the moment the cell is
 * created.
 */
package com.gallarel.lumston.vivalinq.components.table

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.util.convertDpToPixel

class CrazyColumn @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayout(context, attrs, defStyleAttr) {

    var backgroundColor : String? = null
    var textColor : String? = null

    init {
        // Inflating with this as the root attaches the layout's views as children. That is what
        // lets the findViewById calls below locate header and col_content.
        LayoutInflater.from(context).inflate(R.layout.item_colum, this)
    }

    fun setHead(head: String){
        val headText = this.findViewById<TextView>(R.id.header)
        headText.text = head

    }

    fun addValues(array: Array<String>){
        for (item in array){
            var text: TextView = TextView(context)
            var newHeight: Int = convertDpToPixel(context,30f).toInt()
            text.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, newHeight)
            // Color.parseColor throws for a null or unrecognised string, so textColor must already
            // hold a value such as "#RRGGBB" when this runs.
            text.setTextColor(ColorStateList.valueOf(Color.parseColor(textColor)))
            text.background = resources.getDrawable(R.drawable.table_col_background)
            text.gravity = Gravity.CENTER_HORIZONTAL

            // setPadding takes raw pixels, not dp, so the padding looks smaller on denser screens.
            // The bottom padding of 0 keeps the text near the top of the fixed-height cell.
            text.setPadding(10, 10, 10, 0)
            text.text = item
            (this.findViewById(R.id.col_content) as LinearLayout).addView(text)
        }

    }
}
