/*
 * Wires NewChatViewModelFactory with the same two dependencies, UserRepository then
 * FileDownloader, that NewChatViewModelBinding gives the view model, resolving both from the
 * container on every call.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.UserRepository
import com.gallarel.lumston.vivalinq.ui.newchat.NewChatViewModelFactory
import com.gallarel.lumston.vivalinq.util.FileDownloader
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Kodein provider for [NewChatViewModelFactory].
 */
object NewChatViewModelFactoryBinding :
    (NoArgSimpleBindingKodein<out Any>) -> NewChatViewModelFactory {

    override fun invoke(p1: NoArgSimpleBindingKodein<out Any>): NewChatViewModelFactory {
        // A null second argument asks the container for the binding that was registered without a
        // tag.
        return NewChatViewModelFactory(
            (p1 as DKodeinAware).dkodein.Instance(TT(object : TypeReference<UserRepository>() {}), null),
            (p1 as DKodeinAware).dkodein.Instance(TT(object : TypeReference<FileDownloader>() {}), null)
        )
    }
}
