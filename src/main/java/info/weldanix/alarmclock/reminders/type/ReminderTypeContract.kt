/*
 * Defines the reminder-type picker's vocabulary: the choosable creation types with their localized
 * titles and domain AlarmType mappings, a serializable state, the events the dialog sends to the
 * component, and the outputs the component reports to its parent.
 */
package info.weldanix.alarmclock.reminders.type

import alarm.model.AlarmType
import androidx.compose.runtime.Composable
import app.Selectable
import kotlinx.serialization.Serializable
import localization.everyMonth
import localization.everyWeek
import localization.everyYear
import localization.locCon
import localization.myInterval
import localization.singleAlarm

interface ReminderTypeContract {

    enum class AlarmCreationType {
        Single,
        EveryWeek,
        EveryMonth,
        EveryYear,
        Custom;

        val title: String
            @Composable
            get() = when (this) {
                Single -> singleAlarm(locCon)
                EveryWeek -> everyWeek(locCon)
                EveryMonth -> everyMonth(locCon)
                EveryYear -> everyYear(locCon)
                Custom -> myInterval(locCon)
            }

        /**
         * Each entry maps to one AlarmType, so adding an entry requires a branch here as well as
         * in title.
         */
        val asAlarmType: AlarmType
            get() = when (this) {
                Single -> AlarmType.SINGLE
                EveryWeek -> AlarmType.EVERY_WEEK
                EveryMonth -> AlarmType.EVERY_MONTH
                EveryYear -> AlarmType.EVERY_YEAR
                Custom -> AlarmType.CUSTOM_INTERVAL
            }

        companion object {
            @Composable
            fun asSelectable(): List<Selectable> {
                // The entry name becomes the Selectable id, which ReminderTypeComponent matches
                // against, so both sides stay consistent as long as both use name.
                return entries.map { Selectable(it.name, it.title) }
            }
        }
    }

    @Serializable
    data class State(
        val selectedType: AlarmCreationType? = null,
        val color: String? = null,
    )

    sealed interface UiEvent {

        class ClickOnType(val selectedTypeAsSelectable: Selectable) : UiEvent

        data object Dismiss : UiEvent
    }


    sealed interface Output {

        data object Dismiss : Output

        class Select(val type: AlarmCreationType) : Output
    }
}
