package info.weldanix.alarmclock.widget

import alarm.model.Alarm
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import data.local.SettingsManager
import info.weldanix.alarmclock.alarm.app.WidgetProvider
import info.weldanix.alarmclock.widget.legacy.OneAlarmWidget
import kotlinx.coroutines.CoroutineScope

class AndroidWidgetProvider(
    private val context: Context,
    private val scope: CoroutineScope
) : WidgetProvider {

    /**
     * The lookup always resolves SettingsManager, so this cast matches what Koin returns;
     * resolution happens on first access here.
     */
    private val settingsManager = KoinInstanceHolder().value as SettingsManager

    override fun pinToWidget(alarm: Alarm) {
        val widgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)

        // A guess at the new widget ID: the last installed widget ID plus one, or 1 if no widget
        // is installed yet. The system gives the real one to the pin's callback below.

        val componentName = ComponentName(context, OneAlarmWidget::class.java)

        val appWidgetIds = widgetManager.getAppWidgetIds(componentName).takeIf {
            it.isNotEmpty()
        } ?: intArrayOf(0)

        // For installed IDs [3, 7] this gives 8; with none installed the [0] fallback gives 1.
        val newId = appWidgetIds.last() + 1

        val extras = Bundle()
        extras.putString("STRING_ALARM_ID", alarm.id)
        extras.putInt("WIDGET_ID", newId)

        // Remember which alarm the new widget shows, under the guessed ID
        settingsManager.setOneWidgetAlarmId(alarm.id, newId)

        if (widgetManager.isRequestPinAppWidgetSupported) {
            val pinIntent = Intent(context, OneAlarmWidget::class.java).apply {
                action = "ACTION_SELECT_ALARM"
                putExtra("STRING_ALARM_ID", alarm.id)
                putExtra("WIDGET_ID", newId)
            }

            // The request code comes from the alarm id, so each alarm gets its own pending intent;
            // extras play no part in matching. It is mutable so that the system can add the new
            // widget's EXTRA_APPWIDGET_ID.
            val pinPendingIntent = PendingIntent.getBroadcast(
                context,
                alarm.id.hashCode(),
                pinIntent,
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            // Prompt the user to pin an appwidget to the home screen
            widgetManager.requestPinAppWidget(
                componentName,
                extras,
                pinPendingIntent
            )
        }
    }

    /**
     * While null, selectAlarmForSingleWidget does nothing.
     */
    override var selectAlarmForSingleWidgetDelegate: ((Alarm) -> Unit)? = null

    override fun selectAlarmForSingleWidget(alarm: Alarm) {
        selectAlarmForSingleWidgetDelegate?.invoke(alarm)
    }
}
