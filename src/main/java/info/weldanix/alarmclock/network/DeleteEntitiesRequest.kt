/*
 * Serializable map of string keys to lists of string ids; because the field has a default, it may
 * be absent when decoding.
 */
package info.weldanix.alarmclock.network

import kotlinx.serialization.Serializable

@Serializable
data class DeleteEntitiesRequest(
    val ids: Map<String, List<String>> = emptyMap(),
)
