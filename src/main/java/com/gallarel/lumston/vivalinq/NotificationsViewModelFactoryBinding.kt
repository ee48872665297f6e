/*
 * Creates a NotificationsViewModelFactory for a Kodein no-argument binding, resolving its one
 * constructor argument from the container by the parameter's type.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.ui.notifications.NotificationsViewModelFactory
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

object NotificationsViewModelFactoryBinding : (NoArgSimpleBindingKodein<Any>) -> NotificationsViewModelFactory {
    override fun invoke(kodein: NoArgSimpleBindingKodein<Any>): NotificationsViewModelFactory {
        return NotificationsViewModelFactory(kodein.instance())
    }
}
