/*
 * Creates a MembershipViewModelFactory for Kodein, handing it the RoomsLRepository that the
 * container resolves when the binding is invoked.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.ui.groupinfo.membership.MembershipViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object MembershipViewModelFactoryBinding : (NoArgSimpleBindingKodein<Any>) -> MembershipViewModelFactory {

    override fun invoke(receiver: NoArgSimpleBindingKodein<Any>): MembershipViewModelFactory {

        // The direct view lets Instance return the repository at once, with no lazy wrapper.
        val kodein = receiver.dkodein

        return MembershipViewModelFactory(

        kodein.Instance(type = TT(MembershipViewModelFactoryBindingRoomsLRepositoryType()))

        )

    }

}
