package info.weldanix.alarmclock.widget.single

import androidx.glance.GlanceId
import androidx.glance.action.actionParametersOf
import info.weldanix.alarmclock.widget.isTurn
import info.weldanix.alarmclock.widget.startWidgetKoin
import info.weldanix.alarmclock.widget.storeAlarm
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Glance widget's switch: SwitchAlarmAction toggles the alarm named by the action parameter. */
@RunWith(RobolectricTestRunner::class)
class SwitchAlarmActionTest {
    private val context = RuntimeEnvironment.getApplication()
    private val koin = startWidgetKoin(context)

    @After
    fun tearDown() = stopKoin()

    @Test
    fun switchTurnsTheAlarmOnThenOff() = runBlocking {
        koin.storeAlarm("a1")
        val params = actionParametersOf(WidgetsKeys.SingleAlarmWidget.Params.alarmIdParamsKey to "a1")
        val glanceId = object : GlanceId {}

        SwitchAlarmAction().onAction(context, glanceId, params)
        assertTrue(koin.isTurn("a1"))
        SwitchAlarmAction().onAction(context, glanceId, params)
        assertFalse(koin.isTurn("a1"))
    }
}
