// Stand-in for the app's backend socket.io server (the real backend can't be had here): puts
// clients in their rooms on `join`, stores what they emit and relays room events to the other
// clients of the room in the shapes the app's listeners in services/ read.
package stubs.backend

import com.corundumstudio.socketio.AckRequest
import com.corundumstudio.socketio.Configuration
import com.corundumstudio.socketio.SocketIOClient
import com.corundumstudio.socketio.SocketIOServer
import com.corundumstudio.socketio.listener.DataListener
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class SocketRelay(private val st: Store, val port: Int) {
    private val server = SocketIOServer(Configuration().apply { hostname = "127.0.0.1"; this.port = this@SocketRelay.port })
    private val mapper = ObjectMapper()
    /** The user each connected client joined as. */
    val userOf = ConcurrentHashMap<UUID, String>()
    private val sent: MutableSet<String> = ConcurrentHashMap.newKeySet()

    init {
        server.addDisconnectListener { userOf.remove(it.sessionId) }
        on("join") { c, p, ack ->
            val uid = p.s("userId") ?: return@on ack(obj("status" to 400, "message" to "falta userId"))
            userOf[c.sessionId] = uid
            val rooms = (p.getAsJsonArray("rooms")?.map { it.asString } ?: emptyList()) + st.roomsOf(uid).mapNotNull { it.s("_id") }
            rooms.distinct().forEach { c.joinRoom(it) }
            p.s("playerId")?.let { st.playerIds[uid] = it }
            ack(obj("status" to 200, "message" to "joined", "userId" to uid, "rooms" to rooms.distinct()))
        }
        on("playerId") { c, p, ack ->
            val uid = p.s("userId") ?: userOf[c.sessionId]
            if (uid != null && p.s("playerId") != null) st.playerIds[uid] = p.s("playerId")!!
            ack(obj("status" to 200))
        }
        on("test") { _, _, _ -> }
        on("answer-question") { c, p, ack ->
            val q = st.get("questions", p.s("questionId"))
            val formatStatus = q?.let { st.answer(it, p.s("answer"), p.s("ext"), p.s("userId") ?: userOf[c.sessionId]) }
            ack(obj("status" to if (q != null) 200 else 404, "questionId" to p.s("questionId"), "data" to obj("questionAnswered" to q, "formatStatus" to formatStatus)))
            if (q != null) send("answer-question", obj("data" to obj("questionAnswered" to q), "item" to q.s("_id"), "typeNotification" to "ANSWER_QUESTION",
                "room" to (p.s("room") ?: q.s("room"))), p.s("room") ?: q.s("room"), emptyList(), c)
        }
        for (event in RELAYED) on(event) { c, p, ack ->
            ack(obj("status" to 200))
            shape(event, p, userOf[c.sessionId]).forEach { (out, room, extra) -> send(event, out, room, extra, c) }
        }
        st.notify = { event, payload, room, extra, except ->
            val out = payload.copy().apply {
                if (!has("item")) addProperty("item", st.newId())
                if (!has("typeNotification")) addProperty("typeNotification", typeOf(event))
                if (room != null) { if (!has("room")) addProperty("room", room); addProperty("roomId", room) }
            }
            send(event, out, room, extra, null, except)
        }
    }

    fun start() = apply { server.start() }
    fun stop() = server.stop()

    private fun on(event: String, h: (SocketIOClient, JsonObject, (JsonObject) -> Unit) -> Unit) =
        server.addEventListener(event, Any::class.java, DataListener<Any> { c, data, ackReq: AckRequest ->
            val p = toJson(data)
            st.events.add(Received(event, userOf[c.sessionId] ?: p?.s("userId"), p ?: obj("raw" to data?.toString())))
            if (p != null) try { h(c, p) { if (ackReq.isAckRequested) ackReq.sendAckData(mapper.readTree(it.toString())) }
            } catch (e: Exception) { e.printStackTrace() }
            else if (ackReq.isAckRequested) ackReq.sendAckData(mapper.readTree(obj("status" to 400, "message" to "payload no es un objeto").toString()))
        })

    /** The emitted payload as a JSON object: an object, the first object of an array, or JSON text. */
    private fun toJson(data: Any?): JsonObject? = try {
        val e = if (data is String) JsonParser().parse(data) else gson.toJsonTree(data)
        when {
            e.isJsonObject -> e.asJsonObject
            e.isJsonArray -> e.asJsonArray.firstOrNull { it.isJsonObject }?.asJsonObject
            else -> null
        }
    } catch (ex: Exception) { null }

    private fun typeOf(event: String) = event.uppercase().replace('-', '_')

    /** What the other clients get for an emitted payload: (event body, room, extra user ids). */
    private fun shape(event: String, p: JsonObject, sender: String?): List<Triple<JsonObject, String?, List<String>>> {
        val roomId = p.s("room") ?: p.s("roomId") ?: p.o("room")?.s("_id") ?: p.o("data")?.s("room") ?: p.o("message")?.s("room")
            ?: p.o("task")?.s("room") ?: p.o("incidence")?.s("room") ?: p.o("record")?.s("room")
        fun base(data: JsonObject, item: String?) = p.copy().apply {
            if (!has("data") || !get("data").isJsonObject) add("data", data)
            addProperty("item", p.s("item") ?: item ?: st.newId())
            if (!has("typeNotification")) addProperty("typeNotification", typeOf(event))
            if (roomId != null) { addProperty("room", roomId); addProperty("roomId", roomId) }
        }
        return when (event) {
            "message" -> {
                val msg = p.o("message") ?: p
                listOf(Triple(base(msg, msg.s("_id")).apply { add("data", msg); add("file", msg.o("file") ?: p.o("file") ?: com.google.gson.JsonNull.INSTANCE) },
                    msg.s("room") ?: roomId, emptyList()))
            }
            "one-to-one" -> {
                val room = st.room(roomId) ?: return emptyList()
                val msg = p.copy().apply { addProperty("room", roomId); remove("exist") }
                val data = obj("message" to msg, "room" to st.roomOut(room), "exist" to (p.get("exist")?.asBoolean ?: true),
                    "memberships" to arr(st.members(roomId!!).map { obj("tripulationId" to null, "personId" to it.s("user")) }))
                listOf(Triple(base(data, p.s("_id")).apply { add("data", data) }, roomId, emptyList()))
            }
            "new-users" -> {
                if (p.has("user")) return listOf(Triple(base(p, null), roomId, listOfNotNull(p.o("user")?.s("_id"))))
                val users = p.getAsJsonArray("users") ?: JsonArray()
                users.mapNotNull { u ->
                    val uo = u.asJsonObject
                    val uid = uo.o("user")?.s("_id") ?: uo.s("user") ?: return@mapNotNull null
                    val room = st.room(roomId) ?: return@mapNotNull null
                    Triple(obj("user" to (st.member(uid, roomId) ?: uo.o("user")), "roomId" to roomId, "room" to st.roomOut(room, uid),
                        "roomUsers" to arr(st.members(roomId!!).map { obj("isAdmin" to it.b("isAdmin"), "user" to st.member(it.s("user"), roomId)) }),
                        "item" to (uo.s("_id") ?: uid), "typeNotification" to "NEW_USERS"), roomId, listOf(uid))
                }
            }
            "join-request" -> {
                val uid = p.s("user") ?: sender
                listOf(Triple(base(p, p.s("_id")).apply {
                    add("joinRequest", obj("_id" to p.s("_id"), "user" to (st.member(uid) ?: uid), "room" to roomId)); addProperty("user", uid)
                }, roomId, emptyList()))
            }
            "new-room", "room" -> {
                val room = st.room(roomId ?: p.s("_id")) ?: return emptyList()
                val id = room.s("_id")
                listOf(Triple(obj("data" to st.roomStruct(room, true), "room" to id, "roomId" to id, "item" to id, "typeNotification" to "NEW_ROOM"), id, emptyList()))
            }
            "delete-user" -> {
                val uid = p.s("userId") ?: p.s("user")
                listOf(Triple(base(p, "$roomId:$uid"), roomId, listOfNotNull(uid)))
            }
            else -> listOf(Triple(base(p, p.s("_id") ?: p.o("data")?.s("_id") ?: p.s("formatId") ?: p.s("questionId")), roomId, emptyList()))
        }
    }

    /** Sends to the clients in the room (socket room or store members) and of the extra users. */
    private fun send(event: String, out: JsonObject, room: String?, extra: Collection<String>, from: SocketIOClient?, exceptUser: String? = null) {
        val members = room?.let { st.memberIds(it).toSet() } ?: emptySet()
        val node = mapper.readTree(out.toString())
        for (c in server.allClients) {
            if (c.sessionId == from?.sessionId) continue
            val uid = userOf[c.sessionId]
            if (uid != null && uid == exceptUser) continue
            val to = if (room == null && extra.isEmpty()) true else (uid in members || uid in extra || (room != null && room in c.allRooms))
            // these come both from the REST call and from the client that made it: sent once
            if (!to || (event in ONCE && !sent.add("$event|${out.s("item")}|${c.sessionId}"))) continue
            if (room != null && uid in members) c.joinRoom(room)
            c.sendEvent(event, node)
        }
    }

    companion object {
        private val ONCE = setOf("new-room", "new-users", "delete-user")
        /** Client events relayed to the other clients of the room. */
        val RELAYED = listOf("message", "one-to-one", "incidence", "delay", "new-users", "join-request", "new-room", "room", "format-done",
            "timestamp", "task", "task-done", "process-by-record", "incidence-done", "delete-user", "new-participant", "delete-join-request",
            "format-signed", "sign-document", "confirm")
    }
}
