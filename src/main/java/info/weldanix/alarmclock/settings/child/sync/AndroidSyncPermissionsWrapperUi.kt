/*
 * Gates a sync request behind the notification permission: for each key value it checks whether
 * notifications may be posted, then either runs the callback or asks the user, running it only on
 * grant. Before API 33 the callback runs at once.
 */
package info.weldanix.alarmclock.settings.child.sync

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

@Composable
internal fun SyncPermissionsWrapperUi(key: Long, proceedRequest: () -> Unit) {
    val context = LocalContext.current
    // The launcher has to be registered during composition so the effect below can launch it; its
    // result callback shows a toast and proceeds only when granted.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            Toast.makeText(context, "Permission Granted", Toast.LENGTH_SHORT).show()
            proceedRequest()
        } else {
            Toast.makeText(context, "Notifications Denied \uD83E\uDD15", Toast.LENGTH_SHORT).show()
        }
    }

    // Re-runs whenever the key changes
    LaunchedEffect(key) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33.
        if (Build.VERSION.SDK_INT >= 33) {
            when {
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED -> {
                    // The permission is already granted, so we can proceed
                    proceedRequest()
                }

                else -> {
                    // The permission is not granted, so we need to request it
                    launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        } else {
            proceedRequest()
        }
    }
}
