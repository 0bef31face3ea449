/*
 * Serializable flag plus a creation-time salt, so equal flags made at different milliseconds still
 * compare unequal.
 */
package ui

import kotlinx.serialization.Serializable

@Serializable
data class BlinkFlagWithSalt(
    val blink: Boolean,
    val salt: Long = System.currentTimeMillis(),
)
