package info.weldanix.alarmclock.network

import data.local.SettingsManager
import info.weldanix.alarmclock.settings.child.sync.network.ResetPasswordRequest
import info.weldanix.alarmclock.settings.child.sync.network.RegisterRequest
import info.weldanix.alarmclock.settings.child.sync.network.SignInRequest
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess

/**
 * The sync server's API. Every path is relative to [SettingsManager.serverUrl]; the calls after
 * sign-in carry the stored token as a bearer token. The auth calls return the raw response, so the
 * caller reads either AuthResponse or ApiErrorWrapper from it.
 */
class AppApi(
    val httpClient: HttpClient,
    val settings: SettingsManager,
) {

    suspend fun signIn(request: SignInRequest): HttpResponse =
        httpClient.post("${settings.serverUrl}/api/auth/login") {
            contentType(ContentType.Application.Json)
            setBody(request)
        }

    suspend fun register(request: RegisterRequest): HttpResponse =
        httpClient.post("${settings.serverUrl}/api/auth/register") {
            contentType(ContentType.Application.Json)
            setBody(request)
        }

    /**
     * Asks the server to mail a password reset link; throws when the server refuses.
     */
    suspend fun restorePassword(email: String) {
        httpClient.post("${settings.serverUrl}/api/auth/forgot-password") {
            contentType(ContentType.Application.Json)
            setBody(ResetPasswordRequest(email = email))
        }.throwUnlessSuccess()
    }

    suspend fun deleteUser() {
        httpClient.delete("${settings.serverUrl}/api/auth/me") {
            bearerAuth(settings.token)
        }.throwUnlessSuccess()
    }

    /**
     * How many records of all data types the server changed after [lastSyncMillis] (epoch ms, UTC).
     */
    suspend fun checkFilesNeedUpdate(lastSyncMillis: Long): Int =
        httpClient.get("${settings.serverUrl}/api/sync/count") {
            parameter("timestamp", lastSyncMillis)
            bearerAuth(settings.token)
        }.throwUnlessSuccess().body()

    /**
     * One page (numbered from 1) of the records of [dataType] changed after [timestamp]; the body
     * is an AppPaging of that type.
     */
    suspend fun getDataUpdatedAfter(
        timestamp: Long,
        dataType: String,
        page: Int,
        params: List<Pair<String, String>>,
    ): HttpResponse =
        httpClient.get("${settings.serverUrl}/api/sync/getData") {
            parameter("dataType", dataType)
            parameter("timestamp", timestamp)
            parameter("page", page)
            params.forEach { (key, value) -> parameter(key, value) }
            bearerAuth(settings.token)
        }

    /**
     * Throws unless the server deleted them, so the caller keeps the ids for the next sync.
     */
    suspend fun delete(request: DeleteEntitiesRequest) {
        httpClient.post("${settings.serverUrl}/api/sync/delete") {
            contentType(ContentType.Application.Json)
            setBody(request)
            bearerAuth(settings.token)
        }.throwUnlessSuccess()
    }

    private fun HttpResponse.throwUnlessSuccess(): HttpResponse {
        if (!status.isSuccess()) throw IllegalStateException("Server answered $status")
        return this
    }
}
