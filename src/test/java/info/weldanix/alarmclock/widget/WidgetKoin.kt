package info.weldanix.alarmclock.widget

import info.weldanix.alarmclock.waitFor
import alarm.model.Alarm
import alarm.model.AlarmType
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import androidx.datastore.preferences.core.Preferences
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.work.WorkManager
import info.weldanix.alarmclock.widget.single.AlarmWidget
import info.weldanix.alarmclock.widget.single.AlarmWidgetReceiver
import extensions.plusSeconds
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RemoteViews
import android.widget.TextView
import info.weldanix.alarmclock.R
import info.weldanix.alarmclock.alarm.AlarmDao
import info.weldanix.alarmclock.alarm.app.AlarmsRepository
import java.time.DayOfWeek
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's own Koin, which App starts for every Robolectric test. */
val koin: Koin get() = GlobalContext.get()

private var stored = 0

/** A weekly alarm, off, stored through the DAO; each one created a second after the one before. */
fun storeAlarm(id: String, name: String = ""): Alarm = Alarm.DEFAULT.copy(
    id = id, name = name, isTurn = false, isTemplate = false, type = AlarmType.EVERY_WEEK, days = listOf(DayOfWeek.MONDAY),
    createdAt = Alarm.DEFAULT.createdAt.plusSeconds(++stored),
).also { runBlocking { koin.get<AlarmDao>().insert(it) } }

fun isTurn(id: String): Boolean = runBlocking { koin.get<AlarmsRepository>().getAlarm(id)!!.isTurn }

/** Android creates the manifest's providers at start, Robolectric only on first use: WorkManager's start-up, which Glance needs. */
fun startWorkManager() = RuntimeEnvironment.getApplication().contentResolver
    .acquireContentProviderClient("info.weldanix.alarmclock.androidx-startup")!!.close()

/** Places a Glance widget with this id on the home screen; Glance learns its receiver from the update. */
fun placeGlanceWidget(id: Int) {
    val app = RuntimeEnvironment.getApplication()
    startWorkManager()
    // An earlier test's Glance session still runs on that test's files, which are gone: end it.
    WorkManager.getInstance(app).cancelAllWork().result.get()
    // Glance keeps its list of receivers in a process-wide DataStore; an earlier test's one points
    // at that test's files, which are gone.
    GlanceAppWidgetManager::class.java.getDeclaredField("dataStoreSingleton").apply { isAccessible = true }.set(null, null)
    GlanceAppWidgetManager::class.java.getDeclaredField("appManagerDataStore\$delegate").apply { isAccessible = true }.get(null)
        .let { d -> d.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(d, null) }
    val info = AppWidgetProviderInfo().apply { provider = ComponentName(app, AlarmWidgetReceiver::class.java) }
    shadowOf(AppWidgetManager.getInstance(app)).apply { addInstalledProvider(info); addBoundWidget(id, info) }
    app.sendBroadcast(Intent(app, AlarmWidgetReceiver::class.java).setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
    waitFor { runBlocking { GlanceAppWidgetManager(app).getGlanceIds(AlarmWidget::class.java) }.isNotEmpty() }
    // Glance then hands its session to WorkManager from a background coroutine. WorkManager's
    // scheduler asks for the process name on first use, which Robolectric has no more once the test
    // ends, so the test waits until Glance's standing work is scheduled.
    waitFor { WorkManager.getInstance(app).getWorkInfosForUniqueWork("sessionWorkerKeepEnabled").get().isNotEmpty() }
}

/**
 * The widget's Glance state, read under its store's write lock: DataStore replaces the file on each
 * write (deleting it first, on the JVM), so a plain read beside Glance's writes can find no file.
 * An update that changes nothing writes nothing. The read runs off the main thread while the main
 * looper runs, since a writer on Dispatchers.Main may hold the lock.
 */
fun glanceState(id: Int): Preferences = RuntimeEnvironment.getApplication().let { app ->
    val read = CoroutineScope(Dispatchers.IO).async {
        updateAppWidgetState(app, PreferencesGlanceStateDefinition, GlanceAppWidgetManager(app).getGlanceIdBy(id)) { it }
    }
    waitFor { read.isCompleted }
    runBlocking { read.await() }
}


/** A widget's views as the launcher draws them. */
fun RemoteViews.draw(): View = apply(RuntimeEnvironment.getApplication(), FrameLayout(RuntimeEnvironment.getApplication()))

fun View.text(): String = findViewById<TextView>(R.id.alarm_text_tv)!!.text.toString()

fun View.switchIsOn(): Boolean =
    shadowOf(findViewById<ImageView>(R.id.switch_alarm_iv_widget)!!.drawable).createdFromResId == R.drawable.switch_on
