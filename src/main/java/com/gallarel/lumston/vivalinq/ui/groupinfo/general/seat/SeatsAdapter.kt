/*
 * Renders the row array as a RecyclerView: position 0 is a header, and each later position is a
 * row of seats. Binding a row first blanks every seat view and label in it. It then colours the
 * seat whose tag matches each seat's letter according to `LiftStatus` and writes `PaxType` beside
 * it. Clicking a seat records its tag plus the row position in the file-level `SEAT` and redraws
 * every row.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.general.seat

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.components.SeatView
import com.gallarel.lumston.vivalinq.data.db.entities.Seat

class SeatsAdapter(
    val context: Context,
    val rows: Array<List<Seat>>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val HEADER: Int = 1

    override fun getItemViewType(position: Int): Int {
        // Position 0 is always the header, so the entry at `rows[0]` is never displayed.
        return if (position == 0) HEADER else 2
    }

    // return a new view holder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == HEADER) HeaderVH(inflater, parent) else RowVH(inflater, parent)
    }

    // return the size of the dataset
    override fun getItemCount(): Int {
        // The header takes index 0 from the array's own length instead of adding an extra item.
        return rows.size
    }

    // replace the contents of a view
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType != HEADER) {
            // The adapter position is the row number, so position 12 shows the seats whose
            // designators start with "12".
            val seats = rows[position]
            Log.d("SeatsList", "${position} ${seats}")
            (holder as RowVH).bind(position, object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // For example, a seat view tagged "C" in row 12 gives "C12".
                    // `notifyDataSetChanged` then rebinds every visible row.
                    SEAT = "${(v as SeatView).tag}$position"
                    notifyDataSetChanged()
                }
            }, seats, context)
        }
    }

    // provide a reference to the views
    class RowVH(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(
            inflater.inflate(
                R.layout.item_seats_row,
                parent,
                false
            )
        ) {
        @SuppressLint("SetTextI18n")
        fun bind(position: Int, listener: View.OnClickListener, seats: List<Seat>?, context: Context) {
            itemView.findViewById<TextView>(R.id.row).text = position.toString()
            // Holders are recycled, so every seat and label is reset first. Without this, seats
            // from a previously bound row would stay on screen.
            for (section: View in (itemView as ViewGroup).children) {
                if (section is LinearLayout) {
                    for (item: View in section.children) {
                        if (item is SeatView) item.setEmpty()
                        if (item is TextView) {
                            // Labels tagged "rowNumber" keep their text. Every other TextView
                            // starts as "N/A" until a seat fills it.
                            if (item.tag != "rowNumber") {
                                item.text = "N/A"
                            }
                        }
                    }
                }
            }

            Log.wtf("seats_", seats.toString())
            seats?.forEach { seat ->
                val letter =
                    seat.UnitDesignator!!.let {
                        if (it.length > 2) {
                            it.subSequence(2, 3)
                        } else {
                            it.subSequence(1, 2)
                        }
                    }

                val number = seat.UnitDesignator?.let {
                    if (it.length > 2) {
                        it.subSequence(0, 2)
                    } else {
                        it.subSequence(0, 1)
                    }
                }.toString().toInt()


                val status = seat.LiftStatus
                val view = (itemView.findViewWithTag<View>(letter) as SeatView)
                // The label is found by resource name, so "C" maps to `text_c`. If there is no
                // such id, `getIdentifier` returns 0 and setting the text fails.
                var id = context.resources.getIdentifier("text_${letter.toString().toLowerCase()}", "id", context.packageName)
                itemView.findViewById<TextView>(id).text = seat.PaxType
                // Only these four status strings change the seat's look; any other value leaves it
                // empty.
                when (status) {
                    "Default" -> {
                        view.setReserved(context)
                    }
                    "No Show" -> {
                        view.setNotOnBoard(context)
                    }
                    "Checked In" -> {
                        view.setCheckedIn(context)
                    }
                    "Boarded" -> {
                        view.setOnBoard(context)
                    }
                    else -> view.setEmpty()
                }
            }
        }
    }

    class HeaderVH(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(
            inflater.inflate(
                R.layout.item_seats_header,
                parent,
                false
            )
        ) {
    }
}

/**
 * Holds the key of the last clicked seat. It is shared at file level by all `SeatsAdapter`
 * instances and starts empty.
 */
var SEAT = ""
