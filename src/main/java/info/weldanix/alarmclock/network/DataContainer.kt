/*
 * Serializable generic wrapper that pairs a dataType string with a list of items of type T.
 */
package info.weldanix.alarmclock.network

import kotlinx.serialization.Serializable

@Serializable
class DataContainer<T>(val dataType: String, val data: List<T>)
