/*
 * Builds a RoomsLRepository around the AppDatabase instance held in the container, so the
 * repository uses whichever database object that binding supplies.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.db.AppDatabase
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object RoomsLRepositoryBinding : (NoArgSimpleBindingKodein<*>) -> RoomsLRepository {

    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): RoomsLRepository {
        // Throws ClassCastException if the receiver is not DKodeinAware.
        val aware = receiver as DKodeinAware
        return RoomsLRepository(
            aware.dkodein.Instance(TT(object : TypeReference<AppDatabase>() {}), null)
        )
    }
}
