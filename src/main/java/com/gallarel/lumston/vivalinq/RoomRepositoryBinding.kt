/*
 * Creates a RoomRepository by resolving the untagged Api from the receiver's Kodein container and
 * passing it to the constructor.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.remote.RoomRepository
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object RoomRepositoryBinding : (NoArgSimpleBindingKodein<*>) -> RoomRepository {
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): RoomRepository =
        (receiver as DKodeinAware).dkodein.Instance(TT(RoomRepositoryBindingInstanceRef1()), null)
            .let { api -> RoomRepository(api) }
}
