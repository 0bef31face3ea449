package info.weldanix.alarmclock.network

import info.weldanix.old_notepad.domain.network.UserAlreadyTakenError
import kotlinx.serialization.Serializable

/**
 * The body of a failed server call, e.g.
 * `{"error":{"status":400,"name":"ValidationError","message":"Email is already taken"}}`.
 */
@Serializable
data class ApiErrorWrapper(val error: ApiError? = null)

@Serializable
data class ApiError(
    val status: Int = 0,
    val name: String = "",
    val message: String = "",
)

/**
 * The exception the app shows for this server error: the email is taken, the credentials are
 * wrong, or anything else.
 */
fun ApiError.getAsAppError(): Throwable = when {
    message.contains("already taken", ignoreCase = true) -> UserAlreadyTakenError(message)
    message.contains("invalid identifier or password", ignoreCase = true) -> AuthError(message)
    else -> Exception("$status $name: $message")
}
