/*
 * Shows a fixed 12:00 label in 32sp text with 12dp padding.
 */
package info.weldanix.alarmclock.settings.child.wakeup_variant.custom

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.AppTheme

@Composable
internal fun CustomWakeupSetupTimeText() {
    Text(
        modifier = Modifier.padding(12.dp),
        text = "12:00",
        fontSize = 32.sp,
        color = AppTheme.colors.onSurface,
    )
}
