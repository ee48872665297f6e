/*
 * Checks the first synchronization for user "luis". Once home is open, the room DAO's synchronous
 * query must include the seeded flight room, and the "synch" preference must hold 3.
 */
package com.gallarel.lumston.vivalinq.ui.extras

import com.gallarel.lumston.vivalinq.Linq
import com.gallarel.lumston.vivalinq.data.db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import stubs.backend.StandInBackend

/** The first synchronization stores the user's rooms and opens home. */
@RunWith(RobolectricTestRunner::class)
class SynchronizationTest {

    @Test
    fun firstSyncStoresTheRoomsAndOpensHome() {
        Linq.home("luis")

        val rooms = runBlocking { Linq.app.kodein.direct.instance<AppDatabase>().getRoomDao().getRoomsBelongsSync() }
        // The assertion message lists the titles of the stored rooms, so a failure shows what was
        // synchronized instead of the seeded room.
        assertTrue(rooms.map { it.title }.toString(), rooms.any { it._id == StandInBackend.seeded.flightRoom.get("_id").asString })
        assertEquals(3, Linq.prefs.getNumber("synch"))
    }
}
