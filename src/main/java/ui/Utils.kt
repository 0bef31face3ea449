/*
 * Wraps a callback so that bursts of rapid events trigger it only once.
 */
package ui

import android.os.SystemClock

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableLongStateOf

const val clickDebounceMillis: Long = 500

@Composable
fun debouncedEvent(
    debounceTime: Long = clickDebounceMillis,
    onEvent: () -> Unit
): () -> Unit {
    val lastTimeEvent = remember { mutableLongStateOf(0L) }
    return {
        val now = SystemClock.uptimeMillis()
        if (now - lastTimeEvent.longValue > debounceTime) {
            onEvent()
        }
        // Updated even for suppressed calls, so taps at 1000, 1300 and 1700 ms fire only at 1000,
        // because each gap is 400 ms or less.
        lastTimeEvent.longValue = now
    }
}
