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
import info.weldanix.alarmclock.widget.waitUntil
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The one-alarm widget: shows the alarm chosen for it and switches it. */
@RunWith(RobolectricTestRunner::class)
class OneAlarmWidgetTest {
    @Test
    fun showsItsAlarmAndSwitchesIt() {
        storeAlarm("a1", "Gym")
        val manager = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()))
        val id = manager.createWidget(OneAlarmWidget::class.java, R.layout.one_alarm_widget)
        koin.get<SettingsManager>().setOneWidgetAlarmId("a1", id)

        App.instance.updateWidgets()
        waitUntil { manager.getViewFor(id).text().endsWith("Gym") }
        assertFalse(manager.getViewFor(id).switchIsOn())

        manager.getViewFor(id).findViewById<View>(R.id.switch_alarm_iv_widget)!!.performClick()
        waitUntil { isTurn("a1") && manager.getViewFor(id).switchIsOn() }
    }
}
