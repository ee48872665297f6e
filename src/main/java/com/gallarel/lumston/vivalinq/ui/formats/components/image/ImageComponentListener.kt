/*
 * Callback used to ask the host to pick an image.
 */
package com.gallarel.lumston.vivalinq.ui.formats.components.image

interface ImageComponentListener{
    fun onSelectImage(request : Int)
}
