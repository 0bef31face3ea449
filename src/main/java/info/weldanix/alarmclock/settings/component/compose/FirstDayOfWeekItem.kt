/*
 * Two choices for the first day of the week; each one gets its localized title during composition
 * by invoking a localization entry with locCon.
 */
package info.weldanix.alarmclock.settings.component.compose

import androidx.compose.runtime.Composable
import localization.locCon
import localization.monday
import localization.sunday
import ui.atoms.MenuItem

enum class FirstDayOfWeekItem : MenuItem {
    MONDAY,
    SUNDAY;

    @Composable
    override fun getTitle(): String {
        return when (this) {
            MONDAY -> monday.invoke(locCon)
            SUNDAY -> sunday.invoke(locCon)
        }
    }

}
