/*
 * Mirrors the permissions manager for the UI and re-checks single permissions on request. The
 * state is seeded from the manager's current value, then a coroutine on the injected scope copies
 * each new value for as long as that scope lives. Each handle method reads the platform's current
 * answer for one permission and passes it to the manager, whose update then reaches viewState
 * through that collector.
 */
package info.weldanix.alarmclock.permissions

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The permissions sheet's state, and a fresh check of each permission when its system screen returns. */
class PermissionsViewModel(
    private val context: Context,
    private val permissionsManager: PermissionsManager,
    scope: CoroutineScope,
) {
    /**
     * Seeded synchronously so viewState has a value before the collector first runs.
     */
    private val state = mutableStateOf(permissionsManager.perms.value.toViewState())
    val viewState: State<PermissionsContract.State> = state

    init {
        scope.launch { permissionsManager.perms.collect { state.value = it.toViewState() } }
    }

    /**
     * Unlike the other checks, nothing is read from the platform here; the manager is called with
     * no argument.
     */
    fun handleChangeOverlayPermission() = permissionsManager.handleChangeOverlayPermission()

    fun handleBatteryOptimizationPermission() {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        permissionsManager.handleChangeIgnoreBatteryPermission(powerManager.isIgnoringBatteryOptimizations(context.packageName))
    }

    fun handleSetExactPermission() {
        // canScheduleExactAlarms exists only from API 31; below it the state keeps its earlier
        // value, which NONE starts as granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        permissionsManager.handleSetExactPermission(alarmManager.canScheduleExactAlarms())
    }

    fun handleNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        permissionsManager.handleSetNotificationPermission(
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        )
    }

    fun handleDndPermission() {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        permissionsManager.handleDndPermission(notificationManager.isNotificationPolicyAccessGranted)
    }

    /**
     * The needCheck flags tell the UI which rows apply on this API level; hasDndPermission fills
     * both DND fields.
     */
    private fun PermissionsManagerState.toViewState() = PermissionsContract.State(
        hasOverlayPermission = hasOverlayPermission,
        hasBatteryOptimizationPermission = hasBatteryOptimizationPermission,
        hasSetExactAlarmPermission = hasSetExactAlarmPermission,
        hasNotificationsPermission = hasNotificationsPermission,
        hasDndPermissions = hasDndPermission,
        needCheckExactPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S,
        needCheckNotificationPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU,
        hasDndPermission = hasDndPermission,
    )
}
