/*
 * Records a finger-drawn signature as a single Path: touches extend the path, onDraw paints it
 * over a white fill, and getBitmap renders the same drawing into a bitmap. clean resets the path
 * and redraws, so the bitmap shows what the screen shows.
 */
package com.gallarel.lumston.vivalinq.ui.formats.components.sign

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A view the user draws a signature on with a finger: black strokes on white.
 */
class SignView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        // The width is in dp: at a density of 2.0 the stroke is 12 pixels wide.
        strokeWidth = 6f * resources.displayMetrics.density
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(Color.WHITE)
        canvas.drawPath(path, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // Consuming ACTION_DOWN is what makes the view get the moves that follow. Other
            // actions, such as cancel, add nothing and are not consumed.
            MotionEvent.ACTION_DOWN -> path.moveTo(event.x, event.y)
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> path.lineTo(event.x, event.y)
            else -> return false
        }
        invalidate()
        return true
    }

    /** The signature as drawn, at the view's size. */
    fun getBitmap(): Bitmap {
        // Bitmap.createBitmap rejects a zero size, so a view that has not been laid out yet still
        // yields a 1 by 1 bitmap.
        val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        return bitmap
    }

    /** Erases what was drawn. */
    fun clean() {
        path.reset()
        invalidate()
    }
}
