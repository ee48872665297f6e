/*
 * Builds an AWSApi for the Kodein container by resolving its one dependency, a
 * NetworkConnectionInterceptor, from that same container each time the provider runs.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.network.NetworkConnectionInterceptor
import com.gallarel.lumston.vivalinq.data.network.aws.AWSApi
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Kodein provider for [AWSApi], built through its companion's invoke.
 */
object AWSApiBinding :
    (NoArgSimpleBindingKodein<out Any>) -> AWSApi {

    /**
     * Casting to DKodeinAware throws ClassCastException if Kodein passes a context of another
     * type, before any lookup happens.
     */
    override fun invoke(p1: NoArgSimpleBindingKodein<out Any>): AWSApi {
        return AWSApi(
            (p1 as DKodeinAware).dkodein.Instance(TT(object : TypeReference<NetworkConnectionInterceptor>() {}), null)
        )
    }
}
