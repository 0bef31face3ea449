package alarm

import alarm.model.Alarm
import kotlinx.datetime.LocalDateTime

/**
 * Processor for calculating alarm trigger times.
 *
 * Uses alarm-specific strategies to calculate when an alarm should trigger
 * based on its type and configuration.
 */
class AlarmProcessor {
    /**
     * Get the next trigger times for an alarm
     * For interval-based alarms (WEEKLY, MONTHLY, YEARLY, CUSTOM_INTERVAL):
     * Returns [first time after now, that+interval, that+interval*2, ...]
     *
     * @param alarm The alarm to process
     * @param countOfRepeats Number of subsequent times to return (default is 1)
     * @return List of LocalDateTime with the first element being the next upcoming trigger
     */
    fun getNextTimesOf(
        alarm: Alarm,
        countOfRepeats: Int = 1,
    ): List<LocalDateTime> = AlarmStrategyFactory.create(alarm.type).getNextTimes(alarm, countOfRepeats)
}
