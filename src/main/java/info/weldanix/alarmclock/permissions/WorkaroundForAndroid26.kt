package info.weldanix.alarmclock.permissions

import android.app.AppOpsManager
import android.content.Context
import android.os.Process
import android.provider.Settings

/** On Android 8.0 Settings.canDrawOverlays stays false for a while after the grant; the app op is already set. */
object WorkaroundForAndroid26 {
    fun canDrawOverlays(context: Context): Boolean {
        if (Settings.canDrawOverlays(context)) return true
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        @Suppress("DEPRECATION")
        val mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Process.myUid(), context.packageName)
        return mode == AppOpsManager.MODE_ALLOWED
    }
}
