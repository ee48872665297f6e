/*
 * Saves and loads a Sign through the repository, running each call inside Coroutines.io and
 * reporting the outcome to the listener inside Coroutines.main. Any exception becomes an error
 * message instead of propagating.
 */
package com.gallarel.lumston.vivalinq.ui.configurations

import androidx.lifecycle.ViewModel
import com.gallarel.lumston.vivalinq.data.db.entities.Sign
import com.gallarel.lumston.vivalinq.data.repositories.local.SignLRepository
import com.gallarel.lumston.vivalinq.util.Coroutines

class GeneralConfigurationViewModel(
    val signRepo: SignLRepository
) : ViewModel() {

    /**
     * Must be set before saveSign or getSign, or their results and errors are silently dropped.
     */
    var listener: GeneralConfigurationsListener? = null

    fun saveSign(sign: Sign) {
        Coroutines.io {
            try {
                signRepo.saveSign(sign)
                Coroutines.main { listener?.signSaved() }
            } catch (e: Exception){
                Coroutines.main { listener?.error("Error saving sign") }
            }
        }
    }

    fun getSign(user: String) {
        Coroutines.io {
            try {
                // Whatever the repository returns, including null, is passed on unchanged.
                val sign = signRepo.getSign(user)
                Coroutines.main {
                    listener?.retirevedSign(sign)
                }
            } catch (e: Exception) {
                Coroutines.main { listener?.error("Error retrieving sign") }
            }
        }
    }

}
