/*
 * Tests that reach the older alarm receivers and services through their own intents and check what
 * they put on the AlarmManager, the started activities, the ringer and the stored alarm. Every
 * test starts from one alarm, which SignalManager stores during construction. scheduled reads the
 * pending intents back from the shadow AlarmManager, filtered by target class. clearAlarms empties
 * the plan so that each check sees only what the receiver under test scheduled.
 */
package info.weldanix.alarmclock.service

import android.app.AlarmManager
import android.content.Intent
import android.media.AudioManager
import info.weldanix.alarmclock.manager.SignalManager
import info.weldanix.alarmclock.model.Alarm
import info.weldanix.alarmclock.ui.WakeUpActivity
import info.weldanix.alarmclock.ui.idle
import info.weldanix.alarmclock.ui.startLegacy
import info.weldanix.alarmclock.ui.stored
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The older generation's receivers and services, each reached by its own intent. */
@RunWith(RobolectricTestRunner::class)
class LegacyHandlersTest {
    private val app = startLegacy()
    private val alarmManager = app.getSystemService(AlarmManager::class.java)!!
    private val alarms = SignalManager.getInstance(app)
    /**
     * Built and stored during construction, so every test starts with this one alarm already
     * stored.
     */
    private val alarm = Alarm(6, 30).apply { setWeek(true); saturday = true; sunday = true }.also { alarms.addAlarm(it) }

    /**
     * Reads the intent saved in each scheduled PendingIntent and keeps only those whose target
     * class is the given one.
     */
    private fun scheduled(component: Class<*>) = shadowOf(alarmManager).scheduledAlarms
        .map { shadowOf(it.operation).savedIntent }.filter { it.component?.className == component.name }
    /**
     * Cancels every scheduled PendingIntent, so the next check sees only what the following
     * broadcast planned.
     */
    private fun clearAlarms() = shadowOf(alarmManager).scheduledAlarms.forEach { alarmManager.cancel(it.operation!!) }

    @Test
    fun rebootAndDateChangeRearmTheAlarmsWhichRingThroughTheNewerScreen() {
        clearAlarms()
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setClass(app, RebootBroadcastReciever::class.java))
        idle()
        // Several entries may target WakeUpActivity, but all of them must carry one alarm id,
        // since only one alarm is stored.
        assertEquals(1, scheduled(WakeUpActivity::class.java).map { it.getLongExtra("info.weldanix.alarmclock.data.ALARM_ID", 0) }.distinct().size)

        clearAlarms()
        app.sendBroadcast(Intent(Intent.ACTION_DATE_CHANGED).setClass(app, DateChangeBroadcastReceiver::class.java))
        idle()
        // first() throws if the date change scheduled no broadcast for WakeUpBroadcastReciever.
        val fire = scheduled(WakeUpBroadcastReciever::class.java).first()

        // the alarm's broadcast fires: the ring screen starts for this alarm
        app.sendBroadcast(fire)
        idle()
        // Drains the started activities until a WakeUpActivity intent turns up; a null ends the
        // sequence, so first() throws if none was started.
        val ring = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == WakeUpActivity::class.java.name }
        assertEquals(alarm.id, ring.getLongExtra("info.weldanix.alarmclock.data.ALARM_ID", 0))

        // the pre-alarm broadcast restores the ringer when the settings say so
        info.weldanix.alarmclock.data.AlarmPreferenceManager.getInstance(app).setEditSilentMode(true)
        val audio = app.getSystemService(AudioManager::class.java)!!
        audio.ringerMode = AudioManager.RINGER_MODE_SILENT
        // The pre-alarm receiver is given the alarm id in its own extra key, which differs from
        // the ALARM_ID key used elsewhere.
        app.sendBroadcast(Intent(app, WakeUpBeforeReciever::class.java).putExtra("info.weldanix.alarmclock.data.APP_ALARM_ID_BEFORE_ALARM", alarm.id))
        idle()
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.ringerMode)
    }

    @Test
    fun notificationActionsTurnTheAlarmOffAndCancelTheSnooze() {
        // Snoozing for 5 schedules a WakeUpActivity entry whose action is "extend" followed by the
        // alarm id.
        alarms.extendSignal(Date(), alarm, 5)
        assertTrue(scheduled(WakeUpActivity::class.java).any { it.action == "extend${alarm.id}" })
        // a tap on the snooze notification opens the alarm screen
        val extended = shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications
            .first { it.extras.getString(android.app.Notification.EXTRA_TITLE) == app.getString(info.weldanix.alarmclock.R.string.alarm_add_notification) }
        assertEquals(info.weldanix.alarmclock.ui.AlarmActivity::class.java.name, shadowOf(extended.contentIntent).savedIntent.component?.className)
        // The snooze cancel service removes that extend entry but leaves the alarm switched on.
        Robolectric.buildService(ExtendAlarmNotificationCancelService::class.java,
            Intent(app, ExtendAlarmNotificationCancelService::class.java).putExtra("info.weldanix.alarmclock.data.ALARM_ID", alarm.id))
            .create().startCommand(0, 1)
        assertTrue(scheduled(WakeUpActivity::class.java).none { it.action == "extend${alarm.id}" })
        assertTrue(stored(alarm.id).getIsOn())

        // The plain cancel service switches the alarm off, and with nothing else stored, no
        // WakeUpActivity entry is left.
        Robolectric.buildService(AlarmNotificationCancelService::class.java,
            Intent(app, AlarmNotificationCancelService::class.java).putExtra("info.weldanix.alarmclock.data.ALARM_ID", alarm.id))
            .create().startCommand(0, 2)
        assertFalse(stored(alarm.id).getIsOn())
        assertTrue(scheduled(WakeUpActivity::class.java).isEmpty())
    }
}
