/*
 * Exposes sync state as a flow, plus suspending status-check and sync operations.
 */
package info.weldanix.alarmclock.settings.child.sync

import kotlinx.coroutines.flow.StateFlow

internal interface SyncController {
    val state: StateFlow<SyncState>
    suspend fun checkStatus()
    suspend fun syncData()
}
