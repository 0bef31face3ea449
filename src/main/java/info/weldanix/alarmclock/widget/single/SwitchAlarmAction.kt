/*
 * Toggles an alarm from a widget tap: it reads the alarm id from the action parameters, fetches
 * the alarm from the repository obtained through Koin, and passes it to the interactor's
 * switchAlarm.
 */
package info.weldanix.alarmclock.widget.single

import android.content.Context
import android.util.Log
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import info.weldanix.alarmclock.alarm.app.AlarmInteractor
import info.weldanix.alarmclock.alarm.app.AlarmsRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SwitchAlarmAction : ActionCallback {

    override suspend fun onAction(
        context: Context,
        glanceId: GlanceId,
        parameters: ActionParameters
    ) {
        Log.wtf("SwitchAlarmAction", "onAction: $glanceId")
        // Without the id parameter the action returns here, before either Koin lookup runs.
        val alarmId = parameters[WidgetsKeys.SingleAlarmWidget.Params.alarmIdParamsKey] ?: return
        val alarmInteractor = object : KoinComponent {
            val value: AlarmInteractor by inject()
        }.value

        val alarmsRepository = object : KoinComponent {
            val value: AlarmsRepository by inject()
        }.value
        // An id with no stored alarm ends the action without calling switchAlarm.
        val alarm = alarmsRepository.getAlarm(alarmId) ?: return
        alarmInteractor.switchAlarm(alarm)
    }
}
