// A stand-in for the app's sync backend, which cannot be had: a small working server with the
// endpoints that network/AppApi and SyncControllerImpl call (for SyncComponent and
// ResetPasswordComponent in settings/child/sync). It keeps users
// (passwords hashed with PBKDF2), bearer tokens and each user's alarms and app colours in memory,
// and listens on 127.0.0.1 only. Nothing in the app references it; tests start it in-process and
// main() starts it on its own (README.md says how).
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put

class SyncServer(port: Int = 0) {
    private class User(val email: String, val salt: ByteArray, var hash: ByteArray) {
        /** Records by data type ("alarm" by localId, "app-color" by color). */
        val records = mapOf("alarm" to mutableMapOf<String, Record>(), "app-color" to mutableMapOf())
    }

    /** A stored record and the server time (epoch ms) at which it last changed. */
    private class Record(val data: JsonObject, val changedAt: Long)

    private class HttpError(val status: Int, val name: String, message: String) : Exception(message)

    private val users = mutableMapOf<String, User>()
    private val tokens = mutableMapOf<String, User>()
    private val resetCodes = mutableMapOf<String, User>()
    private val random = SecureRandom()
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val port: Int get() = http.address.port

    init {
        http.createContext("/") { exchange -> try { answer(exchange) } finally { exchange.close() } }
    }

    fun start() = apply { http.start() }

    fun stop() = http.stop(0)

    private fun answer(exchange: HttpExchange) {
        val (status, body) = try {
            val request = exchange.requestBody.readBytes().decodeToString()
            val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
                .associate { it.substringBefore('=') to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            synchronized(this) { 200 to route(exchange, request, query) }
        } catch (e: HttpError) {
            e.status to buildJsonObject {
                put("error", buildJsonObject {
                    put("status", e.status)
                    put("name", e.name)
                    put("message", e.message)
                })
            }.toString()
        } catch (e: Exception) {
            400 to buildJsonObject {
                put("error", buildJsonObject { put("status", 400); put("name", "BadRequest"); put("message", e.toString()) })
            }.toString()
        }
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun route(exchange: HttpExchange, request: String, query: Map<String, String>): String {
        val json = { if (request.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(request).jsonObject }
        fun JsonObject.text(key: String) = this[key]?.jsonPrimitive?.content
            ?: throw HttpError(400, "ValidationError", "$key is required")
        return when ("${exchange.requestMethod} ${exchange.requestURI.path}") {
            "POST /api/auth/register" -> {
                val body = json()
                val email = body.text("email").trim().lowercase()
                if (email in users) throw HttpError(400, "ValidationError", "Email is already taken")
                val salt = ByteArray(16).also(random::nextBytes)
                val user = User(email, salt, hash(body.text("password"), salt))
                users[email] = user
                issueToken(user)
            }
            "POST /api/auth/login" -> {
                val body = json()
                val user = users[body.text("email").trim().lowercase()]
                if (user == null || !MessageDigest.isEqual(user.hash, hash(body.text("password"), user.salt))) {
                    throw HttpError(400, "ValidationError", "Invalid identifier or password")
                }
                issueToken(user)
            }
            "POST /api/auth/forgot-password" -> {
                // The real server mails a link with the code; this one prints it.
                val user = users[json().text("email").trim().lowercase()]
                    ?: throw HttpError(404, "NotFoundError", "This email does not exist")
                val code = newSecret()
                resetCodes[code] = user
                println("SyncServer: password reset code for ${user.email}: $code")
                """{"ok":true}"""
            }
            "POST /api/auth/reset-password" -> {
                val body = json()
                val user = resetCodes.remove(body.text("code"))
                    ?: throw HttpError(400, "ValidationError", "Incorrect code provided")
                user.hash = hash(body.text("password"), user.salt)
                tokens.values.removeAll { it === user }
                issueToken(user)
            }
            "DELETE /api/auth/me" -> {
                val user = authorized(exchange)
                users.remove(user.email)
                tokens.values.removeAll { it === user }
                resetCodes.values.removeAll { it === user }
                """{"ok":true}"""
            }
            "GET /api/sync/count" -> {
                val after = query["timestamp"]?.toLong() ?: 0L
                authorized(exchange).records.values.sumOf { records -> records.values.count { it.changedAt > after } }.toString()
            }
            "GET /api/sync/getData" -> {
                val records = authorized(exchange).records[query["dataType"]]
                    ?: throw HttpError(400, "ValidationError", "Unknown dataType ${query["dataType"]}")
                val after = query["timestamp"]?.toLong() ?: 0L
                val page = query["page"]?.toInt() ?: 1
                val changed = records.entries.filter { it.value.changedAt > after }
                    .sortedWith(compareBy({ it.value.changedAt }, { it.key }))
                buildJsonObject {
                    put("results", JsonArray(changed.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE).map { it.value.data }))
                    put("meta", buildJsonObject { put("totalCount", changed.size); put("pageNumber", page) })
                }.toString()
            }
            "POST /api/sync/setData" -> {
                val user = authorized(exchange)
                val body = json()
                val type = body.text("dataType")
                val records = user.records[type] ?: throw HttpError(400, "ValidationError", "Unknown dataType $type")
                var saved = 0
                body["data"]!!.jsonArray.forEach { item ->
                    val data = item.jsonObject
                    val key = data.text(if (type == "alarm") "localId" else "color")
                    // Of two copies of an alarm the one changed later on its device wins.
                    val stored = records[key]?.data?.get("updatedAtLocal")?.jsonPrimitive?.long
                    val incoming = data["updatedAtLocal"]?.jsonPrimitive?.long
                    if (stored == null || incoming == null || incoming >= stored) {
                        records[key] = Record(data, System.currentTimeMillis())
                        saved++
                    }
                }
                """{"saved":$saved}"""
            }
            "POST /api/sync/delete" -> {
                val user = authorized(exchange)
                val ids = json()["ids"]?.jsonObject ?: JsonObject(emptyMap())
                var deleted = 0
                ids["alarms"]?.jsonArray?.forEach { if (user.records.getValue("alarm").remove(it.jsonPrimitive.content) != null) deleted++ }
                ids["app-colors"]?.jsonArray?.forEach { if (user.records.getValue("app-color").remove(it.jsonPrimitive.content) != null) deleted++ }
                """{"deleted":$deleted}"""
            }
            else -> throw HttpError(404, "NotFoundError", "No ${exchange.requestMethod} ${exchange.requestURI.path}")
        }
    }

    private fun authorized(exchange: HttpExchange): User =
        tokens[exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")]
            ?: throw HttpError(401, "UnauthorizedError", "Missing or invalid credentials")

    private fun issueToken(user: User): String {
        val token = newSecret()
        tokens[token] = user
        return buildJsonObject { put("jwt", token) }.toString()
    }

    private fun newSecret(): String =
        Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(32).also(random::nextBytes))

    private fun hash(password: String, salt: ByteArray): ByteArray =
        SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
            .generateSecret(PBEKeySpec(password.toCharArray(), salt, 120_000, 256)).encoded

    companion object {
        /** The client counts pages with this size and does not send it. */
        const val PAGE_SIZE = 100
    }
}

/** Starts the server on 127.0.0.1 at the port given as the first argument (default 8080). */
fun main(args: Array<String>) {
    val server = SyncServer(args.firstOrNull()?.toInt() ?: 8080).start()
    println("SyncServer listening on http://127.0.0.1:${server.port}")
}
