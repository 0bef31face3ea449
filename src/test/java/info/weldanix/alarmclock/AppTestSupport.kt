package info.weldanix.alarmclock

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.os.PowerManager
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowSettings

/** Android creates the manifest's providers at start; Robolectric only on first use. */
fun Application.startComposeResources() =
    contentResolver.acquireContentProviderClient("$packageName.resources.AndroidContextProvider")!!.close()

/** Grants every permission the permissions sheet asks for, so the sheet stays closed. */
fun Application.grantAlarmPermissions() {
    ShadowSettings.setCanDrawOverlays(true)
    shadowOf(getSystemService(Context.POWER_SERVICE) as PowerManager).setIgnoringBatteryOptimizations(packageName, true)
    ShadowAlarmManager.setCanScheduleExactAlarms(true)
    shadowOf(this).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    shadowOf(getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationPolicyAccessGranted(true)
}

/** The database works on IO threads and the stores reduce on the main looper: run both until [what] holds. */
fun waitFor(what: () -> Boolean) {
    val end = System.currentTimeMillis() + 5_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (what()) return
        assertTrue("timed out", System.currentTimeMillis() < end)
        Thread.sleep(20)
    }
}
