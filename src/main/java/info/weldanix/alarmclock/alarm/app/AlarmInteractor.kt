/*
 * Coordinates alarm changes by calling the repository and then the scheduler. Every method that
 * writes to the repository does so before scheduling, so the scheduler sees the stored state.
 * Enabled alarms are scheduled with an EVENT value that names the calling path. Disabled alarms
 * are cancelled or only have their widgets refreshed. Repository calls are suspending, while
 * scheduler calls are not.
 */
package info.weldanix.alarmclock.alarm.app

import alarm.model.Alarm
import app.TimeUnitsContainer
import extensions.plusSeconds
import info.weldanix.alarmclock.alarm.AlarmScheduler
import kotlinx.coroutines.flow.Flow
import metrics.EVENT

class AlarmInteractor(
    private val alarmsRepository: AlarmsRepository,
    private val alarmScheduler: AlarmScheduler
) {


    fun getAlarmFlow(id: String): Flow<Alarm?> {
        return alarmsRepository.getAlarmFlow(id)
    }

    /**
     * When the alarm is on, it is rescheduled without showing a notification. When it is off, only
     * the widgets are refreshed and no cancel is issued, unlike updateAlarmsWithSideEffects.
     */
    suspend fun updateAlarmWithSideEffects(
        updateAlarm: Alarm,
        updateNotification: Boolean = true
    ) {
        alarmsRepository.updateAlarm(updateAlarm)
        if (updateAlarm.isTurn) {
            // ! This function need to be called AFTER update alarm in db
            alarmScheduler.scheduleNextAlarm(
                updateAlarm,
                showNotification = false,
                updateNotification = updateNotification,
                EVENT.INTERACTOR_UPDATE_ALARM_SE
            )
        } else {
            alarmScheduler.updateWidgets(
                updateAlarm,
                isTurn = false
            )
        }
    }

    /**
     * Writes the whole list in one insertWithUpdate call before any scheduling, so with an empty
     * list that call is the only effect.
     */
    suspend fun updateAlarmsWithSideEffects(
        alarms: List<Alarm>,
        updateNotification: Boolean = true
    ) {
        alarmsRepository.insertWithUpdate(alarms)

        for (alarm in alarms) {
            if (alarm.isTurn) {
                // ! This function need to be called AFTER updating alarm in db
                alarmScheduler.scheduleNextAlarm(
                    alarm,
                    showNotification = false,
                    updateNotification,
                    EVENT.INTERACTOR_UPDATE_ALARM_SE
                )
            } else {
                alarmScheduler.cancelAlarm(alarm)
                alarmScheduler.updateWidgets(alarm, isTurn = false)
            }
        }
    }

    /**
     * The repository builds and stores the alarm, which is then scheduled with a notification
     * whatever its isTurn value.
     */
    suspend fun createNewAlarmFromTimeUnit(timeUnit: TimeUnitsContainer) {
        val newAlarm = alarmsRepository.createNewAlarmFromTimeUnit(timeUnit)
        alarmScheduler.scheduleNextAlarm(
            newAlarm,
            showNotification = true,
            updateNotification = false,
            EVENT.INTERACTOR_CREATE_NEW_ALARM_FROM_TUC
        )
    }


    /**
     * Stores a copy forced on with needTurn true and schedules it; the returned alarm is the one
     * the repository produced, not sourceAlarm.
     */
    suspend fun copyAlarm(sourceAlarm: Alarm, needSendNotification: Boolean = true): Alarm {
        val newAlarm = alarmsRepository.insertNewAlarmToDb(
            alarm = sourceAlarm,
            needTurn = true
        )
        alarmScheduler.scheduleNextAlarm(
            newAlarm,
            showNotification = needSendNotification,
            updateNotification = false,
            EVENT.INTERACTOR_CREATE_NEW_ALARM_FROM_ALARM
        )
        return newAlarm
    }

    /**
     * Toggles isTurn. An alarm that is on becomes off and is cancelled; one that is off becomes on
     * and is scheduled from the stored copy.
     */
    suspend fun switchAlarm(alarm: Alarm, needShowNotification: Boolean = true) {

        val newSwitchToOn = !alarm.isTurn
        // Switching either way clears skipNextAlarm.
        val copy = alarm.copy(isTurn = newSwitchToOn, skipNextAlarm = false)
        alarmsRepository.switchAlarm(copy)
        if (newSwitchToOn) {
            // ! This function need to be called AFTER update alarm in db
            alarmScheduler.scheduleNextAlarm(
                copy,
                showNotification = needShowNotification,
                updateNotification = false,
                EVENT.INTERACTOR_SWITCH_ALARM
            )
        } else {
            // Passes the alarm as it was before the toggle, which differs from copy only in isTurn
            // and skipNextAlarm.
            alarmScheduler.cancelAlarm(alarm)
        }
    }


    suspend fun delete(alarm: Alarm) {
        alarmsRepository.delete(alarm)
        alarmScheduler.cancelAlarm(alarm)
    }

    /**
     * Cancels the scheduled alarm only; the stored alarm, including its isTurn, is left unchanged.
     */
    suspend fun cancelScheduleAlarm(alarm: Alarm) {
        alarmScheduler.cancelAlarm(alarm)
    }

    suspend fun migrateAlarms(alarms: List<Alarm>, isLegacy: Boolean) {
        for (alarm in alarms) {
            // Keeps the source id and its on/off state. Alarms that are off are
            // inserted but not scheduled.
            var newAlarm = alarmsRepository.insertNewAlarmToDb(
                alarm = alarm,
                id = alarm.id,
                needTurn = alarm.isTurn
            )
            if (isLegacy) {
                // Legacy alarms are scheduled 61 seconds later, so 07:00:00 becomes 07:01:01. This
                // shifted copy is never written back, so the stored row keeps the inserted date.
                newAlarm = newAlarm.copy(date = newAlarm.date.plusSeconds(61))
            }

            if (newAlarm.isTurn)
                alarmScheduler.scheduleNextAlarm(
                    newAlarm,
                    showNotification = true,
                    updateNotification = false,
                    EVENT.INTERACTOR_MIGRATION
                )
        }
    }

}
