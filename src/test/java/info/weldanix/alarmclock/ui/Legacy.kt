package info.weldanix.alarmclock.ui

import android.app.Application
import android.os.Looper
import info.weldanix.alarmclock.data.AlarmPreferenceManager
import info.weldanix.alarmclock.manager.SignalManager
import info.weldanix.alarmclock.presenters.RootScreenPresenter
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The older generation keeps its managers in statics, which outlive one Robolectric test (a new
 * process would start them afresh); Picasso needs its provider, which Android creates at start.
 */
fun startLegacy(): Application {
    listOf(SignalManager::class.java, RootScreenPresenter::class.java, AlarmPreferenceManager::class.java).forEach {
        it.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }
    val app = RuntimeEnvironment.getApplication()
    app.contentResolver.acquireContentProviderClient("${app.packageName}.com.squareup.picasso")!!.close()
    return app
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()
