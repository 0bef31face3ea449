/*
 * Drives AlarmSettingsComponent over the real AlarmsRepository from the Koin container that App
 * started. The pickers and the window brightness come from a module loaded for each test. Each
 * test opens a child through a sheet event and sends that child's events. It then uses stored to
 * poll until the database row and the child's shown alarm agree. The pre-alarm test also reads the
 * AlarmManager shadow to see the pre-alarm planned at its new lead.
 */
package info.weldanix.alarmclock.alarm.settings

import alarm.model.Alarm
import alarm.model.AlarmMelody
import android.app.AlarmManager
import android.os.Looper
import app.Selectable
import app.TimeUnitsContainer
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import extensions.getNextAlarmMilliseconds
import extensions.now
import extensions.plusSeconds
import info.weldanix.alarmclock.alarm.app.AlarmsRepository
import info.weldanix.alarmclock.alarm.settings.child.melody_settings.MelodySettingsContract
import info.weldanix.alarmclock.alarm.settings.child.other_settings.OtherSettingsContract
import info.weldanix.alarmclock.alarm.settings.child.prealarm_settings.PreAlarmSettingsContract
import info.weldanix.alarmclock.alarm.settings.child.turn_off_settings.TurnOffSettingsContract
import info.weldanix.alarmclock.alarm.settings.component.AlarmSettingsComponent
import info.weldanix.alarmclock.alarm.settings.component.AlarmSettingsContract
import info.weldanix.alarmclock.alarm.settings.component.AlarmSettingsContract.Child
import info.weldanix.alarmclock.waitFor
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import platform.AudioPicker
import platform.BrightnessScreenListener
import platform.FolderPicker

/** The settings sheet opens each child through its event; each child's change lands on the stored alarm. */
@RunWith(RobolectricTestRunner::class)
class AlarmSettingsComponentTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The window brightness starts at 0.4, the value expected back after the brightness preview
     * ends.
     */
    private val window = object : BrightnessScreenListener { override var brightness = 0.4f }
    private lateinit var repo: AlarmsRepository
    private lateinit var sheet: AlarmSettingsComponent

    // What RootActivity binds while it lives: the pickers answer at once, the window keeps a brightness.
    private val activityBound = module {
        // Both pickers call back at once with a fixed uri, so a pick is stored without any user
        // step.
        single<AudioPicker> { object : AudioPicker { override fun pickAudio(callback: (String?) -> Unit) = callback("content://media/audio/7") } }
        single<FolderPicker> { object : FolderPicker { override fun pickFolder(callback: (String?) -> Unit) = callback("content://tree/music") } }
        single<BrightnessScreenListener> { window }
    }

    @Before
    fun setUp() {
        // loadKoinModules adds to the running container. tearDown unloads the same module, so
        // these bindings do not carry into other tests.
        loadKoinModules(activityBound) // into the Koin that App started
        repo = GlobalContext.get().get()
        // Two hours ahead, so a pre-alarm of any lead used here is still to come.
        val alarm = Alarm.DEFAULT.copy(isTemplate = false, date = LocalDateTime.now().plusSeconds(7200))
        // The sheet is built from the result of the insert. Every later read uses the id a1 given
        // here.
        sheet = AlarmSettingsComponent(DefaultComponentContext(LifecycleRegistry()), runBlocking { repo.insertNewAlarmToDb(alarm, id = "a1", needTurn = true) })
    }

    @After
    fun tearDown() = unloadKoinModules(activityBound)

    /**
     * An event opens a child in the sheet's slot. The !! fails the test when the event opened
     * nothing.
     */
    private fun open(event: AlarmSettingsContract.UiEvent): Child {
        sheet.onEvent(event)
        return sheet.slots.value.child!!.instance
    }

    /** Waits until the change is in the DB and has come back through the child's alarm flow. */
    private fun stored(shown: () -> Alarm, check: (Alarm) -> Boolean): Alarm {
        // Polls up to 200 rounds 10ms apart and idles the main looper in each round, so the
        // stores' reductions on it can run.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val alarm = runBlocking { repo.getAlarm("a1") }!!
            // Both the database row and the child's shown alarm must pass. A change that is saved
            // but not yet in the child's state keeps the loop waiting.
            if (check(alarm) && check(shown())) return alarm
            Thread.sleep(10)
        }
        throw AssertionError("alarm not stored: ${runBlocking { repo.getAlarm("a1") }}")
    }

    @Test
    fun turnOffStoresDurationRepeatsAndSnoozeInSecondsAndClosesItself() {
        // The turn-off event is expected to open Child.TurnOnSettings. The cast fails if it opens
        // another child.
        val turnOff = (open(AlarmSettingsContract.UiEvent.ClickOnTurnOff) as Child.TurnOnSettings).component
        turnOff.onEvent(TurnOffSettingsContract.UiEvent.DurationUpdate(TimeUnitsContainer(0, 0, 2, 30)))
        // With 2 and 30 in the last two places, the duration is expected as 150 seconds. With 7
        // and 0, the snooze is expected as 420.
        stored({ turnOff.state.value.alarm }) { it.alarmDurationSeconds == 150 }
        turnOff.onEvent(TurnOffSettingsContract.UiEvent.RepeatsUpdate(2))
        stored({ turnOff.state.value.alarm }) { it.extendAlarmCount == 2 }
        turnOff.onEvent(TurnOffSettingsContract.UiEvent.SnoozeUpdate(TimeUnitsContainer(0, 0, 7, 0)))
        val alarm = stored({ turnOff.state.value.alarm }) { it.extendAlarmIntervalSeconds == 420 }
        // The earlier fields are checked again after the later saves, so a later update must not
        // reset them.
        assertEquals(150 to 2, alarm.alarmDurationSeconds to alarm.extendAlarmCount)

        // Dismissing the child is expected to clear the sheet's slot.
        turnOff.dismissListener()
        assertNull(sheet.slots.value.child)
    }

    @Test
    fun melodyStoresPickedFileAndVolumeOnRelease() {
        val melody = (open(AlarmSettingsContract.UiEvent.ClickOnMelody) as Child.MelodySettings).component
        // Choosing CUSTOM by its enum name calls the audio picker, and its fixed uri is expected
        // as alarmCustomPath.
        melody.onEvent(MelodySettingsContract.UiEvent.ClickOnMelody(Selectable(AlarmMelody.CUSTOM.name, "")))
        stored({ melody.state.value.alarm }) { it.alarmMelody == AlarmMelody.CUSTOM && it.alarmCustomPath == "content://media/audio/7" }
        melody.onEvent(MelodySettingsContract.UiEvent.UpdateVolumeFinish(0.25f))
        // The volume is saved on UpdateVolumeFinish. 0.25f converts exactly to the double 0.25, so
        // == holds.
        val alarm = stored({ melody.state.value.alarm }) { it.alarmVolume == 0.25 }
        assertEquals("content://media/audio/7", alarm.alarmCustomPath)
    }

    /**
     * Returns the trigger time of the last scheduled alarm whose PendingIntent carries the action
     * PlayPreAlarm, or null when there is none.
     */
    private fun plannedPreAlarm() = shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms
        .lastOrNull { shadowOf(it.operation).savedIntent.action == "PlayPreAlarm" }?.triggerAtTime

    @Test
    fun preAlarmIsPlannedAgainAtItsNewLeadAndStoresDurationAndItsOwnVolume() {
        val preAlarm = (open(AlarmSettingsContract.UiEvent.ClickOnPreAlarm) as Child.PreAlarmSettings).component
        // The switch event goes to the sheet, not to the child, and turns the pre-alarm on.
        sheet.onEvent(AlarmSettingsContract.UiEvent.ClickOnSwitchPreAlarm)
        val on = stored({ preAlarm.state.value.alarm }) { it.preAlarmIsTurn }
        // Right after the switch, the pre-alarm is expected 300000 ms, five minutes, before the
        // main alarm. After a 10-minute UpdateInterval it moves to 600000 ms. The alarm is two
        // hours ahead, so both times are still to come.
        waitFor { plannedPreAlarm() == on.getNextAlarmMilliseconds() - 300_000 }
        preAlarm.onEvent(PreAlarmSettingsContract.UiEvent.UpdateInterval(TimeUnitsContainer(0, 0, 10, 0)))
        stored({ preAlarm.state.value.alarm }) { it.preAlarmDurationBeforeMainAlarmSeconds == 600 }
        waitFor { plannedPreAlarm() == on.getNextAlarmMilliseconds() - 600_000 }
        preAlarm.onEvent(PreAlarmSettingsContract.UiEvent.UpdateDuration(TimeUnitsContainer(0, 0, 0, 40)))
        stored({ preAlarm.state.value.alarm }) { it.preAlarmValueSeconds == 40 }
        preAlarm.onEvent(PreAlarmSettingsContract.UiEvent.UpdateVolumeFinish(0.75f))
        val alarm = stored({ preAlarm.state.value.alarm }) { it.preAlarmVolume == 0.75 }
        // The pre-alarm volume of 0.75 is kept apart from the main volume, which is still expected
        // at 50 percent.
        assertEquals(listOf(600, 40, 50), listOf(alarm.preAlarmDurationBeforeMainAlarmSeconds, alarm.preAlarmValueSeconds, (alarm.alarmVolume * 100).toInt()))
    }

    @Test
    fun otherStoresVibrationAndBrightnessPreviewsOnTheWindowThenRestoresIt() {
        val other = (open(AlarmSettingsContract.UiEvent.ClickOnOther) as Child.OtherSettings).component
        other.onEvent(OtherSettingsContract.UiEvent.SwitchVibration)
        stored({ other.state.value.alarm }) { it.vibration }
        // UpdateBrightness sets the window at once. UpdateBrightnessFinish stores 0.9 and puts the
        // window back to its earlier 0.4.
        other.onEvent(OtherSettingsContract.UiEvent.UpdateBrightness(0.9f))
        assertEquals(0.9f, window.brightness)
        other.onEvent(OtherSettingsContract.UiEvent.UpdateBrightnessFinish(0.9f))
        assertEquals(0.4f, window.brightness)
        // The vibration stored first must still be on after the brightness is saved.
        assertEquals(true, stored({ other.state.value.alarm }) { it.brightOfScreen == 0.9f }.vibration)
    }
}
