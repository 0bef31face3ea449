/*
 * Builds and posts the alarm app's notifications on two channels created at construction. The
 * default channel is silent, and the high channel has high importance and bypasses Do Not Disturb.
 * Some builders only return a Notification for the caller to post, such as the control
 * notification for a ringing alarm or pre-alarm. Others post directly, under ids derived from
 * alarm.id.hashCode(). These are the planned-alarm notice and the extended-alarm notice. The
 * posting and cancel methods must use the same id derivation, or cancels and updates miss their
 * notification. Action buttons fire broadcasts or start services with fixed action strings that
 * receivers elsewhere must match.
 */
package info.weldanix.alarmclock.app

import alarm.model.Alarm
import alarm.model.getNextAlarmWithSkipCondition
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import data.local.SettingsManager
import extensions.DateTimeFormatApp
import extensions.now
import extensions.onMonth
import extensions.plusSeconds
import extensions.toFormat
import info.weldanix.alarmclock.R
import info.weldanix.alarmclock.RootActivity
import info.weldanix.alarmclock.common.Constants
import kotlinx.datetime.LocalDateTime

class AndroidNotificationsController(
    private val context: Context,
    private val settingsManager: SettingsManager
) {
    private val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    init {
        // Channels must exist before anything is posted to them; on Android 8+ a notification
        // naming a missing channel is not shown.
        initChannels()
    }

    /**
     * Returns the notification without posting it. The full-screen intent always uses request code
     * 0 with FLAG_UPDATE_CURRENT, so all such intents share one PendingIntent. Each build
     * overwrites its action and alarm id with the latest values.
     */
    fun buildControlNotification(alarm: Alarm, extendMinutes: Int, action: String): Notification {
        val extendAlarmAction = NotificationAction.getExtendAlarmAction(alarm, extendMinutes, context)
        val stopAlarmAction = NotificationAction.getStopAlarmAction(context)
        val fullscreenIntent = Intent(context, RootActivity::class.java).apply {
            this.action = action
            putExtra("STRING_ALARM_ID", alarm.id)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        val pendingIntent = PendingIntent.getActivity(
            context, 0, fullscreenIntent,
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        return getNotification(
            titleAtNow(R.string.alarm_went, alarm),
            ongoing = true,
            fullScreenIntent = pendingIntent,
            channelId = "HIGH_ALARM_CHANNEL",
            priorityCompat = NotificationCompat.PRIORITY_HIGH,
            actions = arrayOf(extendAlarmAction, stopAlarmAction)
        )
    }

    /**
     * Uses the default silent channel, without ongoing or a full-screen intent; the only button
     * broadcasts STOP_PRE_ALARM_EXTRA.
     */
    fun buildControlPrealarmNotification(alarm: Alarm): Notification {
        val stopPrealarmButton = NotificationAction(
            R.drawable.cancel,
            context.getString(R.string.cancel),
            getStopPrealarmAction()
        )
        return getNotification(
            titleAtNow(R.string.pre_alarm, alarm),
            actions = arrayOf(stopPrealarmButton),
        )
    }

    /**
     * Reads e.g. "<text>: 07:30 Morning", using the time the notification is built.
     */
    private fun titleAtNow(textRes: Int, alarm: Alarm) =
        "${context.getString(textRes)}: ${LocalDateTime.now().toFormat(DateTimeFormatApp.HH_MM)} ${alarm.name}"

    /**
     * Posts under id alarm.id.hashCode() + NOTIFICATION_EXTEND_ID (20000), the same id
     * cancelStopExtendAlarmControlNotification removes.
     */
    fun buildCancelExtendedAlarmNotification(alarm: Alarm, durationInSeconds: Int) {
        val stopExtendAlarm = NotificationAction(
            R.drawable.cancel,
            context.getString(R.string.cancel),
            getExtendAlarmCancelAction(alarm)
        )

        val actions = listOf(stopExtendAlarm)
        // This is the moment the extended alarm will ring, not the current time. For example, at
        // 07:30 with durationInSeconds 600 the title shows 07:40, in 12- or 24-hour form per
        // settings.
        val currentTime = LocalDateTime.now().plusSeconds(durationInSeconds)

        val fullscreenIntent = Intent(context, RootActivity::class.java).apply {
            putExtra("STRING_ALARM_ID", alarm.id)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // The request code is the alarm's id hash, so distinct alarms get separate PendingIntents.
        val pendingIntent = PendingIntent.getActivity(
            context, alarm.id.hashCode(), fullscreenIntent,
            PendingIntent.FLAG_MUTABLE
        )

        val notification = getNotification(
            title = context.getString(R.string.extended_alarm) + " " + currentTime.toFormat(
                DateTimeFormatApp.HH_MM, settingsManager.is24hourFormat()
            ),
            description = alarm.name,
            ongoing = true,
            fullScreenIntent = pendingIntent,
            actions = actions.toTypedArray()
        )

        notificationManager.notify(alarm.id.hashCode() + Constants.Notifications.NOTIFICATION_EXTEND_ID, notification)
    }

    private fun getExtendAlarmCancelAction(alarm: Alarm): PendingIntent {
        val intentStop = Intent(
            context,
            StopExtendAlarmService::class.java
        ).apply {
            this.action = "STOP_EXTEND_ALARM_ACTION"
            putExtra("STRING_ALARM_ID", alarm.id)
        }
        // From Android 10 the stop intent starts a foreground service; earlier versions start it
        // as a plain service. Both use the alarm's id hash as the request code.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PendingIntent.getForegroundService(
                context,
                alarm.id.hashCode(),
                intentStop,
                PendingIntent.FLAG_MUTABLE
            )
        } else {
            PendingIntent.getService(
                context,
                alarm.id.hashCode(),
                intentStop,
                PendingIntent.FLAG_MUTABLE
            )
        }
    }

    private fun getStopPrealarmAction(): PendingIntent {
        // Implicit broadcast identified only by the action string; the constant request code keeps
        // it apart from the stop-alarm broadcast.
        val intent = Intent("STOP_PRE_ALARM_EXTRA")
        return PendingIntent.getBroadcast(
            context, Constants.Notifications.STOP_PREALARM_REMOTE_CONTROL, intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Shared builder for every notification here. Priority affects only pre-Android 8 devices; on
     * newer ones the channel's importance governs. Actions are added in the order passed.
     */
    fun getNotification(
        title: String,
        description: String? = null,
        autoCancel: Boolean = false,
        ongoing: Boolean = false,
        fullScreenIntent: PendingIntent? = null,
        channelId: String = "DEFAULT_ALARM_CHANNEL",
        priorityCompat: Int = NotificationCompat.PRIORITY_HIGH,
        vararg actions: NotificationAction
    ): Notification {
        val builder = NotificationCompat.Builder(context, channelId).apply {
            priority = priorityCompat
            setOngoing(ongoing)
            setCategory(NotificationCompat.CATEGORY_ALARM)
            setContentTitle(title)
            // A description is shown as expandable big text, and only when non-null.
            description?.let {
                setStyle(NotificationCompat.BigTextStyle().bigText(description))
            }
            setSmallIcon(R.drawable.ic_alarm_on_black_24dp)
            this.setAutoCancel(autoCancel)
            setLargeIcon(
                BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.ic_alarm_on_black_24dp
                )
            )
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            actions.forEach { action ->
                addAction(action.icon, action.name, action.action)
            }
        }
        // Passing true marks the notification as high priority for full-screen display, so a
        // ringing alarm can launch RootActivity over the lock screen.
        fullScreenIntent?.let {
            builder.setFullScreenIntent(it, true)
        }
        return builder.build()
    }

    fun cancelStopExtendAlarmControlNotification(alarm: Alarm) {
        // Must use the same id sum as buildCancelExtendedAlarmNotification's notify call, or the
        // extended notice stays visible.
        notificationManager.cancel(alarm.id.hashCode() + Constants.Notifications.NOTIFICATION_EXTEND_ID)
    }

    fun sendNotification(id: Int, notification: Notification) {
        notificationManager.notify(id, notification)
    }

    fun cancelNotification(id: Int) {
        notificationManager.cancel(id)
    }

    private fun initChannels() {
        initDefaultAlarmChannel()
        initHighAlarmChannel()
    }

    private fun initDefaultAlarmChannel() {
        // Checking first avoids re-creating an existing channel, whose sound and vibration
        // settings belong to the user once created.
        if (notificationManager.getNotificationChannel("DEFAULT_ALARM_CHANNEL") == null) {
            val name: CharSequence = context.getString(R.string.app_name)
            val notificationChannel =
                NotificationChannel("DEFAULT_ALARM_CHANNEL", name, NotificationManager.IMPORTANCE_DEFAULT)
            notificationChannel.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
            notificationChannel.enableVibration(false)
            notificationChannel.setSound(null, null)
            notificationChannel.enableLights(false)
            notificationChannel.vibrationPattern = null
            notificationChannel.setShowBadge(false)
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    private fun initHighAlarmChannel() {
        // The high channel disables vibration, sound and lights like the default one, but keeps a
        // badge and bypasses Do Not Disturb.
        if (notificationManager.getNotificationChannel("HIGH_ALARM_CHANNEL") == null) {
            val name: CharSequence = context.getString(R.string.app_name)
            val notificationChannel =
                NotificationChannel("HIGH_ALARM_CHANNEL", name, NotificationManager.IMPORTANCE_HIGH).apply {
                    lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
                    enableVibration(false)
                    setSound(null, null)
                    enableLights(false)
                    vibrationPattern = null
                    setBypassDnd(true)
                    setShowBadge(true)
                    importance = NotificationManager.IMPORTANCE_HIGH
                }
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    /**
     * Posts under alarm.id.hashCode(), the id updateNotification looks for. The title joins the
     * prefix string, day of month, localized month name and time; for example, the next ring on
     * the 12th at 07:30 gives prefix + "12 <month> 07:30".
     */
    fun getAndSendControlNotificationForPlanningAlarm(alarm: Alarm) {
        val fullscreenIntent = Intent(context, RootActivity::class.java).apply {
            putExtra("STRING_ALARM_ID", alarm.id)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        val pendingIntent = PendingIntent.getActivity(
            context, alarm.id.hashCode(), fullscreenIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val nextAlarm = alarm.getNextAlarmWithSkipCondition()
        val dayString = context.getString(R.string.alarm_will_call_to) +
                nextAlarm.dayOfMonth + " " +
                nextAlarm.month.onMonth() + " " +
                nextAlarm.toFormat(DateTimeFormatApp.HH_MM, settingsManager.is24hourFormat())
        val notification = getNotification(
            title = dayString,
            description = alarm.name.ifBlank { null },
            fullScreenIntent = pendingIntent
        )
        sendNotification(alarm.id.hashCode(), notification)
    }

    /**
     * Rebuilds the planned-alarm notice only if one is currently shown for this alarm. If none is
     * found, nothing is posted. After the first match it returns, so the notice is reposted once
     * at most.
     */
    fun updateNotification(alarm: Alarm) {
        val activeNotifications = notificationManager.activeNotifications
        activeNotifications.forEach {
            if (it.id == alarm.id.hashCode()) {
                getAndSendControlNotificationForPlanningAlarm(alarm)
                return
            }
        }
    }

    /**
     * Extras do not set PendingIntents apart, so the extend and cancel-extend actions take their
     * request code from the alarm id: each alarm gets its own, with its own STRING_ALARM_ID.
     */
    data class NotificationAction(val icon: Int, val name: String, val action: PendingIntent) {
        companion object {
            /**
             * Every stop button shares the STOP_ALARM_REMOTE_CONTROL request code, since the
             * broadcast carries no alarm id.
             */
            fun getStopAlarmAction(context: Context): NotificationAction {
                val broadcastIntent =
                    Intent("STOP_ALARM_EXTRA")
                return NotificationAction(
                    R.drawable.cancel,
                    context.getString(R.string.cancel),
                    PendingIntent.getBroadcast(
                        context, Constants.Notifications.STOP_ALARM_REMOTE_CONTROL,
                        broadcastIntent, PendingIntent.FLAG_IMMUTABLE
                    )
                )
            }

            /**
             * The duration is passed in minutes under EXTEND_ALARM_DURATION. The icon is -1, so
             * the button is shown with no valid icon resource.
             */
            fun getExtendAlarmAction(
                alarm: Alarm,
                extendMinutes: Int,
                context: Context
            ): NotificationAction {
                val intent = Intent("EXTEND_ALARM_EXTRA").apply {
                    putExtra("EXTEND_ALARM_DURATION", extendMinutes)
                    putExtra("STRING_ALARM_ID", alarm.id)
                }
                return NotificationAction(
                    -1,
                    context.getString(R.string.extend),
                    PendingIntent.getBroadcast(context, alarm.id.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE)
                )
            }
        }
    }
}
