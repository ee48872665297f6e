/*
 * Builds a JoinRoomsViewModel for a Kodein no-argument binding from two container lookups.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.ui.joinrooms.JoinRoomsViewModel
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

object JoinRoomsViewModelBinding : (NoArgSimpleBindingKodein<Any>) -> JoinRoomsViewModel {
    override fun invoke(kodein: NoArgSimpleBindingKodein<Any>): JoinRoomsViewModel {
        // Both lookups take their type from the constructor parameters, so a type with no binding
        // fails when this runs.
        return JoinRoomsViewModel(kodein.instance(), kodein.instance())
    }
}
