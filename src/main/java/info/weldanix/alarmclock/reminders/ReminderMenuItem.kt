/*
 * getItems gives exactly two entries, Remove first, then Skip or UnSkip chosen by whether the next
 * alarm is already skipped; each title is localized during composition.
 */
package info.weldanix.alarmclock.reminders

import alarm.model.Alarm
import androidx.compose.runtime.Composable
import localization.delete
import localization.locCon
import localization.skip
import localization.unskip
import ui.atoms.MenuItem

/** The ⋮ menu of a reminder: delete it, or skip / un-skip its next occurrence. */
sealed interface ReminderMenuItem : MenuItem {

    data object Remove : ReminderMenuItem
    data object Skip : ReminderMenuItem
    data object UnSkip : ReminderMenuItem

    @Composable
    override fun getTitle(): String = when (this) {
        Remove -> delete(locCon)
        Skip -> skip(locCon)
        UnSkip -> unskip(locCon)
    }

    companion object {
        fun getItems(reminder: Alarm): List<ReminderMenuItem> =
            listOf(Remove, if (reminder.skipNextAlarm) UnSkip else Skip)
    }
}
