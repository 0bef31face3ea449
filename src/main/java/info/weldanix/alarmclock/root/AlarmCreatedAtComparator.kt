/*
 * Orders alarms by their createdAt value, earliest first, using compareValues.
 */
package info.weldanix.alarmclock.root

import alarm.model.Alarm

class AlarmCreatedAtComparator : Comparator<Alarm> {
    override fun compare(alarm: Alarm, alarm2: Alarm): Int =
        compareValues(alarm.createdAt, alarm2.createdAt)
}
