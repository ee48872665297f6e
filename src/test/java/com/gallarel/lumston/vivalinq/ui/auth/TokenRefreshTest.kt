/*
 * Expires a signed-in user's tokens on the backend, then makes an API call. The call is expected
 * to refresh the token once and succeed on retry.
 */
package com.gallarel.lumston.vivalinq.ui.auth

import com.gallarel.lumston.vivalinq.Linq
import com.gallarel.lumston.vivalinq.data.repositories.remote.UserRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner

/** A request answered 401 refreshes the session token once and is retried. */
@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest {

    @Test
    fun aRequestWithAnExpiredTokenRefreshesItOnceAndRetries() {
        Linq.signInMicrosoft("marta")
        val marta = Linq.user("marta").get("_id").asString
        val store = Linq.backend.store
        // The current token and the refresh count are read before expiry, so the changes can be
        // compared afterwards.
        val before = Linq.prefs.getString("new-token")
        val refreshes = store.requests.count { it.name == "POST /refresh" }
        // Only the backend's copy expires, so the app still sends the old token first.
        store.expireTokens(marta)

        // syncUsers is run on the test thread through the container's UserRepository.
        val users = runBlocking { Linq.app.kodein.direct.instance<UserRepository>().syncUsers() }

        assertEquals(200, users.status)
        // Exactly one extra refresh request shows the refresh happened once.
        assertEquals(refreshes + 1, store.requests.count { it.name == "POST /refresh" })
        assertNotEquals(before, Linq.prefs.getString("new-token"))
        // The last user/sync request must be recorded for the same user, which shows the retry
        // carried the new token.
        assertEquals(marta, store.requests.last { it.name.contains("user/sync") }.userId)
    }
}
