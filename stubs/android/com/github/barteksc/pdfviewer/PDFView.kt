// Stand-in for PDFView of com.github.barteksc:android-pdf-viewer, which no registry serves: a view
// that shows a PDF file's pages, each rendered with Android's PdfRenderer, or, where PdfRenderer
// can't run (as under Robolectric), the file's name and its page count. Only the members the app
// calls: fromFile(..).load(), setSwipeVertical and recycle.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import java.io.File

class PDFView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun fromFile(file: File) = Configurator(file)

    /** Pages follow each other top to bottom when true, left to right when false. */
    fun setSwipeVertical(vertical: Boolean) {
        orientation = if (vertical) VERTICAL else HORIZONTAL
    }

    /** Drops the pages shown. */
    fun recycle() {
        removeAllViews()
    }

    inner class Configurator(private val file: File) {
        fun load() {
            recycle()
            try {
                render(file)
            } catch (e: Throwable) {
                recycle()
                addView(TextView(context).apply { text = "${file.name} (${countPages(file)} p.)" })
            }
        }
    }

    private fun render(file: File) {
        val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        val renderer = PdfRenderer(descriptor)
        try {
            for (i in 0 until renderer.pageCount) {
                val page = renderer.openPage(i)
                val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                bitmap.eraseColor(Color.WHITE)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                page.close()
                addView(ImageView(context).apply {
                    adjustViewBounds = true
                    setImageBitmap(bitmap)
                })
            }
        } finally {
            renderer.close()
        }
    }

    /** The number of page objects ("/Type /Page", not "/Pages") in the file; 0 if it can't be read. */
    private fun countPages(file: File): Int = try {
        Regex("/Type\\s*/Page(?![A-Za-z])").findAll(String(file.readBytes(), Charsets.ISO_8859_1)).count()
    } catch (e: Exception) {
        0
    }
}
