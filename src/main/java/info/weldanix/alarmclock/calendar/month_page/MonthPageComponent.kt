/*
 * Holds the state of one calendar month page and reports selections to its parent through
 * onOutput. The weeks are first built during construction from the given selected day and labels.
 * Each later day tap sends SelectDay, then rebuilds the weeks off the main thread with the new
 * selection and writes them into the state flow. A lifecycle callback sends SelectMonth on resume,
 * so the parent learns which month page is showing.
 */
package info.weldanix.alarmclock.calendar.month_page

import base.StateHolder
import base.UiEventHandler
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.Lifecycle
import extensions.componentScope
import extensions.updateState
import info.weldanix.alarmclock.calendar.model.CalendarDay
import info.weldanix.alarmclock.calendar.model.CalendarLabel
import info.weldanix.alarmclock.calendar.model.CalendarMonth
import info.weldanix.alarmclock.calendar.month_page.MonthPageContract.Output.SelectDay
import info.weldanix.alarmclock.calendar.month_page.MonthPageContract.Output.SelectMonth
import info.weldanix.alarmclock.calendar.month_page.MonthPageContract.State
import info.weldanix.alarmclock.calendar.month_page.MonthPageContract.UiEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MonthPageComponent(
    context: ComponentContext,
    private val selectedDay: CalendarDay?,
    firstDayIsMonday: Boolean,
    val month: CalendarMonth,
    private val labels: List<CalendarLabel>,
    private val onOutput: (MonthPageContract.Output) -> Unit
) : StateHolder<State>,
    UiEventHandler<UiEvent>,
    ComponentContext by context {

    /**
     * Built at construction, so the first collected state already has weeks computed for the
     * constructor's selected day.
     */
    private val _state = MutableStateFlow(
        State(
            firstDayIsMonday = firstDayIsMonday,
            weeks = month.getWeeks(firstDayIsMonday, selectedDay, labels),
            calendarMonth = month
        )
    )
    override val state: MutableStateFlow<State> = _state

    /**
     * Tracks only the most recent week rebuild, replaced on each day selection so it can be
     * cancelled by the next one.
     */
    private var weeksJob: Job? = null

    init {
        // Reports this page's month every time the page is resumed.
        lifecycle.subscribe(object : Lifecycle.Callbacks {
            private val isOneTime = false

            override fun onResume() {
                if (isOneTime) {
                    lifecycle.unsubscribe(this)
                }
                onOutput(SelectMonth(month))
            }
        })
    }

    override fun onUiEvent(event: UiEvent) {
        when (event) {
            is UiEvent.SelectDay -> selectDay(event.day)
        }
    }

    private fun selectDay(day: CalendarDay) {
        // The output is sent before the rebuild starts, so the parent learns of the selection at
        // once even though the weeks update later.
        onOutput(SelectDay(day))
        updateWeeks(day)
    }

    private fun updateWeeks(selectedDay: CalendarDay) {
        // Cancelling the earlier rebuild keeps rapid taps from letting an older selection's weeks
        // land after a newer one's.
        weeksJob?.cancel()
        weeksJob = componentScope.launch(Dispatchers.Default) {
            val current = state.value
            current.calendarMonth.getWeeks(
                isFirstDayMonday = current.firstDayIsMonday,
                selectedDay = selectedDay,
                labels = labels
            ).also { weeks ->
                ensureActive()
                // The ensureActive check above throws if this job was cancelled during getWeeks,
                // so a superseded result never reaches the state.
                _state.updateState { it.copy(weeks = weeks) }
            }
        }
    }
}
