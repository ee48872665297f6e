// Stand-in for the app's backend HTTP layer (the real backend can't be had here): request parsing
// (query, JSON, url-encoded form, multipart) and routing for the JDK HTTP server.
package stubs.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder

class Part(val name: String, val fileName: String?, val contentType: String?, val bytes: ByteArray)

class Req(val ex: HttpExchange, val store: Store) {
    val method: String = ex.requestMethod
    val path: String = ex.requestURI.rawPath.trim('/')
    val query: Map<String, List<String>> = decodeForm(ex.requestURI.rawQuery ?: "")
    val contentType: String = ex.requestHeaders.getFirst("Content-Type") ?: ""
    val raw: ByteArray = ex.requestBody.readBytes()
    val fields = LinkedHashMap<String, MutableList<String>>()
    val files = ArrayList<Part>()
    var json: JsonElement? = null
    var user: JsonObject? = null
    val params = HashMap<String, String>()

    init {
        when {
            contentType.startsWith("application/json") && raw.isNotEmpty() -> json = JsonParser().parse(String(raw, Charsets.UTF_8))
            contentType.startsWith("application/x-www-form-urlencoded") -> fields.putAll(decodeForm(String(raw, Charsets.UTF_8)).mapValues { it.value.toMutableList() })
            contentType.startsWith("multipart/") -> parseMultipart()
        }
    }

    fun header(name: String): List<String> = ex.requestHeaders[name] ?: emptyList()
    fun field(name: String): String? = fields[name]?.firstOrNull() ?: body()?.s(name) ?: query[name]?.firstOrNull()
    fun list(name: String): List<String> = fields[name] ?: body()?.getAsJsonArray(name)?.map { it.asString } ?: emptyList()
    fun body(): JsonObject? = json?.takeIf { it.isJsonObject }?.asJsonObject
    fun param(name: String) = params[name]!!

    /** What was received, as one JSON object (files by name, type and size). */
    fun summary(): JsonObject = (body()?.deepCopy() ?: JsonObject()).apply {
        json?.takeIf { it.isJsonArray }?.let { add("items", it) }
        fields.forEach { (k, v) -> add(k, if (v.size == 1) gson.toJsonTree(v[0]) else gson.toJsonTree(v)) }
        if (files.isNotEmpty()) add("files", arr(files.map { obj("name" to it.name, "fileName" to it.fileName, "type" to it.contentType, "size" to it.bytes.size) }))
        query.forEach { (k, v) -> if (!has(k)) addProperty(k, v.firstOrNull()) }
    }

    private fun parseMultipart() {
        val boundary = ("--" + contentType.substringAfter("boundary=").trim('"')).toByteArray()
        var pos = indexOf(raw, boundary, 0)
        while (pos >= 0) {
            val start = pos + boundary.size
            if (start + 2 <= raw.size && raw[start] == '-'.code.toByte() && raw[start + 1] == '-'.code.toByte()) break
            val headEnd = indexOf(raw, "\r\n\r\n".toByteArray(), start)
            if (headEnd < 0) break
            val next = indexOf(raw, boundary, headEnd + 4)
            if (next < 0) break
            val headers = String(raw, start, headEnd - start, Charsets.UTF_8).split("\r\n").filter { it.contains(':') }
                .associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
            val disp = headers["content-disposition"] ?: ""
            val name = Regex("name=\"([^\"]*)\"").find(disp)?.groupValues?.get(1) ?: ""
            val fileName = Regex("filename=\"([^\"]*)\"").find(disp)?.groupValues?.get(1)
            val content = raw.copyOfRange(headEnd + 4, next - 2)
            if (fileName != null) files.add(Part(name, fileName, headers["content-type"], content))
            else fields.getOrPut(name) { ArrayList() }.add(String(content, Charsets.UTF_8))
            pos = next
        }
    }

    companion object {
        fun decodeForm(s: String): Map<String, List<String>> = s.split('&').filter { it.isNotEmpty() }
            .map { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
            .groupBy({ it.first }, { it.second })

        fun indexOf(a: ByteArray, b: ByteArray, from: Int): Int {
            outer@ for (i in from..a.size - b.size) {
                for (j in b.indices) if (a[i + j] != b[j]) continue@outer
                return i
            }
            return -1
        }
    }
}

/** An answer: HTTP status and JSON body. */
class Res(val code: Int, val body: JsonElement)

fun ok(data: Any?, message: String = "ok") = Res(200, obj("response" to true, "message" to message, "status" to 200, "data" to data))
fun fail(code: Int, message: String) = Res(code, obj("response" to false, "message" to message, "status" to code))

class Route(val method: String, pattern: String, val open: Boolean, val handler: (Req) -> Res) {
    private val parts = pattern.trim('/').split('/')
    fun match(r: Req): Boolean {
        if (r.method != method) return false
        val segs = r.path.split('/')
        if (segs.size != parts.size) return false
        val found = HashMap<String, String>()
        for (i in parts.indices) {
            if (parts[i].startsWith("{")) found[parts[i].trim('{', '}')] = URLDecoder.decode(segs[i], "UTF-8")
            else if (parts[i] != segs[i]) return false
        }
        r.params.putAll(found)
        return true
    }
}
