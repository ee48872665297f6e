/*
 * Builds a MediaViewModelFactory from the FileLRepository in the Kodein container. The
 * repository's type token is an anonymous TypeReference subclass, so its generic type survives at
 * runtime.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import com.gallarel.lumston.vivalinq.ui.groupinfo.allmedia.media.MediaViewModelFactory
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object MediaViewModelFactoryProvider : (NoArgSimpleBindingKodein<*>) -> MediaViewModelFactory {
    override fun invoke(di: NoArgSimpleBindingKodein<*>): MediaViewModelFactory {
        val instance: FileLRepository = di.dkodein.Instance(TT(object : TypeReference<FileLRepository>() {}), null)
        return MediaViewModelFactory(instance)
    }
}
