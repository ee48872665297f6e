/*
 * Builds a FormatPagerViewModelFactory from the same four repository types the view model uses,
 * fetched untagged on each invoke. The Factory-prefixed tokens carry only those types, so they
 * resolve the same bindings as the view model's tokens.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.ui.formats.pager.FormatPagerViewModelFactory

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

// Provider that builds a FormatPagerViewModelFactory from the container's dependencies
internal object FormatPagerViewModelFactoryBinding : (NoArgSimpleBindingKodein<*>) -> FormatPagerViewModelFactory {
    /**
     * Argument order must match the factory constructor's parameter order, because the lookups are
     * passed positionally.
     */
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): FormatPagerViewModelFactory = FormatPagerViewModelFactory(
        (receiver as DKodeinAware).dkodein.Instance(TT(FormatPagerFactoryFormatQuestionLRepositoryRef()), null),
        (receiver as DKodeinAware).dkodein.Instance(TT(FormatPagerFactoryFormatRepositoryRef()), null),
        (receiver as DKodeinAware).dkodein.Instance(TT(FormatPagerFactoryFormatLRepositoryRef()), null),
        (receiver as DKodeinAware).dkodein.Instance(TT(FormatPagerFactoryStageLRepositoryRef()), null)
    )
}
