/*
 * Serializable request body holding first name, email and password for registration.
 */
package info.weldanix.alarmclock.settings.child.sync.network

import kotlinx.serialization.Serializable

@Serializable
data class RegisterRequest(val firstName: String, val email: String, val password: String)
