/*
 * Looks up the untagged DelayLRepository binding by its type token and passes it to a new
 * DelaysViewModelFactory on every invoke. The token carries only the type, so it resolves the same
 * binding as the view model's token.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.delay.DelaysViewModelFactory

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

// Provider that builds a DelaysViewModelFactory from the container's dependencies
internal object DelaysViewModelFactoryBinding : (NoArgSimpleBindingKodein<*>) -> DelaysViewModelFactory {
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): DelaysViewModelFactory = DelaysViewModelFactory(
        (receiver as DKodeinAware).dkodein.Instance(TT(DelaysFactoryDelayLRepositoryRef()), null)
    )
}
