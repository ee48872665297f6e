/*
 * PagerItem reports navigation through these callbacks; only onPageChanged receives both the old
 * and the new page.
 */
package com.gallarel.lumston.vivalinq.components.pager

interface PagerItemsListener {

    fun onNextSelected(nextPage: Int)

    fun onPrevPageSelected(prevPage: Int)

    fun onFirstPageSelected(firstPage: Int)

    fun onLastPageSelected(lastPage: Int)

    fun onPageChanged(prevPage: Int, currentPage: Int)
}
