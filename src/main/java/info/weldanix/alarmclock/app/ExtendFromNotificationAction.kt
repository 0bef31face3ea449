/*
 * Records the extend click, schedules the extension, then stops the music and shuts the service
 * down.
 */
package info.weldanix.alarmclock.app

internal suspend fun WakeupAlarmService.extendFromNotificationAction(alarmId: String) {
    metricsRepository.sendMetric(metrics.EVENT.CLICK_ON_EXTEND_FROM_NOTIFICATION)
    scheduleExtendAlarm(alarmId, event = metrics.EVENT.WAS_EXTEND_FROM_BROADCAST)
    stopMusicAndShutdownService()
}
