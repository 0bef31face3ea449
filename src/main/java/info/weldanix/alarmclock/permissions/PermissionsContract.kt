/*
 * Declares the contract types for the permissions screen: an event and a side-effect hierarchy
 * with no cases declared here, and an immutable State of permission flags that the dialog reads
 * and redraws from.
 */
package info.weldanix.alarmclock.permissions

import info.weldanix.alarmclock.base.ViewEvent
import info.weldanix.alarmclock.base.ViewSideEffect
import info.weldanix.alarmclock.base.ViewState

object PermissionsContract {

    sealed class Event: ViewEvent

    sealed class Effect: ViewSideEffect

    data class State(
        val hasOverlayPermission: Boolean,
        val hasBatteryOptimizationPermission: Boolean,
        val hasSetExactAlarmPermission: Boolean,
        val hasNotificationsPermission: Boolean,
        val hasDndPermissions: Boolean,
        val needCheckExactPermission: Boolean,
        val needCheckNotificationPermission: Boolean,
        val hasDndPermission: Boolean,
    ): ViewState {
        companion object {
            /**
             * Starting state before any check has run: all eight flags are false, passed by
             * position in declaration order.
             */
            val NONE = State(false, false, false, false, false, false,
                false, false)
        }
    }
}
