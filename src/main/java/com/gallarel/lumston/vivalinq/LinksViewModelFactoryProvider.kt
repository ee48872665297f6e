/*
 * Builds a LinksViewModelFactory around the MessageRepository resolved from the Kodein container,
 * creating a new factory on each call.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.MessageRepository
import com.gallarel.lumston.vivalinq.ui.groupinfo.allmedia.links.LinksViewModelFactory
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object LinksViewModelFactoryProvider : (NoArgSimpleBindingKodein<*>) -> LinksViewModelFactory {
    override fun invoke(di: NoArgSimpleBindingKodein<*>): LinksViewModelFactory {
        // The null tag selects the MessageRepository binding registered without a tag.
        val instance: MessageRepository = di.dkodein.Instance(TT(object : TypeReference<MessageRepository>() {}), null)
        return LinksViewModelFactory(instance)
    }
}
