/*
 * Gives LocalDate a fixed initValue of 1970-01-01, the Unix epoch date.
 */
package info.weldanix.alarmclock.calendar.extensions

import kotlinx.datetime.LocalDate

val LocalDate.Companion.initValue: LocalDate
    get() = LocalDate(1970, 1, 1)
