/*
 * Models sync status as a closed set of serializable states: checking, all synced, check failed,
 * unsynced local and remote counts, syncing with progress, and sync failed.
 */
package info.weldanix.alarmclock.settings.child.sync

import kotlinx.serialization.Serializable

/**
 * Each subtype is also marked serializable so kotlinx.serialization can encode any state through
 * this sealed interface.
 */
@Serializable
sealed interface SyncState {
    @Serializable
    data object CheckStatus : SyncState
    @Serializable
    data class AllSynced(val email: String, val lastUpdate: String) : SyncState
    @Serializable
    data object CheckFailed : SyncState
    @Serializable
    data class HasUnSyncData(val localCount: Int, val remoteCount: Int) : SyncState
    @Serializable
    data class InProgress(val progress: Float) : SyncState
    @Serializable
    data object SyncFailed : SyncState
}
