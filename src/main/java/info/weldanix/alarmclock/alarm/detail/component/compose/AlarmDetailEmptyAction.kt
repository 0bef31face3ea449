/*
 * A singleton no-op callback for any slot expecting a () -> Unit handler.
 */
package info.weldanix.alarmclock.alarm.detail.component.compose

object AlarmDetailEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
