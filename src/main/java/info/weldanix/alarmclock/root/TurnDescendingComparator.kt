/*
 * The arguments are swapped so that alarms with isTurn true sort before those with false.
 */
package info.weldanix.alarmclock.root

import alarm.model.Alarm

class TurnDescendingComparator : Comparator<Alarm> {
    override fun compare(alarm: Alarm, alarm2: Alarm): Int =
        compareValues<Boolean>(alarm2.isTurn, alarm.isTurn)
}
