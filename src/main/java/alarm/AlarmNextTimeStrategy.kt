package alarm

import alarm.model.Alarm
import kotlinx.datetime.LocalDateTime

/**
 * Strategy interface for calculating alarm trigger times.
 *
 * Implementations define how to calculate the next trigger times
 * for different alarm types (single, repeating, custom intervals, etc.)
 */
internal interface AlarmNextTimeStrategy {
    /**
     * Calculates the next trigger times for an alarm.
     *
     * @param alarm The alarm to calculate times for
     * @param countOfRepeats Number of additional times to calculate
     * @return List of next trigger times starting from current time
     */
    fun getNextTimes(
        alarm: Alarm,
        countOfRepeats: Int = 1,
    ): List<LocalDateTime>
}
