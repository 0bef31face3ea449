package info.weldanix.alarmclock

import android.content.Context
import android.os.PowerManager
import metrics.EVENT
import metrics.MetricsRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Keeps the device awake while an alarm rings. The lock has no timeout: it is held from acquire
 * until release.
 */
class WakeLocker {

    private var wakeLock: PowerManager.WakeLock? = null

    @Suppress("DEPRECATION")
    fun acquire(context: Context) {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        wakeLock = powerManager.newWakeLock(
            PowerManager.FULL_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP or PowerManager.ON_AFTER_RELEASE,
            "weldanix:WakeupAlarmService"
        ).apply { acquire() }
    }

    fun release() {
        // A lock that is not held throws on release; that is reported, not rethrown.
        runCatching { wakeLock?.release() }.onFailure {
            object : KoinComponent {
                val value: MetricsRepository by inject()
            }.value.sendMetric(EVENT.WAKE_LOCK_RELEASE_EXCEPTION, it.toString())
        }
        wakeLock = null
    }
}
