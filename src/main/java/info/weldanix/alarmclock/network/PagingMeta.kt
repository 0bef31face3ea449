/*
 * Serializable pair of Ints: a total count and a page number.
 */
package info.weldanix.alarmclock.network

import kotlinx.serialization.Serializable

@Serializable
data class PagingMeta(val totalCount: Int, val pageNumber: Int)
