package info.weldanix.alarmclock.settings.child.sync

/**
 * The BackgroundSyncWrapper interface defines the methods required for managing synchronization
 * operations in the application.
 */
internal interface BackgroundSyncWrapper {
    /**
     * Pair each startSync call with unbind once the caller is finished.
     */
    fun startSync()
    fun unbind()
}
