// Stand-in for the app's backend data store (the real backend can't be had here): an in-memory
// store of JSON objects that the REST router and the socket relay read and write. Tests seed it
// and inspect it (requests received, socket events received, tokens).
package stubs.backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Collections
import java.util.Date
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

val gson = Gson()

fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
    for ((k, v) in pairs) add(k, if (v is JsonElement) v else if (v == null) JsonNull.INSTANCE else gson.toJsonTree(v))
}

fun arr(items: Iterable<Any?>): JsonArray = JsonArray().apply { items.forEach { add(if (it is JsonElement) it else gson.toJsonTree(it)) } }

fun JsonObject.s(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString
fun JsonObject.i(key: String): Int? = s(key)?.toDoubleOrNull()?.toInt()
fun JsonObject.b(key: String): Boolean = s(key) == "true"
fun JsonObject.o(key: String): JsonObject? = get(key)?.takeIf { it.isJsonObject }?.asJsonObject
fun JsonObject.copy(): JsonObject = deepCopy()

/** One REST request or socket event as it was received. */
data class Received(val name: String, val userId: String?, val body: JsonObject)

class Store {
    private val cols = ConcurrentHashMap<String, MutableMap<String, JsonObject>>()
    private val seq = AtomicInteger()

    /** Every REST request received ("POST message", ...) and every socket event, in order. */
    val requests = CopyOnWriteArrayList<Received>()
    val events = CopyOnWriteArrayList<Received>()

    /** Pushes the backend would send (the push service can't be had): user id and the message's data. */
    val pushes = CopyOnWriteArrayList<Received>()

    /** Stored file contents by filePath. */
    val fileBytes = ConcurrentHashMap<String, ByteArray>()
    val passwords = ConcurrentHashMap<String, String>()
    val playerIds = ConcurrentHashMap<String, String>()

    /** Access tokens (token -> user id) and those expired by [expireTokens]; refresh tokens. */
    val tokens = ConcurrentHashMap<String, String>()
    val expired: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val refreshTokens = ConcurrentHashMap<String, String>()

    /** Set by the socket relay: (event, payload, room id or null, extra user ids, user left out). */
    @Volatile var notify: (String, JsonObject, String?, Collection<String>, String?) -> Unit = { _, _, _, _, _ -> }

    fun now(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
    fun newId(): String = String.format("%08x%016x", System.currentTimeMillis() / 1000, seq.incrementAndGet().toLong())
    fun nextNumber(): Int = seq.incrementAndGet()

    fun col(kind: String): MutableMap<String, JsonObject> = cols.getOrPut(kind) { Collections.synchronizedMap(LinkedHashMap()) }
    fun put(kind: String, o: JsonObject): JsonObject {
        if (o.s("_id") == null) o.addProperty("_id", newId())
        if (o.s("createdAt") == null) o.addProperty("createdAt", now())
        o.addProperty("updatedAt", now())
        if (!o.has("alive")) o.addProperty("alive", true)
        if (!o.has("trash")) o.addProperty("trash", false)
        col(kind)[o.s("_id")!!] = o
        return o
    }
    fun get(kind: String, id: String?): JsonObject? = id?.let { col(kind)[it] }
    fun all(kind: String): List<JsonObject> = col(kind).let { synchronized(it) { it.values.toList() } }
    fun find(kind: String, p: (JsonObject) -> Boolean) = all(kind).filter(p)
    fun remove(kind: String, id: String?) = id?.let { col(kind).remove(it) }

    // ---- users and tokens ----

    fun user(id: String?) = get("users", id)
    fun userByEmail(email: String?) = all("users").firstOrNull { it.s("email").equals(email, true) && it.b("alive") }

    /**
     * A user with a role: [permissions] are the role's codes (RoleMember, e.g. "slir"), [modules] the
     * app modules (e.g. "ftg"), [appRooms] the permission bits of the APP role (1 see, 2 create, 4 edit, 8 delete).
     */
    fun addUser(email: String, password: String, name: String, lastName: String, role: String = "Agente",
                permissions: List<String> = emptyList(), modules: List<String> = listOf("chat", "ftg"),
                appRooms: Int = 1, admin: Boolean = false, tripulation: Boolean = false): JsonObject {
        val roleId = newId()
        val appRole = obj("_id" to roleId, "name" to role, "type" to "APP", "appRooms" to appRooms, "appProcesses" to appRooms,
            "appFormats" to appRooms, "appDocuments" to appRooms, "incidents" to appRooms, "delays" to appRooms, "alive" to true)
        val roleMember = obj("_id" to roleId, "nameRol" to role, "permissions" to permissions, "alive" to true, "trash" to false,
            "createdAt" to now(), "tripulation" to tripulation)
        val u = put("users", obj("email" to email, "nameUser" to name, "lastNameUser" to lastName,
            "acronym" to "${name.take(1)}${lastName.take(1)}".uppercase(), "bgAcronym" to "#3F51B5", "status" to true,
            "isAdmin" to admin, "firstLogin" to false, "rols" to arr(listOf(appRole)), "rolId" to roleMember,
            "modules" to modules, "rol" to role, "role" to roleId, "permissionAdmin" to admin, "permissionChat" to true))
        passwords[u.s("_id")!!] = password
        notify("user-created", obj("user" to u), null, emptyList(), null)
        return u
    }
    fun updateUser(id: String, vararg fields: Pair<String, Any?>): JsonObject {
        val u = user(id)!!
        for ((k, v) in fields) u.add(k, gson.toJsonTree(v))
        put("users", u)
        notify("user-updated", obj("user" to u), null, emptyList(), null)
        return u
    }
    fun deleteUser(id: String) {
        user(id)?.addProperty("alive", false)
        notify("user-deleted", obj("user" to id), null, emptyList(), null)
    }

    /** The user as RoomMember / UserAuthData read it (both name spellings). */
    fun member(userId: String?, roomId: String? = null): JsonObject? {
        val u = user(userId) ?: return null
        val m = members(roomId ?: "").firstOrNull { it.s("user") == userId }
        return obj("_id" to u.s("_id"), "name" to u.s("nameUser"), "lastName" to u.s("lastNameUser"),
            "nameUser" to u.s("nameUser"), "lastNameUser" to u.s("lastNameUser"), "email" to u.s("email"),
            "acronym" to u.s("acronym"), "bgAcronym" to u.s("bgAcronym"), "status" to true, "alive" to u.b("alive"),
            "trash" to false, "isAdmin" to (m?.b("isAdmin") ?: false), "room" to roomId, "modules" to u.get("modules"),
            "checkin" to m?.s("checkin"), "permissionAdmin" to u.b("permissionAdmin"), "permissionChat" to u.b("permissionChat"),
            "isTripulation" to (m?.s("tripulationId") != null), "rols" to u.get("rols"))
    }

    fun issueTokens(userId: String): Pair<String, String> {
        val t = UUID.randomUUID().toString(); val r = UUID.randomUUID().toString()
        tokens[t] = userId; refreshTokens[r] = userId
        return t to r
    }
    /** Marks the access tokens of a user (or of everyone, when null) expired: they then get 401. */
    fun expireTokens(userId: String? = null) = tokens.forEach { (t, u) -> if (userId == null || u == userId) expired.add(t) }

    /** The user a sign-in service id token names: a registered token, or a JWT whose claims name a known email. */
    fun userOfIdToken(token: String): JsonObject? {
        tokens[token]?.let { return user(it) }
        val parts = token.split(".")
        if (parts.size < 2) return null
        val claims = try { JsonParser().parse(String(Base64.getUrlDecoder().decode(parts[1].trimEnd('=')))).asJsonObject } catch (e: Exception) { return null }
        val email = listOf("preferred_username", "email", "upn", "unique_name").firstNotNullOfOrNull { claims.s(it) }
        return userByEmail(email)
    }

    // ---- rooms ----

    fun room(id: String?) = get("rooms", id)
    fun members(roomId: String) = find("members") { it.s("room") == roomId }
    fun memberIds(roomId: String) = members(roomId).mapNotNull { it.s("user") }
    fun isMember(roomId: String, userId: String?) = members(roomId).any { it.s("user") == userId }
    fun roomsOf(userId: String?) = all("rooms").filter { it.b("alive") && isMember(it.s("_id")!!, userId) }

    fun addRoom(title: String, createdBy: String, members: List<String>, roomType: String = "GROUP", description: String? = null,
                admins: List<String> = listOf(createdBy)): JsonObject {
        val icon = all("icons").firstOrNull()
        val r = put("rooms", obj("idx" to nextNumber(), "title" to title, "description" to description, "roomType" to roomType,
            "status" to "ACTIVE", "createdBy" to createdBy, "adminId" to createdBy, "lastActivity" to now(),
            "icon" to icon?.s("_id"), "bg" to icon?.s("bg")))
        (listOf(createdBy) + members).distinct().forEach { addMember(r.s("_id")!!, it, it in admins) }
        return r
    }
    fun addMember(roomId: String, userId: String, admin: Boolean = false, tripulationId: String? = null): JsonObject =
        members(roomId).firstOrNull { it.s("user") == userId }
            ?: put("members", obj("room" to roomId, "user" to userId, "isAdmin" to admin, "status" to true, "tripulationId" to tripulationId))
    fun removeMember(roomId: String, userId: String) = members(roomId).filter { it.s("user") == userId }.forEach { remove("members", it.s("_id")) }

    fun oneToOneRoom(a: String, b: String) = all("rooms").firstOrNull {
        it.s("roomType") == "ONE_TO_ONE" && memberIds(it.s("_id")!!).toSet() == setOf(a, b)
    }

    fun flightOfRoom(roomId: String?) = all("flights").firstOrNull { it.s("room") == roomId }

    /** A flight with its seat map and passenger counts, tied to a room. */
    fun addFlight(roomId: String, flightNumber: Int, from: String, to: String, std: String, sta: String, matriculation: String,
                  capacity: Int = 180, seats: List<Pair<String, String>> = emptyList(), passengers: Map<String, Int> = emptyMap()): JsonObject {
        val f = put("flights", obj("room" to roomId, "flightNumber" to flightNumber, "operationId" to nextNumber(), "flightId" to "VB$flightNumber",
            "from" to from, "to" to to, "fromICAO" to "MM$from".take(4), "toICAO" to "MM$to".take(4), "capacity" to capacity,
            "matriculation" to matriculation, "STD_UTC" to std, "STA_UTC" to sta, "ETD_UTC" to std, "ETA_UTC" to sta, "status" to "SCHEDULED"))
        val sm = put("seatManifests", obj("flightOperation" to f.s("_id"), "seatManifest" to arr(seats.map { (seat, pax) ->
            obj("id" to nextNumber(), "_id" to newId(), "room" to roomId, "UnitDesignator" to seat, "PaxType" to pax,
                "LiftStatus" to "Checked In", "LegStatus" to "OK", "Default" to "N") })))
        put("passengers", obj("room" to roomId, "passengersId" to nextNumber(), "id" to nextNumber()).apply {
            passengers.forEach { (k, v) -> addProperty(k, v) }
        })
        f.addProperty("seatManifest", sm.s("_id")); f.addProperty("passengers", passengers["totalb"] ?: 0)
        room(roomId)!!.apply { addProperty("flight", f.s("_id")); addProperty("flightOperationId", f.i("operationId")) }
        return f
    }

    // ---- catalogs ----

    fun addIncidentType(code: String, name: String, stage: String? = null) = put("incidentTypes",
        obj("code" to code, "nameTypeIncidence" to name, "idStage" to stage)).also { notify("catalog-incidence", obj("incidence" to it), null, emptyList(), null) }
    fun deleteIncidentType(id: String) = remove("incidentTypes", id)?.also { notify("catalog-incidence-deleted", obj("incidence" to it), null, emptyList(), null) }
    fun addDelayCode(code: String, name: String, group: String, type: String, minutes: Int) = put("delayCodes",
        obj("codeDelays" to code, "nameCodeDelays" to name, "grupo" to group, "tipo" to type, "timeDelay" to minutes))
        .also { notify("catalog-delay", obj("delay" to it), null, emptyList(), null) }
    fun deleteDelayCode(id: String) = remove("delayCodes", id)?.also { notify("catalog-delay-deleted", obj("delay" to it), null, emptyList(), null) }
    /** Changes fields of an incident type ("incidentTypes") or a delay code ("delayCodes") and tells the clients. */
    fun updateCatalog(kind: String, id: String, vararg fields: Pair<String, Any?>): JsonObject {
        val c = get(kind, id)!!
        for ((k, v) in fields) c.add(k, gson.toJsonTree(v))
        put(kind, c)
        if (kind == "delayCodes") notify("catalog-delay-updated", obj("delay" to c), null, emptyList(), null)
        else notify("catalog-incidence-updated", obj("incidence" to c), null, emptyList(), null)
        return c
    }
    fun addIcon(name: String, bg: String) = put("icons", obj("name" to name, "iconName" to name, "bg" to bg, "color" to bg, "isImage" to false))

    // ---- files and messages ----

    fun addFile(roomId: String?, fileName: String, mimeType: String, bytes: ByteArray, createdBy: String?, document: Boolean? = null): JsonObject {
        val id = newId()
        val path = "repository/${roomId ?: "users"}/$id-$fileName"
        fileBytes[path] = bytes
        return put("files", obj("_id" to id, "room" to roomId, "fileName" to fileName, "mimeType" to mimeType, "filePath" to path,
            "size" to bytes.size.toString(), "createdBy" to createdBy, "showableInMedia" to true,
            "isDocument" to (document ?: !(mimeType.startsWith("image") || mimeType.startsWith("video")))))
    }

    fun addMessage(roomId: String, userId: String, text: String?, file: JsonObject? = null, type: String = "TEXT",
                   extra: JsonObject? = null): JsonObject {
        val u = user(userId)
        val m = obj("room" to roomId, "text" to text, "createdBy" to userId, "userId" to userId, "typeMessage" to type,
            "userFullName" to "${u?.s("nameUser")} ${u?.s("lastNameUser")}", "file" to file?.s("_id"), "fileName" to file?.s("fileName"),
            "filePath" to file?.s("filePath"), "mimeType" to file?.s("mimeType"), "isDocument" to (file?.b("isDocument") ?: false),
            "status" to 1, "sent" to 1)
        extra?.entrySet()?.forEach { (k, v) -> m.add(k, v) }
        put("messages", m)
        file?.addProperty("message", m.s("_id"))
        room(roomId)?.addProperty("lastActivity", now())
        return m
    }
    /** A message as the app's MessageStruct2 reads it: the file as an object and the creator. */
    fun messageOut(m: JsonObject) = m.copy().apply {
        add("file", get("files", m.s("file")) ?: JsonNull.INSTANCE)
        add("creator", member(m.s("createdBy")) ?: JsonNull.INSTANCE)
    }

    // ---- processes, stages, formats ----

    /** A process template: stages, each with formats, each with questions (maps of FormatQuestion fields). */
    fun addProcessTemplate(name: String, keyField: String, stages: List<Pair<String, List<Pair<String, List<JsonObject>>>>>): JsonObject =
        put("processTemplates", obj("name" to name, "keyField" to keyField, "stages" to arr(stages.map { (stage, formats) ->
            obj("nameStage" to stage, "formats" to arr(formats.map { (f, qs) -> obj("formatName" to f, "questions" to arr(qs)) })) })))

    /**
     * Starts a process in a room from a template: a record, its stages, formats and questions. The template is the one of
     * [keyField]: a key field's name, or the _id of a room's key field (as the app sends it), whose name is then used.
     */
    fun startProcess(roomId: String, by: String, keyField: String?, value: String?, extraFields: List<JsonObject> = emptyList()): JsonObject {
        val key = get("keyFields", keyField)?.s("name") ?: keyField
        val tpl = all("processTemplates").firstOrNull { it.s("keyField") == key } ?: all("processTemplates").first()
        val rec = put("processes", obj("room" to roomId, "keyField" to (keyField ?: tpl.s("keyField")), "value" to value, "createdBy" to by,
            "template" to tpl.s("_id")))
        val extras = extraFields.map { put("extraFields", it.copy().apply { addProperty("room", roomId); addProperty("process", rec.s("_id")) }) }
        val fop = flightOfRoom(roomId)
        tpl.getAsJsonArray("stages").forEachIndexed { si, se ->
            val st = se.asJsonObject
            val stage = put("stages", obj("nameStage" to st.s("nameStage"), "stageId" to newId(), "roomId" to roomId, "process" to rec.s("_id"),
                "status" to 0, "diagramLvl" to si, "totalStages" to tpl.getAsJsonArray("stages").size(), "flightOperationId" to fop?.i("operationId")))
            st.getAsJsonArray("formats").forEachIndexed { fi, fe ->
                val ft = fe.asJsonObject
                val format = put("formats", obj("formatName" to ft.s("formatName"), "roomId" to roomId, "roomType" to roomId,
                    "stage" to stage.s("_id"), "process" to rec.s("_id"), "idx" to fi, "status" to 0, "formatRequired" to true,
                    "version" to 1, "sign" to false, "signed" to false, "flightOperationId" to fop?.s("_id")))
                format.addProperty("formatId", format.s("_id"))
                ft.getAsJsonArray("questions").forEachIndexed { qi, qe ->
                    put("questions", qe.asJsonObject.copy().apply {
                        addProperty("formatId", format.s("_id")); addProperty("room", roomId); addProperty("roomType", roomId); addProperty("idx", qi)
                    })
                }
            }
        }
        return rec.apply { add("extraFields", arr(extras)) }
    }

    /** Stores an answer; gives the status of its format (0 until the format is finished). */
    fun answer(q: JsonObject, answer: String?, ext: String?, by: String?): Int {
        q.addProperty("answer", answer); q.addProperty("answerType", ext); q.addProperty("answeredBy", by); q.addProperty("answeredAt", now())
        put("questions", q)
        return get("formats", q.s("formatId"))?.i("status") ?: 0
    }
    fun questions(formatId: String?) = find("questions") { it.s("formatId") == formatId }.sortedBy { it.i("idx") }
    fun formatOut(f: JsonObject) = f.copy().apply { add("questions", arr(questions(f.s("_id")))) }
    fun stageOut(s: JsonObject) = s.copy().apply {
        add("roomStageFormats", arr(find("formats") { it.s("stage") == s.s("_id") }.map { formatOut(it) }))
    }

    /** Asks [userId] to sign a finished format: its PDF is made and a `trigger` notification goes to the room. */
    fun askFormatSign(formatId: String, userId: String): JsonObject {
        val f = get("formats", formatId)!!.apply { addProperty("sign", true) }
        f.addProperty("pdfPath", addFile(f.s("roomId"), "${f.s("formatName")}.pdf", "application/pdf", Seed.pdf(f.s("formatName") ?: ""), null).s("filePath"))
        notify("trigger", obj("data" to obj("trigger" to formatOut(f), "user" to userId, "room" to f.s("roomId"), "sign" to true, "signed" to false),
            "typeNotification" to "NOTIFICATION_TRIGGER"), f.s("roomId"), listOf(userId), null)
        return f
    }

    /** A private format (one the user fills outside any room, or in the APP room [roomId]), copied from a template format. */
    fun addPrivateFormat(name: String, questions: List<JsonObject>, userId: String? = null, roomId: String? = null, status: Int = 0): JsonObject {
        val f = put("formats", obj("formatName" to name, "roomType" to "APP", "status" to status, "version" to 1, "owner" to userId, "sign" to false, "roomId" to roomId))
        f.addProperty("formatId", f.s("_id"))
        questions.forEachIndexed { i, q -> put("questions", q.copy().apply { addProperty("formatId", f.s("_id")); addProperty("roomType", "APP"); addProperty("idx", i) }) }
        return f
    }

    // ---- documents and surveys ----

    fun addDocument(roomId: String, title: String, bytes: ByteArray, canSign: List<String>, by: String): JsonObject {
        val file = addFile(roomId, "$title.pdf", "application/pdf", bytes, by, true)
        val d = put("documents", obj("room" to roomId, "title" to title, "originalDocument" to obj("chatMenu" to obj("title" to title, "icon" to "pdf", "bg" to "#C62828")),
            "imagesPath" to listOf(file.s("filePath")), "copyPath" to file.s("filePath")))
        d.add("canSign", arr(canSign.map { obj("_id" to newId(), "document" to d.s("_id"), "user" to obj("_id" to it), "signed" to false) }))
        return d
    }
    /** A flight report (PDF) of a flight operation, by type and version. */
    fun addFlightReport(flightId: String, reportType: String, version: Int, bytes: ByteArray, signed: Boolean = false): JsonObject {
        val path = "reports/$flightId/$reportType-$version${if (signed) "-signed" else ""}.pdf"
        fileBytes[path] = bytes
        return put("flightReports", obj("flightOperation" to flightId, "reportType" to reportType, "reportVersion" to version,
            "signed" to signed, "path" to path, "pathWBS" to path, "reportLastModify" to now()))
    }

    fun addSurvey(name: String, description: String, questions: List<JsonObject>): JsonObject {
        val s = put("surveys", obj("surveyName" to name, "surveyDescription" to description, "isSurvey" to true, "roomType" to "SURVEY", "status" to 0))
        s.addProperty("surveyId", s.s("_id"))
        questions.forEachIndexed { i, q -> put("questions", q.copy().apply { addProperty("formatId", s.s("_id")); addProperty("idx", i) }) }
        return s
    }

    // ---- sync shapes ----

    /** A room as the app's Room entity reads it; "idx", a number fixed per room, is the app's local row key. */
    fun roomOut(r: JsonObject, forUser: String? = null): JsonObject {
        val f = get("flights", r.s("flight"))
        val ids = memberIds(r.s("_id")!!)
        return r.copy().apply {
            addProperty("statusN", r.s("status")); addProperty("status", f?.s("status"))
            addProperty("flightOperation", f?.s("_id"))
            addProperty("staUTC", f?.s("STA_UTC")); addProperty("stdUTC", f?.s("STD_UTC")); addProperty("etdUTC", f?.s("ETD_UTC"))
            addProperty("etaUTC", f?.s("ETA_UTC")); addProperty("atdUTC", f?.s("ATD_UTC")); addProperty("ataUTC", f?.s("ATA_UTC"))
            add("users", arr(ids))
            add("memberships", arr(members(r.s("_id")!!).map { obj("tripulationId" to it.s("tripulationId"), "personId" to member(it.s("user"), r.s("_id"))) }))
            addProperty("matriculation", f?.s("matriculation"))
            if (r.s("roomType") == "ONE_TO_ONE" && forUser != null) addProperty("remoteUser", ids.firstOrNull { it != forUser })
            if (forUser != null) {
                addProperty("belongs", ids.contains(forUser))
                addProperty("pendingJoin", all("joinRequests").any { it.s("room") == r.s("_id") && it.s("user") == forUser })
            }
        }
    }

    /** A room with all it holds, as RoomStruct (sync) or, with socket = true, as RoomStructSocket. */
    fun roomStruct(r: JsonObject, socket: Boolean = false): JsonObject {
        val id = r.s("_id")!!
        val f = get("flights", r.s("flight"))
        val inRoom = { kind: String -> find(kind) { it.s("room") == id } }
        val incidents = inRoom("incidents")
        val tasks = inRoom("tasks")
        return roomOut(r).apply {
            addProperty("status", r.s("status"))
            add("icon", get("icons", r.s("icon")) ?: JsonNull.INSTANCE)
            add("flightOperation", f ?: JsonNull.INSTANCE)
            add("passengers", inRoom("passengers").firstOrNull() ?: JsonNull.INSTANCE)
            add("seatManifest", get("seatManifests", f?.s("seatManifest")) ?: JsonNull.INSTANCE)
            if (!socket) add("memberships", arr(members(id).map {
                obj("tripulationId" to it.s("tripulationId")?.let { t -> obj("_id" to t, "checkin" to it.s("checkin")) }, "personId" to it.s("user"))
            }))
            if (socket) add("users", arr(members(id).map { obj("isAdmin" to it.b("isAdmin"), "user" to member(it.s("user"), id)) }))
            add("messages", arr(inRoom("messages")))
            add("incidents", arr(incidents.filter { !it.b("done") }))
            add("incidentsDone", arr(incidents.filter { it.b("done") }))
            add("tasks", arr(tasks.filter { !it.b("done") }))
            add("taskDone", arr(tasks.filter { it.b("done") }))
            add("delays", arr(inRoom("delays")))
            add("files", arr(inRoom("files")))
            add("documents", arr(inRoom("documents")))
            add("keyField", find("keyFields") { it.s("room") == id }.firstOrNull() ?: JsonNull.INSTANCE)
            add("extraFields", arr(inRoom("extraFields").filter { it.s("process") == null })) // its own; values go with their process
            add("processes", arr(inRoom("processes")))
            add("roomStages", arr(find("stages") { it.s("roomId") == id }.map { stageOut(it) }))
            val formats = find("formats") { it.s("roomId") == id }.map { formatOut(it) }
            add("roomFormats", arr(formats)); add("formats", arr(formats))
        }
    }

    fun broadcastOut(d: JsonObject) = d.copy().apply { add("rooms", arr(find("diffusionRooms") { it.s("diffusion") == d.s("_id") })) }
}
