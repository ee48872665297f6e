/*
 * Tests joining a room from JoinRoomsFragment, from the request through the accept to the
 * refreshed offer list. The rooms are put on the store and luis asks to join one. Then ana accepts
 * over HTTP, as another client would, and the test waits until the local room belongs to luis.
 * Last, the join list is opened again and checked for duplicates and for the joined room.
 */
package com.gallarel.lumston.vivalinq.ui.joinrooms

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.gallarel.lumston.vivalinq.Linq
import com.gallarel.lumston.vivalinq.Linq.hasText
import com.gallarel.lumston.vivalinq.Linq.shown
import com.gallarel.lumston.vivalinq.Linq.view
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.ui.messages.chatlist.ChatsListFragment
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.backend.s

/**
 * A join request is sent from JoinRoomsFragment, and the accept arriving over the socket makes the room one of the user's
 * chats; opened again, the list shows each room once and no longer offers the joined one.
 */
@RunWith(RobolectricTestRunner::class)
class JoinRoomsTest {

    @Test
    fun acceptedRequestMakesTheRoomAChat() {
        val store = Linq.backend.store
        val ana = Linq.user("ana").s("_id")!!
        // Both rooms belong to ana with marta as member; luis is in neither, so both can be
        // offered to him.
        val room = store.addRoom("Rampa T1", ana, listOf(Linq.user("marta").s("_id")!!))
        store.addRoom("Rampa T2", ana, listOf(Linq.user("marta").s("_id")!!))
        val home = Linq.home("luis")
        // Starts the chat service, through which the accept reaches the app over the socket.
        Linq.chatService()
        (home.view(R.id.toolbar) as Toolbar).menu.performIdentifierAction(R.id.join_group, 0)
        Linq.idleUntil(what = "join rooms") { home.get().shown() is JoinRoomsFragment }
        Linq.tapRow(home.get().shown()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView), "Rampa T1")
        Linq.idleUntil(what = "join request") { store.find("joinRequests") { it.s("room") == room.s("_id") }.isNotEmpty() }
        // The toast is read once the request exists on the store, so it belongs to this join.
        assertEquals("Espera a que acepten tu solicitud", ShadowToast.getTextOfLatestToast())

        // ana, an admin of the room, accepts the request
        val request = store.find("joinRequests") { it.s("room") == room.s("_id") }.single()
        val accept = Request.Builder().url(System.getProperty("linq.api") + "join-requests/" + request.s("_id"))
            .header("Authorization", "Bearer " + store.issueTokens(ana).first).put(RequestBody.create(null, ByteArray(0))).build()
        assertEquals(200, OkHttpClient().newCall(accept).execute().code())

        val rooms = Linq.app.kodein.direct.instance<RoomsLRepository>()
        // belongs turning true in the local rooms repository shows that the accept came through
        // the socket.
        Linq.idleUntil(what = "room joined") { runBlocking { rooms.getRoomNullable(room.s("_id")!!) }?.belongs == true }
        home.get().onBackPressed()
        Linq.idleUntil(what = "chat list") { home.get().shown() is ChatsListFragment }
        Linq.row(home.get().shown()!!.requireView().findViewById(R.id.recyclerView), "Rampa T1")

        // The count before reopening, so the next wait needs a new GET and not the answer of the
        // first visit.
        val asked = store.requests.count { it.name == "GET /join-requests/rooms/join" }
        (home.view(R.id.toolbar) as Toolbar).menu.performIdentifierAction(R.id.join_group, 0)
        Linq.idleUntil(what = "join rooms again") { home.get().shown() is JoinRoomsFragment && store.requests.count { it.name == "GET /join-requests/rooms/join" } > asked }
        val list = home.get().shown()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        Linq.idleUntil(what = "Rampa T2 offered") { Linq.rows(list).any { it.hasText("Rampa T2") } }
        // Lets 500 ms pass while idling, so rooms stored late from the answer would show as extra
        // rows before they are counted.
        val settled = System.currentTimeMillis() + 500 // the answer's rooms are stored by then
        Linq.idleUntil { System.currentTimeMillis() > settled }
        val offered = Linq.rows(list)
        assertEquals(1, offered.count { it.hasText("Rampa T2") })
        assertEquals(0, offered.count { it.hasText("Rampa T1") })
    }
}
