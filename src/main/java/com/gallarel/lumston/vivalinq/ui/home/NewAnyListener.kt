/*
 * Interface with a single onDone callback for implementers to receive.
 */
package com.gallarel.lumston.vivalinq.ui.home

interface NewAnyListener {
    fun onDone()
}
