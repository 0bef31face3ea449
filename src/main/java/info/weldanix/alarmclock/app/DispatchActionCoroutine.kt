package info.weldanix.alarmclock.app

import alarm.model.Alarm
import android.content.Intent
import info.weldanix.alarmclock.alarm.AlarmCommand
import info.weldanix.alarmclock.common.Constants
import java.time.LocalDateTime

/**
 * The coroutine that does the routing of a received intent to the right "handleX" handler.
 */
internal suspend fun WakeupAlarmService.dispatchActionCoroutine(intent: Intent) {
    // Long.MIN_VALUE marks a missing Long extra, so a real id of that value also falls through to
    // the String extra.
    val id = intent.getLongExtra("ALARM_ID", Long.MIN_VALUE)
    var alarmId = id.toString()

    // If the String extra is missing too, alarmId becomes the text "null" and is looked up as it
    // stands.
    if (alarmId == "${Long.MIN_VALUE}") {
        // no Long id in the intent, read the id from the String extra instead
        alarmId = intent.getStringExtra("STRING_ALARM_ID").toString()
    }
    val alarmFromRepository = alarmRepository.getAlarm(alarmId)
    if (alarmFromRepository == null) {
        // alarm deleted: shut down, unless another alarm is already ringing
        if (alarm == null) stopMusicAndShutdownService(needStartExitActivity = false)
        return
    } else {
        alarm = alarmFromRepository
    }

    // Starts for every stored alarm, including skipped ones, and before the action is checked.
    countDownAlarmTimer.startTimer(alarm?.alarmDurationSeconds ?: 0)
    // valueOf throws for a missing or unknown action name, because "" matches no constant.
    alarmAction = Constants.EventBus.AlarmAction.valueOf(intent.action ?: "")

    alarm?.let {
        // skipNextAlarm suppresses only the bus command; the handlers below still run.
        val activeAlarm: Alarm? = if (it.skipNextAlarm) null else it
        activeAlarm?.let {
            alarmAction?.let { action ->
                alarmEventBus.sendCommand(
                    AlarmCommand.ActiveAlarm(it, action)
                )
            }
        }
    }

    metricsRepository.sendMetric(
        metrics.EVENT.WAS_DISPATCH_ALARM,
        params = mapOf("alarm" to alarm.toString(), "action" to alarmAction.toString(), "currentTime" to LocalDateTime.now())
    )

    alarm?.let { alarm ->
        when (alarmAction) {
            null -> logger.log("WakeupService dispatchAction ${alarmAction?.name ?: "action is null"} $alarmId")
            Constants.EventBus.AlarmAction.PlayAlarm -> handleAlarm(alarm, intent)
            Constants.EventBus.AlarmAction.ExtendAlarm -> handleExtendAlarm(alarm, intent)
            Constants.EventBus.AlarmAction.PlayPreAlarm -> handlePrealarm(alarm)
        }
    }
}
