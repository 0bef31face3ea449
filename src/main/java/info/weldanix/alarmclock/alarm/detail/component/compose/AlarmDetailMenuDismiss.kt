/*
 * Closes the detail menu when invoked by setting the shared showMenu state to false.
 */
package info.weldanix.alarmclock.alarm.detail.component.compose

import androidx.compose.runtime.MutableState

internal class AlarmDetailMenuDismiss(private val showMenu: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showMenu.value = false
    }
}
