package info.weldanix.alarmclock.root

import alarm.model.Alarm
import alarm.model.AlarmsActionItem

suspend fun RootStoreFactory.ExecutorImpl.handleAllAlarmsAction(item: AlarmsActionItem) {
    // Picks only alarms not already in the requested state; with none, nothing is switched.
    val listOfAlarmsForSwitch: List<Alarm> = when (item) {
        AlarmsActionItem.TURN_ON -> {
            state().alarms.filter { !it.isTurn }
        }

        AlarmsActionItem.TURN_OFF -> {
            state().alarms.filter { it.isTurn }
        }
    }

    listOfAlarmsForSwitch.forEach { alarm -> alarmsInteractor.switchAlarm(alarm) }
}
