package info.weldanix.alarmclock.alarm.detail.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import localization.locCon
import localization.ratingText
import ui.AppTheme
import ui.design_system.AppDivider

// Title item of the rating list
internal val ratingTitleItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = ratingText(locCon),
        color = AppTheme.colors.onSurface
    )
}

// Divider item of the rating list
internal val ratingDividerItem: @Composable LazyItemScope.() -> Unit = {
    AppDivider()
}
