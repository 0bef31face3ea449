package info.weldanix.alarmclock.ui

import android.app.AlarmManager
import info.weldanix.alarmclock.ExitActivity
import info.weldanix.alarmclock.R
import info.weldanix.alarmclock.manager.SignalManager
import info.weldanix.alarmclock.model.Alarm
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The pre-alarm screen, started by the intent its alarm schedules: shows the time, then leaves the app. */
@RunWith(RobolectricTestRunner::class)
class PreAlarmActivityTest {

    @Test
    fun scheduledPreAlarmPlaysAndCancelsItsTriggers() {
        val app = startLegacy()
        val alarm = Alarm(Calendar.getInstance().get(Calendar.HOUR_OF_DAY).let { (it + 2) % 24 }, 0).apply {
            setWeek(true); saturday = true; sunday = true; predSignal = 10; predSignalIsOn = true
        }
        SignalManager.getInstance(app).addAlarm(alarm)
        val alarmManager = shadowOf(app.getSystemService(AlarmManager::class.java))
        fun preAlarms() = alarmManager.scheduledAlarms.map { shadowOf(it.operation).savedIntent }
            .filter { it.component?.className == PreAlarmActivity::class.java.name }
        val intent = preAlarms().first()

        val controller = Robolectric.buildActivity(PreAlarmActivity::class.java, intent).setup()
        idle()
        assertTrue(preAlarms().isEmpty())
        assertTrue(controller.get().findViewById<android.widget.TextView>(R.id.time_alarm_wakeup_activity)!!.text.isNotEmpty())
        // closed, the screen leaves the app
        controller.pause().stop().destroy()
        assertEquals(ExitActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // saved with the pre-alarm on, it is planned again; saved with it off, it is taken back
        val signals = SignalManager.getInstance(app)
        signals.updateAlarm(alarm, true)
        assertTrue(preAlarms().isNotEmpty())
        alarm.predSignalIsOn = false
        signals.updateAlarm(alarm, true)
        assertTrue(preAlarms().isEmpty())
    }
}
