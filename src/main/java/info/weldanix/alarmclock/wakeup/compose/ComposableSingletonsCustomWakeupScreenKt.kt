/*
 * Holds one composable lambda that draws StopSymbols, which any caller can reuse.
 */
package info.weldanix.alarmclock.wakeup.compose

import androidx.compose.runtime.Composable

object ComposableSingletonsCustomWakeupScreenKt {

    internal val lambda: @Composable () -> Unit = {
        StopSymbols()
    }
}
