/*
 * Renders the screen for the top entry of the root navigation stack, choosing a composable by the
 * child's type and passing it that child's component.
 */
package info.weldanix.alarmclock.root.compose

import androidx.compose.runtime.Composable
import com.arkivanov.decompose.Child
import info.weldanix.alarmclock.alarm.detail.compose.AlarmDetailScreen
import info.weldanix.alarmclock.reminders.ui.RemindersScreen
import info.weldanix.alarmclock.root.RootContract
import info.weldanix.alarmclock.settings.component.compose.SettingsScreen
import info.weldanix.alarmclock.wakeup.compose.WakeupScreen
import info.weldanix.alarmclock.widget.SingleWidgetPicker

@Composable
internal fun RootScreenContent(
    it: Child.Created<RootContract.Config.Stack, RootContract.Child.Stack>
) {
    // The smart cast on instance lets each branch read the component of that specific child type.
    when (val instance = it.instance) {
        is RootContract.Child.Stack.AlarmDetail -> {
            AlarmDetailScreen(instance.component)
        }

        is RootContract.Child.Stack.Settings -> {
            SettingsScreen(instance.component)
        }

        is RootContract.Child.Stack.Wakeup -> {
            WakeupScreen(instance.component)
        }

        is RootContract.Child.Stack.SingleWidgetPicker -> {
            // The widget picker is the only branch here that takes nothing from the child
            // instance.
            SingleWidgetPicker()
        }

        is RootContract.Child.Stack.Reminders -> {
            RemindersScreen(instance.component)
        }
    }
}
