package info.weldanix.alarmclock.app

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

/**
 * Waits [timeDelayMilliseconds] and then executes [work] if [AutoCancelWorker.needDoWork] is still set.
 * Afterwards clears [AutoCancelWorker.job].
 */
internal suspend fun WakeupAlarmService.autoCancelDelayedWork(
    timeDelayMilliseconds: Long,
    worker: WakeupAlarmService.AutoCancelWorker,
    work: suspend () -> Unit
) {
    metricsRepository.sendMetric(metrics.EVENT.WAS_INIT_DELAY,
        TimeUnit.MILLISECONDS.toSeconds(timeDelayMilliseconds).toString())

    delay(timeDelayMilliseconds)

    metricsRepository.sendMetric(metrics.EVENT.WAS_HANDLE_DELAY, worker.needDoWork.toString())
    // The flag is read after the delay, so clearing it during the wait skips the work.
    if (worker.needDoWork) {
        work()
    }

    // Runs whether or not work ran; cancellation during delay throws first and leaves job set.
    worker.job = null // work is done
}
