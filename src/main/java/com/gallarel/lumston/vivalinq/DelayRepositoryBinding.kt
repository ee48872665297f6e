/*
 * A Kodein binding function that builds a DelayRepository backed by the container's untagged Api
 * instance.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.network.Api
import com.gallarel.lumston.vivalinq.data.repositories.remote.DelayRepository

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object DelayRepositoryBinding : (NoArgSimpleBindingKodein<out Any>) -> DelayRepository {
  override fun invoke(receiver: NoArgSimpleBindingKodein<out Any>): DelayRepository {
    val kodein = (receiver as DKodeinAware).dkodein
    // Api is looked up again each time this function runs, through the direct view that was cast
    // from the receiver above.
    val api: Api = kodein.Instance(TT(object : TypeReference<Api>() {}), null)
    return DelayRepository(api)
  }
}
