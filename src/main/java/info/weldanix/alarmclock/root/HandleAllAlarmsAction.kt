/*
 * Brings all given alarms to the requested state by toggling only the ones that differ. For
 * example, TURN_ON with isTurn values [true, false, false] switches the last two.
 */
package info.weldanix.alarmclock.root

import alarm.model.Alarm
import alarm.model.AlarmsActionItem
import info.weldanix.alarmclock.alarm.app.AlarmInteractor

suspend fun AlarmInteractor.handleAllAlarmsAction(item: AlarmsActionItem, alarms: List<Alarm>) {
    val listOfAlarmsForSwitch: List<Alarm> = when (item) {
        AlarmsActionItem.TURN_ON -> {
            alarms.filter { !it.isTurn }
        }

        AlarmsActionItem.TURN_OFF -> {
            alarms.filter { it.isTurn }
        }
    }

    // The switches run sequentially in list order, and an exception from switchAlarm stops the
    // remaining ones.
    listOfAlarmsForSwitch.forEach { alarm -> switchAlarm(alarm) }
}
