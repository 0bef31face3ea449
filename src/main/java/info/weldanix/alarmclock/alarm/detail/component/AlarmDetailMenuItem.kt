/*
 * Defines the actions of the alarm detail menu, and each action gets its display title from the
 * localization container. getItems builds the menu for one alarm: four actions are always present,
 * and a fifth, Skip or UnSkip, is added only for an alarm that is on and has repeat days.
 * skipNextAlarm decides which of the two is added.
 */
package info.weldanix.alarmclock.alarm.detail.component

import alarm.model.Alarm
import localization.LocalizationContainer
import localization.copyAlarm
import localization.delete
import localization.descriptionAlarm
import localization.pinWidget
import localization.skip
import localization.unskip
import ui.atoms.MenuItem

sealed interface AlarmDetailMenuItem : MenuItem {

    data object Remove : AlarmDetailMenuItem

    data object Copy : AlarmDetailMenuItem

    data object AddWidget : AlarmDetailMenuItem

    data object OpenDescription : AlarmDetailMenuItem

    data object Skip : AlarmDetailMenuItem

    data object UnSkip : AlarmDetailMenuItem

    override fun getTitle(localization: LocalizationContainer): String {
        // The when covers every sealed subtype without an else, so adding a new item without a
        // title branch stops compilation.
        return when (this) {
            AddWidget -> pinWidget(localization)
            Copy -> copyAlarm(localization)
            OpenDescription -> descriptionAlarm(localization)
            Remove -> delete(localization)
            Skip -> skip(localization)
            UnSkip -> unskip(localization)
        }
    }

    companion object {
        fun getItems(alarm: Alarm): List<AlarmDetailMenuItem> {
            // Items come back in the order given here, with any skip action placed last.
            val list = mutableListOf(
                AddWidget,
                Copy,
                OpenDescription,
                Remove,
            )
            // For example, isTurn true, days [MONDAY] and skipNextAlarm false give five items
            // ending with Skip, while empty days give only the four base items.
            if (alarm.isTurn && alarm.days.isNotEmpty()) {
                val skippingAction = if (alarm.skipNextAlarm) {
                    UnSkip
                } else {
                    Skip
                }
                list.add(skippingAction)
            }
            return list
        }

    }
}
