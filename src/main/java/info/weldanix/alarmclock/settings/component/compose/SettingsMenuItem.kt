/*
 * Three entries for the settings menu, each titled by a localization entry invoked with locCon
 * during composition; the exhaustive when means any new constant needs its own branch.
 */
package info.weldanix.alarmclock.settings.component.compose

import androidx.compose.runtime.Composable
import localization.email
import localization.locCon
import localization.rateApp
import localization.sendBug
import ui.atoms.MenuItem

enum class SettingsMenuItem : MenuItem {
    SEND_EMAIL,
    REVIEW,
    SEND_BUGREPORT;

    @Composable
    override fun getTitle(): String {
        return when (this) {
            SEND_EMAIL -> email.invoke(locCon)
            REVIEW -> rateApp.invoke(locCon)
            SEND_BUGREPORT -> sendBug.invoke(locCon)
        }
    }
}
