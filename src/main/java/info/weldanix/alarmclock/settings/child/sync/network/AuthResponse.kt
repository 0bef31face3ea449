package info.weldanix.alarmclock.settings.child.sync.network

import kotlinx.serialization.Serializable

/**
 * The answer to sign-in and register: the token for later calls.
 */
@Serializable
data class AuthResponse(val jwt: String? = null)
