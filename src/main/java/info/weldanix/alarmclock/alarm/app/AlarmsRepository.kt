/*
 * Repository over AlarmDao that adds settings side effects to alarm reads and writes. New alarms
 * start from the DAO template. Each gets a fresh id and UTC timestamps, and is then read back as
 * the alarm with the newest createdAt. Deleting an alarm records its id in settings when an email
 * is set.
 */
package info.weldanix.alarmclock.alarm.app

import alarm.model.Alarm
import alarm.model.getUpdatedVersion
import app.TimeUnitsContainer
import data.local.SettingsManager
import extensions.now
import extensions.utc
import extensions.withHour
import extensions.withMinute
import info.weldanix.alarmclock.alarm.AlarmDao
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.LocalDateTime
import platform.randomUUID

class AlarmsRepository(
    private val alarmDao: AlarmDao,
    private val settings: SettingsManager,
) {

  fun getAllFlow(): Flow<List<Alarm>> = alarmDao.getAllFlow()

  suspend fun getAlarm(id: String): Alarm? = alarmDao.get(id)

  fun getAlarmFlow(id: String): Flow<Alarm?> = alarmDao.getFlow(id)

  fun getTemplate(): Alarm = alarmDao.getTemplate()

  suspend fun getAll(): List<Alarm> = alarmDao.getAll()

  suspend fun getAllWithoutDefault(): List<Alarm> = alarmDao.getAll().filter { it.id != Alarm.DEFAULT.id }

  suspend fun delete(alarm: Alarm) {
    alarmDao.delete(alarm.id)
    // The id is added to settings.deletedIds only when settings.email is non-blank.
    if (settings.email.isNotBlank()) {
      settings.deletedIds+=alarm.id
    }
  }

  suspend fun createNewAlarmFromTimeUnit(timeUnit: TimeUnitsContainer): Alarm {
    var alarm = getTemplate()
    alarm = alarm.copy(isTemplate = false)
    // The date is taken from now(), with only the hour and minute replaced from timeUnit.
    alarm = alarm.copy(date = LocalDateTime.now().withHour(timeUnit.hours).withMinute(timeUnit.minutes))
    alarm = insertNewAlarmToDb(alarm, needTurn = true)
    // The new alarm's id is stored as the last opened alarm.
    settings.lastOpenedAlarmId = alarm.id
    return alarm
  }

  /**
   * The alarm is stored with the given id and turn state, and with createdAt and updatedAt set to
   * the same UTC instant.
   */
  suspend fun insertNewAlarmToDb(
      alarm: Alarm,
      id: String =  randomUUID(),
      needTurn: Boolean,
  ): Alarm {
    val utcTime = LocalDateTime.utc
    alarmDao.insert(
        alarm.copy(
            id = id,
            isTurn = needTurn,
            createdAt = utcTime,
            updatedAt = utcTime,
        ),
    )
    // The row returned is the one with the greatest createdAt, not a lookup by id. maxBy throws if
    // the table is empty.
    return alarmDao.getAll().maxBy { it.createdAt }
  }

  suspend fun switchAlarm(alarm: Alarm) {
    // Written as given, without the getUpdatedVersion step that updateAlarm applies.
    alarmDao.insert(alarm)
  }

  suspend fun updateAlarm(updateAlarm: Alarm) {
    alarmDao.insert(updateAlarm.getUpdatedVersion())
  }

  suspend fun insertWithUpdate(alarms: List<Alarm>) {
    // Each alarm passes through getUpdatedVersion before a single insertAll call.
    alarmDao.insertAll(alarms.map { it.getUpdatedVersion() })
  }
}
