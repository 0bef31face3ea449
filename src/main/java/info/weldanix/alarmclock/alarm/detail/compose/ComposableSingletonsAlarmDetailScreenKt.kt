package info.weldanix.alarmclock.alarm.detail.compose

import androidx.compose.runtime.Composable
import info.weldanix.alarmclock.alarm.detail.AlarmDetailContract
import info.weldanix.alarmclock.alarm.settings.component.compose.AlarmSettingsScreen

// Content rendered for the active child slot of the alarm detail screen
internal val alarmDetailSlotContent: @Composable (AlarmDetailContract.Child) -> Unit = { slotChild ->
    when (slotChild) {
        is AlarmDetailContract.Child.AlarmSettings -> AlarmSettingsScreen(slotChild.component)
    }
}
