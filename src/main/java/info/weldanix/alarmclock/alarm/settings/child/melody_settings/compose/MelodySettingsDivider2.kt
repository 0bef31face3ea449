/*
 * Holds another lazy-list item lambda drawing a single AppDivider, sharing the same item type.
 */
package info.weldanix.alarmclock.alarm.settings.child.melody_settings.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ui.design_system.AppDivider

internal val melodySettingsDivider2: @Composable (LazyItemScope.() -> Unit) = {
    AppDivider()
}
