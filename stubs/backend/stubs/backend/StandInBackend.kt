// Stand-in for the app's backend (REST for Api, AWSApi and ApiFatiga, and the socket.io server),
// which can't be had here. Starts both parts on free ports of 127.0.0.1 and points the app at them
// through the system properties linq.api and linq.socket.
package stubs.backend

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.concurrent.Executors

class StandInBackend(val store: Store = Store()) {
    private val rest = Rest(store)
    private lateinit var http: HttpServer
    private lateinit var relay: SocketRelay

    val apiUrl get() = "http://127.0.0.1:${http.address.port}/"
    val socketUrl get() = "http://127.0.0.1:${relay.port}"

    fun start(): StandInBackend {
        http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.executor = Executors.newCachedThreadPool { Thread(it, "stand-in-http").apply { isDaemon = true } }
        http.createContext("/") { ex ->
            val res = try { rest.handle(Req(ex, store)) } catch (e: Exception) { fail(500, e.toString()) }
            val bytes = res.body.toString().toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            ex.sendResponseHeaders(res.code, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        http.start()
        relay = SocketRelay(store, ServerSocket(0, 0, java.net.InetAddress.getByName("127.0.0.1")).use { it.localPort }).start()
        System.setProperty("linq.api", apiUrl)
        System.setProperty("linq.socket", socketUrl)
        return this
    }

    fun stop() { relay.stop(); http.stop(0) }

    companion object {
        private var shared: StandInBackend? = null
        /** What [shared] seeded. */
        lateinit var seeded: Seed.Data

        /** The backend of this JVM: started and seeded on the first call, with linq.api and linq.socket set. */
        @JvmStatic @Synchronized
        fun shared(): StandInBackend = shared ?: StandInBackend().start().also { seeded = Seed.run(it.store); shared = it }

        @JvmStatic
        fun main(args: Array<String>) {
            val b = shared()
            println("linq.api=${b.apiUrl}\nlinq.socket=${b.socketUrl}")
            seeded.users.forEach { (k, u) -> println("user $k: ${u.s("email")} / ${Seed.PASSWORD}") }
            Thread.currentThread().join()
        }
    }
}
