/*
 * Builds a MediaViewModel from the container's FileLRepository, the same dependency the media
 * factory provider resolves, and returns a new view model on every call.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import com.gallarel.lumston.vivalinq.ui.groupinfo.allmedia.media.MediaViewModel
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object MediaViewModelProvider : (NoArgSimpleBindingKodein<*>) -> MediaViewModel {
    override fun invoke(di: NoArgSimpleBindingKodein<*>): MediaViewModel {
        val instance: FileLRepository = di.dkodein.Instance(TT(object : TypeReference<FileLRepository>() {}), null)
        return MediaViewModel(instance)
    }
}
