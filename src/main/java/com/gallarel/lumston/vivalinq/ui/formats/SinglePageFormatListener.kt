/*
 * Declares a single callback, onSend, with no arguments or result.
 */
package com.gallarel.lumston.vivalinq.ui.formats

interface SinglePageFormatListener {
    fun onSend()
}
