package alarm

import alarm.model.Alarm
import extensions.now
import extensions.plusDays
import extensions.withHour
import extensions.withMinute
import extensions.withSeconds
import kotlinx.datetime.LocalDateTime

/**
 * Strategy for one-time alarms with only a time component (ONLY_TIME type).
 *
 * Triggers today at the specified time if not yet passed, otherwise tomorrow at the specified time
 */
internal class SingleTimeStrategy : AlarmNextTimeStrategy {
    override fun getNextTimes(
        alarm: Alarm,
        countOfRepeats: Int,
    ): List<LocalDateTime> {
        val now = LocalDateTime.now(true)
        val nextTriggerTime =
            now
                .withHour(alarm.date.hour)
                .withMinute(alarm.date.minute)
                .withSeconds(0)
        // The comparison is strict, so at exactly the alarm time it rolls over to tomorrow. Only
        // one entry is returned; countOfRepeats is ignored.
        return listOf(if (now < nextTriggerTime) nextTriggerTime else nextTriggerTime.plusDays(1))
    }
}
