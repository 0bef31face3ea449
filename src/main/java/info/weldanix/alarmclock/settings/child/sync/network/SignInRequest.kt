/*
 * Serializable request body holding the email and password for sign-in.
 */
package info.weldanix.alarmclock.settings.child.sync.network

import kotlinx.serialization.Serializable

@Serializable
data class SignInRequest(val email: String, val password: String)
