/*
 * Places Glance widget 7, stores alarm a1, and checks the widget's Glance state at three points.
 * The first is after the pin-success broadcast names a1 for widget 7, the second after
 * SwitchAlarmAction runs on it, and the third after the 24-hour setting changes and the widgets
 * are updated. State is read through glanceState and polled with waitFor, since Glance writes it
 * asynchronously.
 */
package info.weldanix.alarmclock.widget.single

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.GlanceAppWidgetManager
import data.local.SettingsManager
import info.weldanix.alarmclock.App
import info.weldanix.alarmclock.widget.glanceState
import info.weldanix.alarmclock.widget.koin
import info.weldanix.alarmclock.widget.isTurn
import info.weldanix.alarmclock.widget.placeGlanceWidget
import info.weldanix.alarmclock.widget.storeAlarm
import info.weldanix.alarmclock.waitFor
import info.weldanix.alarmclock.widget.single.WidgetsKeys.SingleAlarmWidget.Prefs
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Glance widget: a pinned widget gets its alarm, its switch turns the alarm and the widget on, a refresh brings the settings. */
@RunWith(RobolectricTestRunner::class)
class AlarmWidgetTest {
    @Test
    fun pinnedWidgetShowsTheAlarmAndTheSwitchTurnsIt() {
        val context = RuntimeEnvironment.getApplication()
        storeAlarm("a1", "Gym")
        placeGlanceWidget(7)
        // Another widget placed after it, so the newest is not the pinned one: the callback names 7.
        shadowOf(AppWidgetManager.getInstance(context)).addBoundWidget(8, AppWidgetProviderInfo().apply { provider = ComponentName(context, AlarmWidgetReceiver::class.java) })

        // With widget 8 the newest, a1 landing on 7 shows that the receiver takes the widget from
        // EXTRA_APPWIDGET_ID.
        context.sendBroadcast(Intent(context, SuccessPinWidgetAlarmReceiver::class.java).putExtra("STRING_ALARM_ID", "a1")
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7))
        // Advances the main looper's clock by three seconds so that delayed work posted after the
        // broadcast gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        waitFor { glanceState(7)[Prefs.alarmIdPK] == "a1" }
        // a1 was stored off, so the widget's switch state starts false.
        assertEquals(false, glanceState(7)[Prefs.alarmIsTurnPK])

        val params = actionParametersOf(WidgetsKeys.SingleAlarmWidget.Params.alarmIdParamsKey to "a1")
        // Calls the action directly with the parameters a click would carry, on widget 7's Glance
        // id.
        runBlocking { SwitchAlarmAction().onAction(context, GlanceAppWidgetManager(context).getGlanceIdBy(7), params) }
        waitFor { isTurn("a1") && glanceState(7)[Prefs.alarmIsTurnPK] == true }

        // Switching to 12-hour format and updating the widgets must reach the widget's
        // is24FormatPK.
        koin.get<SettingsManager>().set24hourFormat(false)
        App.instance.updateWidgets()
        waitFor { glanceState(7)[Prefs.is24FormatPK] == false }
    }
}
