package alarm

import alarm.model.Alarm
import kotlinx.datetime.LocalDateTime

/**
 * Strategy for one-time alarms with a specific date and time (SINGLE type).
 *
 * Triggers once at the specified date and time.
 */
internal class SingleDateTimeStrategy : AlarmNextTimeStrategy {
    /**
     * Returns the stored date unchanged, past or not. countOfRepeats is ignored, so the list
     * always has one entry.
     */
    override fun getNextTimes(
        alarm: Alarm,
        countOfRepeats: Int,
    ): List<LocalDateTime> = listOf(alarm.date)
}
