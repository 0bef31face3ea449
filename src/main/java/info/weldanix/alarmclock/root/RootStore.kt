/*
 * Declares the contract of an MVIKotlin store for the root screen: callers send UiEvent values in,
 * read State snapshots out, and receive Label values as one-off outputs. Several events and labels
 * carry a salt field, so two otherwise identical values still compare unequal.
 */
package info.weldanix.alarmclock.root

import alarm.model.Alarm
import alarm.model.AlarmsActionItem
import alarm.model.AlarmsSortingItem
import app.DateFormatItem
import com.arkivanov.mvikotlin.core.store.Store
import info.weldanix.alarmclock.alarm.detail.AlarmDetailMenuItem
import kotlinx.datetime.Clock
import root.AppState

interface RootStore : Store<RootStore.UiEvent, RootStore.State, RootStore.Label> {

    data class State(
        val appState: AppState,
        val alarms: List<Alarm>,
        val lastOpenedAlarmId: String?,
        val alarmsSortingItem: AlarmsSortingItem,
        val customImageUri: String,
        val dateFormat: DateFormatItem,
    ) {
        companion object {
            /**
             * Starting snapshot: no alarms, no last opened alarm, sorting by time, an empty custom
             * image URI and day-month-year dates.
             */
            val NONE = State(
                appState = AppState.NONE,
                alarms = emptyList(),
                lastOpenedAlarmId = null,
                alarmsSortingItem = AlarmsSortingItem.BY_TIME,
                customImageUri = "",
                dateFormat = DateFormatItem.DD_MM_YYYY
            )
        }
    }

    sealed interface UiEvent {
        /**
         * The caller supplies the salt, and data-class equality covers every field, so two
         * OpenDrawer events with different salts are unequal.
         */
        data class OpenDrawer(
            val salt: Long,
        ) : UiEvent
        data object OpenSettings : UiEvent
        data object DismissDescription : UiEvent
        data object NewAlarm : UiEvent
        data class ConfirmDescription(
            val alarm: Alarm,
            val description: String,
        ) : UiEvent

        data class SwitchAlarm(val alarm: Alarm) : UiEvent

        data class ClickOnAlarm(val alarm: Alarm) : UiEvent
        data class ClickOnMenuItem(val alarm: Alarm, val item: AlarmDetailMenuItem) : UiEvent

        data class AlarmsSortingChanged(val item: AlarmsSortingItem) : UiEvent
        data class AlarmsActionsClicked(val item: AlarmsActionItem) : UiEvent

        data class AlarmsMigrated(val alarms: List<Alarm>, val isLegacy: Boolean) : UiEvent
        data class SaveLastSelectedAlarm(val alarmId: String) : UiEvent

        data class ShowAlarm(val action: String, val alarmId: String) : UiEvent

        data class ConfirmDelete(val alarm: Alarm) : UiEvent

        data object DismissConfirmDelete : UiEvent
    }

    sealed interface Label {
        data class OpenDrawer(
            val salt: Long
        ) : Label

        data object DismissSlot : Label
        data object OpenSettings : Label
        data object NewAlarm : Label

        /**
         * Salt defaults to the current epoch milliseconds at construction, so labels for the same
         * alarm made at different milliseconds differ, while two made within one millisecond still
         * compare equal.
         */
        data class ConfirmDeleteAlarm(
            val alarm: Alarm,
            val salt: Long = Clock.System.now().toEpochMilliseconds()
        ) : Label

        /**
         * Uses the same timestamp default for salt; pass an explicit salt where equality must be
         * predictable.
         */
        data class ShowAlarmDescription(
            val alarm: Alarm,
            val salt: Long = Clock.System.now().toEpochMilliseconds()
        ) : Label

        data object CloseDrawer : Label

        /**
         * Has the same two fields as the ShowAlarm event.
         */
        data class ShowWakeupScreen(val action: String, val alarmId: String) : Label
    }
}
