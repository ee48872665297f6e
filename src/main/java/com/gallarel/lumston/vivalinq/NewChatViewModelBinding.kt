/*
 * Produces NewChatViewModel by fetching a UserRepository and a FileDownloader from the container
 * and passing them in that order.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.UserRepository
import com.gallarel.lumston.vivalinq.ui.newchat.NewChatViewModel
import com.gallarel.lumston.vivalinq.util.FileDownloader
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Kodein provider for [NewChatViewModel].
 */
object NewChatViewModelBinding :
    (NoArgSimpleBindingKodein<out Any>) -> NewChatViewModel {

    override fun invoke(p1: NoArgSimpleBindingKodein<out Any>): NewChatViewModel {
        // Both lookups go through the same DKodeinAware cast, so a context of another type fails
        // on the first argument and no view model is built.
        return NewChatViewModel(
            (p1 as DKodeinAware).dkodein.Instance(TT(object : TypeReference<UserRepository>() {}), null),
            (p1 as DKodeinAware).dkodein.Instance(TT(object : TypeReference<FileDownloader>() {}), null),
        )
    }
}
