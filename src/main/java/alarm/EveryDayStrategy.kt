package alarm

import alarm.model.Alarm
import extensions.now
import extensions.plusDays
import extensions.withHour
import extensions.withMinute
import extensions.withSeconds
import java.time.DayOfWeek
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime

/**
 * Strategy for alarms that repeat daily (EVERY_DAY type).
 *
 * This strategy handles complex logic for calculating the next trigger time
 * based on which days of the week are enabled for the alarm. It finds the
 * first enabled day starting from today, then the following enabled days,
 * and drops the times that have already passed.
 */
internal class EveryDayStrategy : AlarmNextTimeStrategy {
    override fun getNextTimes(
        alarm: Alarm,
        countOfRepeats: Int,
    ): List<LocalDateTime> {
        // Seconds are forced to 59 so a trigger in the current minute counts as passed. At
        // 08:30:12, an 08:30 alarm compares 08:30:00 <= 08:30:59 and moves on.
        val now = LocalDateTime.now().withSeconds(59)
        var nextTriggerTime: LocalDateTime
        val list = mutableListOf<LocalDateTime>()

        // With no days chosen, this acts as a single daily time: today if still ahead, otherwise
        // tomorrow. countOfRepeats is ignored here.
        if (alarm.days.isEmpty()) {
            nextTriggerTime =
                now
                    .withHour(alarm.date.hour)
                    .withMinute(alarm.date.minute)
                    .withSeconds(0)
            if (nextTriggerTime <= now) nextTriggerTime = nextTriggerTime.plusDays(1)
            return listOf(nextTriggerTime)
        }

        // This is zero when today is enabled, even if today's time has passed. The final filter
        // drops that entry.
        val daysToActivateUntil =
            intervalBetweenNowAndFirstCheckedDay(LocalDate.now().dayOfWeek, alarm)

        nextTriggerTime =
            now
                .withSeconds(0)
                .withHour(alarm.date.hour)
                .withMinute(alarm.date.minute)
                .plusDays(daysToActivateUntil)

        list.add(nextTriggerTime)
        // Each step searches from the day after the last trigger, with the count starting at 1.
        // With MON and THU enabled, MON plus 3 days gives THU.
        for (i in 0 until countOfRepeats) {
            val currentDay = nextTriggerTime.dayOfWeek
            val nextDay =
                DayOfWeek.entries[
                    (DayOfWeek.entries.indexOf(currentDay) + 1) % DayOfWeek.entries.size,
                ]
            nextTriggerTime =
                nextTriggerTime.plusDays(
                    intervalBetweenNowAndFirstCheckedDay(nextDay, alarm, 1),
                )
            list.add(nextTriggerTime)
        }
        // Only the first entry can be in the past, so the result holds countOfRepeats or
        // countOfRepeats + 1 times.
        return list.filterNot { it <= now }
    }

    /**
     * Calculates the number of days until the next enabled day of week.
     *
     * This recursive function finds the first day in the sequence that is
     * enabled in the alarm's days list, counting the number of days to reach it.
     *
     * @param aNowDay The current day of the week
     * @param alarm The alarm containing enabled days
     * @param interval Current accumulated interval (used in recursion)
     * @return Number of days until the first enabled day
     */
    private fun intervalBetweenNowAndFirstCheckedDay(
        aNowDay: DayOfWeek,
        alarm: Alarm,
        interval: Int = 0,
    ): Int {
        // Recursion relies on at least one enabled day. With seven weekdays, it returns within
        // seven calls.
        if (alarm.days.isEmpty()) return 0
        if (alarm.days.contains(aNowDay)) return interval
        val nextDay =
            DayOfWeek.entries[
                (DayOfWeek.entries.indexOf(aNowDay) + 1) % DayOfWeek.entries.size,
            ]
        return intervalBetweenNowAndFirstCheckedDay(nextDay, alarm, interval + 1)
    }
}
