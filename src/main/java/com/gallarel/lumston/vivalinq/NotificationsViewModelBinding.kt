/*
 * Builds a NotificationsViewModel for a Kodein no-argument binding, resolving its single
 * constructor argument from the container by the parameter's inferred type.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.ui.notifications.NotificationsViewModel
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

object NotificationsViewModelBinding : (NoArgSimpleBindingKodein<Any>) -> NotificationsViewModel {
    override fun invoke(kodein: NoArgSimpleBindingKodein<Any>): NotificationsViewModel {
        return NotificationsViewModel(kodein.instance())
    }
}
