/*
 * Drives the sync permission wrapper inside a bare ComponentActivity on Robolectric. Composing the
 * wrapper must issue a notification permission request and hold back the sync callback. Only after
 * a granted result comes back through the activity does the callback run. The syncs counter
 * records how many times the callback fired.
 */
package info.weldanix.alarmclock.settings.child.sync

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A tap on sync in the sheet first asks for the notification permission; the sync runs only once
 * it is granted.
 */
@RunWith(RobolectricTestRunner::class)
class SyncPermissionsWrapperUiTest {
    @Test
    fun syncWaitsForTheNotificationPermission() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var syncs = 0
        activity.setContent { SyncPermissionsWrapperUi(key = 1) { syncs++ } }
        // Idling for a short while lets composition and its effects run, so the permission request
        // exists before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        assertEquals(0, syncs)

        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Granting on the shadow application does not reach the wrapper on its own. The result
        // must be delivered through onRequestPermissionsResult with the same request code, and
        // then the looper is idled so the callback can run.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, syncs)
    }
}
