/*
 * Serializable request body holding only the email for a reset.
 */
package info.weldanix.alarmclock.settings.child.sync.network

import kotlinx.serialization.Serializable

@Serializable
data class ResetPasswordRequest(val email: String)
