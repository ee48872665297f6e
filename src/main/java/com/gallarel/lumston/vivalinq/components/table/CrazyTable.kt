/*
 * A horizontally scrolling table. Callers set headers, data and textColor, then call loadTable,
 * which builds one CrazyColumn per header inside the table_content row. data is indexed in
 * parallel with headers, so data[i] fills the column headed headers[i]. cleanTable empties the row
 * but leaves the stored arrays as they are, so a later loadTable rebuilds the same table.
 */
package com.gallarel.lumston.vivalinq.components.table

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.HorizontalScrollView
import android.widget.TableRow
import com.gallarel.lumston.vivalinq.R

class CrazyTable @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): HorizontalScrollView(context, attrs, defStyleAttr) {

    var headers: Array<String> = arrayOf()
    var colsColor : String? = null
    var textColor : String? = null
    var data: List<Array<String>> = listOf()
    init {
        LayoutInflater.from(context).inflate(R.layout.table_test_layout, this)
    }


    /**
     * Rebuilds from scratch on every call. A header without its data array gets an empty column.
     * Extra arrays are ignored.
     */
    fun loadTable(){
        this.findViewById<TableRow>(R.id.table_content).removeAllViews()
        for((index, head) in headers.withIndex()){
            var col = CrazyColumn(context = context)
            col.background = resources.getDrawable(R.drawable.table_col_background)
            // Must be assigned before addValues two lines below, since each cell reads textColor
            // when it is created.
            col.textColor = textColor
            col.setHead(head)
            data.getOrNull(index)?.let { col.addValues(it) }
            this.findViewById<TableRow>(R.id.table_content).addView(col)
        }

    }
    fun cleanTable(){
        this.findViewById<TableRow>(R.id.table_content).removeAllViews()

    }

}
