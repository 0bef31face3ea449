/*
 * Three menu entries for a custom stop button: the extend-button set without the snooze-duration
 * setup, each giving a localized title.
 */
package info.weldanix.alarmclock.settings.child.wakeup_variant.custom

import androidx.compose.runtime.Composable

import localization.isSliderMenuItem
import localization.locCon
import localization.longClickMenuItem
import localization.singleClickMenuItem

import ui.atoms.MenuItem

enum class CustomStopButtonMenuItem : MenuItem {
    IS_SLIDER,
    SINGLE_CLICK,
    LONG_CLICK;

    @Composable
    override fun getTitle(): String = when (this) {
        IS_SLIDER -> isSliderMenuItem(locCon)
        SINGLE_CLICK -> singleClickMenuItem(locCon)
        LONG_CLICK -> longClickMenuItem(locCon)
    }
}
