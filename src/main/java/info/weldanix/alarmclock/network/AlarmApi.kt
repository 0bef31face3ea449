/*
 * Turns an alarm received from the network in flat, serializable form into the domain Alarm. Data
 * moves one way only: toEntity parses the plain strings back into enums, days of the week,
 * date-times and times, and keeps no state between calls. Parsing is strict, so one malformed or
 * unknown value makes the whole conversion throw instead of returning a partly filled Alarm.
 */
package info.weldanix.alarmclock.network

import alarm.model.Alarm
import alarm.model.AlarmMelody
import alarm.model.AlarmType
import alarm.model.ButtonsAlarmActions
import alarm.model.CustomInterval
import alarm.model.PreAlarmMelody
import java.time.DayOfWeek
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.Serializable

/**
 * Сетевая модель будильника.
 *
 * Поля-перечисления (`alarmMelody`, `type`, `customIntervalType` и др.)
 * передаются как строки (`name` самого enum), а `days` — как строка
 * с разделителем `::`.
 */
@Serializable
data class AlarmApi(
    val localId: String,
    val compatId: Long?,
    val name: String,
    val isTurn: Boolean,

    val days: String,
    val alarmMelody: String,
    val alarmVolume: Double,
    val alarmDurationSeconds: Int,
    val extendAlarmCount: Int,
    val extendAlarmIntervalSeconds: Int,
    val type: String,
    val date: String,
    val preAlarmIsTurn: Boolean,
    val preAlarmMelody: String,
    val preAlarmVolume: Double,
    val preAlarmDurationBeforeMainAlarmSeconds: Int,
    val preAlarmValueSeconds: Int,
    val preAlarmVibration: Boolean,
    val smoothVolumeUp: Boolean,
    val smoothVolumeValueSeconds: Int,
    val vibration: Boolean,
    val playDescriptionOfAlarmBeforeMelody: Boolean,
    val playTimeOfAlarmBeforeMelody: Boolean,
    val changeBrightOfScreen: Boolean,
    val brightOfScreen: Double,
    val groupId: String?,
    val customIntervalValue: Int,
    val customIntervalType: String,
    val customIntervalInfiniteRepeat: Boolean,
    val customIntervalFrom: String,
    val customIntervalTo: String,
    val createdAtLocal: Long,
    val updatedAtLocal: Long,
    val isTemplate: Boolean,
    val buttonPlusAction: String,
    val buttonMinusAction: String,
    val flipUpAction: String,
    val alarmCustomPath: String?,
    val alarmCustomName: String?,
    val skipNextAlarm: Boolean,
    val preAlarmCustomPath: String?,
    val preAlarmCustomName: String?,
    /** При null в `toEntity()` подставляется цвет по умолчанию. */
    val color: String?,
) {
    /**
     * Builds the Alarm field by field. localId becomes id, and brightOfScreen is narrowed from
     * Double to Float. createdAtLocal and updatedAtLocal are epoch milliseconds read as UTC
     * wall-clock time, so 0 becomes 1970-01-01T00:00 whatever the device zone is. Enum names go
     * through valueOf, which is case-sensitive and throws IllegalArgumentException on an unknown
     * name. date must be an ISO local date-time and the custom interval bounds must be ISO times,
     * or parsing throws.
     */
    fun toEntity(): Alarm = Alarm(
        id = localId,
        compatId = compatId,
        name = name,
        isTurn = isTurn,
        days = days.split("::").filter { it.isNotEmpty() }.ifEmpty { null }?.map {
            // Splitting an empty string gives one empty piece. The filter drops it, ifEmpty turns
            // the empty list into null, and the elvis operator then returns emptyList. A trailing
            // separator is tolerated as well: "MONDAY::" gives [MONDAY]. Each piece must match a
            // DayOfWeek constant exactly, for example "FRIDAY", or valueOf throws.
            DayOfWeek.valueOf(it)
        } ?: emptyList(),
        alarmMelody = AlarmMelody.valueOf(alarmMelody),
        alarmVolume = alarmVolume,
        alarmCustomPath = alarmCustomPath,
        alarmCustomName = alarmCustomName,
        alarmDurationSeconds = alarmDurationSeconds,
        extendAlarmCount = extendAlarmCount,
        extendAlarmIntervalSeconds = extendAlarmIntervalSeconds,
        type = AlarmType.valueOf(type),
        date = LocalDateTime.parse(date),
        skipNextAlarm = skipNextAlarm,
        preAlarmIsTurn = preAlarmIsTurn,
        preAlarmMelody = PreAlarmMelody.valueOf(preAlarmMelody),
        preAlarmCustomPath = preAlarmCustomPath,
        preAlarmCustomName = preAlarmCustomName,
        preAlarmVolume = preAlarmVolume,
        preAlarmDurationBeforeMainAlarmSeconds = preAlarmDurationBeforeMainAlarmSeconds,
        preAlarmValueSeconds = preAlarmValueSeconds,
        preAlarmVibration = preAlarmVibration,
        smoothVolumeUp = smoothVolumeUp,
        smoothVolumeValueSeconds = smoothVolumeValueSeconds,
        vibration = vibration,
        playDescriptionOfAlarmBeforeMelody = playDescriptionOfAlarmBeforeMelody,
        playTimeOfAlarmBeforeMelody = playTimeOfAlarmBeforeMelody,
        changeBrightOfScreen = changeBrightOfScreen,
        brightOfScreen = brightOfScreen.toFloat(),
        groupId = groupId,
        customIntervalValue = customIntervalValue,
        customIntervalType = CustomInterval.valueOf(customIntervalType),
        customIntervalInfiniteRepeat = customIntervalInfiniteRepeat,
        customIntervalFrom = LocalTime.parse(customIntervalFrom),
        customIntervalTo = LocalTime.parse(customIntervalTo),
        createdAt = Instant.fromEpochMilliseconds(createdAtLocal)
            .toLocalDateTime(TimeZone.UTC),
        updatedAt = Instant.fromEpochMilliseconds(updatedAtLocal)
            .toLocalDateTime(TimeZone.UTC),
        isTemplate = isTemplate,
        buttonPlusAction = ButtonsAlarmActions.valueOf(buttonPlusAction),
        buttonMinusAction = ButtonsAlarmActions.valueOf(buttonMinusAction),
        flipUpAction = ButtonsAlarmActions.valueOf(flipUpAction),
        color = color ?: "#FFfce193",
    )
}
