/*
 * Replaces the alarm list in component.state with a copy. Only after that does it run updateLabels
 * through onMain, so the state already holds the new list.
 */
package info.weldanix.alarmclock.reminders

import alarm.model.Alarm
import extensions.onMain
import extensions.updateState
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.updateAlarms(
    component: RemindersComponent,
    alarms: List<Alarm>
) {
    updateState(component.state) { copy(alarms = alarms) }
    onMain { component.updateLabels() }
}
