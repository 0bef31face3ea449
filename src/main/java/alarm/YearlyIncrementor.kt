package alarm

import alarm.model.Alarm
import extensions.plusYears
import kotlinx.datetime.LocalDateTime

/**
 * Time incrementor for yearly recurring alarms.
 *
 * Increments time by calendar years while preserving month, day, and time.
 */
internal object YearlyIncrementor : TimeIncrementor {
    override fun firstAfter(
        now: LocalDateTime,
        base: LocalDateTime,
        alarm: Alarm,
    ): LocalDateTime {
        var current = base
        // Steps whole years until strictly after now. A March base with now in May gives next
        // year's March, at the same day and time.
        while (current <= now) current = current.plusYears(1)
        return current
    }

    override fun plus(
        base: LocalDateTime,
        count: Int,
        alarm: Alarm,
    ): LocalDateTime = base.plusYears(count)
}
