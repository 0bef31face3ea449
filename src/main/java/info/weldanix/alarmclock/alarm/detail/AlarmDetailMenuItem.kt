/*
 * Defines the actions in an alarm's detail menu. Each item resolves its own localized title
 * through locCon, and the companion builds the list shown for a given alarm, adding a skip toggle
 * only when the alarm allows it.
 */
package info.weldanix.alarmclock.alarm.detail

import alarm.model.Alarm
import androidx.compose.runtime.Composable
import localization.copyAlarm
import localization.delete
import localization.descriptionAlarm
import localization.locCon
import localization.pinWidget
import localization.skip
import localization.unskip
import ui.atoms.MenuItem

sealed interface AlarmDetailMenuItem : MenuItem {

    data object Remove : AlarmDetailMenuItem
    data object OpenDescription : AlarmDetailMenuItem
    data object Copy : AlarmDetailMenuItem
    data object Skip : AlarmDetailMenuItem
    data object UnSkip : AlarmDetailMenuItem
    data object AddWidget : AlarmDetailMenuItem

    @Composable
    override fun getTitle(): String = when (this) {
        AddWidget -> pinWidget(locCon)
        Copy -> copyAlarm(locCon)
        OpenDescription -> descriptionAlarm(locCon)
        Remove -> delete(locCon)
        Skip -> skip(locCon)
        UnSkip -> unskip(locCon)
    }

    companion object {

        fun getItems(alarm: Alarm): List<AlarmDetailMenuItem> = buildList {
            add(AddWidget)
            add(Copy)
            add(OpenDescription)
            add(Remove)
            // Skipping only makes sense for an enabled, repeating alarm
            if (alarm.isTurn && alarm.days.isNotEmpty()) {
                // Only one of the pair appears: an alarm already set to skip its next ring offers
                // UnSkip, otherwise Skip.
                add(if (alarm.skipNextAlarm) UnSkip else Skip)
            }
        }
    }
}
