/*
 * Waits three seconds after a broadcast that carries an alarm id, loads that alarm, writes it into
 * the Glance state of the widget named in the intent, and redraws that widget. The work runs in a
 * main-dispatcher scope held by the receiver. If the id extra is missing or the alarm is not
 * found, no widget is touched.
 */
package info.weldanix.alarmclock.widget.single

import alarm.model.Alarm
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import data.local.SettingsManager
import info.weldanix.alarmclock.alarm.app.AlarmsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SuccessPinWidgetAlarmReceiver : BroadcastReceiver() {

	// Resolved on first use, since the receiver may be made before Koin starts.
	private val alarmRepository: AlarmsRepository by lazy { object : KoinComponent {
		val value: AlarmsRepository by inject()
	}.value }

	/**
	 * Every broadcast this instance handles launches into this scope, and launch returns at once,
	 * so onReceive ends before the alarm is loaded.
	 */
	private val scope = CoroutineScope(Dispatchers.Main + Job())
	private val settingsManager: SettingsManager by lazy { object : KoinComponent {
		val value: SettingsManager by inject()
	}.value }

	override fun onReceive(context: Context, intent: Intent) {
		val alarmId = intent.getStringExtra("STRING_ALARM_ID") ?: return

		scope.launch {
			delay(3000)
			val alarm = alarmRepository.getAlarm(alarmId) ?: return@launch
			val manager = GlanceAppWidgetManager(context)
			// Only the new widget, which the system names in the callback, is refreshed.
			val glanceId = manager.getGlanceIdBy(intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
			mapAlarmToWidget(context, glanceId, alarm)
		}
	}

	/**
	 * The state write must finish before update so the redraw reads the alarm just stored by
	 * handleAlarm.
	 */
	private suspend fun mapAlarmToWidget(context: Context, glanceId: GlanceId, alarm: Alarm) {
		updateAppWidgetState(context, glanceId) { pref ->
			pref.handleAlarm(alarm, settingsManager, context)
		}
		AlarmWidget().update(context, glanceId)
	}
}
