/*
 * Extension helpers on Alarm that work out its upcoming trigger times, apply the skip-next flag,
 * and turn the time left into a countdown. getNextAlarm asks AlarmProcessor for two times, and
 * getNextAlarmWithSkipCondition picks one of them by type and skipNextAlarm. getStillTime
 * subtracts the current instant from that choice and splits the gap into units, which
 * getStillTimeFormat renders. Smaller helpers classify reminders, build a debug string and stamp
 * updatedAt in UTC.
 */
package alarm.model

import alarm.AlarmProcessor
import androidx.compose.runtime.Composable
import app.DateTimeHelper
import app.TimeUnitsContainer
import extensions.utc
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import localization.LocalizationContainer
import localization.daysPlurals
import localization.everyPlural
import localization.locCon

val Alarm.customDetail
    @Composable get() = "${everyPlural(locCon, customIntervalValue.toDouble())} " +
            "$customIntervalValue ${customIntervalType.getTitle(customIntervalValue.toDouble())}"

fun Alarm.isReminder(): Boolean {
    // Templates never count as reminders, and neither do EVERY_DAY or ONLY_TIME alarms.
    return type != AlarmType.EVERY_DAY && type != AlarmType.ONLY_TIME && !isTemplate
}

fun Alarm.shortDescription(): String {
    return "id:$id date:$date extendAlarmCount:$extendAlarmCount days:$days skipNextAlarm:$skipNextAlarm"
}

fun Alarm.getUpdatedVersion(): Alarm {
    // copy leaves the receiver unchanged, so callers must keep and save the returned alarm.
    return copy(updatedAt = LocalDateTime.utc)
}

fun Alarm.getStillTimeFormat(localization: LocalizationContainer): String {
    val container = getStillTime()
    val daysStr = "${container.days} ${daysPlurals(localization, container.days.toDouble())} "

    // The day prefix appears only when at least one full day remains, e.g. 1 day 2 h 3 min 4 s
    // gives "1 <day word> 02:03:04".
    return (if (container.days > 0) daysStr else "")
        .plus(container.hours.toString().padStart(2, '0'))
        .plus(":")
        .plus(container.minutes.toString().padStart(2, '0'))
        .plus(":")
        .plus(container.seconds.toString().padStart(2, '0'))
}

fun Alarm.getNextAlarmsWithSkipCondition(times: Int = 30): List<LocalDateTime> {
    val dates = AlarmProcessor().getNextTimesOf(this, times)
    return when (type) {
        AlarmType.EVERY_DAY,
        AlarmType.EVERY_WEEK,
        AlarmType.EVERY_MONTH,
        AlarmType.EVERY_YEAR,
        AlarmType.CUSTOM_INTERVAL -> {
            if (skipNextAlarm) {
                // Dropping the first date means a skipping repeater returns one fewer entry than
                // requested.
                return dates.toMutableList().also { it.removeAt(0) }
            } else {
                return dates
            }
        }

        AlarmType.SINGLE,
        AlarmType.ONLY_TIME -> {
            // One-shot types keep only the earliest date, so they ignore skipNextAlarm and times.
            listOf(dates.first())
        }
    }
}

fun Alarm.getNextAlarm(): List<LocalDateTime> {
    return AlarmProcessor().getNextTimesOf(this, 2)
}

fun Alarm.getNextAlarmWithSkipCondition(): LocalDateTime {
    val dates = getNextAlarm()
    return when (type) {
        AlarmType.EVERY_DAY,
        AlarmType.EVERY_WEEK,
        AlarmType.EVERY_MONTH,
        AlarmType.EVERY_YEAR,
        AlarmType.CUSTOM_INTERVAL -> {
            if (skipNextAlarm) {
                // Index 1 is present only because getNextAlarm requests exactly two times.
                return dates[1]
            } else {
                return dates.first()
            }
        }

        AlarmType.SINGLE,
        AlarmType.ONLY_TIME -> {
            dates.first()
        }
    }
}

fun Alarm.getStillTime(): TimeUnitsContainer {
    // The local next-alarm time is read in the system default zone. If that moment has passed, the
    // difference is negative and truncating division makes every unit negative.
    var seconds = getNextAlarmWithSkipCondition().toInstant(TimeZone.currentSystemDefault()).epochSeconds - Clock.System.now().epochSeconds

    // With the usual 86400/3600/60 constants, 90061 s splits into 1 day, 1 h, 1 min and 1 s.
    val days = seconds / DateTimeHelper.SECONDS_IN_DAY

    seconds %= DateTimeHelper.SECONDS_IN_DAY
    val hours = seconds / DateTimeHelper.SECONDS_IN_HOUR

    seconds %= DateTimeHelper.SECONDS_IN_HOUR
    val minutes = seconds / DateTimeHelper.SECONDS_IN_MINUTE

    seconds %= DateTimeHelper.SECONDS_IN_MINUTE

    return TimeUnitsContainer(
        days.toInt(),
        hours.toInt(),
        minutes.toInt(),
        seconds.toInt()
    )
}
