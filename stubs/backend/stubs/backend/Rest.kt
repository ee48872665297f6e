// Stand-in for the app's backend REST API (the real backend can't be had here): the paths of the
// app's Api, AWSApi (under aws/ and the absolute /chime paths) and ApiFatiga on one port, answering
// from the Store in the shapes of the app's response classes.
package stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.util.Base64
import kotlin.math.ceil

class Rest(private val st: Store) {
    val routes = ArrayList<Route>()
    private fun route(m: String, p: String, open: Boolean = false, h: (Req) -> Res) { routes.add(Route(m, p, open, h)) }
    private fun Req.uid() = user!!.s("_id")!!
    private fun Req.saveFile(p: Part, room: String?) = st.addFile(room, p.fileName ?: p.name, p.contentType ?: "application/octet-stream", p.bytes, user?.s("_id"))
    private fun Req.filePart(vararg names: String) = files.firstOrNull { it.name in names }

    /** The user the request's token names, or null: a live access token, or a known refresh token in x-token. */
    fun authenticate(r: Req): JsonObject? {
        val bearer = r.header("Authorization").map { it.removePrefix("Bearer").trim() }
        bearer.firstOrNull { st.tokens.containsKey(it) && it !in st.expired }?.let { return st.user(st.tokens[it]) }
        r.header("x-token").firstOrNull { st.refreshTokens.containsKey(it) }?.let { return st.user(st.refreshTokens[it]) }
        return null
    }

    fun handle(r: Req): Res {
        val route = routes.firstOrNull { it.match(r) } ?: return fail(404, "No route ${r.method} /${r.path}")
        if (!route.open) r.user = authenticate(r)
        st.requests.add(Received("${r.method} /${r.path}", r.user?.s("_id"), r.summary()))
        if (!route.open && r.user == null) return fail(401, "Token inválido o expirado")
        return route.handler(r)
    }

    private fun authData(userId: String, token: String, refresh: String) = obj("token" to token, "refreshToken" to refresh, "user" to st.user(userId))
    private fun page(list: List<JsonObject>, key: String, r: Req): Res {
        val limit = r.query["limit"]?.firstOrNull()?.toIntOrNull() ?: 10
        val page = r.query["page"]?.firstOrNull()?.toIntOrNull() ?: 1
        val search = r.query["search"]?.firstOrNull()?.lowercase() ?: ""
        val found = list.filter { search.isEmpty() || it.toString().lowercase().contains(search) }
        return ok(obj(key to arr(found.drop((page - 1) * limit).take(limit)), "perPage" to limit,
            "pages" to ceil(found.size / limit.toDouble()).toInt(), "count" to found.size))
    }

    init {
        // ---- account ----
        route("POST", "login", open = true) { r ->
            if (r.field("email") == null && r.field("sessionType") != null) {
                // login2: the sign-in service's token in Authorization, answered as MicrosoftAuthResponse
                val token = r.header("Authorization").map { it.removePrefix("Bearer").trim() }.firstOrNull { it.isNotEmpty() } ?: ""
                val u = st.userOfIdToken(token) ?: return@route fail(404, "Usuario no encontrado")
                st.tokens[token] = u.s("_id")!!; st.expired.remove(token)
                r.field("pushToken")?.let { st.playerIds[u.s("_id")!!] = it }
                return@route Res(200, obj("user" to u, "response" to true, "status" to 200, "message" to "ok"))
            }
            val u = st.userByEmail(r.field("email")) ?: return@route fail(404, "Usuario no encontrado")
            if (st.passwords[u.s("_id")] != r.field("password")) return@route fail(400, "Contraseña incorrecta")
            r.field("playerId")?.let { st.playerIds[u.s("_id")!!] = it }
            val (t, rt) = st.issueTokens(u.s("_id")!!)
            ok(authData(u.s("_id")!!, t, rt))
        }
        route("POST", "aws/login", open = true) { r ->
            val token = r.header("Authorization").map { it.removePrefix("Bearer").trim() }.firstOrNull { it.isNotEmpty() }
                ?: return@route fail(400, "Falta el token de la cuenta")
            val u = st.userOfIdToken(token) ?: return@route fail(404, "Usuario no encontrado")
            st.tokens[token] = u.s("_id")!!; st.expired.remove(token)
            r.body()?.s("pushToken")?.let { st.playerIds[u.s("_id")!!] = it }
            Res(200, obj("_id" to u.s("_id"), "permissionAdmin" to u.b("permissionAdmin"), "permissionChat" to u.b("permissionChat"),
                "nameUser" to u.s("nameUser"), "lastNameUser" to u.s("lastNameUser"), "email" to u.s("email"),
                "rolId" to u.get("rolId"), "appModules" to u.get("modules"), "rols" to u.get("rols")))
        }
        route("POST", "refresh", open = true) { r ->
            val presented = r.header("Authorization").map { it.removePrefix("Bearer").trim() }.firstOrNull { it.isNotEmpty() } ?: ""
            st.refreshTokens[presented]?.let { uid ->
                val (t, rt) = st.issueTokens(uid)
                return@route ok(authData(uid, t, rt))
            }
            val u = st.userOfIdToken(presented) ?: return@route Res(200, obj("response" to false, "message" to "Token no válido", "status" to 401))
            r.header("old-token").firstOrNull()?.let { if (it != presented) st.tokens.remove(it) }
            st.tokens[presented] = u.s("_id")!!; st.expired.remove(presented)
            val rt = st.refreshTokens.entries.firstOrNull { it.value == u.s("_id") }?.key ?: st.issueTokens(u.s("_id")!!).second
            ok(authData(u.s("_id")!!, presented, rt))
        }
        route("DELETE", "login/APP") { r ->
            r.header("Authorization").forEach { st.tokens.remove(it.removePrefix("Bearer").trim()) }
            st.playerIds.remove(r.uid())
            ok(null, "Sesión cerrada")
        }

        // ---- sync ----
        route("GET", "sync") { r ->
            val rooms = st.roomsOf(r.uid())
            ok(obj("rooms" to arr(rooms.map { st.roomStruct(it) }), "users" to arr(st.all("users").filter { it.b("alive") }),
                "icons" to arr(st.all("icons")), "diffusionLists" to arr(st.find("diffusions") { it.s("createdby") == r.uid() }.map { st.broadcastOut(it) }),
                "count" to rooms.size))
        }
        route("GET", "sync/formats") { r ->
            val mine = st.find("formats") { it.s("roomType") == "APP" && (it.s("owner") == null || it.s("owner") == r.uid()) }.map { st.formatOut(it) }
            ok(obj("formatsHistory" to arr(mine.filter { (it.i("status") ?: 0) >= 2 }), "formats" to arr(mine.filter { (it.i("status") ?: 0) < 2 })))
        }
        route("GET", "user/sync") { ok(obj("users" to arr(st.all("users").filter { u -> u.b("alive") }))) }
        val incidentTypes = { r: Req ->
            val since = r.query["lastDate"]?.firstOrNull()
            ok(obj("incidenceTypes" to arr(st.all("incidentTypes").filter { since == null || (it.s("updatedAt") ?: "") > since })))
        }
        route("GET", "incidence-type/sync", h = incidentTypes)
        route("GET", "catalog-incidents", h = incidentTypes)
        route("GET", "codes/sync") { ok(obj("codes" to arr(st.all("delayCodes")))) }
        route("GET", "catalog-delays") { ok(obj("codes" to arr(st.all("delayCodes")))) }

        // ---- rooms ----
        route("GET", "rooms") { r ->
            val filter = r.query["filters"]?.firstOrNull()?.lowercase() ?: ""
            val rooms = st.roomsOf(r.uid()).filter { (it.s("title") ?: "").lowercase().contains(filter) }
            ok(obj("rooms" to arr(rooms.map { st.roomOut(it, r.uid()) }), "count" to rooms.size, "perPage" to rooms.size, "pages" to 1))
        }
        route("GET", "rooms/{id}") { r ->
            val room = st.room(r.param("id")) ?: st.all("rooms").firstOrNull { it.s("idx") == r.param("id") }
            room?.let { ok(st.roomOut(it, r.uid())) } ?: fail(404, "Grupo no encontrado")
        }
        val createRoom = { r: Req ->
            val b = r.body() ?: JsonObject()
            val others = (b.getAsJsonArray("participants") ?: b.getAsJsonArray("users") ?: JsonArray()).mapNotNull {
                if (it.isJsonObject) it.asJsonObject.let { p -> p.s("user") ?: p.s("userId") } else it.asString
            }.filter { st.user(it) != null }
            val type = b.s("roomType") ?: "GROUP"
            val existing = if (type == "ONE_TO_ONE" && others.size == 1) st.oneToOneRoom(r.uid(), others[0]) else null
            val room = existing ?: st.addRoom(b.s("title") ?: "", r.uid(), others, type, b.s("description"))
            if (existing == null) st.notify("new-room", st.roomStruct(room, true).let { obj("data" to it, "room" to it.s("_id"), "item" to it.s("_id")) },
                room.s("_id"), emptyList(), r.uid())
            ok(st.roomOut(room, r.uid()))
        }
        route("POST", "room", h = createRoom)
        route("POST", "rooms", h = createRoom)
        route("PUT", "rooms/app/{id}") { r ->
            val room = st.room(r.param("id")) ?: return@route fail(404, "Grupo no encontrado")
            r.field("title")?.let { room.addProperty("title", it) }
            r.field("descrption")?.let { room.addProperty("description", it) }
            room.addProperty("updatedBy", r.uid()); st.put("rooms", room)
            st.notify("room-updated", obj("room" to st.roomOut(room), "roomUsers" to arr(st.members(room.s("_id")!!).map {
                obj("isAdmin" to it.b("isAdmin"), "user" to st.member(it.s("user"), room.s("_id"))) })), room.s("_id"), emptyList(), r.uid())
            ok(null, "Grupo actualizado")
        }
        route("GET", "room/general-info/{id}") { r ->
            val f = st.get("flights", r.param("id")) ?: st.flightOfRoom(r.param("id")) ?: return@route fail(404, "Vuelo no encontrado")
            Res(200, obj("status" to 200, "message" to "ok", "response" to true, "data" to obj("_id" to f.s("_id"), "capacity" to f.i("capacity"),
                "flightNumber" to f.i("flightNumber"), "from" to f.s("from"), "fromICAO" to f.s("fromICAO"), "to" to f.s("to"), "toICAO" to f.s("toICAO"),
                "staUTC" to f.s("STA_UTC"), "stdUTC" to f.s("STD_UTC"), "etdUTC" to f.s("ETD_UTC"), "etaUTC" to f.s("ETA_UTC"),
                "atdUTC" to f.s("ATD_UTC"), "ataUTC" to f.s("ATA_UTC"), "status" to f.s("status"),
                "passengers" to st.find("passengers") { it.s("room") == f.s("room") }.firstOrNull(),
                "mat" to obj("capacity" to f.i("capacity")), "seatManifest" to st.get("seatManifests", f.s("seatManifest")))))
        }
        route("GET", "rooms/process/{room}") { r ->
            val room = st.room(r.param("room")) ?: return@route fail(404, "Grupo no encontrado")
            ok(obj("rooms" to arr(listOf(st.roomStruct(room))), "count" to 1))
        }
        route("POST", "room/add-users/{room}") { r ->
            val roomId = r.param("room")
            st.room(roomId) ?: return@route fail(404, "Grupo no encontrado")
            val added = (r.json as? JsonArray ?: JsonArray()).mapNotNull { it.asJsonObject.s("userId") }.filter { st.user(it) != null }
            ok(obj("roomId" to roomId, "users" to arr(added.map { uid ->
                val m = st.addMember(roomId, uid)
                m.copy().apply { add("user", st.member(uid, roomId)) }
            })))
        }
        route("DELETE", "rooms/users/{room}/{user}") { r ->
            st.removeMember(r.param("room"), r.param("user"))
            st.notify("delete-user", obj("roomId" to r.param("room"), "user" to r.param("user"), "item" to "${r.param("room")}:${r.param("user")}"),
                r.param("room"), listOf(r.param("user")), r.uid())
            ok(obj("roomId" to r.param("room"), "userId" to r.param("user")))
        }

        // ---- join requests ----
        route("GET", "join-requests/rooms/join") { r ->
            ok(arr(st.all("rooms").filter { it.b("alive") && it.s("roomType") == "GROUP" && !st.isMember(it.s("_id")!!, r.uid()) }.map { st.roomOut(it, r.uid()) }))
        }
        route("POST", "join-requests") { r ->
            val roomId = r.field("room") ?: return@route fail(400, "Falta el grupo")
            st.room(roomId) ?: return@route fail(404, "Grupo no encontrado")
            val jr = st.find("joinRequests") { it.s("room") == roomId && it.s("user") == r.uid() }.firstOrNull()
                ?: st.put("joinRequests", obj("room" to roomId, "user" to r.uid()))
            ok(obj("room" to roomId, "user" to r.uid(), "_id" to jr.s("_id")))
        }
        route("GET", "join-requests") { r ->
            val mine = st.find("joinRequests") { st.isMember(it.s("room")!!, r.uid()) }
            ok(obj("joinRequests" to arr(mine.map {
                obj("_id" to it.s("_id"), "createdAt" to it.s("createdAt"), "updatedAt" to it.s("updatedAt"),
                    "room" to st.roomOut(st.room(it.s("room"))!!), "user" to st.member(it.s("user")))
            })))
        }
        route("PUT", "join-requests/{id}") { r ->
            val jr = st.get("joinRequests", r.param("id")) ?: return@route fail(404, "Solicitud no encontrada")
            val roomId = jr.s("room")!!; val uid = jr.s("user")!!
            val m = st.addMember(roomId, uid)
            st.remove("joinRequests", jr.s("_id"))
            st.notify("new-users", obj("user" to st.member(uid, roomId), "roomId" to roomId,
                "room" to st.roomOut(st.room(roomId)!!, uid), "item" to m.s("_id"),
                "roomUsers" to arr(st.members(roomId).map { obj("isAdmin" to it.b("isAdmin"), "user" to st.member(it.s("user"), roomId)) })),
                roomId, listOf(uid), r.uid())
            ok(obj("roomId" to roomId, "users" to arr(listOf(m.copy().apply { add("user", st.member(uid, roomId)) }))))
        }
        route("DELETE", "join-requests/{id}") { r ->
            val jr = st.remove("joinRequests", r.param("id")) ?: return@route fail(404, "Solicitud no encontrada")
            ok(obj("request" to jr.s("_id"), "user" to jr.s("user"), "room" to jr.s("room"),
                "rejectBy" to obj("_id" to r.uid(), "rols" to r.user!!.get("rols"))))
        }

        // ---- messages ----
        route("POST", "message") { r ->
            val roomId = r.field("room") ?: return@route fail(400, "Falta el grupo")
            if (!st.isMember(roomId, r.uid())) return@route fail(403, "No perteneces al grupo")
            // a resend of a message already stored (same uid) gets the stored one
            r.field("uid")?.let { uid -> st.find("messages") { it.s("uid") == uid && it.s("createdBy") == r.uid() }.firstOrNull()?.let { return@route ok(st.messageOut(it)) } }
            val file = (r.filePart("file", "files") ?: r.files.firstOrNull { it.name != "thumb" })?.let { r.saveFile(it, roomId) }
            r.filePart("thumb")?.let { t -> file?.addProperty("thumbnail", r.saveFile(t, roomId).s("filePath")); file?.addProperty("thumbnailName", t.fileName) }
            val extra = r.body()?.let { b -> obj("uid" to b.s("uid"), "typeMessage" to (b.s("typeMessage") ?: "TEXT"), "taskId" to b.s("taskId")) }
            ok(st.messageOut(st.addMessage(roomId, r.uid(), r.field("text"), file, extra?.s("typeMessage") ?: "TEXT", extra)))
        }
        route("POST", "message/one-to-one") { r ->
            val b = r.body() ?: return@route fail(400, "Falta el mensaje")
            val other = b.s("user") ?: b.s("remoteUser") ?: b.s("userId")?.takeIf { it != r.uid() }
            val given = st.room(b.s("room"))
            val existing = given ?: other?.let { st.oneToOneRoom(r.uid(), it) }
            val room = existing ?: st.addRoom("", r.uid(), listOfNotNull(other), "ONE_TO_ONE")
            val m = st.messageOut(st.addMessage(room.s("_id")!!, r.uid(), b.s("text"), extra = obj("uid" to b.s("uid"))))
            m.add("room", st.roomOut(room, r.uid())); m.addProperty("exist", existing != null)
            ok(m)
        }

        // ---- broadcast lists ----
        route("POST", "diffusion") { r ->
            val d = st.put("diffusions", obj("name" to r.field("name"), "createdby" to r.uid()))
            val rooms = r.list("rooms").map { st.put("diffusionRooms", obj("diffusion" to d.s("_id"), "room" to it)) }
            ok(obj("diffusion" to d, "rooms" to arr(rooms)))
        }
        route("PUT", "diffusion/{id}") { r ->
            val d = st.get("diffusions", r.param("id")) ?: return@route fail(404, "Lista no encontrada")
            d.addProperty("name", r.field("name")); st.put("diffusions", d)
            Res(200, obj("message" to "ok", "response" to true, "status" to 200, "data" to d))
        }
        route("PUT", "diffusion/update-list/{id}") { r ->
            val id = r.param("id")
            st.get("diffusions", id) ?: return@route fail(404, "Lista no encontrada")
            val wanted = r.list("rooms").toSet()
            val current = st.find("diffusionRooms") { it.s("diffusion") == id }
            val deleted = current.filter { it.s("room") !in wanted }.onEach { st.remove("diffusionRooms", it.s("_id")) }
            val have = current.mapNotNull { it.s("room") }.toSet()
            wanted.filter { it !in have }.forEach { st.put("diffusionRooms", obj("diffusion" to id, "room" to it)) }
            ok(obj("rooms" to arr(st.find("diffusionRooms") { it.s("diffusion") == id }), "deleted" to arr(deleted)))
        }
        route("POST", "diffusion/message") { r ->
            val rooms = r.list("rooms").ifEmpty { st.find("diffusionRooms") { it.s("diffusion") == (r.field("diffusion") ?: r.field("_id")) }.mapNotNull { it.s("room") } }
            val part = r.filePart("files", "file")
            val thumb = r.filePart("thumb")
            ok(obj("messages" to arr(rooms.filter { st.isMember(it, r.uid()) }.map { roomId ->
                val file = part?.let { r.saveFile(it, roomId) }
                thumb?.let { t -> file?.addProperty("thumbnail", r.saveFile(t, roomId).s("filePath")) }
                val m = st.addMessage(roomId, r.uid(), r.field("text"), file, extra = obj("broadcast" to (r.field("diffusion") ?: r.field("_id")), "uid" to r.field("uid")))
                obj("message" to m, "file" to file)
            })))
        }

        // ---- tasks, incidents, delays ----
        route("POST", "task") { r ->
            val roomId = r.field("room") ?: return@route fail(400, "Falta el grupo")
            val assigned = r.field("assignedTo") ?: r.field("assignetTo") ?: r.field("responsible")
            val files = r.files.map { r.saveFile(it, roomId) }
            val task = st.put("tasks", obj("room" to roomId, "name" to r.field("name"), "taskDate" to (r.field("taskDate") ?: r.field("date")),
                "hour" to r.field("hour"), "location" to r.field("location"), "details" to r.field("details"),
                "responsible" to assigned, "responsable" to assigned, "assignedTo" to assigned, "done" to false, "createdBy" to r.uid(),
                "createdByName" to "${r.user!!.s("nameUser")} ${r.user!!.s("lastNameUser")}", "flightOperationId" to r.field("flightOperationId")?.toIntOrNull(),
                "file" to files.firstOrNull()?.s("_id"), "filesIds" to files.mapNotNull { it.s("_id") }))
            val m = st.addMessage(roomId, r.uid(), r.field("name"), files.firstOrNull(), "TASK", obj("taskId" to task.s("_id")))
            task.addProperty("message", m.s("_id"))
            Res(200, obj("message" to "ok", "response" to true, "status" to 200, "data" to task.copy().apply {
                add("assignedTo", st.user(assigned) ?: obj("_id" to assigned)); add("message", m); add("file", files.firstOrNull() ?: JsonNull.INSTANCE)
                add("creator", st.member(r.uid()))
            }))
        }
        route("POST", "tasks-done") { r ->
            val roomId = r.field("room")
            val ids = (r.list("tasks") + listOfNotNull(r.field("task"))).distinct()
            val evidence = r.files.firstOrNull()?.let { r.saveFile(it, roomId) }
            val done = ids.mapNotNull { st.get("tasks", it) }.map { t ->
                t.addProperty("done", true); t.addProperty("answer", r.field("answer")); t.addProperty("comments", r.field("comments"))
                t.addProperty("solvedBy", r.uid()); t.addProperty("solvedAt", st.now()); t.addProperty("evidence", evidence?.s("_id"))
                st.put("tasks", t)
            }
            val td = st.put("tasksDone", obj("room" to roomId, "answer" to r.field("answer"), "comments" to r.field("comments"),
                "file" to evidence?.s("_id"), "createdBy" to r.uid(), "task" to done.firstOrNull()))
            ok(obj("taskDone" to td, "task" to done.firstOrNull(), "tasks" to arr(done.map { obj("task" to it, "evidence" to evidence) }), "evidence" to evidence))
        }
        route("POST", "incidence") { r ->
            val roomId = r.field("room") ?: return@route fail(400, "Falta el grupo")
            val files = r.files.map { r.saveFile(it, roomId) }
            val typeId = r.field("incidenceType") ?: r.field("incidence")
            val inc = st.put("incidents", obj("room" to roomId, "comment" to r.field("comment"), "incidenceType" to typeId, "incidence" to typeId,
                "process" to (r.field("process") ?: r.field("flightOperationId")), "stage" to (r.field("stage") ?: r.field("flightOperation")),
                "flightOperationId" to r.field("flightOperationId")?.toIntOrNull(), "flightOperation" to r.field("flightOperation"),
                "priority" to r.field("priority")?.toIntOrNull(), "prevIncidence" to r.field("prevIncidence"), "done" to false, "createdBy" to r.uid(),
                "file" to files.firstOrNull()?.s("_id"), "filesIds" to files.mapNotNull { it.s("_id") }))
            val m = st.addMessage(roomId, r.uid(), r.field("comment"), files.firstOrNull(), "INCIDENCE", obj("taskId" to inc.s("_id")))
            inc.addProperty("message", m.s("_id"))
            ok(inc.copy().apply {
                add("incidence", inc); add("message", m); add("file", files.firstOrNull() ?: JsonNull.INSTANCE); add("files", arr(files))
                add("creator", st.member(r.uid())); add("incidenceTypeSelected", st.get("incidentTypes", typeId) ?: JsonNull.INSTANCE)
                add("stageAffected", st.get("stages", r.field("stage")) ?: JsonNull.INSTANCE); add("processAffected", st.get("processes", r.field("process")) ?: JsonNull.INSTANCE)
            })
        }
        route("POST", "incidents-done") { r ->
            val roomId = r.field("room")
            val ids = (r.list("incidents") + listOfNotNull(r.field("incidence"))).distinct()
            val evidence = r.files.firstOrNull()?.let { r.saveFile(it, roomId) }
            val done = ids.mapNotNull { st.get("incidents", it) }.map { i ->
                i.addProperty("done", true); i.addProperty("answer", r.field("answer")); i.addProperty("answerComments", r.field("answerComments"))
                i.addProperty("solvedBy", r.uid()); i.addProperty("solvedAt", st.now()); i.addProperty("evidence", evidence?.s("_id"))
                st.put("incidents", i)
            }
            val pairs = arr(done.map { obj("incidence" to it, "evidence" to evidence) })
            ok(obj("incident" to done.firstOrNull(), "incidents" to pairs, "incidence" to done.firstOrNull(), "incidences" to pairs, "evidence" to evidence))
        }
        val delay = { r: Req ->
            val roomId = r.field("room")
            if (roomId == null) fail(400, "Falta el grupo") else {
                val file = r.files.firstOrNull()?.let { r.saveFile(it, roomId) }
                val code = r.field("delayCode") ?: r.field("delay")
                val minutes = (r.field("time") ?: r.field("duration"))?.toIntOrNull() ?: 0
                val d = st.put("delays", obj("room" to roomId, "comment" to (r.field("comment") ?: r.field("comments")), "delayCode" to code, "time" to minutes,
                    "process" to r.field("process"), "stage" to r.field("stage"), "flightOperationId" to r.field("flightOperationId")?.toIntOrNull(),
                    "flightOperation" to r.field("flightOperation"), "createdBy" to r.uid(), "file" to file?.s("_id")))
                st.flightOfRoom(roomId)?.let { f -> f.addProperty("ETD_UTC", plusMinutes(f.s("ETD_UTC"), minutes)); f.addProperty("ETA_UTC", plusMinutes(f.s("ETA_UTC"), minutes)); f.addProperty("status", "DELAYED") }
                val m = st.addMessage(roomId, r.uid(), d.s("comment"), file, "DELAY", obj("taskId" to d.s("_id")))
                d.addProperty("message", m.s("_id"))
                ok(d.copy().apply { add("message", m); add("file", file ?: JsonNull.INSTANCE); add("creator", st.member(r.uid())); add("delayCodeSelected", st.get("delayCodes", code) ?: JsonNull.INSTANCE) })
            }
        }
        route("POST", "delay", h = delay)
        route("POST", "delays", h = delay)

        // ---- processes and formats ----
        route("POST", "process-by-record") { r ->
            val b = r.body() ?: return@route fail(400, "Falta el proceso")
            val roomId = b.s("room") ?: return@route fail(400, "Falta el grupo")
            if (st.all("processTemplates").isEmpty()) return@route fail(404, "No hay procesos")
            val extras = b.getAsJsonArray("extraFields")?.map { it.asJsonObject } ?: emptyList()
            val rec = st.startProcess(roomId, r.uid(), b.s("keyField"), b.s("value"), extras)
            val stages = st.find("stages") { it.s("process") == rec.s("_id") }
            val formats = st.find("formats") { it.s("process") == rec.s("_id") }
            Res(200, obj("response" to true, "message" to "ok", "status" to 200, "data" to obj("record" to rec, "extraFields" to rec.get("extraFields"),
                "process" to obj("stages" to arr(stages.map { st.stageOut(it) }), "formats" to arr(formats.map { st.formatOut(it) }),
                    "questions" to arr(formats.flatMap { st.questions(it.s("_id")) })))))
        }
        val finishFormat = { r: Req, formatId: String ->
            val f = st.get("formats", formatId)
            if (f == null) fail(404, "Formato no encontrado") else {
                f.addProperty("status", 2); f.addProperty("finishedBy", r.uid()); f.addProperty("finishedAt", st.now()); st.put("formats", f)
                val stage = st.get("stages", f.s("stage"))
                val left = st.find("formats") { it.s("stage") == f.s("stage") && (it.i("status") ?: 0) < 2 }
                stage?.addProperty("status", if (left.isEmpty()) 2 else 1)
                ok(obj("_id" to f.s("_id"), "formatId" to f.s("_id"), "stageId" to f.s("stage"), "stageStatus" to (stage?.i("status") ?: 0),
                    "room" to (r.field("room") ?: f.s("roomId"))))
            }
        }
        route("POST", "room-stage-format/{stageId}/{formatId}/{flightOperation}") { r -> finishFormat(r, r.param("formatId")) }
        route("PUT", "room-stage-formats/format-answered/{format}") { r -> finishFormat(r, r.param("format")) }
        route("POST", "room-stage-formats/sign/{id}") { r ->
            val f = st.get("formats", r.param("id")) ?: return@route fail(404, "Formato no encontrado")
            f.addProperty("signed", true); f.addProperty("signature", r.field("sign")); f.addProperty("signedBy", r.uid()); st.put("formats", f)
            ok(obj("format" to st.formatOut(f), "roomId" to f.s("roomId")))
        }
        route("POST", "rooms-format") { r ->
            val f = st.get("formats", r.field("formatId")) ?: return@route fail(404, "Formato no encontrado")
            f.addProperty("status", 2); f.addProperty("finishedBy", r.uid()); f.addProperty("finishedAt", st.now()); st.put("formats", f)
            val next = st.addPrivateFormat(f.s("formatName") ?: "", st.questions(f.s("_id")).map { q -> q.copy().apply { remove("_id"); remove("answer") } }, r.uid(), f.s("roomId"))
            ok(obj("actualFormat" to st.formatOut(f), "newFormat" to st.formatOut(next)))
        }
        route("POST", "rooms-format/answer") { r ->
            val q = st.get("questions", r.field("questionId")) ?: return@route fail(404, "Pregunta no encontrada")
            ok(obj("status" to st.answer(q, r.field("answer"), r.field("ext"), r.uid())))
        }

        // ---- documents and files ----
        route("POST", "documents/sign/{id}") { r ->
            val d = st.get("documents", r.param("id")) ?: return@route fail(404, "Documento no encontrado")
            val entry = d.getAsJsonArray("canSign").map { it.asJsonObject }.firstOrNull { it.o("user")?.s("_id") == r.uid() }
                ?: return@route fail(403, "No puedes firmar este documento")
            entry.addProperty("signed", true); entry.addProperty("sign", r.field("sign")); st.put("documents", d)
            ok(obj("document" to d, "signedBy" to obj("signed" to true, "_id" to entry.s("_id"), "user" to r.uid(), "document" to d.s("_id"))))
        }
        // The path names the caller's copy (version 0 when it has none); the answer is the newest report of that type
        route("GET", "document/download/{flightOperation}/{version}/{reportType}/{signed}") { r ->
            val id = r.param("flightOperation")
            val flight = st.get("flights", id) ?: st.flightOfRoom(id)
            val rep = st.find("flightReports") { it.s("flightOperation") == (flight?.s("_id") ?: id) && it.s("reportType").equals(r.param("reportType"), true) }
                .maxWithOrNull(compareBy({ it.i("reportVersion") }, { it.b("signed") })) ?: return@route fail(404, "Documento no encontrado")
            Res(200, obj("message" to "ok", "response" to true, "status" to 200, "data" to rep.copy().apply {
                add("file", obj("type" to "Buffer", "data" to st.fileBytes[rep.s("path")]))
            }))
        }
        route("POST", "document/{docType}/{flightOperation}/{documentId}") { r ->
            val part = r.files.firstOrNull() ?: return@route fail(400, "Falta el archivo")
            val prev = st.get("flightReports", r.param("documentId"))
            val flightId = prev?.s("flightOperation") ?: (st.get("flights", r.param("flightOperation")) ?: st.flightOfRoom(r.param("flightOperation")))?.s("_id") ?: r.param("flightOperation")
            val rep = st.addFlightReport(flightId, r.param("docType"), prev?.i("reportVersion") ?: 1, part.bytes, true)
            Res(200, obj("message" to "ok", "response" to true, "status" to 200, "data" to rep))
        }
        val download = { path: String? ->
            val bytes = path?.let { st.fileBytes[it] }
            if (bytes == null) fail(404, "Archivo no encontrado") else {
                val f = st.all("files").firstOrNull { it.s("filePath") == path }
                ok(obj("file" to Base64.getEncoder().encodeToString(bytes), "fileName" to (f?.s("fileName") ?: path.substringAfterLast('/')),
                    "mimeType" to (f?.s("mimeType") ?: "application/pdf")))
            }
        }
        route("GET", "files/download/buffer") { r -> download(r.query["filePath"]?.firstOrNull()) }
        route("GET", "repository/download/b64") { r -> download(r.query["path"]?.firstOrNull()) }

        // ---- reports, computed from the stored flights and their delays ----
        route("GET", "sql-operational-affectation") { r -> page(st.all("flights").filter { it.s("ETD_UTC") != it.s("STD_UTC") }.map { flightRow(it) }, "operationalAffectation", r) }
        route("GET", "sql-operational-effects-report") { r -> page(st.all("flights").filter { f -> st.all("delays").any { it.s("room") == f.s("room") } }.map { flightRow(it) }, "operationalEffectsReport", r) }
        route("GET", "sql-report-change-equipment") { r ->
            page(st.all("flights").filter { it.s("prevMatriculation") != null }.mapIndexed { i, f ->
                obj("_id" to f.s("_id"), "std" to f.s("STD_UTC"), "sta" to f.s("STA_UTC"), "capacidadAnterior" to f.i("prevCapacity"), "capacidadNuevo" to f.i("capacity"),
                    "destino" to f.s("to"), "origen" to f.s("from"), "legcd" to "J", "regAnterior" to f.s("prevMatriculation"), "regNuevo" to f.s("matriculation"),
                    "secuencia" to i + 1, "vuelo" to f.s("flightNumber"), "createdAt" to f.s("createdAt"), "updatedAt" to f.s("updatedAt"))
            }, "reportChangeEquipment", r)
        }

        // ---- calls ----
        route("POST", "chime") { r ->
            val b = r.body() ?: JsonObject()
            val meetingId = java.util.UUID.randomUUID().toString()
            val host = "127.0.0.1:${r.ex.localAddress.port}"
            val meeting = st.put("meetings", obj("_id" to meetingId, "MeetingId" to meetingId, "ExternalMeetingId" to (b.s("receiverRoom") ?: b.s("receiverUser")),
                "MediaRegion" to "local", "createdBy" to r.uid(), "participants" to b.get("participants"), "receiverRoom" to b.s("receiverRoom"),
                "receiverUser" to b.s("receiverUser"), "MediaPlacement" to obj("AudioHostUrl" to "$host/audio/$meetingId", "AudioFallbackUrl" to "ws://$host/audio/$meetingId",
                    "SignalingUrl" to "ws://$host/signal/$meetingId", "TurnControlUrl" to "http://$host/turn/$meetingId", "ScreenDataUrl" to "ws://$host/screen/$meetingId",
                    "ScreenViewingUrl" to "ws://$host/screenview/$meetingId", "ScreenSharingUrl" to "ws://$host/screenshare/$meetingId", "EventIngestionUrl" to "http://$host/events")))
            // the callees get a voip push with the meeting
            val callees = (b.getAsJsonArray("participants")?.map { it.asString } ?: emptyList()) + listOfNotNull(b.s("receiverUser")) +
                (b.s("receiverRoom")?.let { st.memberIds(it) } ?: emptyList())
            callees.distinct().filter { it != r.uid() }.forEach { st.pushes.add(Received("voip", it, obj("type" to "voip", "meetingId" to meetingId,
                "receiverRoom" to b.s("receiverRoom"), "receiveUser" to it, "userId" to r.uid(), "createdBy" to r.uid(), "playerId" to st.playerIds[it]))) }
            Res(200, obj("message" to "ok", "data" to obj("Meeting" to meeting, "Attendee" to attendee(meetingId, b.s("userId") ?: r.uid()))))
        }
        route("POST", "chime/join/{meetingId}") { r ->
            val meeting = st.get("meetings", r.param("meetingId")) ?: return@route fail(404, "Llamada no encontrada")
            Res(200, obj("message" to "ok", "data" to obj("Meeting" to meeting, "Attendee" to attendee(meeting.s("_id")!!, r.field("userId") ?: r.uid()))))
        }

        // ---- fatigue surveys ----
        route("GET", "surveys/sync") { r ->
            val surveys = st.all("surveys")
            val answered = surveys.count { s -> st.all("surveysDone").any { it.s("survey") == s.s("_id") && it.s("user") == r.uid() } }
            ok(obj("surveysAnswered" to answered, "count" to surveys.size,
                "percentage" to (if (surveys.isEmpty()) "0" else "${answered * 100 / surveys.size}"), "surveys" to arr(surveys.map { st.formatOut(it) })))
        }
        route("POST", "surveys/answer") { r ->
            st.get("surveys", r.field("surveyId")) ?: return@route fail(404, "Encuesta no encontrada")
            st.put("surveyAnswers", obj("survey" to r.field("surveyId"), "question" to r.field("questionId"), "answer" to r.field("answer"), "ext" to r.field("ext"), "user" to r.uid()))
            // the survey's status for this user: 1 while answering, 2 once finished
            ok(obj("status" to if (st.all("surveysDone").any { it.s("survey") == r.field("surveyId") && it.s("user") == r.uid() }) 2 else 1))
        }
        route("POST", "surveys/{id}") { r ->
            st.get("surveys", r.param("id")) ?: return@route fail(404, "Encuesta no encontrada")
            st.put("surveysDone", obj("survey" to r.param("id"), "user" to r.uid()))
            ok(obj("status" to 2))
        }
    }

    /**
     * JoinToken here is a random UUID and AttendeeId comes from the Store. Amazon Chime differs:
     * it issues the join token itself, and the token is what lets that attendee into the meeting's
     * media session.
     */
    private fun attendee(meetingId: String, userId: String) = st.put("attendees", obj("AttendeeId" to st.newId(), "ExternalUserId" to userId,
        "JoinToken" to java.util.UUID.randomUUID().toString(), "meeting" to meetingId))

    private fun flightRow(f: JsonObject) = obj("_id" to f.s("_id"), "flt" to f.i("flightNumber"), "std" to f.s("STD_UTC"), "sta" to f.s("STA_UTC"),
        "etd" to f.s("ETD_UTC"), "eta" to f.s("ETA_UTC"), "ATD_UTC" to f.s("ATD_UTC"), "ATA_UTC" to f.s("ATA_UTC"), "reg" to f.s("matriculation"),
        "legcd" to "J", "dep" to f.s("from"), "arr" to f.s("to"),
        "dly1" to st.all("delays").firstOrNull { it.s("room") == f.s("room") }?.let { d -> st.get("delayCodes", d.s("delayCode"))?.s("codeDelays") ?: d.s("delayCode") })

    private fun plusMinutes(iso: String?, minutes: Int): String? = iso?.let {
        try { java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.parse(it).plusSeconds(minutes * 60L)) } catch (e: Exception) { it }
    }
}
