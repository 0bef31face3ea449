/*
 * Four menu entries for setting up a custom extend button, each implementing MenuItem so that a
 * menu can show its localized title through getTitle.
 */
package info.weldanix.alarmclock.settings.child.wakeup_variant.custom

import androidx.compose.runtime.Composable

import localization.hasSnoozeDurationSetupMenuItem
import localization.isSliderMenuItem
import localization.locCon
import localization.longClickMenuItem
import localization.singleClickMenuItem

import ui.atoms.MenuItem

enum class CustomExtendButtonMenuItem : MenuItem {
    IS_SLIDER,
    SINGLE_CLICK,
    LONG_CLICK,
    HAS_SNOOZE_DURATION_SETUP;

    @Composable
    override fun getTitle(): String = when (this) {
        IS_SLIDER -> isSliderMenuItem(locCon)
        SINGLE_CLICK -> singleClickMenuItem(locCon)
        LONG_CLICK -> longClickMenuItem(locCon)
        HAS_SNOOZE_DURATION_SETUP -> hasSnoozeDurationSetupMenuItem(locCon)
    }
}
