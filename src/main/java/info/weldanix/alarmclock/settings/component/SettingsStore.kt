/*
 * Defines the settings store contract: the intents the screen sends, the settings state the store
 * holds, and the one-off labels it emits. State.NONE gives a fixed set of default values, and
 * timeFormatDescription renders a sample time in the chosen format.
 */
package info.weldanix.alarmclock.settings.component

import alarm.model.Alarm
import alarm.model.WakeupScreenVariant
import com.arkivanov.mvikotlin.core.store.Store
import info.weldanix.alarmclock.settings.component.compose.FirstDayOfWeekItem
import info.weldanix.alarmclock.settings.component.compose.SettingsMenuItem
import info.weldanix.alarmclock.settings.component.compose.TimeFormatIs24Item
import ui.AppThemeVariant
import ui.TextHelper

interface SettingsStore : Store<SettingsStore.Intent, SettingsStore.State, SettingsStore.Label> {

    sealed interface Intent {
        data class SelectMenuItem(val item: SettingsMenuItem) : Intent
        data class ChangeFirstDayOfTheWeek(val item: FirstDayOfWeekItem) : Intent
        data object ChangeNotifications : Intent
        data class ChangeTheme(val theme: AppThemeVariant) : Intent
        data class ChangeTimeFormat(val item: TimeFormatIs24Item) : Intent
        data object ShowWakeupVariant : Intent
        data class ChangeWakeupVariant(val wakeupVariant: WakeupScreenVariant) : Intent
    }

    data class State(
        val firstDayOfWeek: FirstDayOfWeekItem,
        val timeFormatIs24: Boolean,
        val appThemeVariant: AppThemeVariant,
        val wakeupVariant: WakeupScreenVariant,
        val notificationsIsEnabled: Boolean
    ) {
        companion object {
            /**
             * Monday first, 12-hour format, Space theme, Default wakeup screen, notifications off.
             */
            val NONE = State(
                firstDayOfWeek = FirstDayOfWeekItem.MONDAY,
                timeFormatIs24 = false,
                appThemeVariant = AppThemeVariant.Space,
                wakeupVariant = WakeupScreenVariant.Default,
                notificationsIsEnabled = false
            )
        }

        /**
         * Computed again on every read by passing Alarm.DEFAULT and the current timeFormatIs24
         * flag to TextHelper, which returns a pair.
         */
        val timeFormatDescription: String
            get() {
                val timeStr = TextHelper.getNextAlarmTimeWithSeparateAmPm(
                    alarm = Alarm.DEFAULT,
                    is24 = timeFormatIs24
                )
                // A space goes between the parts only when the second part is non-null; for
                // example, "7:00" with "AM" gives "7:00 AM", and "7:00" with null gives "7:00".
                return timeStr.first + if (timeStr.second != null) " ${timeStr.second}" else ""
            }
    }

    sealed interface Label {
        data object SlotsDismiss : Label
        data object ShowWakeupSetup : Label
    }
}
