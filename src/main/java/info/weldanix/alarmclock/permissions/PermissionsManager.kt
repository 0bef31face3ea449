/*
 * Tracks which alarm-related permissions the app holds and publishes them as a read-only
 * StateFlow. The constructor queries the system once for each permission that applies to the
 * running Android version. After that, the state changes only through the public handlers: the
 * overlay handler queries the system again, and the others store the value the caller passes in.
 * Every update uses updateAndGet on the private MutableStateFlow and copies just one field, so
 * concurrent updates to different fields do not overwrite each other. The battery flag also saves
 * a caller-reported grant in SettingsManager and combines it with the live system check using OR.
 */
package info.weldanix.alarmclock.permissions

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import android.provider.Settings

import androidx.core.content.ContextCompat

import data.local.SettingsManager

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.updateAndGet

class PermissionsManager(
    private val context: Context,
    private val prefManager: SettingsManager
) {

    private val permissionsState =
        MutableStateFlow(PermissionsManagerState.NONE)
    val perms: StateFlow<PermissionsManagerState> = permissionsState.asStateFlow()

    init {
        // Runs in the constructor, so perms holds checked values as soon as the object exists
        // instead of staying at NONE.
        checkAllPermissions()
    }

    // --- Checks ---
    private fun checkAllPermissions() {
        checkOverlayPerm()
        checkBatteryOptimizationPerm()
        // canScheduleExactAlarms exists only from API 31, and POST_NOTIFICATIONS is a runtime
        // permission only from API 33. On older versions these two fields keep their NONE values.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) checkExactAlarmPerm()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) checkNotificationPerm()
        checkDndPermissions()
    }

    // DND permission check
    private fun checkDndPermissions() {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Any exception from the policy-access query is treated as not granted.
        val hasPolicyAccess = runCatching { notificationManager.isNotificationPolicyAccessGranted }.getOrDefault(false)

        permissionsState.updateAndGet {
            it.copy(hasDndPermission = hasPolicyAccess)
        }
    }

    private fun checkOverlayPerm() {
        permissionsState.updateAndGet {
            it.copy(hasOverlayPermission = Settings.canDrawOverlays(context))
        }
    }

    private fun checkBatteryOptimizationPerm() {
        val wasGranted = prefManager.batteryOptimizationWasGranted
        val packageName = context.packageName
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        // Once a grant has been stored, this stays true even if the system reports the app is not
        // exempt. It becomes false again only after handleChangeIgnoreBatteryPermission(false).
        val hasBatteryOptimizationPermission = powerManager.isIgnoringBatteryOptimizations(packageName) || wasGranted
        permissionsState.updateAndGet {
            it.copy(hasBatteryOptimizationPermission = hasBatteryOptimizationPermission)
        }
    }

    private fun checkExactAlarmPerm() {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        permissionsState.updateAndGet {
            it.copy(hasSetExactAlarmPermission = alarmManager.canScheduleExactAlarms())
        }
    }

    private fun checkNotificationPerm() {
        val hasNotificationPermission = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
        permissionsState.updateAndGet {
            it.copy(hasNotificationsPermission = hasNotificationPermission)
        }
    }

    // --- Change handlers ---
    fun handleChangeIgnoreBatteryPermission(granted: Boolean) {
        // Saved first, so the check on the next construction reads the same answer from
        // batteryOptimizationWasGranted.
        prefManager.batteryOptimizationWasGranted = granted
        permissionsState.updateAndGet {
            it.copy(hasBatteryOptimizationPermission = granted)
        }
    }

    fun handleChangeOverlayPermission() {
        val hasPerm: Boolean = when {
            // WorkaroundForAndroid26 is used on API 26 only. Every other version asks
            // Settings.canDrawOverlays directly.
            Build.VERSION.SDK_INT == Build.VERSION_CODES.O -> {
                WorkaroundForAndroid26.canDrawOverlays(context)
            }
            else -> Settings.canDrawOverlays(context)
        }
        permissionsState.updateAndGet {
            it.copy(hasOverlayPermission = hasPerm)
        }
    }

    fun handleSetExactPermission(granted: Boolean) {
        // Stores the caller's value as given, without asking AlarmManager.
        permissionsState.updateAndGet {
            it.copy(hasSetExactAlarmPermission = granted)
        }
    }

    fun handleSetNotificationPermission(granted: Boolean) {
        // Stores the caller's value as given, without checking POST_NOTIFICATIONS again.
        permissionsState.updateAndGet {
            it.copy(hasNotificationsPermission = granted)
        }
    }

    fun handleDndPermission(granted: Boolean) {
        // Stores the caller's value as given, without asking NotificationManager again.
        permissionsState.updateAndGet {
            it.copy(hasDndPermission = granted)
        }
    }
}
