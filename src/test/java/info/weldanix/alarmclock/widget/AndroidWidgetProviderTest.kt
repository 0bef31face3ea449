package info.weldanix.alarmclock.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import data.local.SettingsManager
import info.weldanix.alarmclock.widget.legacy.OneAlarmWidget
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** "Add widget" on an alarm: the launcher is asked to pin a OneAlarmWidget bound to that alarm. */
@RunWith(RobolectricTestRunner::class)
class AndroidWidgetProviderTest {
    private val context = RuntimeEnvironment.getApplication()
    private val koin = startWidgetKoin(context)

    @After
    fun tearDown() = stopKoin()

    @Test
    fun pinRequestsAOneAlarmWidgetForTheAlarm() {
        val manager = AppWidgetManager.getInstance(context)
        shadowOf(manager).setRequestPinAppWidgetSupported(true)
        val alarm = koin.storeAlarm("a1")

        AndroidWidgetProvider(context, koin.get()).pinToWidget(alarm)

        // The shadow's requestPinAppWidget binds the new widget to the named provider.
        val ids = manager.getAppWidgetIds(ComponentName(context, OneAlarmWidget::class.java))
        assertEquals(1, ids.size)
        assertEquals("a1", koin.get<SettingsManager>().getOneWidgetAlarmId(1))
    }
}
