/*
 * A home-screen widget that shows one chosen alarm per widget instance and handles its own taps
 * through broadcasts sent back to this receiver. SettingsManager holds a map from widget id to
 * alarm id. updateWidget reads that mapping, loads the alarm in a coroutine and pushes either an
 * empty state or the alarm's days, name, next time and switch. getPendingSelfIntent builds the tap
 * broadcasts, and onReceive sorts them by action. Each action that changes what a widget shows
 * ends in updateWidget, so the views follow the repository.
 */
package info.weldanix.alarmclock.widget.legacy

import alarm.model.getNextAlarmWithSkipCondition
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import data.local.SettingsManager
import extensions.DateTimeFormatApp
import extensions.toFormat
import info.weldanix.alarmclock.App
import info.weldanix.alarmclock.R
import info.weldanix.alarmclock.RootActivity
import info.weldanix.alarmclock.alarm.app.AlarmInteractor
import info.weldanix.alarmclock.alarm.app.AlarmsRepository
import java.time.DayOfWeek
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class OneAlarmWidget : AppWidgetProvider() {


    // Each dependency is resolved on first use through a throwaway KoinComponent, since the
    // receiver may be made before Koin starts.
    val alarmsRepository: AlarmsRepository by lazy { object : KoinComponent {
        val value: AlarmsRepository by inject()
    }.value }
    val alarmsInteractor: AlarmInteractor by lazy { object : KoinComponent {
        val value: AlarmInteractor by inject()
    }.value }
    /**
     * Shared injected scope. SWITCH_ALARM work runs on its default dispatcher, while updateWidget
     * asks for Dispatchers.Main explicitly.
     */
    private val scope: CoroutineScope by lazy { object : KoinComponent {
        val value: CoroutineScope by inject()
    }.value }
    private val settings: SettingsManager by lazy { object : KoinComponent {
        val value: SettingsManager by inject()
    }.value }


    /**
     * updateWidget only starts a coroutine, so this returns before any widget has been redrawn.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        for (appWidgetId in appWidgetIds) {
            updateWidget(appWidgetManager, appWidgetId)
        }
    }

    /**
     * super.onReceive still sends the standard widget broadcasts on to onUpdate. The checks below
     * are separate ifs rather than else-ifs, but the action constants all differ, so at most one
     * of these branches runs for a given intent.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        if (intent.action == ACTION_SELECT_ALARM) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val allWidgetIds = appWidgetManager.getAppWidgetIds(
                ComponentName(context, OneAlarmWidget::class.java)
            )
            // The widget the system names (pin) or else the sender (configure), if it is one of
            // these; a configured Glance widget leaves nothing to do.
            val widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, intent.getIntExtra("WIDGET_ID", 0))
                .takeIf { it in allWidgetIds } ?: return
            // Without STRING_ALARM_ID the stored selection stays as it was, but the widget is
            // still redrawn. The fallback id 0 equals the platform's INVALID_APPWIDGET_ID, so an
            // intent with neither id extra has already returned above.
            intent.getStringExtra("STRING_ALARM_ID")?.let {
                settings.setOneWidgetAlarmId(
                    it,
                    widgetId
                )
            }
            val appWidgetManager2 = AppWidgetManager.getInstance(context)
            updateWidget(appWidgetManager2, widgetId)
        }

        val showSelectAlarmActivity =
            intent.action == SHOW_SELECT_ALARM_ACTIVITY
        // Reopens RootActivity as a configure request for the tapped widget. The widget id comes
        // from the WIDGET_ID extra that getPendingSelfIntent sets.
        if (showSelectAlarmActivity) {
            val intent1 = Intent(context, RootActivity::class.java)
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Together with NEW_TASK, this starts RootActivity in a fresh task and drops any
            // activities already open in it.
            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent1.action = AppWidgetManager.ACTION_APPWIDGET_CONFIGURE
            intent1.putExtra(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                intent.getIntExtra(
                    "WIDGET_ID",
                    AppWidgetManager.INVALID_APPWIDGET_ID
                )
            )
            context.startActivity(intent1)
        }

        // Redraws every instance of this provider, so any code can send this action to refresh all
        // widgets at once.
        if (intent.action == ACTION_UPDATE_ALL_WIDGETS) {
            val appWidgetManager = AppWidgetManager.getInstance(App.instance)
            val allWidgetIds = appWidgetManager.getAppWidgetIds(
                ComponentName(
                    App.instance,
                    OneAlarmWidget::class.java
                )
            )
            for (widgetId in allWidgetIds) {
                val appWidgetManager2 =
                    AppWidgetManager.getInstance(context)
                updateWidget(appWidgetManager2, widgetId)
            }
        }

        if (OPEN_ALARM_DETAIL == intent.action) {

            val intent1 = Intent(context, RootActivity::class.java)


            // The alarm id travels through settings instead of an extra. If the extra is missing,
            // an empty string is stored.
            settings.lastOpenedAlarmId =
                intent.getStringExtra("STRING_ALARM_ID") ?: ""

            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // This intent carries only the action string; the alarm id itself is not put into it.
            intent1.action = "STRING_ALARM_ID"
            context.startActivity(intent1)
        }


        if (SWITCH_ALARM == intent.action) {
            // The toggle and redraw run later on the injected scope, so onReceive returns before
            // either finishes.
            scope.launch {
                // The run block lets a missing id end the coroutine early through return@launch.
                val alarmId = kotlin.run {
                    intent.getStringExtra("STRING_ALARM_ID")
                        ?: return@launch
                }

                val alarm = alarmsRepository.getAlarm(alarmId)

                // If the id matches no stored alarm, nothing is switched and no widget is redrawn.
                if (alarm != null) {
                    alarmsInteractor.switchAlarm(alarm)
                    // After the switch, every instance is redrawn, since more than one widget may
                    // show the same alarm.
                    val allWidgetIds = AppWidgetManager.getInstance(App.instance)
                        .getAppWidgetIds(
                            ComponentName(
                                App.instance,
                                OneAlarmWidget::class.java
                            )
                        )

                    for (widgetId in allWidgetIds) {
                        val appWidgetManager = AppWidgetManager.getInstance(context)
                        updateWidget(
                            appWidgetManager,
                            widgetId
                        )
                    }

                }
            }
        }
    }

    /**
     * A fresh RemoteViews is built on each call and replaces the widget's whole view. That is why
     * both containers get an explicit visibility on each path. The alarm id is read from settings
     * on the calling thread, and the repository lookup and view push happen in a Main-dispatcher
     * coroutine.
     */
    fun updateWidget(appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        val remoteViews = RemoteViews(
            App.instance.packageName,
            R.layout.one_alarm_widget
        )
        val alarmId: String =
            settings.getOneWidgetAlarmId(appWidgetId)

        scope.launch(Dispatchers.Main) {

            val alarm = alarmsRepository.getAlarm(alarmId)
            // This is the case when no alarm matches the stored id. The widget shows its empty
            // container, and the add button is wired to SHOW_SELECT_ALARM_ACTIVITY for this
            // widget.
            if (alarm == null) {
                remoteViews.setViewVisibility(
                    R.id.container_alarm_info_ll,
                    View.GONE
                )
                remoteViews.setViewVisibility(
                    R.id.container_empty_alarm_ll,
                    View.VISIBLE
                )

                val pendingSelfIntentSET = getPendingSelfIntent(
                    App.instance,
                    SHOW_SELECT_ALARM_ACTIVITY,
                    alarmId,
                    appWidgetId
                )
                remoteViews.setOnClickPendingIntent(
                    R.id.add_alarm_iv_widget,
                    pendingSelfIntentSET
                )
                appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
                // Ends here so the filled-state setup below never runs on an empty widget.
                return@launch
            }

            remoteViews.setViewVisibility(
                R.id.container_alarm_info_ll,
                View.VISIBLE
            )
            remoteViews.setViewVisibility(
                R.id.container_empty_alarm_ll,
                View.GONE
            )

            // All three tap intents use widgetId as their request code. They stay distinct because
            // their actions differ.
            val pendingSelfIntentSWITCH = getPendingSelfIntent(
                App.instance,
                SWITCH_ALARM,
                alarmId,
                appWidgetId
            )
            remoteViews.setOnClickPendingIntent(
                R.id.switch_alarm_iv_widget,
                pendingSelfIntentSWITCH
            )
            val pendingSelfIntentOPEN = getPendingSelfIntent(
                App.instance,
                OPEN_ALARM_DETAIL,
                alarmId,
                appWidgetId
            )
            remoteViews.setOnClickPendingIntent(
                R.id.alarm_text_widget,
                pendingSelfIntentOPEN
            )

            val stringBuilder = StringBuilder()


            // An alarm with no days shows the single-alarm label. Otherwise all seven weekdays are
            // shown in order, each as its string resource or "--", separated by single spaces. For
            // example, with MONDAY and FRIDAY set the text is: monday_short, "--" three times,
            // friday_short, then "--" twice.
            if (alarm.days.isEmpty())
                stringBuilder.append(App.instance.getString(R.string.single_alarm))
            else
                stringBuilder.apply {
                    append(
                        if (alarm.days.contains(DayOfWeek.MONDAY)) App.instance.getString(R.string.monday_short) else "--"
                    )
                        .append(
                            " "
                        )
                        .append(
                            if (alarm.days.contains(DayOfWeek.TUESDAY)) App.instance.getString(R.string.tuesday_short) else "--"
                        )
                        .append(
                            " "
                        )
                        .append(
                            if (alarm.days.contains(DayOfWeek.WEDNESDAY)) App.instance.getString(R.string.wednesday_short) else "--"
                        )
                        .append(
                            " "
                        )
                        .append(
                            if (alarm.days.contains(DayOfWeek.THURSDAY)) App.instance.getString(R.string.thursday_short) else "--"
                        )
                        .append(
                            " "
                        )
                        .append(
                            if (alarm.days.contains(DayOfWeek.FRIDAY)) App.instance.getString(R.string.friday_short) else "--"
                        )
                        .append(
                            " "
                        )
                        .append(
                            if (alarm.days.contains(DayOfWeek.SATURDAY)) App.instance.getString(R.string.saturday_string) else "--"
                        )
                        .append(
                            " "
                        )
                        .append(
                            if (alarm.days.contains(DayOfWeek.SUNDAY)) App.instance.getString(R.string.sunday_short) else "--"
                        )
                }

            // The name goes on a second line only when it is not empty.
            if (alarm.name.isNotEmpty()) {
                stringBuilder.append("\n").append(alarm.name)
            }

            remoteViews.setTextViewText(
                R.id.alarm_text_tv,
                stringBuilder.toString()//days week
            )

            // The time shown is the next firing worked out by getNextAlarmWithSkipCondition, not a
            // stored clock value.
            val startTime = alarm.getNextAlarmWithSkipCondition()

            // removePrefix drops a single leading zero: "07:30" becomes "7:30", and "00:15"
            // becomes "0:15".
            remoteViews.setTextViewText(
                R.id.alarm_text_widget,
                startTime.toFormat(DateTimeFormatApp.HH_MM, settings.is24hourFormat()).removePrefix("0")//time
            )

            // The am/pm view is always hidden, in both 12- and 24-hour formats.
            remoteViews.setViewVisibility(
                R.id.alarm_am_pm_widget,
                View.GONE
            )//am/pm


            // The switch image follows isTurn. Tapping it sends SWITCH_ALARM, and the redraw that
            // follows shows the new state.
            if (alarm.isTurn) {
                remoteViews.setImageViewResource(
                    R.id.switch_alarm_iv_widget,
                    R.drawable.switch_on
                )
            } else {
                remoteViews.setImageViewResource(
                    R.id.switch_alarm_iv_widget,
                    R.drawable.switch_off
                )
            }

            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        }
    }


    /**
     * Builds an explicit broadcast to this provider carrying the alarm id and the widget id.
     * PendingIntents are matched by action, component and request code, not by extras. So
     * FLAG_UPDATE_CURRENT replaces the extras of an earlier intent with the same action and widget
     * id, and FLAG_IMMUTABLE stops the sender from changing them.
     */
    fun getPendingSelfIntent(
        context: Context?,
        action: String?,
        alarmId: String,
        widgetId: Int
    ): PendingIntent {
        val intent = Intent(context, OneAlarmWidget::class.java)
        intent.action = action
        intent.putExtra("STRING_ALARM_ID", alarmId)
        intent.putExtra("WIDGET_ID", widgetId)

        return PendingIntent.getBroadcast(
            context,
            widgetId,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * These action strings are shared by the intents built here and the branches in onReceive.
     * They are public so other code can address this receiver.
     */
    companion object {

        /**
         * Expects STRING_ALARM_ID, plus a widget id in EXTRA_APPWIDGET_ID or WIDGET_ID.
         */
        const val ACTION_SELECT_ALARM = "ACTION_SELECT_ALARM"
        const val ACTION_UPDATE_ALL_WIDGETS = "ACTION_UPDATE_ALL_WIDGETS"


        const val SHOW_SELECT_ALARM_ACTIVITY = "SHOW_SELECT_ALARM_ACTIVITY"

        const val OPEN_ALARM_DETAIL = "OPEN_ALARM_DETAIL"
        const val SWITCH_ALARM = "SWITCH_ALARM"
    }
}
