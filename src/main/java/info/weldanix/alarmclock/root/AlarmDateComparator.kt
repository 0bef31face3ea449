/*
 * Orders alarms ascending by the time value of their date field.
 */
package info.weldanix.alarmclock.root

import alarm.model.Alarm

class AlarmDateComparator : Comparator<Alarm> {
    override fun compare(alarm: Alarm, alarm2: Alarm): Int =
        compareValues(alarm.date.time, alarm2.date.time)
}
