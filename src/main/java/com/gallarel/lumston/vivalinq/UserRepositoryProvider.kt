/*
 * Assembles the remote UserRepository from two network clients, Api and AWSApi, both resolved from
 * Kodein. The home providers consume it through UserRepositoryTypeReference.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.network.Api
import com.gallarel.lumston.vivalinq.data.network.aws.AWSApi
import com.gallarel.lumston.vivalinq.data.repositories.remote.UserRepository
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object UserRepositoryProvider :
    Function1<@ParameterName(name = "it") NoArgSimpleBindingKodein<*>, UserRepository> {
    override fun invoke(it: NoArgSimpleBindingKodein<*>): UserRepository {
        // Api is resolved before AWSApi, matching the UserRepository constructor. Both lookups use
        // untagged bindings.
        val api: Api = it.dkodein.Instance(TT(ApiTypeReference()), null)
        val awsApi: AWSApi = it.dkodein.Instance(TT(AWSApiTypeReference()), null)
        return UserRepository(api, awsApi)
    }
}
