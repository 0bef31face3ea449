/*
 * Orders alarms ascending by what getNextAlarmWithSkipCondition returns. Both values are
 * recomputed on every comparison, and any null result sorts first.
 */
package info.weldanix.alarmclock.root

import alarm.model.Alarm
import alarm.model.getNextAlarmWithSkipCondition

class NextAlarmComparator : Comparator<Alarm> {
    override fun compare(alarm: Alarm, alarm2: Alarm): Int =
        compareValues(alarm.getNextAlarmWithSkipCondition(), alarm2.getNextAlarmWithSkipCondition())
}
