/*
 * Callbacks the view model uses to report a saved sign, a retrieved sign or an error.
 */
package com.gallarel.lumston.vivalinq.ui.configurations

import com.gallarel.lumston.vivalinq.data.db.entities.Sign

interface GeneralConfigurationsListener {
    fun signSaved()
    fun retirevedSign(sign: Sign?)
    fun error(message: String)
}
