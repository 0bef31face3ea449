/*
 * Counts down from a given number of seconds, writing the remaining time as MM:SS text into
 * stillTime once per second. The loop runs in a coroutine on a scope taken from Koin. startTimer
 * replaces any running countdown, and release stops it.
 */
package info.weldanix.alarmclock.wakeup

import app.TimeUnitsContainer
import extensions.onIo
import io.github.aakira.napier.Napier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CountDownAlarmTimer {
    var stillTime: MutableStateFlow<String> = MutableStateFlow("")

    private var job: Job? = null

    fun startTimer(seconds: Int) {
        Napier.e(message = "CountDownAlarmTimer:startTimer: $seconds", tag = "GLOBAL_S2_TAG")
        // Cancelling the previous job first keeps a restart from leaving two loops writing to
        // stillTime.
        job?.cancel()
        // scope is resolved from Koin on every start
        val coroutineScope = object : KoinComponent {
            val value: CoroutineScope by inject()
        }.value
        job = coroutineScope.onIo {
            var currentSeconds = seconds
            repeat(Int.MAX_VALUE) {
                val times = TimeUnitsContainer.fromSeconds(currentSeconds)

                // With seconds = 90, the first value comes from fromSeconds(90), the next from 89
                // a second later, and so on.
                stillTime.update { times.toTimeMMSSFormat() }

                delay(1000L)
                currentSeconds -= 1
            }
        }
    }

    /**
     * Returns null when no timer was ever started, otherwise Unit; an exception from cancel is
     * caught and also yields Unit.
     */
    fun release(): Unit? = try {
        job?.cancel()
    } catch (exc: Exception) {
        // nothing to do
        Unit
    }
}
