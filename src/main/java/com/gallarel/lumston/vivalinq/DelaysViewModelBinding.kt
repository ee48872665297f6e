/*
 * Resolves the untagged DelayLRepository binding through the direct container and hands it to the
 * DelaysViewModel constructor, so every invoke builds a fresh view model.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.delay.DelaysViewModel

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

// Provider that builds a DelaysViewModel from the container's dependencies
internal object DelaysViewModelBinding : (NoArgSimpleBindingKodein<*>) -> DelaysViewModel {
    /**
     * The cast throws ClassCastException when the receiver does not implement DKodeinAware; the
     * null tag selects the untagged binding.
     */
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): DelaysViewModel = DelaysViewModel(
        (receiver as DKodeinAware).dkodein.Instance(TT(DelaysDelayLRepositoryRef()), null)
    )
}
