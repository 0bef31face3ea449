package info.weldanix.alarmclock.widget

import info.weldanix.alarmclock.waitFor
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import data.local.SettingsManager
import info.weldanix.alarmclock.alarm.app.WidgetProvider
import info.weldanix.alarmclock.widget.legacy.OneAlarmWidget
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** "Add widget" on an alarm: the launcher is asked to pin a OneAlarmWidget, which then shows that alarm. */
@RunWith(RobolectricTestRunner::class)
class AndroidWidgetProviderTest {
    @Test
    fun pinRequestsAOneAlarmWidgetForTheAlarm() {
        val context = RuntimeEnvironment.getApplication()
        val manager = AppWidgetManager.getInstance(context)
        shadowOf(manager).setRequestPinAppWidgetSupported(true)
        val alarm = storeAlarm("a1", "Gym")

        koin.get<WidgetProvider>().pinToWidget(alarm)

        // The shadow's requestPinAppWidget binds the new widget to the named provider.
        val ids = manager.getAppWidgetIds(ComponentName(context, OneAlarmWidget::class.java))
        assertEquals(1, ids.size)
        assertEquals("a1", koin.get<SettingsManager>().getOneWidgetAlarmId(ids[0]))
        // The pin's callback (ACTION_SELECT_ALARM) draws the alarm in the new widget.
        waitFor { shadowOf(manager).getViewFor(ids[0])?.text()?.endsWith("Gym") == true }
    }
}
