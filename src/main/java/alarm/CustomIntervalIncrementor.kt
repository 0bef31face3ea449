/*
 * Turns an alarm's custom interval, customIntervalValue units of the kind named by
 * customIntervalType, into date-time steps for RepeatableUnitStrategy. firstAfter walks forward
 * from base until the result passes now, and plus jumps straight to a given step; both add the
 * whole multiple to base in one call.
 */
package alarm

import alarm.model.Alarm
import alarm.model.CustomInterval
import extensions.plusDays
import extensions.plusHours
import extensions.plusMinutes
import extensions.plusMonths
import extensions.plusWeeks
import extensions.plusYears
import kotlinx.datetime.LocalDateTime

/**
 * Time incrementor for custom interval alarms.
 *
 * Increments time by a custom value and unit (minutes, hours, days, weeks, months, years)
 * specified in the alarm configuration.
 */
internal object CustomIntervalIncrementor : TimeIncrementor {
    override fun firstAfter(
        now: LocalDateTime,
        base: LocalDateTime,
        alarm: Alarm,
    ): LocalDateTime {
        var current = base
        val intervalValue = alarm.customIntervalValue
        var steps = 0
        // A base already later than now is returned as is. Example with HOUR and value 1: base
        // 08:00, now 09:10 gives 09:00 at step one, still not later, then 10:00 at step two.
        while (current <= now) {
            steps++
            current =
                when (alarm.customIntervalType) {
                    // Each candidate is offset from base, not from current, so it stays exactly
                    // steps intervals from base.
                    CustomInterval.MINUTE -> base.plusMinutes(intervalValue * steps)
                    CustomInterval.HOUR -> base.plusHours(intervalValue * steps)
                    CustomInterval.DAY -> base.plusDays(intervalValue * steps)
                    CustomInterval.WEEK -> base.plusWeeks(intervalValue * steps)
                    CustomInterval.MONTH -> base.plusMonths(intervalValue * steps)
                    CustomInterval.YEAR -> base.plusYears(intervalValue * steps)
                }
        }
        return current
    }

    override fun plus(
        base: LocalDateTime,
        count: Int,
        alarm: Alarm,
    ): LocalDateTime {
        // With value 15, MINUTE and count 3, total is 45 and the result is base plus 45 minutes.
        val total = alarm.customIntervalValue * count
        return when (alarm.customIntervalType) {
            CustomInterval.MINUTE -> base.plusMinutes(total)
            CustomInterval.HOUR -> base.plusHours(total)
            CustomInterval.DAY -> base.plusDays(total)
            CustomInterval.WEEK -> base.plusWeeks(total)
            CustomInterval.MONTH -> base.plusMonths(total)
            CustomInterval.YEAR -> base.plusYears(total)
        }
    }
}
