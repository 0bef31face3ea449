/*
 * Returns all seven DayOfWeek values with Sunday moved ahead of Monday.
 */
package info.weldanix.alarmclock.calendar.extensions

import java.time.DayOfWeek

fun Array<DayOfWeek>.fromSunday() = DayOfWeek.values().toMutableList().run {
    remove(DayOfWeek.SUNDAY)
    // Builds the result from DayOfWeek.values(), not from the receiver array's contents.
    listOf(DayOfWeek.SUNDAY) + this
}
