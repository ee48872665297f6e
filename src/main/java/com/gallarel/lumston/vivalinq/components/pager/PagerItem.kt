/*
 * Shows a strip of at most four numbered page selectors with first, previous, next and last
 * buttons, highlights the selected page and reports moves to a PagerItemsListener. Setting
 * pagesCount rebuilds the strip starting at page 1. Each navigation handler either moves the
 * highlight inside the visible window or rebuilds the window through changePages, and then
 * highlights the target. visiblePages mirrors the selector tags, and pageSelected is 1-based, with
 * 0 meaning no page is selected.
 */
package com.gallarel.lumston.vivalinq.components.pager

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.util.convertDpToPixel
import com.gallarel.lumston.vivalinq.util.setTintColor
import com.gallarel.lumston.vivalinq.util.setTintColorResource

class PagerItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * These are the page numbers inflated in the container right now; next and previous check this
     * list to choose between moving the highlight and rebuilding the window.
     */
    private val visiblePages = mutableListOf<Int>()
    private var pageSelected = 0
    /**
     * changePages uses this as the exclusive end of the window, so handlers set it before calling
     * changePages; setPages stores the selector count here instead.
     */
    private var lastVisiblePage = 0
    /**
     * These are captured once, from the first selector inflated, so unselectView can restore the
     * layout's original colors after selectView changes them.
     */
    private var defaultTextColor: ColorStateList? = null
    private var defaultColorBackground: ColorStateList? = null

    var pagerListener: PagerItemsListener? = null
    var pagesCount = 0
        set(value) {
            field = value
            setPages(value)
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.pager_items, this)
        findViewById<RelativeLayout>(R.id.nextPage).setOnClickListener { onClickNext() }
        findViewById<RelativeLayout>(R.id.prevPage).setOnClickListener { onClickPrev() }
        findViewById<RelativeLayout>(R.id.firstPage).setOnClickListener { onClickFirst() }
        findViewById<RelativeLayout>(R.id.lastPage).setOnClickListener { onClickLast() }
    }

    fun setPages(pages: Int) {
        this.visiblePages.clear()
        findViewById<LinearLayout>(R.id.container).removeAllViews()
        // This caps the strip at four selectors: 10 pages shows 1 to 4, 2 pages shows 1 and 2, and
        // zero or a negative count leaves the range empty.
        val numberOfSelector = if (pages >= 4) 4 else pages
        this.lastVisiblePage = numberOfSelector

        (0 until numberOfSelector).forEach {
            val selector = LayoutInflater.from(context).inflate(R.layout.page_item, this.findViewById(R.id.container), false)
            if (defaultColorBackground == null) {
                defaultColorBackground = selector.findViewById<RelativeLayout>(R.id.page_background).backgroundTintList
                defaultTextColor = selector.findViewById<TextView>(R.id.page_text).textColors
            }
            selector.findViewById<TextView>(R.id.page_text).text = (it + 1).toString()
            selector.layoutParams.height = convertDpToPixel(context, 40f).toInt()
            selector.layoutParams.width = convertDpToPixel(context, 40f).toInt()
            // The tag holds the 1-based page number that findViewWithTag, onClickPage and
            // visiblePages rely on.
            selector.tag = it + 1
            this.visiblePages.add(it + 1)
            selector.setOnClickListener { view ->
                onClickPage(view)
            }
            this.findViewById<LinearLayout>(R.id.container).addView(selector)
        }
        this.pageSelected = if (pagesCount > 0) 1 else 0
        selectView(this.findViewById<LinearLayout>(R.id.container).findViewWithTag(this.pageSelected))
    }

    /**
     * Rebuilds the container with pages startPage up to lastVisiblePage - 1, each labelled with
     * its page number. It selects nothing, so every caller highlights the target afterwards, and
     * it leaves capturing the default colors to setPages.
     */
    private fun changePages(startPage: Int) {
        this.visiblePages.clear()
        this.findViewById<LinearLayout>(R.id.container).removeAllViews()

        (startPage until this.lastVisiblePage).forEach {
            val selector = LayoutInflater.from(context).inflate(R.layout.page_item, this.findViewById(R.id.container), false)
            selector.findViewById<TextView>(R.id.page_text).text = it.toString()
            selector.findViewById<TextView>(R.id.page_text).textColors
            selector.layoutParams.height = convertDpToPixel(context, 40f).toInt()
            selector.layoutParams.width = convertDpToPixel(context, 40f).toInt()
            selector.tag = it
            this.visiblePages.add(it)

            selector.setOnClickListener { onClickPage(selector) }
            this.findViewById<LinearLayout>(R.id.container).addView(selector)
        }
    }

    /**
     * The listener gets the old page before pageSelected changes. Tapping the page that is already
     * selected skips the callback but still reapplies the highlight.
     */
    private fun onClickPage(view: View) {
        val pageClicked = view.tag as Int
        if (pageSelected != pageClicked) {

            cleanSelected()
            pagerListener?.onPageChanged(this.pageSelected, pageClicked)
            this.pageSelected = pageClicked
        }
        selectView(view)
    }

    private fun onClickNext() {
        val nextPage = this.pageSelected + 1

        //Check if next is visible
        if (this.visiblePages.contains(nextPage) && nextPage <= this.pagesCount) {
            cleanSelected()
            this.pageSelected = nextPage
            selectView(this.findViewById<LinearLayout>(R.id.container).findViewWithTag(nextPage))
        } else {

            //Need to change the visible pages
            if (nextPage <= this.pagesCount) {
                // cleanSelected is not needed here because changePages throws away the old
                // selectors. With 10 pages and page 4 selected, page 5 gives 10 - 5 >= 4, so
                // lastVisiblePage is 9 and pages 5 to 8 show; moving on from 8, page 9 gives 11
                // and shows 9 and 10.
                this.pageSelected = nextPage
                this.lastVisiblePage = if (pagesCount - nextPage >= 4) nextPage + 4 else pagesCount + 1
                changePages(nextPage)
                selectView(this.findViewById<LinearLayout>(R.id.container).findViewWithTag(nextPage))
            }
        }
        if (nextPage <= this.pagesCount)
            pagerListener?.onNextSelected(nextPage)
    }

    private fun onClickLast() {
        if (this.pagesCount > 0 && this.pageSelected < this.pagesCount) {
            if (this.pageSelected > 0) {
                val currentSelector = this.findViewById<LinearLayout>(R.id.container).findViewWithTag<View>(this.pageSelected)
                currentSelector.unselectView()
            }
            this.pageSelected = this.pagesCount
            this.lastVisiblePage = pageSelected + 1
            // The window starts at the four-page block that holds the last page: 8 pages gives 8 -
            // 3 = 5, and 10 pages gives 10 % 4 = 2, so the start is 10 - (2 - 1) = 9 and pages 9
            // and 10 show.
            val startPage = if (this.pageSelected %4 == 0) this.pageSelected - 3 else this.pageSelected - (this.pageSelected.rem(4) - 1)
            if (this.pageSelected !in this.visiblePages)
                changePages(startPage)
            selectView(this.findViewById<LinearLayout>(R.id.container).findViewWithTag(this.pageSelected))
            pagerListener?.onLastPageSelected(this.pageSelected)
        }
    }

    private fun onClickPrev() {
        val nextPage = this.pageSelected - 1
        if (this.visiblePages.contains(nextPage) && nextPage >= 1) {
            cleanSelected()
            this.pageSelected = nextPage
            selectView(this.findViewById<LinearLayout>(R.id.container).findViewWithTag(nextPage))
        } else if (nextPage >= 1) {
            // Shows the four pages that end at the new page: leaving page 5 while 5 to 8 are shown
            // gives lastVisiblePage 5 and changePages(1), so pages 1 to 4 appear.
            this.pageSelected = nextPage
            this.lastVisiblePage = this.pageSelected + 1
            changePages(this.pageSelected - 3)
            selectView(this.findViewById<LinearLayout>(R.id.container).findViewWithTag(nextPage))
        }
        if (nextPage >= 1)
            pagerListener?.onPrevPageSelected(nextPage)
    }

    private fun onClickFirst() {
        if (this.pagesCount > 0) {
            // Nothing happens when page 1 is already selected. Otherwise lastVisiblePage 5
            // rebuilds the window as 1 to 4, but only if page 1 is off screen.
            if (this.pageSelected > 1) {
                val currentPageSelector = this.findViewById<LinearLayout>(R.id.container).findViewWithTag<View>(this.pageSelected)
                currentPageSelector.unselectView()
                this.pageSelected = 1
                this.lastVisiblePage = this.pageSelected + 4
                if (1 !in this.visiblePages)
                    changePages(this.pageSelected)
                selectView(this.findViewById<LinearLayout>(R.id.container).findViewWithTag(this.pageSelected))
                pagerListener?.onFirstPageSelected(this.pageSelected)
            }
        }
    }

    private fun cleanSelected() {
        val currentSelector = this.findViewById<LinearLayout>(R.id.container).findViewWithTag<View>(this.pageSelected)
        if (currentSelector != null) {
            currentSelector.unselectView()
        }
    }

    private fun View.unselectView() {
        this.setTintColorResource(null)
        this.findViewById<TextView>(R.id.page_text).setTextColor(defaultTextColor)
        this.backgroundTintList = defaultColorBackground
    }

    /**
     * A null view, such as a failed findViewWithTag lookup, makes every step do nothing.
     */
    private fun selectView(view: View?) {
        view?.findViewById<TextView>(R.id.page_text)?.setTextColor(resources.getColor(R.color.whiteColor))
        view?.setTintColor(R.color.blueColor)
        view?.background = ContextCompat.getDrawable(context, R.drawable.edit_text_rectangle)
    }

}
