/*
 * Holds one alarm's full settings as an immutable, serializable value: the main alarm, an optional
 * pre-alarm, repetition rules, volume ramp, screen brightness and button actions. Every field has
 * a default, so a bare constructor call yields a complete alarm, and edits are made with copy.
 */
package alarm.model

import extensions.now
import extensions.utc
import extensions.withHour
import extensions.withMinute
import java.time.DayOfWeek
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.serialization.Serializable

/**
 * Defaults are evaluated per construction and in order. Each new alarm gets a fresh random id, and
 * updatedAt starts equal to createdAt. days covers all seven DayOfWeek entries. Durations are in
 * seconds, so 600 means ten minutes and 300 between extensions means five.
 */
@OptIn(ExperimentalUuidApi::class)
@Serializable
data class Alarm(
    val id: String = Uuid.random().toString(),
    val compatId: Long? = null,
    val name: String = "",
    val isTurn: Boolean = false,
    val days: List<DayOfWeek> = DayOfWeek.entries,
    val alarmMelody: AlarmMelody = AlarmMelody.RING_1,
    val alarmVolume: Double = 0.5,
    val alarmCustomPath: String? = null,
    val alarmCustomName: String? = null,
    val alarmDurationSeconds: Int = 600,
    val extendAlarmCount: Int = 5,
    val extendAlarmIntervalSeconds: Int = 300,
    val type: AlarmType = AlarmType.EVERY_DAY,
    val date: LocalDateTime = LocalDateTime.now(),
    val skipNextAlarm: Boolean = false,
    val preAlarmIsTurn: Boolean = false,
    val preAlarmMelody: PreAlarmMelody = PreAlarmMelody.RING_1,
    val preAlarmCustomPath: String? = null,
    val preAlarmCustomName: String? = null,
    val preAlarmVolume: Double = 0.5,
    val preAlarmDurationBeforeMainAlarmSeconds: Int = 300,
    val preAlarmValueSeconds: Int = 15, // Seconds
    val preAlarmVibration: Boolean = false,
    val smoothVolumeUp: Boolean = true,
    val smoothVolumeValueSeconds: Int = 60,
    val vibration: Boolean = false,
    val playDescriptionOfAlarmBeforeMelody: Boolean = false,
    val playTimeOfAlarmBeforeMelody: Boolean = false,
    val changeBrightOfScreen: Boolean = false,
    val brightOfScreen: Float = 0.5F,
    val groupId: String? = null,
    val customIntervalValue: Int = 3,
    val customIntervalType: CustomInterval = CustomInterval.DAY,
    val customIntervalInfiniteRepeat: Boolean = true,
    val customIntervalFrom: LocalTime = LocalTime(9, 0),
    val customIntervalTo: LocalTime = LocalTime(19, 0),
    val createdAt: LocalDateTime = LocalDateTime.utc,
    val updatedAt: LocalDateTime = createdAt,
    val isTemplate: Boolean = false,
    val buttonPlusAction: ButtonsAlarmActions = ButtonsAlarmActions.NOTHING,
    val buttonMinusAction: ButtonsAlarmActions = ButtonsAlarmActions.NOTHING,
    val flipUpAction: ButtonsAlarmActions = ButtonsAlarmActions.NOTHING,
    val color: String = "#FFfce193",
) {
    companion object {
        /**
         * Built once, when the companion is first initialized, so its date stays fixed to that
         * moment with hour 15 and minute 0. Copies keep the id "default_alarm" unless copy is
         * given a new id.
         */
        val DEFAULT = Alarm(
            id = "default_alarm",
            date = LocalDateTime.now().withHour(15).withMinute(0),
            isTemplate = true,
        )
    }
}
