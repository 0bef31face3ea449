package alarm

import alarm.model.Alarm
import extensions.plusWeeks
import kotlinx.datetime.LocalDateTime

/**
 * Time incrementor for weekly recurring alarms.
 *
 * Increments time by calendar weeks while preserving the day of week and time.
 */
internal object WeeklyIncrementor : TimeIncrementor {
    override fun firstAfter(
        now: LocalDateTime,
        base: LocalDateTime,
        alarm: Alarm,
    ): LocalDateTime {
        var current = base
        // Keeps the weekday and time of base. A Monday 09:00 base with now on Wednesday gives the
        // next Monday 09:00; a time equal to now steps again.
        while (current <= now) current = current.plusWeeks(1)
        return current
    }

    override fun plus(
        base: LocalDateTime,
        count: Int,
        alarm: Alarm,
    ): LocalDateTime = base.plusWeeks(count)
}
