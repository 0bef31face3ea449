/*
 * Converts an Alarm to and from its database row, builds its network payload, and sorts alarm
 * types by whether they are intervalable. toDb and toEntity mirror each other for storage:
 * booleans and Ints go to Long-based columns, days become enum names, and times become strings
 * that toEntity parses back. toApi keeps booleans and Ints but flattens enums to their names and
 * timestamps to UTC epoch milliseconds.
 */
package info.weldanix.alarmclock.alarm.ext

import alarm.model.Alarm
import alarm.model.AlarmType

import extensions.toBoolean
import extensions.toLong

import info.weldanix.alarmclock.network.AlarmApi

import fendelor.db.AlarmDb

import java.time.DayOfWeek

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant

/**
 * Copies the alarm field for field into the database row. Days are stored as DayOfWeek names so
 * that toEntity can rebuild them with valueOf. Interval times and timestamps use their toString
 * form, which is the text that toEntity parses. Enum fields such as type, melodies and the button
 * actions pass through unchanged, so the row type holds them as enums.
 */
fun Alarm.toDb(): AlarmDb = AlarmDb(
    id = this.id,
    compatId = this.compatId,
    name = this.name,
    alarmMelody = this.alarmMelody,
    alarmCustomPath = this.alarmCustomPath,
    alarmCustomName = this.alarmCustomName,
    alarmVolume = this.alarmVolume,
    preAlarmMelody = this.preAlarmMelody,
    preAlarmCustomPath = this.preAlarmCustomPath,
    preAlarmCustomName = this.preAlarmCustomName,
    preAlarmIsTurn = this.preAlarmIsTurn.toLong(),
    preAlarmVolume = this.preAlarmVolume,
    preAlarmDurationBeforeMainAlarmSeconds = this.preAlarmDurationBeforeMainAlarmSeconds.toLong(),
    preAlarmValueSeconds = this.preAlarmValueSeconds.toLong(),
    preAlarmVibration = this.preAlarmVibration.toLong(),
    days = this.days.map { it.name },
    isTurn = this.isTurn,
    extendAlarmCount = this.extendAlarmCount.toLong(),
    type = this.type,
    date = this.date,
    skipNextAlarm = this.skipNextAlarm.toLong(),
    alarmDurationSeconds = this.alarmDurationSeconds.toLong(),
    smoothVolumeUp = this.smoothVolumeUp.toLong(),
    smoothVolumeValueSeconds = this.smoothVolumeValueSeconds.toLong(),
    vibration = this.vibration.toLong(),
    playDescriptionOfAlarmBeforeMelody = this.playDescriptionOfAlarmBeforeMelody.toLong(),
    playTimeOfAlarmBeforeMelody = this.playTimeOfAlarmBeforeMelody.toLong(),
    changeBrightOfScreen = this.changeBrightOfScreen.toLong(),
    brightOfScreen = this.brightOfScreen.toDouble(),
    groupId = this.groupId,
    extendAlarmIntervalSeconds = this.extendAlarmIntervalSeconds.toLong(),
    customIntervalValue = this.customIntervalValue.toLong(),
    customIntervalType = this.customIntervalType,
    customIntervalInfiniteRepeat = this.customIntervalInfiniteRepeat.toLong(),
    customIntervalFrom = this.customIntervalFrom.toString(),
    customIntervalTo = this.customIntervalTo.toString(),
    createdAt = this.createdAt.toString(),
    updatedAt = this.updatedAt.toString(),
    isTemplate = this.isTemplate.toLong(),
    buttonPlusAction = this.buttonPlusAction,
    buttonMinusAction = this.buttonMinusAction,
    flipUpAction = this.flipUpAction,
    color = this.color
)

/**
 * Builds the network payload. The local id goes out as localId, every enum goes out by name, and
 * days are joined with "::", so [MONDAY, FRIDAY] becomes "MONDAY::FRIDAY" and an empty list
 * becomes an empty string. createdAt and updatedAt are read as UTC wall-clock times and sent as
 * epoch milliseconds, so 1970-01-01T00:00:01 becomes 1000. Booleans stay booleans here, unlike in
 * toDb.
 */
fun Alarm.toApi(): AlarmApi = AlarmApi(
    localId = this.id,
    compatId = this.compatId,
    name = this.name,
    isTurn = this.isTurn,
    days = this.days.joinToString("::") { day -> day.name },
    alarmMelody = this.alarmMelody.name,
    alarmVolume = this.alarmVolume,
    alarmDurationSeconds = this.alarmDurationSeconds,
    extendAlarmCount = this.extendAlarmCount,
    extendAlarmIntervalSeconds = this.extendAlarmIntervalSeconds,
    type = this.type.name,
    date = this.date.toString(),
    preAlarmIsTurn = this.preAlarmIsTurn,
    preAlarmMelody = this.preAlarmMelody.name,
    preAlarmVolume = this.preAlarmVolume,
    preAlarmDurationBeforeMainAlarmSeconds = this.preAlarmDurationBeforeMainAlarmSeconds,
    preAlarmValueSeconds = this.preAlarmValueSeconds,
    preAlarmVibration = this.preAlarmVibration,
    smoothVolumeUp = this.smoothVolumeUp,
    smoothVolumeValueSeconds = this.smoothVolumeValueSeconds,
    vibration = this.vibration,
    playDescriptionOfAlarmBeforeMelody = this.playDescriptionOfAlarmBeforeMelody,
    playTimeOfAlarmBeforeMelody = this.playTimeOfAlarmBeforeMelody,
    changeBrightOfScreen = this.changeBrightOfScreen,
    brightOfScreen = this.brightOfScreen.toDouble(),
    groupId = this.groupId,
    customIntervalValue = this.customIntervalValue,
    customIntervalType = this.customIntervalType.name,
    customIntervalInfiniteRepeat = this.customIntervalInfiniteRepeat,
    customIntervalFrom = this.customIntervalFrom.toString(),
    customIntervalTo = this.customIntervalTo.toString(),
    createdAtLocal = this.createdAt.toInstant(TimeZone.UTC).toEpochMilliseconds(),
    updatedAtLocal = this.updatedAt.toInstant(TimeZone.UTC).toEpochMilliseconds(),
    isTemplate = this.isTemplate,
    buttonPlusAction = this.buttonPlusAction.name,
    buttonMinusAction = this.buttonMinusAction.name,
    flipUpAction = this.flipUpAction.name,
    alarmCustomPath = this.alarmCustomPath,
    alarmCustomName = this.alarmCustomName,
    skipNextAlarm = this.skipNextAlarm,
    preAlarmCustomPath = this.preAlarmCustomPath,
    preAlarmCustomName = this.preAlarmCustomName,
    color = this.color,
)

/**
 * Rebuilds an Alarm from a stored row, and the parsing is strict. DayOfWeek.valueOf throws
 * IllegalArgumentException on a day name it does not know, and LocalTime.parse and
 * LocalDateTime.parse throw on text that is not ISO format, so rows must hold what toDb wrote. A
 * null color falls back to a fixed default color string. The other fields are narrowed back from
 * Long and Double with toInt, toBoolean and toFloat.
 */
fun AlarmDb.toEntity(): Alarm = Alarm(
    id = this.id,
    compatId = this.compatId,
    name = this.name,
    alarmMelody = this.alarmMelody,
    alarmCustomPath = this.alarmCustomPath,
    alarmCustomName = this.alarmCustomName,
    alarmVolume = this.alarmVolume,
    preAlarmMelody = this.preAlarmMelody,
    preAlarmCustomPath = this.preAlarmCustomPath,
    preAlarmCustomName = this.preAlarmCustomName,
    preAlarmIsTurn = this.preAlarmIsTurn.toBoolean(),
    preAlarmVolume = this.preAlarmVolume,
    preAlarmDurationBeforeMainAlarmSeconds = this.preAlarmDurationBeforeMainAlarmSeconds.toInt(),
    preAlarmValueSeconds = this.preAlarmValueSeconds.toInt(),
    preAlarmVibration = this.preAlarmVibration.toBoolean(),
    days = this.days.map { day -> DayOfWeek.valueOf(day) },
    isTurn = this.isTurn,
    extendAlarmCount = this.extendAlarmCount.toInt(),
    type = this.type,
    date = this.date,
    skipNextAlarm = this.skipNextAlarm.toBoolean(),
    alarmDurationSeconds = this.alarmDurationSeconds.toInt(),
    smoothVolumeUp = this.smoothVolumeUp.toBoolean(),
    smoothVolumeValueSeconds = this.smoothVolumeValueSeconds.toInt(),
    vibration = this.vibration.toBoolean(),
    playDescriptionOfAlarmBeforeMelody = this.playDescriptionOfAlarmBeforeMelody.toBoolean(),
    playTimeOfAlarmBeforeMelody = this.playTimeOfAlarmBeforeMelody.toBoolean(),
    changeBrightOfScreen = this.changeBrightOfScreen.toBoolean(),
    brightOfScreen = this.brightOfScreen.toFloat(),
    groupId = this.groupId,
    extendAlarmIntervalSeconds = this.extendAlarmIntervalSeconds.toInt(),
    customIntervalValue = this.customIntervalValue.toInt(),
    customIntervalType = this.customIntervalType,
    customIntervalInfiniteRepeat = this.customIntervalInfiniteRepeat.toBoolean(),
    customIntervalFrom = LocalTime.parse(this.customIntervalFrom),
    customIntervalTo = LocalTime.parse(this.customIntervalTo),
    createdAt = LocalDateTime.parse(this.createdAt),
    updatedAt = LocalDateTime.parse(this.updatedAt),
    isTemplate = this.isTemplate.toBoolean(),
    buttonMinusAction = this.buttonMinusAction,
    buttonPlusAction = this.buttonPlusAction,
    flipUpAction = this.flipUpAction,
    color = this.color ?: "#FFfce193",
)

/**
 * True for weekly, monthly, yearly and custom-interval alarms, and false for single, time-only and
 * daily ones. WillSkipInfo uses it to choose 4dp rather than 8dp bottom padding.
 */
val Alarm.isIntervalable: Boolean
    get() = when (type) {
        // The when has no else branch, so adding an AlarmType value fails compilation here until
        // it is classified.
        AlarmType.SINGLE -> false
        AlarmType.ONLY_TIME -> false
        AlarmType.EVERY_DAY -> false
        AlarmType.EVERY_WEEK -> true
        AlarmType.EVERY_MONTH -> true
        AlarmType.EVERY_YEAR -> true
        AlarmType.CUSTOM_INTERVAL -> true
    }
