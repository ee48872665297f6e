/*
 * Callbacks for a location request being started and finished.
 */
package com.gallarel.lumston.vivalinq.ui.formats.components.location

interface LocationRequestListener{
    fun onLocationRequestClicked()

    fun onLocationRequestFinished()
}
