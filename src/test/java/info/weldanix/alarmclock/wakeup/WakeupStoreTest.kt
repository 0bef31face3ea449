/*
 * Builds the wake-up store from WakeupStoreFactory on a Koin graph that setUp assembles and then
 * saves one alarm into. The graph uses Robolectric's context, unconfined dispatchers, the real
 * AlarmsRepository and AlarmEventBus, and a metrics sink that drops every event. Tests send
 * intents to the store, run the main looper, and read the outcome from the state or from the
 * command the bus last replayed. store() relies on setUp having started this Koin and saved the
 * alarm, since it passes only the alarm's id; tearDown stops this Koin so the next test can start
 * its own.
 */
package info.weldanix.alarmclock.wakeup

import alarm.model.Alarm
import alarm.model.WakeupButtonAction
import alarm.model.WakeupRegion
import android.content.Context
import app.AppToast
import app.ToastHandler
import app.ToastMessage
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.russhwolf.settings.SharedPreferencesSettings
import data.local.SettingsManager
import info.weldanix.alarmclock.alarm.AlarmCommand
import info.weldanix.alarmclock.alarm.AlarmEventBus
import info.weldanix.alarmclock.alarm.app.AlarmsRepository
import info.weldanix.alarmclock.common.di.DbModule
import info.weldanix.alarmclock.common.di.platformModule
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import metrics.EVENT
import metrics.MetricsRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** The wake-up store as WakeupComponent builds it, with the app's settings, database and event bus. */
@RunWith(RobolectricTestRunner::class)
class WakeupStoreTest {
    /**
     * The id w1 is what store() hands the factory; 420 seconds is the interval the extend test
     * expects back in both state and command.
     */
    private val alarm = Alarm.DEFAULT.copy(id = "w1", name = "Work", isTemplate = false, extendAlarmIntervalSeconds = 420)

    @Before
    fun setUp() {
        val context: Context = RuntimeEnvironment.getApplication()
        // Koin keeps singletons in the module objects; closing an app that loaded them drops
        // those that another test's Koin left behind (such as a closed SqlDriver).
        koinApplication { modules(platformModule, DbModule.db) }.close()
        stopKoin() // the one App started
        startKoin {
            modules(platformModule, DbModule.db, module {
                single<Context> { context }
                single { context.getSharedPreferences("settings", Context.MODE_PRIVATE) }
                // Unconfined runs coroutines on the calling thread until their first suspension,
                // so store work and launches proceed largely inline, and idle() drains whatever is
                // posted to the main looper.
                single<CoroutineContext> { Dispatchers.Unconfined }
                single<CoroutineScope> { CoroutineScope(Dispatchers.Unconfined) }
                // SettingsManager wraps the same settings SharedPreferences bound just above, so a
                // value a test writes through it is the one the store reads.
                single { SettingsManager(SharedPreferencesSettings(get())) }
                single { AlarmsRepository(get(), get()) }
                single { AlarmEventBus(get()) }
                single { CountDownAlarmTimer() }
                single { ToastHandler() }
                single<MetricsRepository> {
                    object : MetricsRepository {
                        override fun sendMetric(event: EVENT, message: String, params: Map<String, Any?>) {}
                    }
                }
            })
        }
        // The alarm is saved before any store is built, so loading by id finds it.
        runBlocking { get<AlarmsRepository>(AlarmsRepository::class.java).updateAlarm(alarm) }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Idles the main looper after create so the initial load has reached the state before any
     * assertion.
     */
    private fun store() = WakeupStoreFactory(DefaultStoreFactory(), alarm.id).create().also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The bus keeps only the latest command. */
    private fun busCommand(): AlarmCommand = get<AlarmEventBus>(AlarmEventBus::class.java).commandsSharedFlow.replayCache.single()

    @Test
    fun loadsTheAlarmAndExtendsByItsInterval() {
        val store = store()
        assertEquals("Work", store.state.message)
        assertEquals(420, store.state.extendTimeSeconds)

        // Extend sends ExtendAlarm carrying the alarm's own interval: 420 seconds stored gives
        // ExtendAlarm(420).
        store.accept(WakeupStore.Intent.ClickOnExtend)
        idle()
        assertEquals(AlarmCommand.ExtendAlarm(420), busCommand())
    }

    @Test
    fun gestureStopsOnlyWhenItMatchesTheSetting() {
        // The stop gesture is set before the store is built.
        get<SettingsManager>(SettingsManager::class.java).stopButtonAction = WakeupButtonAction.LongClick
        val store = store()
        val toasts = mutableListOf<AppToast>()
        // The collector is started before any action so the toasts those actions emit are
        // recorded.
        CoroutineScope(Dispatchers.Unconfined).launch { get<ToastHandler>(ToastHandler::class.java).toastFlow.collect { toasts += it } }

        // A SingleClick on Stop does not match the configured LongClick, so the latest command is
        // Nothing and a single hint toast is recorded.
        store.accept(WakeupStore.Intent.HandleAction(WakeupRegion.Stop, WakeupButtonAction.SingleClick))
        idle()
        assertEquals(AlarmCommand.Nothing, busCommand())
        // The hint names the configured gesture.
        assertEquals(listOf(AppToast.SimpleToast(ToastMessage.WakeupActionHint(WakeupRegion.Stop, WakeupButtonAction.LongClick))), toasts)

        // The matching LongClick sends StopAlarm.
        store.accept(WakeupStore.Intent.HandleAction(WakeupRegion.Stop, WakeupButtonAction.LongClick))
        idle()
        assertEquals(AlarmCommand.StopAlarm, busCommand())
    }
}
