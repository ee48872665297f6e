/*
 * A Kodein binding function that builds a NetworkConnectionInterceptor from the Android Context
 * bound in the container.
 */
package com.gallarel.lumston.vivalinq

import android.content.Context

import com.gallarel.lumston.vivalinq.data.network.NetworkConnectionInterceptor

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object NetworkConnectionInterceptorBinding : (NoArgSimpleBindingKodein<out Any>) -> NetworkConnectionInterceptor {
  override fun invoke(receiver: NoArgSimpleBindingKodein<out Any>): NetworkConnectionInterceptor {
    val kodein = (receiver as DKodeinAware).dkodein
    // This takes whichever Context is bound without a tag. The function does not choose between an
    // application context and an activity context itself.
    val context: Context = kodein.Instance(TT(object : TypeReference<Context>() {}), null)
    return NetworkConnectionInterceptor(context)
  }
}
