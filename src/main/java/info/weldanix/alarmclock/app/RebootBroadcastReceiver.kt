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

class RebootBroadcastReceiver : BroadcastReceiver(), KoinComponent {

    /**
     * The system creates this receiver, so each dependency is fetched from Koin, on first use in
     * onReceive: a receiver named in the manifest can be constructed before the Application has
     * started Koin (Robolectric does so when it sets up the app).
     */
    private val alarmRepository: AlarmsRepository by inject()

    private val alarmsScheduler: AlarmScheduler by inject()

    private val scope: CoroutineScope by inject()

    // Reschedules every enabled alarm after the device restarts
    override fun onReceive(context: Context, intent: Intent) {
        // Work runs on the injected scope, so onReceive returns before any alarm is rescheduled.
        scope.launch(Dispatchers.IO) {
            val alarms = alarmRepository.getAllWithoutDefault()
            alarms.filter {
                it.isTurn
            }.forEach {
                // REBOOT tags this scheduling as triggered by a restart.
                alarmsScheduler.scheduleNextAlarm(it, true, false, EVENT.REBOOT)
            }
        }
    }
}
