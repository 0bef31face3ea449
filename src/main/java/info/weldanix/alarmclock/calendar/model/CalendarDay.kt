/*
 * Models one serializable calendar cell: a date, selection and stub flags, and its labels. The
 * date is written as an ISO-8601 string, and isToday and number are derived from it on each read.
 */
package info.weldanix.alarmclock.calendar.model

import extensions.now
import info.weldanix.alarmclock.calendar.extensions.initValue
import kotlinx.datetime.LocalDate
import kotlinx.datetime.serializers.LocalDateIso8601Serializer
import kotlinx.serialization.Serializable

@Serializable
data class CalendarDay(
    val selectable: Boolean,
    val isSelected: Boolean,
    @Serializable(with = LocalDateIso8601Serializer::class)
    val date: LocalDate,
    val labels: List<CalendarLabel>,
    val isStub: Boolean,
) {
    /**
     * Compared with LocalDate.now() on every access, so the result can change while the object is
     * held.
     */
    val isToday: Boolean
        get() = date == LocalDate.now()
    val number: Int
        get() = date.dayOfMonth

    companion object {
        /**
         * Placeholder stub dated initValue, with no labels, not selected but selectable.
         */
        val NONE = CalendarDay(
            selectable = true,
            isSelected = false,
            date = LocalDate.initValue,
            labels = emptyList(),
            isStub = true
        )
    }
}
