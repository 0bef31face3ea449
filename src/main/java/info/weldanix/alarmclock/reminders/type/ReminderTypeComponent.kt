/*
 * Turns picker events into outputs for the parent: a clicked Selectable is mapped back to an
 * AlarmCreationType by matching its id against the entry names and reported as Select, while
 * Dismiss is forwarded unchanged.
 */
package info.weldanix.alarmclock.reminders.type

import app.Selectable
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.MutableStateFlow

class ReminderTypeComponent(
    context: ComponentContext,
    private val onOutput: (ReminderTypeContract.Output) -> Unit,
) : ComponentContext by context {

    val state = MutableStateFlow(ReminderTypeContract.State())

    fun onEvent(event: ReminderTypeContract.UiEvent) {
        when (event) {
            is ReminderTypeContract.UiEvent.ClickOnType -> {
                selectType(event.selectedTypeAsSelectable)
            }

            ReminderTypeContract.UiEvent.Dismiss -> onOutput(ReminderTypeContract.Output.Dismiss)
        }
    }

    private fun selectType(selectedTypeAsSelectable: Selectable) {
        // Ids are the entry names set in asSelectable, so id "EveryMonth" yields EveryMonth; an id
        // that matches no entry throws and no output is emitted.
        val type = ReminderTypeContract.AlarmCreationType
            .entries
            .firstOrNull { it.name == selectedTypeAsSelectable.id }
            ?: throw IllegalStateException("Can't parse $selectedTypeAsSelectable to type")

        onOutput(ReminderTypeContract.Output.Select(type))
    }
}
