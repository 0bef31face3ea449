/*
 * Declares the contract of an MVIKotlin store for the alarm detail screen. Intent carries user
 * actions in, State holds the shown alarm and its checked days, and Label carries one-off events
 * for the screen, such as opening the time picker or a dialog.
 */
package info.weldanix.alarmclock.alarm.detail.component

import alarm.model.Alarm
import app.TimeUnitsContainer
import com.arkivanov.mvikotlin.core.store.Store
import java.time.DayOfWeek

interface AlarmDetailStore :
    Store<AlarmDetailStore.Intent, AlarmDetailStore.State, AlarmDetailStore.Label> {

    data class State(
        val alarm: Alarm?,
        val checkedDays: List<DayOfWeek>,
    ) {

        companion object {
            /**
             * Starting state: no alarm is loaded and no days are checked.
             */
            val NONE = State(
                alarm = null,
                checkedDays = emptyList(),
            )
        }
    }

    sealed interface Intent {

        data class ClickOnDay(val day: DayOfWeek?) : Intent

        /**
         * Carries one of the items that AlarmDetailMenuItem.getItems produced for the current
         * alarm.
         */
        data class HandleMenuItem(val item: AlarmDetailMenuItem) : Intent

        data object ClickOnSwitcher : Intent

        data class SelectTime(val timeUnit: TimeUnitsContainer) : Intent

        data object ClickOnDescription : Intent

        data class ChangeDescription(val text: String) : Intent


        /**
         * Shares its name with Label.ConfirmDeleteAlarm, so code that sees both types must qualify
         * which one it means.
         */
        data object ConfirmDeleteAlarm: Intent

        data object Review: Intent

        data object ClickOnAddAlarm : Intent

        data object ClickOnDrawer : Intent

    }

    sealed interface Label {

        data object ShowTimePicker : Label

        data object ShowDescriptionDialog : Label

        data object ConfirmDeleteAlarm: Label

        data object ShowReview: Label

        data object OpenDrawer : Label
    }
}
