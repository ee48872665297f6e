/*
 * Resolves the untagged FormatQuestionLRepository binding from the direct container and passes it
 * to a new SinglePageFormatViewModelFactor each time invoke runs.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.ui.formats.SinglePageFormatViewModelFactor

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

// Provider that builds a SinglePageFormatViewModelFactor from the container's dependencies
internal object SinglePageFormatViewModelFactorBinding : (NoArgSimpleBindingKodein<*>) -> SinglePageFormatViewModelFactor {
    /**
     * The cast to DKodeinAware throws ClassCastException on any other receiver; the null tag picks
     * the untagged binding.
     */
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): SinglePageFormatViewModelFactor =
            SinglePageFormatViewModelFactor(
                (receiver as DKodeinAware).dkodein.Instance(TT(SinglePageFormatFormatQuestionLRepositoryRef()), null)
            )
}
