/*
 * Shows one alarm at a time in a home-screen widget and lets the user page through alarms, toggle
 * the shown alarm, or open the app. onUpdate builds the shared RemoteViews, and each click target
 * sends a broadcast back to this provider. onReceive reloads the alarms on the injected scope,
 * applies the clicked action, fills the views through setAlarmWidget and pushes them to every
 * instance of the widget. The views, the list, the index and the chosen alarm live in the
 * companion object, so the views must be built before setAlarmWidget runs.
 */
package info.weldanix.alarmclock.widget.legacy

import alarm.model.Alarm
import alarm.model.getNextAlarmWithSkipCondition
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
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
import kotlinx.coroutines.launch

/**
 * Implementation of App Widget functionality.
 */

class AlarmClockWidget : AppWidgetProvider() {
    /**
     * A new provider instance is made for each broadcast, so these are resolved again each time,
     * on first use (the receiver may be made before Koin starts). That is why widget state lives
     * in the companion object.
     */
    private val alarmsRepository: AlarmsRepository by lazy { AlarmsRepositoryInjection().value as AlarmsRepository }
    private val alarmsInteractor: AlarmInteractor by lazy { AlarmInteractorInjection().value as AlarmInteractor }
    /**
     * launch does not block, so both callbacks return before their loading work finishes.
     */
    private val scope: CoroutineScope by lazy { CoroutineScopeInjection().value as CoroutineScope }
    private val settings: SettingsManager by lazy { SettingsManagerInjection().value as SettingsManager }

    /**
     * Replaces the shared views, which drops any text set earlier until setAlarmWidget runs again;
     * this method never pushes the views itself.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager?,
                          appWidgetIds: IntArray?) {

        views = RemoteViews(context.packageName, R.layout.alarm_clock_widget)

        views?.setOnClickPendingIntent(R.id.prev_iv_widget, getPendingSelfIntent(PREV_CLICKED))
        views?.setOnClickPendingIntent(R.id.next_iv_widget, getPendingSelfIntent(NEXT_CLICKED))
        views?.setOnClickPendingIntent(R.id.switch_alarm_iv_widget, getPendingSelfIntent(SWITCH_ALARM))
        views?.setOnClickPendingIntent(R.id.alarm_text_widget, getPendingSelfIntent(START_ALARM_CLOCK))

        // Restores the shown alarm by the remembered id; mAlarm becomes null when no id has been
        // picked yet or the id no longer matches.
        scope.launch {
            val alarms = alarmsRepository.getAll()
            mAlarm = alarms.firstOrNull { it.id == tempIdOfAlarm }
        }
    }

    /**
     * Does nothing while mAlarm is null. Otherwise the first line has seven Monday-to-Sunday
     * slots, each a short day name or "--", so days {MONDAY, FRIDAY} gives "<mon> -- -- -- <fri>
     * -- --".
     */
    private fun setAlarmWidget(context: Context) =
        mAlarm?.run {
            val builder = StringBuilder()
            // An alarm with no repeat days gets a single label instead of the seven slots.
            if (days.isEmpty()) {
                builder.append(
                    App.instance.getString(R.string.single_alarm)
                )
            } else {
                if (days.contains(DayOfWeek.MONDAY)) builder.append(
                    context.getString(R.string.monday_short)
                ) else builder.append("--")
                if (days.contains(DayOfWeek.TUESDAY)) builder.append(
                    " " + context.getString(R.string.tuesday_short)
                ) else builder.append(" --")
                if (days.contains(DayOfWeek.WEDNESDAY)) builder.append(
                    " " + context.getString(R.string.wednesday_short)
                ) else builder.append(" --")
                if (days.contains(DayOfWeek.THURSDAY)) builder.append(
                    " " + context.getString(R.string.thursday_short)
                ) else builder.append(" --")
                if (days.contains(DayOfWeek.FRIDAY)) builder.append(
                    " " + context.getString(R.string.friday_short)
                ) else builder.append(" --")
                if (days.contains(DayOfWeek.SATURDAY)) builder.append(
                    " " + context.getString(R.string.saturday_string)
                ) else builder.append(" --")
                if (days.contains(DayOfWeek.SUNDAY)) builder.append(
                    " " + context.getString(R.string.sunday_short)
                ) else builder.append(" --")
            }
            // The alarm name goes on its own second line only when it is set.
            if (name.isNotEmpty()) builder.append("\n").append(name)
            views!!.setTextViewText(R.id.alarm_text_tv, builder.toString())

            val time = getNextAlarmWithSkipCondition().toFormat(DateTimeFormatApp.HH_MM, settings.is24hourFormat())

            // Only one leading zero is removed: "07:30" becomes "7:30", and "00:15" becomes
            // "0:15".
            views!!.setTextViewText(R.id.alarm_text_widget, time.removePrefix("0"))

            if (isTurn) {
                views!!.setImageViewResource(R.id.switch_alarm_iv_widget, R.drawable.switch_on)
            } else {
                views!!.setImageViewResource(R.id.switch_alarm_iv_widget, R.drawable.switch_off)
            }
        }

    /**
     * super dispatches the standard widget broadcasts, such as update to onUpdate, but every
     * broadcast still goes on to reload and redraw below.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        scope.launch {
            // Paging uses getAllWithoutDefault, while onUpdate looks the id up in getAll.
            mAlarms = alarmsRepository.getAllWithoutDefault().toMutableList()

            // With no alarms, the views are neither refreshed nor pushed.
            if (mAlarms.isEmpty()) return@launch

            // the list may have shrunk since the last selection
            if (count >= mAlarms.size) count = 0

            // Reset from the current index before the action is applied, so actions act on the
            // alarm at count.
            mAlarm = mAlarms[count]
            val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
            val recentWidgetName = ComponentName(context, AlarmClockWidget::class.java)

            // After a restart the first broadcast may be a click: build the views with their clicks.
            if (views == null) onUpdate(context, appWidgetManager, null)

            // Wraps backwards: with 3 alarms, count 0 becomes 2. The id is kept so onUpdate can
            // find the same alarm again.
            if (intent.action == PREV_CLICKED) {
                count--
                if (count < 0) count = mAlarms.size - 1
                mAlarm = mAlarms[count]
                tempIdOfAlarm = mAlarm?.id
            }
            // Wraps forwards: with 3 alarms, count 2 becomes 0.
            if (intent.action == NEXT_CLICKED) {
                try {
                    count++
                    if (count >= mAlarms.size) count = 0
                    mAlarm = mAlarms[count]
                    tempIdOfAlarm = mAlarm?.id
                } catch (ex: Exception) {
                }
            }
            // The icon drawn afterwards reads isTurn from mAlarm as it is held here.
            if (intent.action == SWITCH_ALARM) {
                try {
                    mAlarm?.let { alarmsInteractor.switchAlarm(it) }
                    tempIdOfAlarm = mAlarm?.id
                } catch (ex: Exception) {
                }
            }
            if (intent.action == START_ALARM_CLOCK) {
                val mIntent = Intent(context, RootActivity::class.java)
                // If mAlarm is null, the string template stores "null".
                settings.setLastOpenedAlarmId("${mAlarm?.id}")
                // A non-activity context needs NEW_TASK to start an activity.
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(mIntent)
            }
            // Fills the views for the current alarm, then pushes them to all instances of this
            // provider.
            setAlarmWidget(context)
            appWidgetManager.updateAppWidget(recentWidgetName, views)
        }
    }

    /**
     * Every click uses request code 0. The intents differ only in their action, which is enough to
     * keep their PendingIntents apart.
     */
    fun getPendingSelfIntent(action: String?): PendingIntent {
        val intent = Intent(App.instance, AlarmClockWidget::class.java)
        intent.setAction(action)
        return PendingIntent.getBroadcast(App.instance, 0, intent, PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Process-wide state shared by every provider instance. It is lost when the process dies,
     * which is why views can be null in onReceive.
     */
    companion object {
        var views: RemoteViews? = null

        const val SWITCH_ALARM = "switch_widget_alarm"
        private var tempIdOfAlarm: String? = null
        private const val PREV_CLICKED = "alarm_prev_action_widget"
        private const val NEXT_CLICKED = "alarm_next_action_widget"
        private const val START_ALARM_CLOCK = "START_ALARM_CLOCK"
        /**
         * count indexes this list.
         */
        private var mAlarms: List<Alarm> = emptyList()
        private var mAlarm: Alarm? = null
        private var count = 0

        /**
         * Pushes the shared views as they last stood to one widget id.
         */
        fun updateAppWidget(widgetManager: AppWidgetManager, widgetId: Int) {
            widgetManager.updateAppWidget(widgetId, views)
        }
    }
}
