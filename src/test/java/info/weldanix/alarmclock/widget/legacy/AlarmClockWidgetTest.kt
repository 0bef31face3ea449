package info.weldanix.alarmclock.widget.legacy

import android.content.Intent
import android.os.Looper
import info.weldanix.alarmclock.widget.isTurn
import info.weldanix.alarmclock.widget.startWidgetKoin
import info.weldanix.alarmclock.widget.storeAlarm
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The list widget: its switch broadcast turns the shown alarm on. */
@RunWith(RobolectricTestRunner::class)
class AlarmClockWidgetTest {
    private val context = RuntimeEnvironment.getApplication()
    private val koin = startWidgetKoin(context)

    @After
    fun tearDown() = stopKoin()

    @Test
    fun switchBroadcastTurnsTheShownAlarmOn() {
        koin.storeAlarm("a1")

        context.sendBroadcast(Intent(context, AlarmClockWidget::class.java).setAction(AlarmClockWidget.SWITCH_ALARM))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(koin.isTurn("a1"))
    }
}
