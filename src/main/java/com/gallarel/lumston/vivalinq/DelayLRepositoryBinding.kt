/*
 * A Kodein binding function that builds a DelayLRepository around the container's untagged
 * AppDatabase instance.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.db.AppDatabase
import com.gallarel.lumston.vivalinq.data.repositories.local.DelayLRepository

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object DelayLRepositoryBinding : (NoArgSimpleBindingKodein<out Any>) -> DelayLRepository {
  override fun invoke(receiver: NoArgSimpleBindingKodein<out Any>): DelayLRepository {
    val kodein = (receiver as DKodeinAware).dkodein
    // The anonymous TypeReference subclass keeps AppDatabase as a type argument that can be read
    // at runtime, so the lookup matches the exact bound type.
    val database: AppDatabase = kodein.Instance(TT(object : TypeReference<AppDatabase>() {}), null)
    return DelayLRepository(database)
  }
}
