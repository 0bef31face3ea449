/*
 * Wraps a label list in an UpdateLabels event for the reminders component's calendar component.
 */
package info.weldanix.alarmclock.reminders

import info.weldanix.alarmclock.calendar.CalendarContract
import info.weldanix.alarmclock.calendar.model.CalendarLabel

fun sendUpdateLabelsEvent(
    component: RemindersComponent,
    labels: List<CalendarLabel>,
) {
    // If calendarComponent is null, nothing is sent and the labels are dropped.
    component.calendarComponent?.onEvent(
        CalendarContract.UiEvent.UpdateLabels(labels)
    )
}
