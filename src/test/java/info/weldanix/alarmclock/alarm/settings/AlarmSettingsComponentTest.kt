package info.weldanix.alarmclock.alarm.settings

import alarm.model.Alarm
import alarm.model.AlarmMelody
import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import app.Selectable
import app.TimeUnitsContainer
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import data.local.SettingsManager
import info.weldanix.alarmclock.alarm.app.AlarmsRepository
import info.weldanix.alarmclock.alarm.settings.child.melody_settings.MelodySettingsContract
import info.weldanix.alarmclock.alarm.settings.child.other_settings.OtherSettingsContract
import info.weldanix.alarmclock.alarm.settings.child.prealarm_settings.PreAlarmSettingsContract
import info.weldanix.alarmclock.alarm.settings.child.turn_off_settings.TurnOffSettingsContract
import info.weldanix.alarmclock.alarm.settings.component.AlarmSettingsComponent
import info.weldanix.alarmclock.alarm.settings.component.AlarmSettingsContract
import info.weldanix.alarmclock.alarm.settings.component.AlarmSettingsContract.Child
import info.weldanix.alarmclock.common.di.DbModule
import info.weldanix.alarmclock.common.di.platformModule
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.koinApplication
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
    private val window = object : BrightnessScreenListener { override var brightness = 0.4f }
    private lateinit var repo: AlarmsRepository
    private lateinit var sheet: AlarmSettingsComponent

    @Before
    fun setUp() {
        // What RootActivity binds while it lives: the pickers answer at once, the window keeps a brightness.
        val activityBound = module {
            single<AudioPicker> { object : AudioPicker { override fun pickAudio(callback: (String?) -> Unit) = callback("content://media/audio/7") } }
            single<FolderPicker> { object : FolderPicker { override fun pickFolder(callback: (String?) -> Unit) = callback("content://tree/music") } }
            single<BrightnessScreenListener> { window }
        }
        val app = module {
            single<Context> { context }
            single<SharedPreferences> { context.getSharedPreferences("test", Context.MODE_PRIVATE) }
            single<CoroutineContext> { Dispatchers.IO }
            single { SettingsManager(get()) }
            single { AlarmsRepository(get(), get()) }
        }
        // Module objects keep their singletons; drop any an unclosed Koin app of another test left there.
        koinApplication { modules(platformModule, DbModule.db) }.close()
        stopKoin() // the one App started
        repo = startKoin { modules(platformModule, DbModule.db, app, activityBound) }.koin.get()
        val alarm = runBlocking { repo.insertNewAlarmToDb(Alarm.DEFAULT.copy(isTemplate = false), id = "a1", needTurn = true) }
        sheet = AlarmSettingsComponent(DefaultComponentContext(LifecycleRegistry()), alarm)
    }

    @After
    fun tearDown() = stopKoin().let { }

    private fun open(event: AlarmSettingsContract.UiEvent): Child {
        sheet.onEvent(event)
        return sheet.slots.value.child!!.instance
    }

    /** Waits until the change is in the DB and has come back through the child's alarm flow. */
    private fun stored(shown: () -> Alarm, check: (Alarm) -> Boolean): Alarm {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val alarm = runBlocking { repo.getAlarm("a1") }!!
            if (check(alarm) && check(shown())) return alarm
            Thread.sleep(10)
        }
        throw AssertionError("alarm not stored: ${runBlocking { repo.getAlarm("a1") }}")
    }

    @Test
    fun turnOffStoresDurationRepeatsAndSnoozeInSecondsAndClosesItself() {
        val turnOff = (open(AlarmSettingsContract.UiEvent.ClickOnTurnOff) as Child.TurnOnSettings).component
        turnOff.onEvent(TurnOffSettingsContract.UiEvent.DurationUpdate(TimeUnitsContainer(0, 0, 2, 30)))
        stored({ turnOff.state.value.alarm }) { it.alarmDurationSeconds == 150 }
        turnOff.onEvent(TurnOffSettingsContract.UiEvent.RepeatsUpdate(2))
        stored({ turnOff.state.value.alarm }) { it.extendAlarmCount == 2 }
        turnOff.onEvent(TurnOffSettingsContract.UiEvent.SnoozeUpdate(TimeUnitsContainer(0, 0, 7, 0)))
        val alarm = stored({ turnOff.state.value.alarm }) { it.extendAlarmIntervalSeconds == 420 }
        assertEquals(150 to 2, alarm.alarmDurationSeconds to alarm.extendAlarmCount)

        turnOff.dismissListener()
        assertNull(sheet.slots.value.child)
    }

    @Test
    fun melodyStoresPickedFileAndVolumeOnRelease() {
        val melody = (open(AlarmSettingsContract.UiEvent.ClickOnMelody) as Child.MelodySettings).component
        melody.onEvent(MelodySettingsContract.UiEvent.ClickOnMelody(Selectable(AlarmMelody.CUSTOM.name, "")))
        stored({ melody.state.value.alarm }) { it.alarmMelody == AlarmMelody.CUSTOM && it.alarmCustomPath == "content://media/audio/7" }
        melody.onEvent(MelodySettingsContract.UiEvent.UpdateVolumeFinish(0.25f))
        val alarm = stored({ melody.state.value.alarm }) { it.alarmVolume == 0.25 }
        assertEquals("content://media/audio/7", alarm.alarmCustomPath)
    }

    @Test
    fun preAlarmStoresIntervalBeforeMainAlarmDurationAndItsOwnVolume() {
        val preAlarm = (open(AlarmSettingsContract.UiEvent.ClickOnPreAlarm) as Child.PreAlarmSettings).component
        preAlarm.onEvent(PreAlarmSettingsContract.UiEvent.UpdateInterval(TimeUnitsContainer(0, 0, 10, 0)))
        stored({ preAlarm.state.value.alarm }) { it.preAlarmDurationBeforeMainAlarmSeconds == 600 }
        preAlarm.onEvent(PreAlarmSettingsContract.UiEvent.UpdateDuration(TimeUnitsContainer(0, 0, 0, 40)))
        stored({ preAlarm.state.value.alarm }) { it.preAlarmValueSeconds == 40 }
        preAlarm.onEvent(PreAlarmSettingsContract.UiEvent.UpdateVolumeFinish(0.75f))
        val alarm = stored({ preAlarm.state.value.alarm }) { it.preAlarmVolume == 0.75 }
        assertEquals(listOf(600, 40, 50), listOf(alarm.preAlarmDurationBeforeMainAlarmSeconds, alarm.preAlarmValueSeconds, (alarm.alarmVolume * 100).toInt()))
    }

    @Test
    fun otherStoresVibrationAndBrightnessPreviewsOnTheWindowThenRestoresIt() {
        val other = (open(AlarmSettingsContract.UiEvent.ClickOnOther) as Child.OtherSettings).component
        other.onEvent(OtherSettingsContract.UiEvent.SwitchVibration)
        stored({ other.state.value.alarm }) { it.vibration }
        other.onEvent(OtherSettingsContract.UiEvent.UpdateBrightness(0.9f))
        assertEquals(0.9f, window.brightness)
        other.onEvent(OtherSettingsContract.UiEvent.UpdateBrightnessFinish(0.9f))
        assertEquals(0.4f, window.brightness)
        assertEquals(true, stored({ other.state.value.alarm }) { it.brightOfScreen == 0.9f }.vibration)
    }
}
