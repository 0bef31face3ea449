/*
 * Stores two alarms, binds a list widget with id 1, asks the app to update its widgets, then
 * clicks the widget's drawn views and waits for each effect. AlarmClockWidget.views holds the last
 * RemoteViews; shown() draws it anew on every call, so each wait sees the latest update. Clearing
 * it imitates a restarted process whose older drawing's click intents still work.
 */
package info.weldanix.alarmclock.widget.legacy

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import data.local.SettingsManager
import info.weldanix.alarmclock.App
import info.weldanix.alarmclock.R
import info.weldanix.alarmclock.RootActivity
import info.weldanix.alarmclock.widget.draw
import info.weldanix.alarmclock.widget.isTurn
import info.weldanix.alarmclock.widget.koin
import info.weldanix.alarmclock.widget.storeAlarm
import info.weldanix.alarmclock.widget.switchIsOn
import info.weldanix.alarmclock.widget.text
import info.weldanix.alarmclock.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The list widget: shows the current alarm, steps through the alarms (also after a restart), switches one, opens the app. */
@RunWith(RobolectricTestRunner::class)
class AlarmClockWidgetTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun shown() = AlarmClockWidget.views?.draw()

    private fun click(id: Int) = shown()!!.findViewById<android.view.View>(id)!!.performClick()

    @Test
    fun showsStepsSwitchesAndOpens() {
        // Stored in this order, a1 gets the earlier creation time; the widget shows Gym first and
        // next moves to Work.
        storeAlarm("a1", "Gym")
        storeAlarm("a2", "Work")
        shadowOf(AppWidgetManager.getInstance(context)).bindAppWidgetId(1, ComponentName(context, AlarmClockWidget::class.java))

        App.instance.updateWidgets()
        waitFor { shown()?.text()?.endsWith("Gym") == true }
        val beforeRestart = shown()!!
        AlarmClockWidget.views = null // the process restarted; the launcher keeps the old click intents
        // The click goes through a view drawn before views was cleared, so the step must work from
        // the click intent alone.
        beforeRestart.findViewById<android.view.View>(R.id.next_iv_widget)!!.performClick()
        waitFor { shown()?.text()?.endsWith("Work") == true }
        click(R.id.prev_iv_widget)
        waitFor { shown()!!.text().endsWith("Gym") }

        // a1 is stored off; the switch click must turn it on in the repository and redraw the
        // switch as on.
        assertFalse(shown()!!.switchIsOn())
        click(R.id.switch_alarm_iv_widget)
        waitFor { isTurn("a1") && shown()!!.switchIsOn() }

        click(R.id.alarm_text_widget)
        waitFor { shadowOf(context).peekNextStartedActivity() != null }
        assertEquals(RootActivity::class.java.name, shadowOf(context).nextStartedActivity.component!!.className)
        // Opening the app from the widget records the alarm it showed, a1, as the last opened.
        assertEquals("a1", koin.get<SettingsManager>().getLastOpenedAlarmId())
    }
}
