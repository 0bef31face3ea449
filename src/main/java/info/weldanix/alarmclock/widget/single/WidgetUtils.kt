/*
 * Keeps the Glance state of single-alarm home-screen widgets in step with the app's alarms and
 * settings, and asks the launcher to pin new ones. Each widget's Preferences state holds a
 * ready-to-draw copy of one alarm, filled by handleAlarm, plus the clock-format and week-start
 * settings. State is always written before AlarmWidget.update is called, so the redraw reads the
 * new values. Pinning passes the alarm id ahead to SuccessPinWidgetAlarmReceiver, which receives
 * it once the launcher confirms the pin.
 */
package info.weldanix.alarmclock.widget.single

import alarm.model.Alarm
import alarm.model.getNextAlarmWithSkipCondition

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.appwidget.state.updateAppWidgetState

import data.local.SettingsManager

import extensions.DateTimeFormatApp
import extensions.toFormat

import ui.TextHelper

suspend fun GlanceAppWidgetManager.mapSettingsToWidgets(
    context: Context,
    settingsManager: SettingsManager
) {
    val glanceAppWidget = GlanceAppWidgetManager(context)
    val ids = glanceAppWidget.getGlanceIds(AlarmWidget::class.java)
    // The state is written before update because update only redraws from the stored state.
    ids.forEach { id ->
        updateAppWidgetState(context, id) { prefs ->
            prefs[WidgetsKeys.SingleAlarmWidget.Prefs.is24FormatPK] =
                settingsManager.is24hourFormat()
            prefs[WidgetsKeys.SingleAlarmWidget.Prefs.firstDayIsMondayPK] =
                settingsManager.getFirstDayIsMonday()
        }
        AlarmWidget().update(context, id)
    }
}

suspend fun GlanceAppWidgetManager.requestPinThisAlarm(
    alarmId: String,
    context: Context
) {
    val args = Intent(context, SuccessPinWidgetAlarmReceiver::class.java)
    // The extra name is the name of the Glance action-parameter key, so both use the same string
    // for the alarm id.
    args.putExtra(WidgetsKeys.SingleAlarmWidget.Params.alarmIdParamsKey.name, alarmId)
    // The hash of the alarm id is the request code, so pins for different alarms get separate
    // PendingIntents. FLAG_MUTABLE lets the system add the new widget's id to the success
    // broadcast.
    val callback: PendingIntent = PendingIntent.getBroadcast(
        /* context = */ context,
        /* requestCode = */ alarmId.hashCode(),
        /* intent = */ args,
        /* flags = */ PendingIntent.FLAG_MUTABLE,
    )

    val glanceAppWidget = GlanceAppWidgetManager(context)
    glanceAppWidget.requestPinGlanceAppWidget(
        receiver = AlarmWidgetReceiver::class.java,
        successCallback = callback
    )
}

suspend fun GlanceAppWidgetManager.mapExistAlarmToWidget(
    context: Context,
    glanceId: GlanceId,
    alarm: Alarm,
    settingsManager: SettingsManager
) {

    // Only the widget with this glanceId is rewritten, and only if it already shows this alarm.
    updateAppWidgetState(context, glanceId) { prefs ->
        if (prefs[WidgetsKeys.SingleAlarmWidget.Prefs.alarmIdPK] == alarm.id) {
            prefs.handleAlarm(alarm, settingsManager, context)
        }
    }


    val w = AlarmWidget()
    val d = w.stateDefinition
    // Throws IllegalArgumentException when the widget has no state definition, because its stored
    // state can't be read then.
    require(d != null) { "GlanceAppWidget.updateIf cannot be used if no state is defined." }

    val glanceAppWidget = GlanceAppWidgetManager(context)
    val ids = glanceAppWidget.getGlanceIds(w::class.java)

    // Every AlarmWidget instance whose stored alarm id matches is redrawn, so widgets showing a
    // deleted or other alarm stay as they are.
    ids.forEach { id ->
        val prefs = getAppWidgetState(context, d, id) as Preferences
        if (prefs[WidgetsKeys.SingleAlarmWidget.Prefs.alarmIdPK] == alarm.id) {
            w.update(context, id)
        }
    }


}

fun MutablePreferences.handleAlarm(
    alarm: Alarm,
    settingsManager: SettingsManager,
    context: Context
) {
    // The pair's first value is the time text and its second is the AM/PM marker, which may be
    // null.
    val nextAlarmTime =
        TextHelper.getNextAlarmTimeWithSeparateAmPm(alarm, settingsManager.is24hourFormat())
    val nextAlarmDate =
        alarm.getNextAlarmWithSkipCondition().toFormat(DateTimeFormatApp.DD_MM_YY_HH_MM)

    this[WidgetsKeys.SingleAlarmWidget.Prefs.is24FormatPK] = settingsManager.is24hourFormat()
    this[WidgetsKeys.SingleAlarmWidget.Prefs.firstDayIsMondayPK] =
        settingsManager.getFirstDayIsMonday()
    this[WidgetsKeys.SingleAlarmWidget.Prefs.alarmIdPK] = alarm.id
    this[WidgetsKeys.SingleAlarmWidget.Prefs.alarmNextTimePK] = nextAlarmTime.first
    this[WidgetsKeys.SingleAlarmWidget.Prefs.alarmNextDatePK] = nextAlarmDate
    this[WidgetsKeys.SingleAlarmWidget.Prefs.alarmIsTurnPK] = alarm.isTurn
    // A null marker is stored as an empty string, because a Preferences value can't be null.
    this[WidgetsKeys.SingleAlarmWidget.Prefs.alarmTimeApPmPK] = nextAlarmTime.second ?: ""
    // Days are stored as one colon-joined string, so three days a, b, c become "a:b:c".
    this[WidgetsKeys.SingleAlarmWidget.Prefs.activeDaysPK] = alarm.days.joinToString(":")

}
