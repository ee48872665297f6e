/*
 * Builds an AppDatabase for a Kodein binding by resolving the untagged Context from the receiver's
 * container and handing it to AppDatabase.invoke.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.db.AppDatabase
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object AppDatabaseBinding : (NoArgSimpleBindingKodein<*>) -> AppDatabase {
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): AppDatabase =
        (receiver as DKodeinAware).dkodein.Instance(TT(AppDatabaseBindingInstanceRef1()), null)
            .let { ctx -> AppDatabase.invoke(ctx) }
}
