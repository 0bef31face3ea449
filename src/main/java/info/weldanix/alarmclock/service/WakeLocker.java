/*
 * Holds one static wake lock that turns the screen on. acquire builds a new lock, replacing any
 * earlier reference, and holds it for at most 10 seconds; release frees the lock and clears the
 * reference.
 */
package info.weldanix.alarmclock.service;

import android.content.Context;
import android.os.PowerManager;

public class WakeLocker {

    private static PowerManager.WakeLock wakeLock;

    public static void acquire(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK
                | PowerManager.ACQUIRE_CAUSES_WAKEUP
                | PowerManager.ON_AFTER_RELEASE, "weldanix.WakeUpActivity");
        wakeLock.acquire(10000);
    }

    public static void release() {
        if (wakeLock != null) wakeLock.release();
        wakeLock = null;
    }
}
