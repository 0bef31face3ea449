/*
 * Routes alarm broadcasts to callbacks: both stop actions call the stop listener, and the extend
 * action reads an alarm id from the intent extras and passes it to the extend listener.
 */
package info.weldanix.alarmclock.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class WakeupBroadcastReceiver(
    private val stopSignalListener: () -> Unit,
    private val extendAlarmListener: (alarmId: String) -> Unit
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or action exits early, and unmatched actions are ignored.
        when (intent?.action ?: return) {
            "STOP_ALARM_EXTRA",
            "STOP_PRE_ALARM_EXTRA" -> stopSignalListener()
            "EXTEND_ALARM_EXTRA" -> extendAlarm(intent)
        }
    }

    private fun extendAlarm(intent: Intent) {
        // A missing numeric id falls back to the string id extra
        val tmpAlarmId = intent.getLongExtra("ALARM_ID", Long.MIN_VALUE).toString()
        // Long.MIN_VALUE is the default given above, so its text form means the long extra was
        // absent.
        val alarmId = if (tmpAlarmId == "-9223372036854775808") {
            intent.getStringExtra("STRING_ALARM_ID").toString()
        } else {
            tmpAlarmId
        }
        extendAlarmListener(alarmId)
    }
}
