package alarm

import alarm.model.Alarm
import kotlinx.datetime.LocalDateTime

/**
 * Interface for time-based increment operations.
 *
 * Different implementations handle various recurrence patterns:
 * - Weekly: adds weeks
 * - Monthly: adds months
 * - Yearly: adds years
 * - Custom: uses alarm's custom interval
 */
internal interface TimeIncrementor {
    /**
     * Calculates the first occurrence time that is after the current time.
     *
     * This method increments the base time until it reaches a time that is
     * strictly after the current time, ensuring the result is in the future.
     *
     * @param now Current time
     * @param base Starting time to increment from
     * @param alarm The alarm (may be used for custom interval incrementors)
     * @return Next valid occurrence time that is strictly after now
     */
    fun firstAfter(
        now: LocalDateTime,
        base: LocalDateTime,
        alarm: Alarm,
    ): LocalDateTime

    /**
     * Adds multiple intervals to a base time.
     *
     * Returns the base time shifted by 'count' occurrences of this incrementor's interval.
     *
     * @param base The base time to add intervals to
     * @param count Number of intervals to add
     * @param alarm The alarm (may be used for custom interval incrementors)
     * @return The time after adding count * interval
     */
    fun plus(
        base: LocalDateTime,
        count: Int,
        alarm: Alarm,
    ): LocalDateTime
}
