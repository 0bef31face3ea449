/*
 * The component builds one Decompose page config per month and passes each created page the
 * selected day, the first-day setting and that month's labels. Each page reports back through
 * onPageOutput. A day choice is forwarded to the parent, and a shown-month change updates the
 * header state and sends the neighbouring months out. The parent answers with
 * UiEvent.UpdateLabels, which rewrites the page configs, so labels reach pages only by way of
 * config changes.
 */
package info.weldanix.alarmclock.calendar

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.pages.ChildPages
import com.arkivanov.decompose.router.pages.Pages
import com.arkivanov.decompose.router.pages.PagesNavigation
import com.arkivanov.decompose.router.pages.childPages
import com.arkivanov.decompose.router.pages.navigate
import com.arkivanov.decompose.router.pages.select
import com.arkivanov.decompose.router.pages.selectNext
import com.arkivanov.decompose.router.pages.selectPrev
import com.arkivanov.decompose.value.Value
import data.local.SettingsManager
import extensions.now
import extensions.updateState
import info.weldanix.alarmclock.calendar.model.CalendarDay
import info.weldanix.alarmclock.calendar.model.CalendarLabel
import info.weldanix.alarmclock.calendar.model.CalendarMonth
import info.weldanix.alarmclock.calendar.month_page.MonthPageComponent
import info.weldanix.alarmclock.calendar.month_page.MonthPageContract
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.datetime.LocalDate
import kotlinx.datetime.Month
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Month calendar: a pager with one page per month from [FIRST_YEAR] to [LAST_YEAR], opened on the
 * current month. Only the shown page and its neighbours live (Decompose pages), and only their
 * months are sent out for labels.
 */
class CalendarComponent(
    componentContext: ComponentContext,
    private val onOutput: (CalendarContract.Output) -> Unit,
) : ComponentContext by componentContext, KoinComponent {

    private val settingsManager: SettingsManager by inject()
    /**
     * Read once when the component is built; a later change to the setting reaches only a newly
     * built component.
     */
    private val firstDayIsMonday = settingsManager.firstDayIsMonday

    /**
     * Handed to pages as they are created. Pages already alive keep the day they were built with.
     */
    private var selectedDay: CalendarDay? = null
    /**
     * The last neighbour list sent out, kept so that an equal list is not sent again.
     */
    private var shownMonths: List<CalendarMonth> = emptyList()

    /**
     * Captured once, so the opening page and initial header stay on the month the component was
     * built in.
     */
    private val today = LocalDate.now()
    private val _state = MutableStateFlow(
        CalendarContract.State(selectedMonth = CalendarMonth.of(today.year, today.month))
    )
    val state: StateFlow<CalendarContract.State> = _state

    private val pagesNavigation = PagesNavigation<PageConfig>()
    /**
     * With a null serializer, the page state is not saved. After recreation, initialPages runs
     * again and opens on today's month.
     */
    val pages: Value<ChildPages<PageConfig, MonthPageComponent>> = childPages(
        source = pagesNavigation,
        serializer = null,
        initialPages = {
            Pages(
                items = (FIRST_YEAR..LAST_YEAR).flatMap { year -> Month.entries.map { PageConfig(year, it) } },
                selectedIndex = indexOf(today.year, today.month),
            )
        },
        key = "monthPages",
        childFactory = ::createPage,
    )

    fun onEvent(event: CalendarContract.UiEvent) {
        when (event) {
            CalendarContract.UiEvent.PrevMonth -> pagesNavigation.selectPrev()
            CalendarContract.UiEvent.NextMonth -> pagesNavigation.selectNext()
            is CalendarContract.UiEvent.UpdateYear -> selectPage(
                indexOf(event.year.coerceIn(FIRST_YEAR, LAST_YEAR), state.value.selectedMonth.month)
            )
            is CalendarContract.UiEvent.UpdateLabels -> updateLabels(event.labels)
        }
    }

    fun selectPage(index: Int) {
        pagesNavigation.select(index)
    }

    /**
     * Called for every page that becomes active, including pages recreated with new labels.
     */
    private fun createPage(config: PageConfig, context: ComponentContext): MonthPageComponent =
        MonthPageComponent(
            context = context,
            selectedDay = selectedDay,
            firstDayIsMonday = firstDayIsMonday,
            month = CalendarMonth.of(config.year, config.month),
            labels = config.labels,
            onOutput = ::onPageOutput,
        )

    private fun onPageOutput(output: MonthPageContract.Output) {
        when (output) {
            is MonthPageContract.Output.SelectDay -> {
                selectedDay = output.day
                onOutput(CalendarContract.Output.SelectDay(output.day))
            }

            is MonthPageContract.Output.SelectMonth -> selectMonth(output.month)
        }
    }

    /**
     * The page shown changed: the header follows it, and the months around it are sent out once
     * they differ from the last ones sent.
     */
    private fun selectMonth(month: CalendarMonth) {
        _state.updateState { it.copy(selectedMonth = month) }
        val index = indexOf(month.year, month.month)
        // These are the shown month and its neighbours, clipped to the range. March 2024 is index
        // 650, which gives February, March and April 2024; January 1970 gives only January and
        // February 1970.
        val months = (index - 1..index + 1)
            .filter { it in 0 until MONTHS_COUNT }
            .map { CalendarMonth.of(FIRST_YEAR + it / 12, Month.entries[it % 12]) }
        // List equality means that reselecting the same month sends nothing.
        if (months != shownMonths) {
            shownMonths = months
            onOutput(CalendarContract.Output.UpdateMonths(months))
        }
    }

    /**
     * A page takes its labels when created, so the pages whose labels changed are recreated.
     */
    private fun updateLabels(labels: List<CalendarLabel>) {
        // Every config is rewritten. A month with no labels in the list gets an empty list, so its
        // old labels are dropped.
        val byMonth = labels.groupBy { it.localDate.year to it.localDate.month }
        pagesNavigation.navigate { pages ->
            pages.copy(items = pages.items.map { it.copy(labels = byMonth[it.year to it.month].orEmpty()) })
        }
    }

    /**
     * Twelve pages per year from FIRST_YEAR, for example (2024 - 1970) * 12 + 2 = 650 for March
     * 2024.
     */
    private fun indexOf(year: Int, month: Month) = (year - FIRST_YEAR) * 12 + month.ordinal

    data class PageConfig(
        val year: Int,
        val month: Month,
        val labels: List<CalendarLabel> = emptyList(),
    )

    companion object {
        const val FIRST_YEAR = 1970
        const val LAST_YEAR = 2100
        /**
         * 131 years times 12 gives 1572 pages.
         */
        private const val MONTHS_COUNT = (LAST_YEAR - FIRST_YEAR + 1) * 12
    }
}
