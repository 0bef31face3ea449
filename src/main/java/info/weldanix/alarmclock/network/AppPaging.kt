package info.weldanix.alarmclock.network

import kotlinx.serialization.Serializable

/**
 * One page of a list the server returns: its items and the paging data.
 */
@Serializable
data class AppPaging<T>(val results: List<T>, val meta: PagingMeta)
