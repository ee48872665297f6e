/*
 * Builds a NewProcessViewModel for a Kodein no-argument binding from three container lookups: the
 * local RoomsLRepository, the remote ProcessRepository and the local ProcessLRepository.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.ui.groupinfo.stages.newprocess.NewProcessViewModel
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object NewProcessViewModelProvider :
    (NoArgSimpleBindingKodein<*>) -> NewProcessViewModel {
    /**
     * Order is rooms repository, remote process repository, local process repository, matching the
     * constructor positions; each invocation creates a new instance.
     */
    override fun invoke(kodein: NoArgSimpleBindingKodein<*>) = NewProcessViewModel(
        kodein.dkodein.Instance(TT(NewProcessViewModelRoomsLRepositoryRef())),
        kodein.dkodein.Instance(TT(NewProcessViewModelProcessRepositoryRef())),
        kodein.dkodein.Instance(TT(NewProcessViewModelProcessLRepositoryRef()))
    )
}
