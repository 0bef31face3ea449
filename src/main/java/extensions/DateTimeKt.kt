/*
 * Extension helpers over kotlinx-datetime values that shift a LocalDateTime by time or calendar
 * units, turn it into display, HTTP-date and JSON strings, and convert between LocalDateTime,
 * Instant and epoch millis. Most conversions go out to an Instant in the system default time zone
 * and back again, so their results follow that zone's offset and DST rules. The exceptions are
 * utc, millis and withCurrentOffset, which read the value as UTC. Most plus helpers also reset
 * seconds through withSeconds(0), and every with builder sets nanoseconds to zero.
 */
package extensions

import app.DateFormatItem
import app.TimeUnitsContainer

import data.local.SettingsManager

import java.time.DayOfWeek
import java.time.Month

import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.plus

import localization.byApril
import localization.byAugust
import localization.byDecember
import localization.byFebruary
import localization.byJanuary
import localization.byJuly
import localization.byJune
import localization.byMarch
import localization.byMay
import localization.byNovember
import localization.byOctober
import localization.bySeptember
import localization.staticLocalization

/**
 * Adds settingsManager.timeZoneOffset hours to the instant this value denotes in the system zone,
 * then reads it back in that zone; e.g. 10:00 with an offset of 3 gives 13:00 unless a DST switch
 * falls in between.
 */
internal fun LocalDateTime.withOffset(settingsManager: SettingsManager): LocalDateTime {
    return toInstant(TimeZone.currentSystemDefault()).plus(
        settingsManager.timeZoneOffset,
        DateTimeUnit.HOUR
    ).toLocalDateTimeUtcNotNull()
}

/**
 * Does the same shift with an explicit hour count; a negative offset moves the value back.
 */
internal fun LocalDateTime.withOffset(offset: Int): LocalDateTime {
    return toInstant(TimeZone.currentSystemDefault()).plus(
        offset,
        DateTimeUnit.HOUR
    ).toLocalDateTimeUtcNotNull()
}

/**
 * Writes the date only, dot-separated in every branch with fields passed through addZero; the time
 * of day is ignored, e.g. 6 March 2024 as DD_MM_YYYY gives "06.03.2024".
 */
internal fun LocalDateTime.asFormatString(format: DateFormatItem): String {
    return when (format) {
        DateFormatItem.DD_MM_YYYY -> "${dayOfMonth.addZero()}.${monthNumber.addZero()}.${year}"
        DateFormatItem.MM_DD_YYYY -> "${monthNumber.addZero()}.${dayOfMonth.addZero()}.${year}"
        DateFormatItem.YYYY_MM_DD -> "${year}.${monthNumber.addZero()}.${dayOfMonth.addZero()}"
    }
}

internal fun LocalDateTime.toFormat(format: DateTimeFormatApp, is24: Boolean = true): String {
    return when (format) {
        DateTimeFormatApp.DD_MM_YY_HH_MM -> {
            val localDateTime = this

            val day = localDateTime.dayOfMonth.addZero()
            val month = localDateTime.monthNumber.addZero()
            // substring(2, 4) takes the third and fourth characters of the year text, so 2024
            // gives "24"; a year text shorter than four characters throws here.
            val year = localDateTime.year.toString().substring(2, 4)

            val hour = localDateTime.hour.addZero()
            val minute = localDateTime.minute.addZero()

            "$day.$month.$year $hour:$minute"
        }

        // year % 100 keeps the last two digits, e.g. 2024 gives 24, without the length limit of
        // the substring above.
        DateTimeFormatApp.DD_MM_YY -> "${dayOfMonth.addZero()}.${monthNumber.addZero()}.${(year % 100).addZero()}"
        // The separators in this branch are underscores.
        DateTimeFormatApp.DD_slash_MM_slash_YY -> "${dayOfMonth.addZero()}_${monthNumber.addZero()}_${(year % 100).addZero()}"
        DateTimeFormatApp.HH_MM -> {
            // Only this branch uses is24; formatting is handed to TimeUnitsContainer with just
            // hours and minutes set.
            TimeUnitsContainer.NONE.copy(hours = hour, minutes = minute).toTimeHHMMFormat(is24 = is24)
        }

        DateTimeFormatApp.DD_MMMM -> {
            "${dayOfMonth.addZero()} ${month.onMonth()}"
        }

        // Unlike DD_MMMM, the day here is not passed through addZero.
        DateTimeFormatApp.DD_MMMM_yyyy -> {
            "${dayOfMonth} ${month.onMonth()} ${year}"
        }

        // Builds an HTTP-date: the value is read in the system zone and converted to UTC, e.g.
        // "Wed, 06 Mar 2024 09:05:07 GMT".
        DateTimeFormatApp.HTTP -> {
            val utc = this
                .toInstant(TimeZone.currentSystemDefault())
                .toLocalDateTime(TimeZone.UTC)

            // Builds three-letter English abbreviations from the enum names, e.g. WEDNESDAY gives
            // "Wed" and MARCH gives "Mar".
            val weekDay = utc.dayOfWeek.name.substring(0, 1) + utc.dayOfWeek.name.substring(1, 3).lowercase()
            val day = utc.dayOfMonth.addZero()
            val month = utc.month.name.substring(0, 1) + utc.month.name.substring(1, 3).lowercase()
            val year = utc.year

            val hour = utc.hour.addZero()
            val minute = utc.minute.addZero()
            val second = utc.second.addZero()

            "$weekDay, $day $month $year $hour:$minute:$second GMT"
        }

        // No zone conversion happens here: the local fields are written as they are, with a fixed
        // ".000+00:00" suffix and nanoseconds dropped, e.g. "2024-03-06T09:05:07.000+00:00".
        DateTimeFormatApp.JSON_API -> {
            val day = dayOfMonth.addZero()
            val month = monthNumber.addZero()
            val year = year
            val hour = hour.addZero()
            val minute = minute.addZero()
            val second = second.addZero()

            "$year-$month-${day}T$hour:$minute:$second.000+00:00"
        }

        DateTimeFormatApp.JSON_API_SHORT -> {
            val day = dayOfMonth.addZero()
            val month = monthNumber.addZero()
            val year = year

            "$year-$month-$day"
        }

        // Returns an empty string for this format.
        DateTimeFormatApp.NOTIFICATIONS_API -> ""
    }
}

/**
 * Both helpers convert in the system default zone rather than UTC; a null receiver gives null.
 */
internal fun Instant?.toLocalDateTimeUtc(): LocalDateTime? {
    return this?.toLocalDateTime(TimeZone.currentSystemDefault())
}

internal fun Instant.toLocalDateTimeUtcNotNull(): LocalDateTime {
    return this.toLocalDateTime(TimeZone.currentSystemDefault())
}

/**
 * Converts the current instant to local time in the system zone and back again.
 */
internal val Instant.Companion.atTheMomentUtc: Instant
    get() = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).toInstant(TimeZone.currentSystemDefault())

internal fun localDateTimeToInstant(ldt: LocalDateTime): Instant {
    return ldt.toInstant(TimeZone.currentSystemDefault())
}


/**
 * Expects "year-month-day", e.g. "2024-03-06" gives 2024-03-06T00:00. Fewer than three parts fail
 * the destructuring and non-numeric parts throw NumberFormatException; any extra parts are
 * ignored.
 */
internal fun Instant.Companion.parseDateFromApi(rawDate: String): LocalDateTime {
    val (year, month, day) = rawDate.split("-").map { it.toInt() }

    return LocalDateTime(year, month, day, 0, 0, 0, 0)
}

/**
 * Returns the wall clock in UTC, whereas now() below uses the system zone.
 */
internal val LocalDateTime.Companion.utc: LocalDateTime
    get() = Clock.System.now().toLocalDateTime(TimeZone.UTC)

/**
 * With resetSeconds, subtracts epochSeconds % 60, e.g. 1709716027 loses 7 seconds. Sub-second
 * nanoseconds are kept, and the local second becomes 0 only in zones whose offset is whole
 * minutes.
 */
internal fun LocalDateTime.Companion.now(resetSeconds: Boolean = false): LocalDateTime {
    val instant = Clock.System.now()

    val preparedInstant = if (resetSeconds) {
        instant.minus(instant.epochSeconds % 60, DateTimeUnit.SECOND)
    } else {
        instant
    }

    return preparedInstant.toLocalDateTime(TimeZone.currentSystemDefault())
}

internal fun LocalDate.Companion.now(): LocalDate {
    return Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
}

/**
 * Unlike the larger units below, this keeps the seconds field instead of resetting it.
 */
internal fun LocalDateTime.plusSeconds(count: Int): LocalDateTime {
    return this.toInstant(TimeZone.currentSystemDefault()).plus(
        count,
        DateTimeUnit.SECOND,
        TimeZone.currentSystemDefault()
    ).toLocalDateTimeUtcNotNull()
}

/**
 * The result is truncated to the minute, e.g. 10:15:42 plus 5 gives 10:20:00.
 */
internal fun LocalDateTime.plusMinutes(count: Int): LocalDateTime {
    return this.toInstant(TimeZone.currentSystemDefault()).plus(
        count,
        DateTimeUnit.MINUTE,
        TimeZone.currentSystemDefault()
    ).toLocalDateTimeUtcNotNull().withSeconds(0)
}

internal fun LocalDateTime.plusHours(count: Int): LocalDateTime {
    return this.toInstant(TimeZone.currentSystemDefault()).plus(
        count,
        DateTimeUnit.HOUR,
        TimeZone.currentSystemDefault()
    ).toLocalDateTimeUtcNotNull().withSeconds(0)
}

/**
 * DAY, WEEK, MONTH and YEAR are date-based units, so adding them in the system zone keeps the
 * wall-clock time across DST changes.
 */
internal fun LocalDateTime.plusDays(count: Int): LocalDateTime {
    return this.toInstant(TimeZone.currentSystemDefault()).plus(
        count,
        DateTimeUnit.DAY,
        TimeZone.currentSystemDefault()
    ).toLocalDateTimeUtcNotNull().withSeconds(0)
}

internal fun LocalDateTime.plusWeeks(count: Int): LocalDateTime {
    return this.toInstant(TimeZone.currentSystemDefault()).plus(
        count,
        DateTimeUnit.WEEK,
        TimeZone.currentSystemDefault()
    ).toLocalDateTimeUtcNotNull().withSeconds(0)
}

/**
 * Month addition clamps to the last valid day, e.g. 31 January plus 1 month gives the end of
 * February.
 */
internal fun LocalDateTime.plusMonths(count: Int): LocalDateTime {
    return this.toInstant(TimeZone.currentSystemDefault()).plus(
        count,
        DateTimeUnit.MONTH,
        TimeZone.currentSystemDefault()
    ).toLocalDateTimeUtcNotNull().withSeconds(0)
}

internal fun LocalDateTime.plusYears(count: Int): LocalDateTime {
    return this.toInstant(TimeZone.currentSystemDefault()).plus(
        count,
        DateTimeUnit.YEAR,
        TimeZone.currentSystemDefault()
    ).toLocalDateTimeUtcNotNull().withSeconds(0)
}

/**
 * Keeps the seconds but zeroes the nanoseconds; an out-of-range hour such as 24 makes the
 * constructor throw.
 */
internal fun LocalDateTime.withHour(hour: Int): LocalDateTime {
    return LocalDateTime(year, month, dayOfMonth, hour, minute, second, 0)
}

/**
 * The parameter shadows the minute property, so the new value is the one passed to the
 * constructor.
 */
internal fun LocalDateTime.withMinute(minute: Int): LocalDateTime {
    return LocalDateTime(year, month, dayOfMonth, hour, minute, second, 0)
}

internal fun LocalDateTime.withSeconds(seconds: Int): LocalDateTime {
    return LocalDateTime(year, month, dayOfMonth, hour, minute, seconds, 0)
}

/**
 * Removes every MONDAY and SUNDAY from the receiver and then reinserts one of each. Monday-first
 * puts Sunday last; otherwise the result starts with Sunday, then Monday. The other days keep the
 * receiver's order.
 */
internal fun Array<DayOfWeek>.getLocalizedValues(firstDayIsMonday: Boolean): List<DayOfWeek> {
    val list = this.toMutableList().minus(listOf(DayOfWeek.MONDAY, DayOfWeek.SUNDAY)).toMutableList()

    return if (firstDayIsMonday) {
        list.add(0,  DayOfWeek.MONDAY)
        list.add( DayOfWeek.SUNDAY)

        list
    } else {
        list.add(0,  DayOfWeek.MONDAY)
        list.add(0,  DayOfWeek.SUNDAY)

        list
    }
}

/**
 * The when is exhaustive over Month, so each month is mapped to its localization function with
 * staticLocalization.
 */
internal fun Month.onMonth(): String {
    return when (this) {
        Month.JANUARY -> byJanuary(staticLocalization)
        Month.FEBRUARY -> byFebruary(staticLocalization)
        Month.MARCH -> byMarch(staticLocalization)
        Month.APRIL -> byApril(staticLocalization)
        Month.MAY -> byMay(staticLocalization)
        Month.JUNE -> byJune(staticLocalization)
        Month.JULY -> byJuly(staticLocalization)
        Month.AUGUST -> byAugust(staticLocalization)
        Month.SEPTEMBER -> bySeptember(staticLocalization)
        Month.OCTOBER -> byOctober(staticLocalization)
        Month.NOVEMBER -> byNovember(staticLocalization)
        Month.DECEMBER -> byDecember(staticLocalization)
    }
}

/**
 * Reads the value as UTC, e.g. 1970-01-01T00:00:01 gives 1000; a null receiver gives 0.
 */
internal val LocalDateTime?.millis: Long
    get() = this?.toInstant(TimeZone.UTC)?.toEpochMilliseconds() ?: 0L

/**
 * Moves UTC wall time to system-zone wall time, e.g. 12:00 under UTC+3 gives 15:00; null stays
 * null.
 */
internal val LocalDateTime?.withCurrentOffset: LocalDateTime?
    get() {
        return this
            ?.toInstant(TimeZone.UTC)
            ?.toLocalDateTime(TimeZone.currentSystemDefault())
    }
