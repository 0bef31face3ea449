package info.weldanix.alarmclock.permissions

/** Which of the permissions that the alarms need are granted. */
data class PermissionsManagerState(
    val hasOverlayPermission: Boolean,
    val hasBatteryOptimizationPermission: Boolean,
    val hasSetExactAlarmPermission: Boolean,
    val hasNotificationsPermission: Boolean,
    val hasDndPermission: Boolean,
) {
    val allPermsIsGranted: Boolean
        get() = hasOverlayPermission && hasBatteryOptimizationPermission && hasSetExactAlarmPermission &&
            hasNotificationsPermission && hasDndPermission

    companion object {
        /** Exact alarms and notifications need no grant below API 31 and 33, so they start granted. */
        val NONE = PermissionsManagerState(
            hasOverlayPermission = false,
            hasBatteryOptimizationPermission = false,
            hasSetExactAlarmPermission = true,
            hasNotificationsPermission = true,
            hasDndPermission = false,
        )
    }
}
