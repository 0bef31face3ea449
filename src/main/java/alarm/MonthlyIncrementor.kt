package alarm

import alarm.model.Alarm
import extensions.plusMonths
import kotlinx.datetime.LocalDateTime

/**
 * Time incrementor for monthly recurring alarms.
 *
 * Increments time by calendar months while preserving the time of day.
 */
internal object MonthlyIncrementor : TimeIncrementor {
    override fun firstAfter(
        now: LocalDateTime,
        base: LocalDateTime,
        alarm: Alarm,
    ): LocalDateTime {
        var current = base
        var months = 0
        // A time equal to now counts as passed, so the result is strictly later. The loop steps
        // one month per pass from base.
        while (current <= now) current = base.plusMonths(++months)
        return current
    }

    override fun plus(
        base: LocalDateTime,
        count: Int,
        alarm: Alarm,
    ): LocalDateTime = base.plusMonths(count)
}
