/*
 * Extends the current alarm by the command's seconds, then stops the music and shuts the service
 * down.
 */
package info.weldanix.alarmclock.app

import info.weldanix.alarmclock.alarm.AlarmCommand

internal suspend fun WakeupAlarmService.handleExtendAlarmCommand(command: AlarmCommand) {
    alarm?.let { localAlarm ->
        localAlarm.id?.let { alarmId ->
            val seconds = (command as AlarmCommand.ExtendAlarm).seconds
            scheduleExtendAlarm(alarmId, seconds, metrics.EVENT.WAS_EXTEND_FROM_COMMAND)
        }
    }
    // Reached even when no alarm or id is set, so shutdown still happens.
    stopMusicAndShutdownService(true)
}
