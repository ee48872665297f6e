/*
 * Callback through which a host receives a signature request code.
 */
package com.gallarel.lumston.vivalinq.ui.formats.components.sign

interface SignComponentListener {
    fun onSelectSign(request: Int)
}
