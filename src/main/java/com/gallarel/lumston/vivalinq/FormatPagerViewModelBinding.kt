/*
 * Assembles a FormatPagerViewModel from four untagged container bindings, the local format
 * question, remote format, local format and local stage repositories, each fetched by its type
 * token whenever invoke runs.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.ui.formats.pager.FormatPagerViewModel

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

// Provider that builds a FormatPagerViewModel from the container's dependencies
internal object FormatPagerViewModelBinding : (NoArgSimpleBindingKodein<*>) -> FormatPagerViewModel {
    /**
     * Arguments are positional, so their order must follow the constructor's parameters; a failed
     * cast throws ClassCastException.
     */
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): FormatPagerViewModel = FormatPagerViewModel(
        (receiver as DKodeinAware).dkodein.Instance(TT(FormatPagerFormatQuestionLRepositoryRef()), null),
        (receiver as DKodeinAware).dkodein.Instance(TT(FormatPagerFormatRepositoryRef()), null),
        (receiver as DKodeinAware).dkodein.Instance(TT(FormatPagerFormatLRepositoryRef()), null),
        (receiver as DKodeinAware).dkodein.Instance(TT(FormatPagerStageLRepositoryRef()), null)
    )
}
