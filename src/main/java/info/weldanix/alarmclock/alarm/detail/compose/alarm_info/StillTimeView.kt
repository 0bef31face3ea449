/*
 * Shows a prefix and the time left before an alarm in one text line, kept current by a coroutine
 * that recomputes the formatted value each second. A DisposableEffect keyed on the alarm starts
 * that loop and cancels it on disposal, so the text state is written only while the effect is
 * active.
 */
package info.weldanix.alarmclock.alarm.detail.compose.alarm_info

import alarm.model.Alarm
import alarm.model.getStillTimeFormat
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import localization.Vocabulary
import localization.beforeAlarmStill
import localization.getLocCon
import ui.AppTheme

@Composable
fun StillTimeInfo(
    alarm: Alarm,
    textAlign: TextAlign = TextAlign.Center,
    prefix: String = beforeAlarmStill(getLocCon()),
    color: Color = AppTheme.colors.onSurface,
    maxLines: Int = 1
) {
    val localization = Vocabulary.getLocalization()
    // Starts empty, so the first frame shows only the prefix and colon until the coroutine's first
    // write.
    var stillTime by remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()
    // Kept in state so onDispose can cancel the exact job this effect launched.
    var counterJob: Job? by remember { mutableStateOf(null) }
    // A new alarm disposes the old effect, stopping its loop, and starts a fresh one.
    DisposableEffect(alarm) {
        // Refresh the remaining time once a second while the effect is active
        counterJob = scope.launch {
            // The bound only makes the loop effectively endless; it stops when cancellation
            // reaches delay.
            for (i in 0 until Int.MAX_VALUE) {
                stillTime = alarm.getStillTimeFormat(localization)
                delay(1000)
            }
        }
        onDispose {
            counterJob?.cancel()
        }
    }
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A prefix "Still" with stillTime "5 min" renders as "Still: 5 min".
        Text(
            text = "${prefix}: $stillTime",
            modifier = Modifier.fillMaxWidth(),
            color = color,
            textAlign = textAlign,
            maxLines = maxLines
        )
    }
}
