/*
 * Creates a MembershipViewModel for Kodein from a single RoomsLRepository resolved out of the
 * container.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.ui.groupinfo.membership.MembershipViewModel
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object MembershipViewModelBinding : (NoArgSimpleBindingKodein<Any>) -> MembershipViewModel {

    override fun invoke(receiver: NoArgSimpleBindingKodein<Any>): MembershipViewModel {

        // Through dkodein, the Instance call resolves immediately while this binding runs.
        val kodein = receiver.dkodein

        return MembershipViewModel(

        kodein.Instance(type = TT(MembershipViewModelBindingRoomsLRepositoryType()))

        )

    }

}
