/*
 * Creates a one-alarm widget through Robolectric's widget shadow and follows it from empty to
 * showing and switching an alarm. With no alarm chosen, the empty container is visible and its add
 * button starts the configure intent for this widget id. Assigning a1 in SettingsManager and
 * updating the widgets then draws the alarm, and a switch click turns the stored alarm on and
 * redraws the switch. Each step waits, since the widget draws asynchronously.
 */
package info.weldanix.alarmclock.widget.legacy

import android.appwidget.AppWidgetManager
import android.view.View
import data.local.SettingsManager
import info.weldanix.alarmclock.App
import info.weldanix.alarmclock.R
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

/** The one-alarm widget: without an alarm it offers the configure screen; it shows the alarm chosen for it and switches it. */
@RunWith(RobolectricTestRunner::class)
class OneAlarmWidgetTest {
    @Test
    fun showsItsAlarmAndSwitchesIt() {
        storeAlarm("a1", "Gym")
        val context = RuntimeEnvironment.getApplication()
        val manager = shadowOf(AppWidgetManager.getInstance(context))
        // createWidget binds a new widget id to this provider with the given layout and returns
        // that id.
        val id = manager.createWidget(OneAlarmWidget::class.java, R.layout.one_alarm_widget)

        // Placed, it draws itself; with no alarm chosen, its add button opens the app's configure screen for this widget.
        waitFor { manager.getViewFor(id).findViewById<View>(R.id.container_empty_alarm_ll)!!.visibility == View.VISIBLE }
        manager.getViewFor(id).findViewById<View>(R.id.add_alarm_iv_widget)!!.performClick()
        // peek leaves the intent queued so the next line can take it.
        waitFor { shadowOf(context).peekNextStartedActivity() != null }
        val configure = shadowOf(context).nextStartedActivity
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE, configure.action)
        assertEquals(id, configure.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))

        // The alarm is assigned directly, as a pick on the configure screen does, and
        // updateWidgets redraws with it.
        koin.get<SettingsManager>().setOneWidgetAlarmId("a1", id)
        App.instance.updateWidgets()
        waitFor { manager.getViewFor(id).text().endsWith("Gym") }
        assertFalse(manager.getViewFor(id).switchIsOn())

        manager.getViewFor(id).findViewById<View>(R.id.switch_alarm_iv_widget)!!.performClick()
        waitFor { isTurn("a1") && manager.getViewFor(id).switchIsOn() }
    }
}
