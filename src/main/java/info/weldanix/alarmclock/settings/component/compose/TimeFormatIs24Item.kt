/*
 * Two time-format menu choices, titled by formatting Alarm.DEFAULT through TextHelper in 24-hour
 * or 12-hour form, which returns a pair whose first element holds the time text.
 */
package info.weldanix.alarmclock.settings.component.compose

import alarm.model.Alarm
import androidx.compose.runtime.Composable
import ui.TextHelper
import ui.atoms.MenuItem

enum class TimeFormatIs24Item : MenuItem {
    FORMAT_24,
    FORMAT_12;

    @Composable
    override fun getTitle(): String {
        return when (this) {
            FORMAT_24 -> {
                TextHelper.getNextAlarmTimeWithSeparateAmPm(Alarm.DEFAULT, true).first
            }

            // The 12-hour title adds the pair's second element after a space, or an empty string
            // when that element is null, which leaves a trailing space.
            FORMAT_12 -> {
                val (time, amOrPm) = TextHelper.getNextAlarmTimeWithSeparateAmPm(
                    Alarm.DEFAULT,
                    false
                )
                "$time ${amOrPm ?: ""}"
            }
        }
    }

}
