/*
 * Draws a seat icon scaled to fit its bounds, with two separate visual settings: opacity shows
 * whether the seat is selected, and a color filter from the app's color resources shows its
 * boarding or reservation state. Each setter changes only its own setting, so a caller pairs one
 * alpha call with one filter call.
 */
package com.gallarel.lumston.vivalinq.components

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.gallarel.lumston.vivalinq.R

class SeatView : AppCompatImageView {
    constructor(context: Context) : super(context) {
        buildSeatView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        buildSeatView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        buildSeatView()
    }

    /**
     * All three constructors call this, so the icon and scaling apply whether the view is built in
     * code or from XML.
     */
    private fun buildSeatView() {
        setImageResource(R.drawable.ic_seat)
        scaleType = ImageView.ScaleType.FIT_CENTER
    }

    //Functions referring to the status of the seat
    fun setSelected() {
        this.alpha = 1.0f
    }

    fun setNotSelected() {
        this.alpha = 0.4f
    }

    fun setOnBoard(context: Context) {
        this.setColorFilter(ContextCompat.getColor(context, R.color.seat_onboard))
    }

    fun setNotOnBoard(context: Context) {
        this.setColorFilter(ContextCompat.getColor(context, R.color.seat_not_onboard))
    }

    fun setReserved(context: Context) {
        this.setColorFilter(ContextCompat.getColor(context, R.color.seat_reserved))
    }

    fun setCheckedIn(context: Context) {
        this.setColorFilter(ContextCompat.getColor(context, R.color.seat_checked_in))
    }

    /**
     * Without a filter the drawable shows its own colors, with no status tint.
     */
    fun setEmpty() {
        this.colorFilter = null
    }
}
