/*
 * Adapts RemindersComponent.onCalendarOutput into a function value, passing each calendar output
 * through unchanged.
 */
package info.weldanix.alarmclock.reminders

import info.weldanix.alarmclock.calendar.CalendarContract

internal class CalendarOutputFunction(private val component: RemindersComponent) : (CalendarContract.Output) -> Unit {
    override fun invoke(p1: CalendarContract.Output) {
        component.onCalendarOutput(p1)
    }
}
