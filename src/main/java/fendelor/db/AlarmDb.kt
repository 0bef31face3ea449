/*
 * Holds one alarm record as stored in the database, plus the column adapters needed to read and
 * write it. Nine properties use Kotlin model types, a string list or a LocalDateTime, and the
 * table stores each as a String; Adapter bundles one SQLDelight ColumnAdapter per such property so
 * values are encoded on write and decoded on read.
 */
package fendelor.db

import alarm.model.AlarmMelody
import alarm.model.AlarmType
import alarm.model.ButtonsAlarmActions
import alarm.model.CustomInterval
import alarm.model.PreAlarmMelody

import app.cash.sqldelight.ColumnAdapter

import kotlinx.datetime.LocalDateTime

/**
 * Immutable row value, so copy() is how a changed alarm is produced. Properties with no adapter
 * keep their column shape directly: isTurn is a Boolean while many similar settings are plain Long
 * values, createdAt and updatedAt are raw Strings, and nullable fields such as compatId, groupId
 * and color may be absent.
 */
data class AlarmDb(
    val id: String,
    val compatId: Long?,
    val name: String,
    val alarmMelody: AlarmMelody,
    val alarmCustomPath: String?,
    val alarmCustomName: String?,
    val alarmVolume: Double,
    val preAlarmMelody: PreAlarmMelody,
    val preAlarmCustomPath: String?,
    val preAlarmCustomName: String?,
    val preAlarmIsTurn: Long,
    val preAlarmVolume: Double,
    val preAlarmDurationBeforeMainAlarmSeconds: Long,
    val preAlarmValueSeconds: Long,
    val preAlarmVibration: Long,
    val days: List<String>,
    val isTurn: Boolean,
    val alarmDurationSeconds: Long,
    val extendAlarmCount: Long,
    val extendAlarmIntervalSeconds: Long,
    val type: AlarmType,
    val date: LocalDateTime,
    val skipNextAlarm: Long,
    val smoothVolumeUp: Long,
    val smoothVolumeValueSeconds: Long,
    val vibration: Long,
    val playDescriptionOfAlarmBeforeMelody: Long,
    val playTimeOfAlarmBeforeMelody: Long,
    val changeBrightOfScreen: Long,
    val brightOfScreen: Double,
    val groupId: String?,
    val customIntervalValue: Long,
    val customIntervalType: CustomInterval,
    val customIntervalInfiniteRepeat: Long,
    val customIntervalFrom: String,
    val customIntervalTo: String,
    val createdAt: String,
    val updatedAt: String,
    val isTemplate: Long,
    val buttonPlusAction: ButtonsAlarmActions,
    val buttonMinusAction: ButtonsAlarmActions,
    val flipUpAction: ButtonsAlarmActions,
    val color: String?
) {
    /**
     * Each adapter converts its property to a String and back. The three ButtonsAlarmActions
     * properties share a type yet take separate adapter instances, so each of those columns can be
     * converted on its own terms.
     */
    class Adapter(
        val alarmMelodyAdapter: ColumnAdapter<AlarmMelody, String>,
        val preAlarmMelodyAdapter: ColumnAdapter<PreAlarmMelody, String>,
        val daysAdapter: ColumnAdapter<List<String>, String>,
        val typeAdapter: ColumnAdapter<AlarmType, String>,
        val dateAdapter: ColumnAdapter<LocalDateTime, String>,
        val customIntervalTypeAdapter: ColumnAdapter<CustomInterval, String>,
        val buttonPlusActionAdapter: ColumnAdapter<ButtonsAlarmActions, String>,
        val buttonMinusActionAdapter: ColumnAdapter<ButtonsAlarmActions, String>,
        val flipUpActionAdapter: ColumnAdapter<ButtonsAlarmActions, String>
    )
}
