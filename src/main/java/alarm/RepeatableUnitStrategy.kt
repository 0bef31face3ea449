package alarm

import alarm.model.Alarm
import extensions.now
import extensions.withSeconds
import kotlinx.datetime.LocalDateTime

/**
 * Generic strategy for alarms that repeat at regular intervals.
 *
 * This strategy uses a TimeIncrementor to calculate trigger times for different
 * repetition patterns like weekly, monthly, yearly, and custom intervals.
 *
 * @property incrementor The time incrementor defining how to add intervals
 */
internal class RepeatableUnitStrategy(
    private val incrementor: TimeIncrementor,
) : AlarmNextTimeStrategy {
    override fun getNextTimes(
        alarm: Alarm,
        countOfRepeats: Int,
    ): List<LocalDateTime> {
        // Now is set to :59 and base to :00, so a base in the current minute counts as passed.
        val now = LocalDateTime.now().withSeconds(59)
        val base = alarm.date.withSeconds(0)
        val passed = generateSequence(0) { it + 1 }.first { incrementor.plus(base, it, alarm) > now }

        // The inclusive range gives countOfRepeats + 1 entries. Each entry is offset from base,
        // not from the previous entry, so a day clamped in a short month does not carry on.
        return (0..countOfRepeats).map { index ->
            incrementor.plus(
                base = base,
                count = passed + index,
                alarm = alarm,
            )
        }
    }
}
