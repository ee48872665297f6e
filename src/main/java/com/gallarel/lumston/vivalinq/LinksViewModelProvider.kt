/*
 * Builds a LinksViewModel directly from the container's MessageRepository, the same dependency the
 * links factory provider resolves, so both paths read messages through one repository type.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.MessageRepository
import com.gallarel.lumston.vivalinq.ui.groupinfo.allmedia.links.LinksViewModel
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object LinksViewModelProvider : (NoArgSimpleBindingKodein<*>) -> LinksViewModel {
    override fun invoke(di: NoArgSimpleBindingKodein<*>): LinksViewModel {
        val instance: MessageRepository = di.dkodein.Instance(TT(object : TypeReference<MessageRepository>() {}), null)
        return LinksViewModel(instance)
    }
}
