/*
 * Defines the data the settings screen works with. A serializable State snapshot, with NONE as its
 * default, holds the current choices. UiEvent values carry user actions in, and Output.Back
 * signals leaving the screen. Config keys name the one modal and one dialog the screen can open,
 * and Child wrappers hold the live components for them.
 */
package info.weldanix.alarmclock.settings.component

import alarm.model.Alarm
import alarm.model.WakeupScreenVariant
import app.DateFormatItem
import info.weldanix.alarmclock.settings.child.sync.SyncComponent
import info.weldanix.alarmclock.settings.child.wakeup_variant.custom.CustomWakeupSetupComponent
import info.weldanix.alarmclock.settings.component.compose.FirstDayOfWeekItem
import info.weldanix.alarmclock.settings.component.compose.SettingsMenuItem
import info.weldanix.alarmclock.settings.component.compose.TimeFormatIs24Item
import kotlinx.serialization.Serializable
import ui.AppThemeVariant
import ui.TextHelper

interface SettingsContract {

    interface Output {
        data object Back : Output
    }

    /**
     * Every constructor property must be serializable. timeFormatDescription has no backing field,
     * so it is left out of the serialized form.
     */
    @Serializable
    data class State(
        val firstDayOfWeek: FirstDayOfWeekItem,
        val timeFormatIs24: Boolean,
        val appThemeVariant: AppThemeVariant,
        val wakeupVariant: WakeupScreenVariant,
        val notificationsIsEnabled: Boolean,
        val dateFormat: DateFormatItem,
        val tgIsVisible: Boolean,
    ) {
        /**
         * Formats Alarm.DEFAULT with the current 24-hour flag, as an example of the chosen format.
         * The pair's second part is appended after a space only when it is non-null. For example,
         * ("7:00", "AM") gives "7:00 AM", and ("19:00", null) gives "19:00".
         */
        val timeFormatDescription: String
            get() {
                val timeFormat = TextHelper.getNextAlarmTimeWithSeparateAmPm(
                    Alarm.DEFAULT,
                    timeFormatIs24
                )
                return "${timeFormat.first}${timeFormat.second?.let { " $it" } ?: ""}"
            }

        companion object {
            /**
             * Fixed starting values: Monday first, 12-hour time, Space theme, default wakeup
             * screen, notifications off, day-month-year dates, Tg entry hidden.
             */
            val NONE: State = State(
                firstDayOfWeek = FirstDayOfWeekItem.MONDAY,
                timeFormatIs24 = false,
                appThemeVariant = AppThemeVariant.Space,
                wakeupVariant = WakeupScreenVariant.Default,
                notificationsIsEnabled = false,
                dateFormat = DateFormatItem.DD_MM_YYYY,
                tgIsVisible = false
            )
        }
    }

    sealed interface Config {

        @Serializable
        sealed interface Modal {
            @Serializable
            data object Sync : Modal
        }

        @Serializable
        sealed interface Dialog {
            @Serializable
            data object WakeupSetup : Dialog
        }
    }

    interface UiEvent {
        data object Tg : UiEvent
        data object OtherApps : UiEvent
        data object ShowWakeupVariant : UiEvent
        data object ShowSync : UiEvent
        data object DismissModals : UiEvent
        data class ChangeDateFormat(val item: DateFormatItem) : UiEvent
        data class ChangeWakeupVariant(val wakeupVariant: WakeupScreenVariant) : UiEvent
        data object ChangeNotifications : UiEvent
        data class ChangeTheme(val theme: AppThemeVariant) : UiEvent
        data class ChangeFirstDayOfTheWeek(val item: FirstDayOfWeekItem) : UiEvent
        data class SelectMenuItem(val item: SettingsMenuItem) : UiEvent
        data class ChangeTimeFormat(val item: TimeFormatIs24Item) : UiEvent
    }

    /**
     * These wrappers hold component instances rather than serializable keys.
     */
    interface Child {

        sealed interface Dialog {

            class CustomWakeupSetup(
                val component: CustomWakeupSetupComponent,
            ) : Dialog
        }

        sealed interface Modal {
            class Sync(
                val component: SyncComponent,
            ) : Modal
        }
    }
}
