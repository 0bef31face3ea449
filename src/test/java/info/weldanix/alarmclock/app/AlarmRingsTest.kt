/*
 * Drives the alarm service end to end under Robolectric. Alarms are stored through the app's
 * AlarmsRepository and planned through its AlarmScheduler, then WakeupAlarmService is started with
 * the very intent the shadow AlarmManager recorded. Each test polls with waitFor until the
 * asynchronous service work shows up in the repository, the scheduled entries, the notifications,
 * the vibrator or the music managers. The helpers planned, ring and foreground share the shadowed
 * system services, so ring must follow any scheduling whose intent it should reuse. Every test
 * copies the shared weekly alarm.
 */
package info.weldanix.alarmclock.app

import alarm.model.Alarm
import alarm.model.AlarmMelody
import alarm.model.AlarmType
import alarm.model.ButtonsAlarmActions
import alarm.model.getMainMelodyData
import alarm.model.mapPreAlarmMelodyToPath
import android.app.AlarmManager
import android.app.KeyguardManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.os.VibratorManager
import android.view.KeyEvent
import androidx.test.core.app.ApplicationProvider
import data.local.SettingsManager
import extensions.getNextAlarmMilliseconds
import info.weldanix.alarmclock.R
import info.weldanix.alarmclock.RootActivity
import info.weldanix.alarmclock.alarm.AlarmCommand
import info.weldanix.alarmclock.alarm.AlarmEventBus
import info.weldanix.alarmclock.alarm.AlarmScheduler
import info.weldanix.alarmclock.alarm.app.AlarmsRepository
import info.weldanix.alarmclock.common.Constants.EventBus.AlarmAction
import info.weldanix.alarmclock.root.RootContract
import info.weldanix.alarmclock.widget.legacy.OneAlarmWidget
import java.time.DayOfWeek
import java.time.Duration
import kotlinx.coroutines.runBlocking
import metrics.EVENT
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.util.DataSource

/**
 * The ringing alarm as Android drives it: the intents AndroidAlarmScheduler plans, the
 * notification actions and the key events, all through the app's own Koin. The service is never
 * destroyed here, as its onDestroy ends the process.
 */
@RunWith(RobolectricTestRunner::class)
class AlarmRingsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Reuses the Koin container the application started, so repository, scheduler and settings are
     * the app's own singletons.
     */
    private val koin = GlobalContext.get()
    private val repository = koin.get<AlarmsRepository>()
    private val scheduler = koin.get<AlarmScheduler>()
    private val alarms = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    /**
     * Shadow of the same AlarmManager: alarms is read for nextAlarmClock and cancel, the shadow
     * for the list of scheduled entries.
     */
    private val alarmManager = shadowOf(alarms)
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /**
     * Enabled on every weekday with a 3600-second ring duration, so it keeps playing through a
     * test unless a copy shortens it.
     */
    private val weekly = Alarm(
        id = "weekly", name = "Work", isTurn = true, type = AlarmType.EVERY_WEEK,
        days = DayOfWeek.entries, alarmDurationSeconds = 3600,
    )

    @Before
    fun setUp() {
        // Makes Settings.canDrawOverlays report true for the whole test.
        ShadowSettings.setCanDrawOverlays(true)
        // Registers the main melody and the pre-alarm melody with ShadowMediaPlayer as 60_000 ms
        // clips with no preparation delay. ShadowMediaPlayer refuses data sources it has no media
        // info for, so playback could not start without this.
        listOf(weekly.alarmMelody.getMainMelodyData(null), mapPreAlarmMelodyToPath(weekly.preAlarmMelody, null))
            .forEach { ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(it)), ShadowMediaPlayer.MediaInfo(60_000, 0)) }
    }

    private fun store(alarm: Alarm) = runBlocking { repository.updateAlarm(alarm) }

    /**
     * Throws if the alarm is not stored, so every wait built on it presumes the alarm exists.
     */
    private fun stored(id: String) = runBlocking { repository.getAlarm(id) }!!

    /**
     * Polls up to 300 rounds. Each round advances the paused main looper by 10 ms so posted delays
     * fire, then sleeps 10 ms of real time so background threads can progress. That bounds a wait
     * at 3 s of looper time; a 1000 ms posted delay, for example, fires after 100 rounds.
     */
    private fun waitFor(what: String, check: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (check()) return
            Thread.sleep(10)
        }
        throw AssertionError("never: $what")
    }

    /**
     * True once any PlayAlarmMusicManager instance reports playing; the tests wait for it to turn
     * false as the sign that playback ended.
     */
    private fun playing() = PlayAlarmMusicManager.instances.any { it.isPlaying }

    /** The service intent the scheduler planned for [alarm] with [action], at the latest time. */
    private fun planned(alarm: Alarm, action: String) = alarmManager.scheduledAlarms
        .map { it to shadowOf(it.operation).savedIntent }
        .lastOrNull { (_, intent) -> intent.action == action && intent.getStringExtra("STRING_ALARM_ID") == alarm.id }

    /** Starts the service with the intent the scheduler planned, as AlarmManager does. */
    private fun ring(alarm: Alarm, action: String = "PlayAlarm"): Service {
        // When nothing matches, as for an alarm that was only stored or never stored, an explicit
        // intent with the same action and id extra is built instead.
        val intent = planned(alarm, action)?.second ?: Intent(app, WakeupAlarmService::class.java)
            .setAction(action).putExtra("STRING_ALARM_ID", alarm.id)
        // Creates the service and delivers one start command with flags 0 and start id 1. It
        // returns the instance so its shadow can be checked for stopSelf and for the foreground
        // notification.
        return Robolectric.buildService(WakeupAlarmService::class.java, intent).create().startCommand(0, 1).get()
    }

    /**
     * Null until the service has called startForeground.
     */
    private fun foreground(service: Service): Notification? = shadowOf(service).lastForegroundNotification

    @Test
    fun schedulerPlansTheAlarmClockWithItsNotificationAndCancelsIt() {
        // Enabled so the scheduler also posts its upcoming-alarm notification, which the test
        // looks up under the alarm id's hash code.
        koin.get<SettingsManager>().showNotifications = true
        scheduler.scheduleNextAlarm(weekly, true, false, EVENT.REBOOT)

        // The next weekly occurrence is registered as the system alarm clock, not only as an
        // ordinary alarm.
        assertEquals(weekly.getNextAlarmMilliseconds(), alarms.nextAlarmClock!!.triggerTime)
        val intent = planned(weekly, "PlayAlarm")!!.second
        assertEquals(WakeupAlarmService::class.java.name, intent.component!!.className)
        assertNotNull(notifications.getNotification(weekly.id.hashCode()))

        // Cancelling must remove both the planned intent and that notification.
        scheduler.cancelAlarm(weekly)
        assertNull(planned(weekly, "PlayAlarm"))
        assertNull(notifications.getNotification(weekly.id.hashCode()))
    }

    @Test
    fun oneShotAlarmRingsIsTurnedOffAndStopsFromTheNotification() {
        // a folder melody whose folder was never chosen plays the first ring
        val once = weekly.copy(id = "once", type = AlarmType.ONLY_TIME, vibration = true, alarmMelody = AlarmMelody.FOLDER)
        // The default vibrator's shadow reports whether vibration is running.
        val vibrator = shadowOf(app.getSystemService(VibratorManager::class.java)!!.defaultVibrator)
        store(once)
        scheduler.scheduleNextAlarm(once, false, false, EVENT.REBOOT)
        val service = ring(once)

        waitFor("plays") { playing() && vibrator.isVibrating }
        // A one-shot alarm is switched off in storage once it rings, and nothing further is
        // planned for it.
        waitFor("turned off") { !stored(once.id).isTurn }
        assertNull(planned(once, "PlayAlarm"))
        // The foreground notification carries two actions: index 1 is Stop and, as the snooze
        // tests use, index 0 is Snooze.
        val control = foreground(service)!!
        assertEquals(2, control.actions.size)
        // The service opens RootActivity with the ringing alarm's id.
        val activity = shadowOf(app).nextStartedActivity
        assertEquals(RootActivity::class.java.name, activity.component!!.className)
        assertEquals(once.id, activity.getStringExtra("STRING_ALARM_ID"))

        control.actions[1].actionIntent.send() // Stop
        // Stop counts only when music, vibration and the service itself have all ended.
        waitFor("stopped") { !playing() && !vibrator.isVibrating && shadowOf(service).isStoppedBySelf }
    }

    @Test
    fun repeatingAlarmIsPlannedAgainAndSnoozesByItsCustomInterval() {
        store(weekly)
        // Nothing was scheduled in this test, so ring builds the start intent itself.
        ring(weekly)
        waitFor("plays") { playing() }
        // A repeating alarm stays on after ringing, and its next occurrence is planned as the
        // alarm clock.
        assertTrue(stored(weekly.id).isTurn)
        assertEquals(weekly.getNextAlarmMilliseconds(), alarms.nextAlarmClock!!.triggerTime)

        val before = System.currentTimeMillis()
        koin.get<AlarmEventBus>().sendCommand(AlarmCommand.ExtendAlarm(120)) // long press, 2 minutes
        waitFor("extended") { planned(weekly, "ExtendAlarm") != null && !playing() }
        val (extend, intent) = planned(weekly, "ExtendAlarm")!!
        // The trigger must lie 120_000 ms after some moment between sending the command and now.
        // If the command went out at t and the check runs at t + 30 ms, any trigger from t +
        // 120_000 to t + 120_030 passes.
        assertTrue(extend.triggerAtTime in before + 120_000..System.currentTimeMillis() + 120_000)
        // The attempt counter travels in an extra whose key ends with the alarm id, so each alarm
        // counts its own snoozes; the first snooze is attempt 1.
        assertEquals(1, intent.getIntExtra("NUMBER_OF_ATTEMPT_OF_EXTEND_ALARM${weekly.id}", 0))
        // The snooze notification is read at the alarm id's hash code plus 20000, apart from the
        // upcoming-alarm one at the bare hash code. It holds a single Cancel action.
        val extended = notifications.getNotification(weekly.id.hashCode() + 20000)!!
        assertEquals(1, extended.actions.size)

        // Cancel on the "extended alarm" notification starts StopExtendAlarmService.
        val cancel = shadowOf(extended.actions[0].actionIntent).savedIntent
        // The saved intent is delivered as a direct service start, standing in for the user's tap.
        Robolectric.buildService(StopExtendAlarmService::class.java, cancel).create().startCommand(0, 1)
        waitFor("snooze cancelled") { planned(weekly, "ExtendAlarm") == null }
        // Cancelling clears the notification as well as the planned snooze.
        assertNull(notifications.getNotification(weekly.id.hashCode() + 20000))
    }

    @Test
    fun eachSnoozedAlarmIsSnoozedAndCancelledFromItsOwnNotifications() {
        val tea = weekly.copy(id = "tea", name = "Tea")
        val run = weekly.copy(id = "run", name = "Morning run")
        // Two alarms are snoozed one after the other, so plans and notifications must be told
        // apart by alarm id.
        listOf(tea, run).forEach { alarm ->
            store(alarm)
            val service = ring(alarm)
            waitFor("${alarm.name} plays") { playing() }
            // The full-screen intent of the foreground notification names the alarm that is
            // ringing right now.
            assertEquals(alarm.id, shadowOf(foreground(service)!!.fullScreenIntent).savedIntent.getStringExtra("STRING_ALARM_ID"))
            foreground(service)!!.actions[0].actionIntent.send() // Snooze
            waitFor("${alarm.name} snoozed") { planned(alarm, "ExtendAlarm") != null && !playing() }
        }

        // Cancel on run's own snooze notification must leave tea's snooze planned.
        val cancel = shadowOf(notifications.getNotification(run.id.hashCode() + 20000)!!.actions[0].actionIntent).savedIntent
        Robolectric.buildService(StopExtendAlarmService::class.java, cancel).create().startCommand(0, 1)
        waitFor("run's snooze cancelled") { planned(run, "ExtendAlarm") == null }
        assertNotNull(planned(tea, "ExtendAlarm"))
    }

    @Test
    fun withoutAReactionTheAlarmStopsAndComesBackAsManyTimesAsSet() {
        // Rings for one second and may come back once.
        val short = weekly.copy(alarmDurationSeconds = 1, extendAlarmCount = 1)
        store(short)
        val first = ring(short)
        // After the one-second ring ends with no reaction, the service plans an ExtendAlarm and
        // stops itself.
        waitFor("auto-snoozed") { planned(short, "ExtendAlarm") != null && shadowOf(first).isStoppedBySelf }
        assertFalse(playing())

        // The snooze rises in volume only as the alarm itself does.
        assertFalse(short.copy(smoothVolumeUp = false).toMusicManagerConfig(AlarmAction.ExtendAlarm).isSmooth)
        // The snooze rings with attempt 1 of 1, so this time it only stops.
        val again = ring(short, "ExtendAlarm")
        // ring reuses the planned ExtendAlarm intent here, so the attempt extra is the one the
        // service wrote.
        waitFor("rings again") { playing() }
        // The planned ExtendAlarm entry is cancelled by hand. After that the service must stop on
        // its own and leave no ExtendAlarm planned.
        alarms.cancel(planned(short, "ExtendAlarm")!!.first.operation!!)
        waitFor("stopped for good") { !playing() && shadowOf(again).isStoppedBySelf }
        assertNull(planned(short, "ExtendAlarm"))
    }

    @Test
    fun preAlarmPlaysWithItsNotificationAndStopsAfterItsDuration() {
        // One-second pre-alarm, so its end falls well within the wait.
        val pre = weekly.copy(id = "pre", preAlarmIsTurn = true, preAlarmValueSeconds = 1)
        store(pre)
        val service = ring(pre, "PlayPreAlarm")
        waitFor("plays") { playing() }
        // The pre-alarm notification has a single action.
        assertEquals(1, foreground(service)!!.actions.size)
        val title = foreground(service)!!.extras.getString(Notification.EXTRA_TITLE)!!
        // The title must start with the pre_alarm string and end with the alarm's name; the title
        // doubles as the failure message.
        assertTrue(title, title.startsWith(app.getString(R.string.pre_alarm)) && title.endsWith(pre.name))
        waitFor("auto-stopped") { !playing() && shadowOf(service).isStoppedBySelf }
    }

    @Test
    fun skippedOccurrenceDoesNotRingAndPlansTheNextOne() {
        // Rung while flagged to skip, the occurrence is consumed: the flag clears, nothing plays
        // and the following occurrence is planned.
        val skipped = weekly.copy(id = "skipped", skipNextAlarm = true)
        store(skipped)
        val service = ring(skipped)
        waitFor("skipped") { !stored(skipped.id).skipNextAlarm && shadowOf(service).isStoppedBySelf }
        assertFalse(playing())
        assertNotNull(planned(skipped, "PlayAlarm"))

        // a skipped one-shot alarm stays off; a deleted alarm only stops the service
        val once = weekly.copy(id = "onceSkipped", type = AlarmType.ONLY_TIME, skipNextAlarm = true)
        store(once)
        val onceService = ring(once)
        waitFor("one-shot skipped") { !stored(once.id).skipNextAlarm && shadowOf(onceService).isStoppedBySelf }
        assertFalse(stored(once.id).isTurn)
        // Never stored, so ring falls back to a built intent and the service finds no alarm to
        // play.
        val gone = ring(weekly.copy(id = "gone"))
        waitFor("nothing to ring") { shadowOf(gone).isStoppedBySelf }
    }

    @Test
    fun flippingThePhoneStopsTheAlarmWhereItMapsToDisable() {
        val alarm = weekly.copy(flipUpAction = ButtonsAlarmActions.DISABLE)
        store(alarm)
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        // An accelerometer must exist on the shadow SensorManager before events can reach any
        // listener.
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also { sensors.addSensor(it) }
        val service = ring(alarm)
        waitFor("plays") { playing() }
        // Face up, then face down.
        listOf(9.8f, -9.8f).forEach { z ->
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(0f, 0f, z)).build())
        }
        waitFor("stopped") { !playing() && shadowOf(service).isStoppedBySelf }
    }

    @Test
    fun rebootPlansEveryEnabledAlarmAgain() {
        store(weekly)
        store(weekly.copy(id = "off", isTurn = false))
        // Explicit to RebootBroadcastReceiver, so only that receiver gets the boot broadcast.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setClass(app, RebootBroadcastReceiver::class.java))
        waitFor("planned") { planned(weekly, "PlayAlarm") != null }
        // The disabled copy stays unplanned.
        assertNull(planned(weekly.copy(id = "off"), "PlayAlarm"))
        // The planning ends by refreshing the widgets; waiting for it keeps that work inside the test.
        waitFor("widgets refreshed") {
            shadowOf(app).broadcastIntents.any { it.action == OneAlarmWidget.ACTION_UPDATE_ALL_WIDGETS }
        }
    }

    @Test
    fun wakeupScreenShowsOverTheLockScreenAndTheVolumeKeyStopsIt() {
        val alarm = weekly.copy(buttonMinusAction = ButtonsAlarmActions.DISABLE)
        store(alarm)
        ring(alarm)
        waitFor("plays") { playing() }
        // With the keyguard locked, the activity created next must be allowed to show when locked.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        // Created only: the wakeup screen's endless animations never let a shown window idle.
        val activity = Robolectric.buildActivity(RootActivity::class.java, shadowOf(app).nextStartedActivity).create().get()
        assertTrue(shadowOf(activity).showWhenLocked)
        waitFor("wakeup pushed") { activity.rootComponent.stack.value.active.instance is RootContract.Child.Stack.Wakeup }
        val wakeup = (activity.rootComponent.stack.value.active.instance as RootContract.Child.Stack.Wakeup).component
        // The wakeup screen follows the variant chosen in settings.
        assertEquals(koin.get<SettingsManager>().getWakeupVariant(), wakeup.wakeupState.value.variant)
        waitFor("alarm loaded") { wakeup.wakeupState.value.alarm.id == alarm.id }

        // onKeyDown returns true, consuming the key, because buttonMinusAction is DISABLE. That
        // stops playback and returns the root stack to AlarmDetail.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)))
        waitFor("stopped") { !playing() && activity.rootComponent.stack.value.active.instance is RootContract.Child.Stack.AlarmDetail }
    }
}
