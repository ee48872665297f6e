/*
 * Provides Kodein with a factory that builds the remote MessageRepository from the container's Api
 * binding.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.network.Api
import com.gallarel.lumston.vivalinq.data.repositories.remote.MessageRepository
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object RemoteMessageRepositoryProvider : (NoArgSimpleBindingKodein<Any>) -> MessageRepository {
    /**
     * The imported MessageRepository is the remote one, so the declared and returned types are the
     * same class.
     */
    override fun invoke(binding: NoArgSimpleBindingKodein<Any>): com.gallarel.lumston.vivalinq.data.repositories.remote.MessageRepository {
        return MessageRepository(binding.instance<Api>())
    }
}
