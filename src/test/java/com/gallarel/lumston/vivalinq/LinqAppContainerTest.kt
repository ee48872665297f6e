package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.network.Api
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/**
 * LinqApp's container builds Api against the "linq.api" setting, and the interceptor sends the
 * token the user/password login stored.
 */
@RunWith(RobolectricTestRunner::class)
class LinqAppContainerTest {

    @Test
    fun apiReachesTheLinqApiSettingWithTheStoredToken() {
        val seen = CopyOnWriteArrayList<String>()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            seen.add("${exchange.requestMethod} ${exchange.requestURI} ${exchange.requestHeaders.getFirst("Authorization")}")
            val body = """{"response":true,"message":"synced","status":200}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            System.setProperty("linq.api", "http://127.0.0.1:${server.address.port}/")
            val app = RuntimeEnvironment.getApplication() as LinqApp
            PreferencesManager.instance(app).setString("token", "password-token")

            val api: Api = app.kodein.direct.instance()
            val response = runBlocking { api.getSync() }

            assertEquals("synced", response.body()?.message)
            assertEquals(listOf("GET /sync Bearer password-token"), seen)
        } finally {
            server.stop(0)
            System.clearProperty("linq.api")
        }
    }
}
