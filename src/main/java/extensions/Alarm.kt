/*
 * Takes the first value from getNextAlarm and converts it to epoch milliseconds in the device's
 * current default time zone.
 */
package extensions

import alarm.model.Alarm
import alarm.model.getNextAlarm
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant

fun Alarm.getNextAlarmMilliseconds(): Long = getNextAlarm().first().toInstant(TimeZone.currentSystemDefault())
    .toEpochMilliseconds()
