/*
 * Defines the reminder editor's state: the alarm being edited, a shown-suggestion flag, the color
 * choices and an error-blink flag.
 */
package info.weldanix.alarmclock.reminders.editor.edit

import alarm.model.Alarm
import info.weldanix.alarmclock.color.AppColor
import kotlinx.serialization.Serializable
import ui.BlinkFlagWithSalt

interface ReminderEditContract {

    /**
     * Every field has a default, so State() starts with Alarm.DEFAULT, no colors and a false blink
     * flag.
     */
    @Serializable
    data class State(
        val alarm: Alarm = Alarm.DEFAULT,
        val colorSuggestionWasShown: Boolean = false,
        val colors: List<AppColor> = emptyList(),
        val blinkError: BlinkFlagWithSalt = BlinkFlagWithSalt(false)
    )
}
