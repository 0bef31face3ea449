/*
 * Schedules, extends and cancels alarms through the Android AlarmManager, and keeps notifications
 * and home-screen widgets in step with them. Every PendingIntent comes from IntentsFabric, with a
 * request code built from the alarm id's hash and a PlanningType, so rebuilding it with the same
 * action and type matches the one registered earlier. That match is what lets the cancel methods
 * work: they rebuild each variant (main, pre-alarm, extend; RTC and AC) and pass it to
 * AlarmManager.cancel. scheduleNextAlarm first clears old pre-alarm and extend alarms, then
 * registers the main alarm and, when enabled, a pre-alarm shifted earlier.
 */
package info.weldanix.alarmclock.app

import alarm.model.Alarm
import alarm.model.getNextAlarm
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.glance.appwidget.GlanceAppWidgetManager
import data.local.SettingsManager
import extensions.applicationCoroutineScope
import extensions.getNextAlarmMilliseconds
import extensions.now
import info.weldanix.alarmclock.App
import info.weldanix.alarmclock.RootActivity
import info.weldanix.alarmclock.alarm.AlarmScheduler
import info.weldanix.alarmclock.widget.single.AlarmWidget
import info.weldanix.alarmclock.widget.single.mapExistAlarmToWidget
import kotlinx.coroutines.launch
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import metrics.EVENT
import metrics.MetricsRepository

class AndroidAlarmScheduler(
    private val context: Context,
    private val notificationsController: AndroidNotificationsController,
    private val settingsManager: SettingsManager,
    private val metricsRepository: MetricsRepository
) :
    AlarmScheduler {
    /**
     * Looked up once at construction and shared by every schedule and cancel call.
     */
    private val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /**
     * Calling setAlarmClock again with the same PendingIntent replaces the earlier main alarm, so
     * only the pre-alarm and extend alarm are cancelled first. This way a pre-alarm left over from
     * an earlier time cannot fire after preAlarmIsTurn is switched off.
     */
    override fun scheduleNextAlarm(
        alarm: Alarm,
        showNotification: Boolean,
        updateNotification: Boolean,
        event: EVENT
    ) {
        metricsRepository.sendMetric(
            event,
            params = mapOf("scheduleNextAlarm:" to alarm.toString())
        )
        cancelPreAlarm(alarm)
        cancelExtendAlarm(alarm)
        scheduleAlarm(alarm)
        if (alarm.preAlarmIsTurn) {
            schedulePreAlarm(alarm)
        }

        // Each notification step runs only when its caller flag and the user setting are both
        // true, and both steps may run in one call.
        if (showNotification && settingsManager.showNotifications) {
            notificationsController.getAndSendControlNotificationForPlanningAlarm(alarm)
        }
        if (updateNotification && settingsManager.showNotifications) {
            notificationsController.updateNotification(alarm)
        }
        // The alarm was just scheduled, so widgets are shown with it switched on.
        updateWidgets(alarm, true)
    }

    /**
     * Every widget is refreshed; the Glance widgets bound to this alarm also get its new state
     * (isTurn is the state it is switched to, the alarm may still hold the old one).
     */
    override fun updateWidgets(alarm: Alarm, isTurn: Boolean) {
        App.instance.updateWidgets()
        // Widget mapping runs in a coroutine on the application scope, so this method returns
        // before the Glance widgets are updated.
        applicationCoroutineScope.launch {
            val manager = GlanceAppWidgetManager(context)
            manager.getGlanceIds(AlarmWidget::class.java).forEach {
                manager.mapExistAlarmToWidget(context, it, alarm.copy(isTurn = isTurn), settingsManager)
            }
        }
    }

    /**
     * Fires once, at the current time plus the given seconds, or plus extendAlarmIntervalSeconds
     * when seconds is null. For example, a null value with an interval of 300 gives now + 300000
     * ms.
     */
    override fun extendAlarm(alarm: Alarm, numberOfAttemptOfExtendAlarm: Int, seconds: Int?) {
        val intent =
            IntentsFabric.getAlarmIntent(alarm, "ExtendAlarm", context = context)
        // The attempt count goes under a key that contains the alarm id, so the receiving service
        // reads the count for this alarm only.
        intent.putExtra("NUMBER_OF_ATTEMPT_OF_EXTEND_ALARM${alarm.id}", numberOfAttemptOfExtendAlarm)
        intent.putExtra("STRING_ALARM_ID", alarm.id)

        // The AlarmExtendAC type and the "ExtendAlarm" action must match those used in
        // cancelExtendAlarm, or that cancel will not find this alarm.
        val pendingIntent =
            IntentsFabric.getPendingIntent(alarm, intent, context, PlanningType.AlarmExtendAC)

        planningAlarm(
            System.currentTimeMillis(),
            pendingIntent,
            (seconds ?: alarm.extendAlarmIntervalSeconds) * 1000L
        )
    }

    /**
     * Cancels each variant the alarm may have been planned under, dismisses its notification by
     * the id hash and shows it as switched off in widgets.
     */
    override fun cancelAlarm(alarm: Alarm) {
        val alarmIntent =
            IntentsFabric.getAlarmIntent(alarm, "PlayAlarm", context = context)
        cancelRTCAlarm(alarm, alarmIntent)
        cancelACAlarm(alarm, alarmIntent)
        cancelPreAlarm(alarm)
        cancelExtendAlarm(alarm)
        notificationsController.cancelNotification(alarm.id.hashCode())
        updateWidgets(alarm, false)
    }

    /**
     * The PendingIntent is rebuilt with the "PlayAlarm" intent passed in, so it matches the one
     * scheduleAlarm registered.
     */
    private fun cancelACAlarm(alarm: Alarm, alarmIntent: Intent) {
        val pendingIntent =
            IntentsFabric.getPendingIntent(alarm, alarmIntent, context, PlanningType.AlarmAC)
        alarmManager.cancel(pendingIntent)
    }

    private fun cancelRTCAlarm(alarm: Alarm, alarmIntent: Intent) {
        val pendingIntent =
            IntentsFabric.getPendingIntent(alarm, alarmIntent, context, PlanningType.AlarmRTC)
        alarmManager.cancel(pendingIntent)
    }

    /**
     * The main alarm always uses the "PlayAlarm" action and the AlarmAC type.
     */
    private fun scheduleAlarm(alarm: Alarm) {
        val alarmIntent =
            IntentsFabric.getAlarmIntent(alarm, "PlayAlarm", context = context)
        installAlarmClock(alarm, alarmIntent, PlanningType.AlarmAC)
    }

    /**
     * setAlarmClock registers an exact, user-visible alarm clock. Its trigger time is the alarm's
     * next occurrence plus shiftTimeMilliseconds, which is negative for pre-alarms.
     */
    @Suppress("LongParameterList")
    private fun installAlarmClock(
        alarm: Alarm,
        alarmIntent: Intent,
        planningType: PlanningType,
        shiftTimeMilliseconds: Long = 0L
    ) {
        val pendingIntent =
            IntentsFabric.getPendingIntent(alarm, alarmIntent, context, planningType)
        val alarmInfo =
            IntentsFabric.getAlarmClockInfo(
                alarm,
                shiftTimeMilliseconds = shiftTimeMilliseconds,
                context = context
            )
        alarmManager.setAlarmClock(alarmInfo, pendingIntent)
    }

    /**
     * Trigger time is timestamp + shift. RTC_WAKEUP with setExactAndAllowWhileIdle wakes the
     * device even in Doze.
     */
    private fun planningAlarm(
        timestampInMilliseconds: Long,
        pendingIntent: PendingIntent,
        shiftTimeMilliseconds: Long = 0L
    ) {
        alarmManager.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            timestampInMilliseconds + shiftTimeMilliseconds,
            pendingIntent
        )
    }

    /**
     * Both pre-alarm types are cancelled, because a match needs the same type in the request code.
     */
    override fun cancelPreAlarm(alarm: Alarm) {
        val preAlarmIntent =
            IntentsFabric.getAlarmIntent(alarm, "PlayPreAlarm", context = context)
        val preAlarmRTCPendingIntent =
            IntentsFabric.getPendingIntent(alarm, preAlarmIntent, context, PlanningType.PreAlarmRTC)
        val preAlarmACPendingIntent =
            IntentsFabric.getPendingIntent(alarm, preAlarmIntent, context, PlanningType.PreAlarmAC)

        alarmManager.cancel(preAlarmRTCPendingIntent)
        alarmManager.cancel(preAlarmACPendingIntent)
    }

    override fun cancelExtendAlarm(alarm: Alarm) {
        val intent =
            IntentsFabric.getAlarmIntent(alarm, "ExtendAlarm", context = context)
        val pendingIntent =
            IntentsFabric.getPendingIntent(alarm, intent, context, PlanningType.AlarmExtendAC)
        alarmManager.cancel(pendingIntent)
        // Ending the extend alarm also removes its stop control notification.
        notificationsController.cancelStopExtendAlarmControlNotification(alarm)
    }

    /**
     * The pre-alarm time is the first next occurrence minus
     * preAlarmDurationBeforeMainAlarmSeconds. The UTC conversion there and back only lets the
     * seconds be subtracted. That time is used only for the "not yet passed" check; the trigger
     * itself comes from installAlarmClock's shift. For example, next alarm 07:00 and a duration of
     * 900 s give 06:45; at 06:50 no pre-alarm is set.
     */
    private fun schedulePreAlarm(alarm: Alarm) {
        val preAlarmIntent =
            IntentsFabric.getAlarmIntent(alarm, "PlayPreAlarm", context = context)
        val preAlarmLocalDateTime =
            alarm.getNextAlarm().first().toInstant(TimeZone.UTC)
                .minus(alarm.preAlarmDurationBeforeMainAlarmSeconds, DateTimeUnit.SECOND)
                .toLocalDateTime(TimeZone.UTC)
        if (LocalDateTime.now() <= preAlarmLocalDateTime) {
            installAlarmClock(
                alarm,
                preAlarmIntent,
                PlanningType.PreAlarmAC,
                shiftTimeMilliseconds = -(alarm.preAlarmDurationBeforeMainAlarmSeconds * 1000L)
            )
        }
    }

    private class IntentsFabric {
        companion object {
            /**
             * Tapping the system's alarm-clock info opens RootActivity. The trigger is
             * getNextAlarmMilliseconds plus the shift, for example 07:00 with -900000 ms gives
             * 06:45.
             */
            fun getAlarmClockInfo(
                alarm: Alarm,
                shiftTimeMilliseconds: Long = 0L,
                context: Context
            ): AlarmManager.AlarmClockInfo {
                val intent = Intent(context, RootActivity::class.java)
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    alarm.id.hashCode(),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
                val alarmTimeInMilliseconds =
                    alarm.getNextAlarmMilliseconds() + shiftTimeMilliseconds
                return AlarmManager.AlarmClockInfo(alarmTimeInMilliseconds, pendingIntent)
            }

            /**
             * Every intent targets WakeupAlarmService. The action ("PlayAlarm", "PlayPreAlarm",
             * "ExtendAlarm") is part of intent matching, so alarms that differ only in action
             * still get separate PendingIntents.
             */
            fun getAlarmIntent(
                alarm: Alarm,
                action: String? = null,
                context: Context,
            ): Intent {
                return Intent(context, WakeupAlarmService::class.java).apply {
                    this.action = action
                    putExtra("STRING_ALARM_ID", alarm.id)

                    addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
            }

            fun getPendingIntent(
                alarm: Alarm,
                intent: Intent,
                context: Context,
                type: PlanningType
            ): PendingIntent {
                // From Android Q on, the service is started as a foreground service; earlier
                // versions use a plain service start.
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // The request code is the alarm id hash plus the type's hashcode; for example,
                    // 1000 and 3 give 1003. FLAG_UPDATE_CURRENT refreshes the extras of a matching
                    // existing PendingIntent.
                    PendingIntent.getForegroundService(
                        context,
                        alarm.id.hashCode() + type.hashcode,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                    )
                } else {
                    PendingIntent.getService(
                        context,
                        alarm.id.hashCode() + type.hashcode,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                    )
                }
            }

        }
    }
}
