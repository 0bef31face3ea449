/*
 * Holds one shared composable lambda that draws an AppDivider, for use as a lazy list item.
 */
package info.weldanix.alarmclock.alarm.detail.component.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ui.design_system.AppDivider

internal object ComposableSingletonsAlarmDetailScreen {
    var lambda1: @Composable LazyItemScope.() -> Unit = {
        AppDivider()
    }
}
