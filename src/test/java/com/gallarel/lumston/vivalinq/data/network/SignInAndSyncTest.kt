/*
 * Signs in and syncs through the repositories that LinqApp's kodein container builds, against the
 * running StandInBackend. setUp starts the shared backend before each test and takes the
 * Robolectric application as LinqApp. Each test signs in one of three ways: a password login, a
 * wrong password, or an ID-token login through login2. After a successful sign-in, the test stores
 * the token under the "new-token" preference before it calls syncedRoomTitles.
 */
package com.gallarel.lumston.vivalinq.data.network

import com.gallarel.lumston.vivalinq.LinqApp
import com.gallarel.lumston.vivalinq.data.repositories.remote.SynchDataRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.UserRepository
import com.gallarel.lumston.vivalinq.util.ApiException
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.Seed
import stubs.backend.StandInBackend
import java.util.Base64

/** The app's Api and AWSApi, as LinqApp's container builds them, sign in and sync against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class SignInAndSyncTest {

    private lateinit var app: LinqApp
    /**
     * A getter, so it reads the seeded users map each time it is used rather than at construction.
     */
    private val luis get() = StandInBackend.seeded.users.getValue("luis")

    @Before
    fun setUp() {
        StandInBackend.shared()
        app = RuntimeEnvironment.getApplication() as LinqApp
    }

    /**
     * Resolved from the container on each call, so every test gets whatever binding LinqApp
     * configured.
     */
    private fun users(): UserRepository = app.kodein.direct.instance()

    private fun syncedRoomTitles(): List<String?> = runBlocking {
        // Fails with NullPointerException if the sync response carries no data. Titles may be null
        // because they are mapped as they arrive.
        SynchDataRepository(app.kodein.direct.instance()).syncData().data!!.rooms.map { it.title }
    }

    @Test
    fun passwordLoginThenSyncGivesTheUsersRooms() = runBlocking {
        val auth = users().login(luis.get("email").asString, Seed.PASSWORD, "APP", "player-1")
        // The sync that follows is expected to succeed only after this token is stored under
        // "new-token".
        PreferencesManager.instance(app).setString("new-token", auth.data!!.token!!)

        val titles = syncedRoomTitles()
        assertTrue(titles.toString(), titles.contains(StandInBackend.seeded.flightRoom.get("title").asString))
    }

    @Test
    fun wrongPasswordIsRefusedWithTheServersMessage() = runBlocking {
        try {
            users().login(luis.get("email").asString, "wrong", "APP", "player-1")
            fail("signed in with a wrong password")
        } catch (e: ApiException) {
            // Only the message's ending is checked, so any server text before "Error Code: 400" is
            // accepted.
            assertTrue(e.message!!, e.message!!.endsWith("Error Code: 400"))
        }
    }

    @Test
    fun microsoftIdTokenSignsInThroughAwsApi() = runBlocking {
        val enc = Base64.getUrlEncoder().withoutPadding()
        val payload = """{"preferred_username":"${luis.get("email").asString}"}"""
        // Builds a three-part dot-joined token in base64url without padding: an empty JSON header,
        // a payload whose preferred_username is the user's email, and "x" as the last part.
        val idToken = enc.encodeToString("{}".toByteArray()) + "." + enc.encodeToString(payload.toByteArray()) + ".x"
        PreferencesManager.instance(app).setString("new-token", idToken)

        val user = users().login2(idToken, 0, "player-1")

        // The id returned by login2 must be the seeded user's id, found from the email inside the
        // token.
        assertEquals(luis.get("_id").asString, user._id)
        assertTrue(syncedRoomTitles().isNotEmpty())
    }
}
