/*
 * Opens the toolbar search when invoked by setting the shared searchIsOpen state to true.
 */
package info.weldanix.alarmclock.alarm.detail.component.compose

import androidx.compose.runtime.MutableState

internal class AlarmToolbarSearchOpener(private val searchIsOpen: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        searchIsOpen.value = true
    }
}
