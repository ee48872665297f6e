/*
 * Checks AppDatabase as opened on the Robolectric application. Incidents and messages are saved
 * through the DAOs and read back, unsent rows are selected, and a room's chat is read in order.
 * Blocking DAO reads run inside withContext(Dispatchers.IO) under runBlocking. Queries that return
 * LiveData are drained through the await helper, which pumps the main looper. A users row is
 * written with raw SQL before any message is saved.
 */
package com.gallarel.lumston.vivalinq.data.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.gallarel.lumston.vivalinq.data.db.entities.Incident
import com.gallarel.lumston.vivalinq.data.db.entities.IncidentType
import com.gallarel.lumston.vivalinq.data.db.entities.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The database as the app opens it: what was saved comes back, unsent rows are found, chats read in order. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    @Test
    fun savedRowsComeBackAndUnsentRowsAreFound() = runBlocking {
        // Each test builds its own AppDatabase on the application context, so rows come only from
        // the saves below.
        val db = AppDatabase(RuntimeEnvironment.getApplication())
        val incidents = db.getIncidentsDao()
        incidents.saveIncidentTypeSync(IncidentType(_id = "t1", name = "Fuel", alive = true, idStage = null))
        incidents.saveIncident(Incident(_id = "i1", room = "r1", incidence = "t1", comments = "leak", sent = true))
        incidents.saveIncident(Incident(_id = "i2", room = "r1", incidence = "t1", comments = "late", sent = false))
        val saved = withContext(Dispatchers.IO) { incidents.getIncidentSync("i1") }
        assertEquals("leak", saved.comments)
        // The incident holds "t1" in incidence, but incidenceType is expected to be "Fuel", the
        // name of the IncidentType saved with that id.
        assertEquals("Fuel", saved.incidenceType)
        // Only i2 was saved with sent = false, so the list must be exactly ["i2"]; the !! fails
        // the test if the DAO returns null.
        assertEquals(listOf("i2"), incidents.getIncidentsNotSentSync()!!.map { it._id })

        // getMessages joins the author; "r9" has no row in rooms, and its unsent message must still count.
        db.openHelper.writableDatabase.insert("users", SQLiteDatabase.CONFLICT_REPLACE,
            ContentValues().apply { put("_id", "me"); put("name", "Ana"); put("lastName", "Ruiz") })
        val messages = db.getMessageDao()
        // m2 is given no status, so it takes Message's default. The unsent assertions below expect
        // that default to keep it out, unlike the explicit status = 0 rows.
        messages.save(Message(_id = "m2", room = "r1", text = "second", createdBy = "me", createdAt = "2024-05-01T10:05:00Z"))
        messages.save(Message(_id = "m1", room = "r1", text = "first", createdBy = "me", createdAt = "2024-05-01T10:00:00Z", status = 0))
        messages.save(Message(_id = "m3", room = "r9", text = "elsewhere", createdBy = "me", status = 0))
        // m4 has status 0 but was created by "you", so the author argument "me" must exclude it
        // from every unsent query.
        messages.save(Message(_id = "m4", room = "r1", text = "theirs", createdBy = "you", status = 0))
        assertEquals("second", withContext(Dispatchers.IO) { messages.getMessage("m2") }.text)
        // The expected set {m1, m3} is the rows with status 0 and createdBy "me". It is compared
        // as a set because the order is not part of the contract.
        assertEquals(setOf("m1", "m3"), messages.getMessagesNotSentSync("me").map { it._id }.toSet())
        assertEquals(setOf("m1", "m3"), withContext(Dispatchers.IO) { messages.getMessagesNotSentList("me") }.map { it._id }.toSet())

        // The LiveData form of the same query must give the same two ids as the blocking and list
        // forms above.
        assertEquals(setOf("m1", "m3"), messages.getMessagesNotSent("me").await().map { it._id }.toSet())
        // m1 is saved after m2 but created five minutes earlier, so ["first", "second"] shows
        // ordering by createdAt, not by insertion. m4 is also in r1, but its author has no users
        // row, so the two-item result means the author join drops it.
        val chat = messages.getMessages("r1").await()
        assertEquals(listOf("first", "second"), chat.map { it.text })
    }

    /** The first value the LiveData emits, running the main looper until it comes. */
    private fun <T> LiveData<T>.await(): T {
        // Holds the latest emitted value; null means nothing has arrived yet, so a LiveData that
        // emits null would keep the loop waiting.
        var value: T? = null
        val observer = Observer<T> { value = it }
        observeForever(observer)
        // Gives the query at most 5 s, measured in wall-clock time, since results may be posted
        // from a background thread.
        val deadline = System.currentTimeMillis() + 5000
        while (value == null && System.currentTimeMillis() < deadline) {
            // idle() runs what is already queued on the main looper, which is where observeForever
            // delivers values.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Detaches the observer so later writes in the test do not keep updating this captured
        // variable.
        removeObserver(observer)
        // Throws NullPointerException when no value came within the deadline, which fails the
        // test.
        return value!!
    }
}
