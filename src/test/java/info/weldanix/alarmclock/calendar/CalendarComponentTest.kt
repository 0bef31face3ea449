/*
 * Checks the calendar component and the month layout under Robolectric with a minimal Koin graph.
 * The component's outputs are collected into a list, its lifecycle is resumed, and the main looper
 * is idled so emitted months arrive. The second test drives CalendarMonth.getWeeks and
 * MonthPageContract.State directly.
 */
package info.weldanix.alarmclock.calendar

import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import data.local.SettingsManager
import extensions.now
import info.weldanix.alarmclock.calendar.model.CalendarDay
import info.weldanix.alarmclock.calendar.model.CalendarLabel
import info.weldanix.alarmclock.calendar.model.CalendarMonth
import info.weldanix.alarmclock.calendar.month_page.MonthPageContract
import info.weldanix.alarmclock.common.di.platformModule
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.Month
import kotlinx.datetime.plus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CalendarComponentTest {

    @Before
    fun koin() {
        val context = RuntimeEnvironment.getApplication()
        // startKoin throws while a container is running, hence the stop first.
        stopKoin() // the one App started
        startKoin {
            modules(
                module {
                    single<Context> { context }
                    // A private preferences file named test backs SettingsManager.
                    single<SharedPreferences> { context.getSharedPreferences("test", Context.MODE_PRIVATE) }
                    single { SettingsManager(get()) }
                },
                platformModule,
            )
        }
    }

    /**
     * Stops this test's container so the next start succeeds.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun pagesMonthsLabelsAndDaySelection() {
        val outputs = mutableListOf<CalendarContract.Output>()
        val lifecycle = LifecycleRegistry()
        // Every output the component sends is appended to outputs for later checks.
        val component = CalendarComponent(DefaultComponentContext(lifecycle)) { outputs += it }
        lifecycle.resume()
        shadowOf(Looper.getMainLooper()).idle()

        // The shown month and its neighbours go out for labels.
        val today = LocalDate.now()
        // Resuming sends exactly one output: the months around the shown one, with the current
        // month in the middle at index 1.
        val months = (outputs.single() as CalendarContract.Output.UpdateMonths).months
        assertEquals(3, months.size)
        assertEquals(today.month, months[1].month)
        assertEquals(today.year, component.state.value.selectedMonth.year)

        // Labels reach the shown page; selecting a day there is reported with its labels.
        val label = CalendarLabel("r1", "#FF0000", today)
        component.onEvent(CalendarContract.UiEvent.UpdateLabels(listOf(label)))
        // The page at the pager's selected index is the one on screen.
        val page = component.pages.value.let { it.items[it.selectedIndex].instance!! }
        // Stub cells pad weeks outside the month and are skipped.
        val day = page.state.value.weeks.flatMap { it.days }.single { !it.isStub && it.date == today }
        assertEquals(listOf(label), day.labels)
        page.onUiEvent(MonthPageContract.UiEvent.SelectDay(day))
        assertEquals(CalendarContract.Output.SelectDay(day), outputs.last())

        // The next-month arrow moves the header and sends the new neighbourhood.
        component.onEvent(CalendarContract.UiEvent.NextMonth)
        shadowOf(Looper.getMainLooper()).idle()
        val next = today.plus(DatePeriod(months = 1))
        assertEquals(next.month, component.state.value.selectedMonth.month)
        assertEquals(next.month, (outputs.last() as CalendarContract.Output.UpdateMonths).months[1].month)
    }

    @Test
    fun weeksStartOnTheConfiguredDayAndPagesHaveSixRows() {
        // 1 September 2024 is a Sunday.
        val september = CalendarMonth.of(2024, Month.SEPTEMBER)
        // The tenth entry of the month's days serves as the selected day.
        val selected = september.days[9]

        val mondayFirst = september.getWeeks(true, selected, emptyList())
        // Monday first, a month starting on Sunday needs 6 stubs in its first row. With 6 stubs
        // and 30 days there are 36 cells, which fill 6 rows.
        assertEquals(6, mondayFirst.first().days.count { it.isStub })
        assertEquals(6, mondayFirst.size)

        val sundayFirst = september.getWeeks(false, selected, emptyList())
        // Sunday first, the first cell is day 1 with no stub, and 30 cells fill 5 rows.
        assertEquals(1, sundayFirst.first().days.first().number)
        assertEquals(5, sundayFirst.size)
        assertTrue(sundayFirst.flatMap { it.days }.single { it.isSelected }.date == selected.date)
        // fullSizeWeeks pads the 5 rows to 6, so every page has the same height.
        assertEquals(6, MonthPageContract.State(false, sundayFirst, september).fullSizeWeeks.size)
        assertTrue(sundayFirst.all { it.days.size == 7 })
    }
}
