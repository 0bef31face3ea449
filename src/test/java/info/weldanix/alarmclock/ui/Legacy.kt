package info.weldanix.alarmclock.ui

import android.app.Application
import android.os.Looper
import info.weldanix.alarmclock.data.AlarmPreferenceManager
import info.weldanix.alarmclock.manager.SignalManager
import info.weldanix.alarmclock.presenters.RootScreenPresenter
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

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
    // every melody plays for a second
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    return app
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Taps the view [id] of this activity, dialog or view and lets the main looper run. */
fun Any.tap(id: Int) {
    val v = when (this) {
        is android.app.Activity -> findViewById<android.view.View>(id)
        is android.app.Dialog -> findViewById(id)
        else -> (this as android.view.View).findViewById(id)
    }
    v!!.performClick()
    idle()
}

/** The dialog of the support DialogFragment shown under [tag]. */
fun android.support.v4.app.FragmentActivity.dialog(tag: String): android.app.Dialog =
    (supportFragmentManager.findFragmentByTag(tag) as android.support.v4.app.DialogFragment).dialog!!

/** The alarm row as stored, read past greenDAO's cache of live entities. */
fun stored(id: Long): info.weldanix.alarmclock.model.Alarm =
    SignalManager.getInstance(RuntimeEnvironment.getApplication()).alarmDao.run { detachAll(); load(id) }
