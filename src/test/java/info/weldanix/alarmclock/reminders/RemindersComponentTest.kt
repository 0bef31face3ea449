package info.weldanix.alarmclock.reminders

import alarm.model.Alarm
import alarm.model.AlarmType
import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import app.AppToast
import app.ToastHandler
import app.ToastMessage
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import data.local.SettingsManager
import extensions.now
import info.weldanix.alarmclock.alarm.AlarmDao
import info.weldanix.alarmclock.alarm.app.AlarmsRepository
import info.weldanix.alarmclock.calendar.model.CalendarDay
import info.weldanix.alarmclock.calendar.month_page.MonthPageContract
import info.weldanix.alarmclock.common.di.DbModule
import info.weldanix.alarmclock.common.di.platformModule
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.atTime
import kotlinx.datetime.minus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemindersComponentTest {

    @Before
    fun koin() {
        val context = RuntimeEnvironment.getApplication()
        // The module objects keep the singles a Koin left open (another test's closed driver); a
        // throwaway application drops them.
        koinApplication { modules(platformModule, DbModule.db) }.close()
        stopKoin() // the one App started
        startKoin {
            modules(
                module {
                    single<Context> { context }
                    single<SharedPreferences> { context.getSharedPreferences("test", Context.MODE_PRIVATE) }
                    single<CoroutineContext> { Dispatchers.IO }
                    single { SettingsManager(get()) }
                    single { ToastHandler() }
                    single { AlarmsRepository(get(), get()) }
                },
                platformModule,
                DbModule.db,
            )
        }
    }

    @After
    fun stop() = stopKoin()

    /** Runs the main looper until [done] holds (the component works on IO, Default and Main). */
    private fun awaitMain(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        error("timed out")
    }

    @Test
    fun selectedDayListsItsReminders() {
        val today = LocalDate.now()
        val weekly = Alarm.DEFAULT.copy(id = "weekly", type = AlarmType.EVERY_WEEK, isTurn = true,
            date = today.minus(DatePeriod(days = 14)).atTime(LocalTime(9, 0)))
        val daily = Alarm.DEFAULT.copy(id = "daily", type = AlarmType.EVERY_DAY, date = today.atTime(LocalTime(9, 0)))
        runBlocking { getKoin().get<AlarmDao>().insertAll(listOf(weekly, daily)) }

        val lifecycle = LifecycleRegistry()
        val component = RemindersComponent(DefaultComponentContext(lifecycle)) { }
        lifecycle.resume()
        val calendar = component.calendarComponent
        // The labels come back to the shown month page: a ring on today for the weekly reminder.
        val day = run {
            var found: CalendarDay? = null
            awaitMain {
                val page = calendar.pages.value.let { it.items[it.selectedIndex].instance }
                found = page?.state?.value?.weeks?.flatMap { it.days }?.firstOrNull { it.date == today && it.labels.isNotEmpty() }
                found != null
            }
            found!!
        }
        calendar.pages.value.let { it.items[it.selectedIndex].instance!! }
            .onUiEvent(MonthPageContract.UiEvent.SelectDay(day))

        awaitMain { component.state.value.remindersOfDay.isNotEmpty() }
        assertEquals(listOf("weekly"), component.state.value.remindersOfDay.map { it.id })
        assertEquals(setOf("weekly", "daily"), component.state.value.alarms.map { it.id }.toSet())
    }

    @Test
    fun singleReminderInThePastIsNotSwitched() {
        val toasts = mutableListOf<AppToast>()
        val toastHandler = getKoin().get<ToastHandler>()
        CoroutineScope(Dispatchers.Main.immediate).launch { toastHandler.toastFlow.collect { toasts += it } }
        val component = RemindersComponent(DefaultComponentContext(LifecycleRegistry())) { }
        val past = Alarm.DEFAULT.copy(id = "past", type = AlarmType.SINGLE, date = LocalDateTime.now().let {
            it.date.minus(DatePeriod(days = 1)).atTime(it.time)
        })

        component.onEvent(RemindersContract.UiEvent.SwitchReminder(past))

        awaitMain { toasts.isNotEmpty() }
        assertEquals(AppToast.ErrorToast(ToastMessage.CantSetSingleInPast), toasts.single())
    }
}
