/*
 * Provides the two menu entries that switch every alarm on or off, each titled with its localized
 * string via locCon.
 */
package alarm.model

import androidx.compose.runtime.Composable
import localization.locCon
import localization.turnOffAllAlarms
import localization.turnOnAllAlarms
import ui.atoms.MenuItem

enum class AlarmsActionItem: MenuItem {
    TURN_ON,
    TURN_OFF;

    @Composable
    override fun getTitle(): String {
        return when(this) {
            TURN_ON -> turnOnAllAlarms(locCon)
            TURN_OFF -> turnOffAllAlarms(locCon)
        }
    }
}
