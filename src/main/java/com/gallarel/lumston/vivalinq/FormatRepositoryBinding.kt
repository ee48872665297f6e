/*
 * A Kodein binding function that resolves two network clients, Api and ApiFatiga, and passes both
 * to FormatRepository.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.network.Api
import com.gallarel.lumston.vivalinq.data.network.fatiga.ApiFatiga
import com.gallarel.lumston.vivalinq.data.repositories.remote.FormatRepository

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object FormatRepositoryBinding : (NoArgSimpleBindingKodein<out Any>) -> FormatRepository {
  override fun invoke(receiver: NoArgSimpleBindingKodein<out Any>): FormatRepository {
    val kodein = (receiver as DKodeinAware).dkodein
    val api: Api = kodein.Instance(TT(object : TypeReference<Api>() {}), null)
    // ApiFatiga is a separate binding from Api, and both must be present in the container. They
    // are passed to the constructor in this order.
    val fatiga: ApiFatiga = kodein.Instance(TT(object : TypeReference<ApiFatiga>() {}), null)
    return FormatRepository(api, fatiga)
  }
}
