package info.weldanix.alarmclock

import android.content.Context

/** The screen wake lock held while an alarm rings; the one lock of the older generation's [info.weldanix.alarmclock.service.WakeLocker]. */
class WakeLocker {
    fun acquire(context: Context) = info.weldanix.alarmclock.service.WakeLocker.acquire(context)

    fun release() = info.weldanix.alarmclock.service.WakeLocker.release()
}
