package info.weldanix.alarmclock.settings.component

import android.content.Context

/**
 * The app's version name as the package manager reports it (versionName of the manifest).
 */
class AndroidPlatformVersion(private val context: Context) : PlatformVersion {
    override fun getVersion(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
}
