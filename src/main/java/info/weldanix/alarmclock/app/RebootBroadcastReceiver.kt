package info.weldanix.alarmclock.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import info.weldanix.alarmclock.alarm.AlarmScheduler
import info.weldanix.alarmclock.alarm.app.AlarmsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import metrics.EVENT
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RebootBroadcastReceiver : BroadcastReceiver() {

    /**
     * The system creates this receiver, so each dependency is fetched from Koin through a
     * throwaway KoinComponent when the receiver is constructed.
     */
    private var alarmRepository: AlarmsRepository = object : KoinComponent {
        val value: AlarmsRepository by inject()
    }.value

    private var alarmsScheduler: AlarmScheduler = object : KoinComponent {
        val value: AlarmScheduler by inject()
    }.value

    private var scope: CoroutineScope = object : KoinComponent {
        val value: CoroutineScope by inject()
    }.value

    // Reschedules every enabled alarm after the device restarts
    override fun onReceive(context: Context, intent: Intent) {
        // Work runs on the injected scope, so onReceive returns before any alarm is rescheduled.
        scope.launch(Dispatchers.IO) {
            val alarms = alarmRepository.getAllWithoutDefault()
            alarms.filter {
                it.isTurn()
            }.forEach {
                // REBOOT tags this scheduling as triggered by a restart.
                alarmsScheduler.scheduleNextAlarm(it, true, false, EVENT.REBOOT)
            }
        }
    }
}
