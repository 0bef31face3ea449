/*
 * Reads and writes rows of the AlarmDb table through a SqlDriver, turning each row's 43 stored
 * columns into either an AlarmDb value or a type the caller builds with a mapper lambda. Each read
 * returns a Query whose cursor lambda reads columns by position. The enum, list and date columns
 * pass through the matching ColumnAdapter in AlarmDb.Adapter, and insert runs those adapters the
 * other way at the same positions. Reads register listeners under the table name "AlarmDb", and
 * insert, delete and clear each call notifyQueries with that name after their statement, so live
 * queries re-run after any write. Column positions are shared by the SELECT lists, the cursor
 * lambdas and the insert bindings, so all of them must change together.
 */
package fendelor.db

import alarm.model.AlarmMelody
import alarm.model.AlarmType
import alarm.model.ButtonsAlarmActions
import alarm.model.CustomInterval
import alarm.model.PreAlarmMelody

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

import kotlinx.datetime.LocalDateTime

/**
 * The driver goes to TransacterImpl, which provides the driver property, notifyQueries and the
 * transaction functions this class relies on. AlarmDbAdapter holds one ColumnAdapter per column
 * stored as text but exposed as a model type: the two melody types, days, type, date,
 * customIntervalType and the three button or flip actions.
 */
public class AlarmDbQueries(
  driver: SqlDriver,
  private val AlarmDbAdapter: AlarmDb.Adapter,
) : TransacterImpl(driver) {
  /**
   * Looks up one row by id and hands its 43 values to mapper in SELECT order. Columns read without
   * !! may be NULL: compatId, the alarm and pre-alarm custom paths and names, groupId and color.
   * Every other column is unwrapped with !!, so a NULL in any of them throws NullPointerException
   * while the row is mapped. For example, column 15 is read as a String and decoded by daysAdapter
   * into days: List<String>. LIMIT 1 means the query yields zero or one row, and nothing runs
   * until the returned Query is executed.
   */
  public fun <T : Any> get(id: String, mapper: (
    id: String,
    compatId: Long?,
    name: String,
    alarmMelody: AlarmMelody,
    alarmCustomPath: String?,
    alarmCustomName: String?,
    alarmVolume: Double,
    preAlarmMelody: PreAlarmMelody,
    preAlarmCustomPath: String?,
    preAlarmCustomName: String?,
    preAlarmIsTurn: Long,
    preAlarmVolume: Double,
    preAlarmDurationBeforeMainAlarmSeconds: Long,
    preAlarmValueSeconds: Long,
    preAlarmVibration: Long,
    days: List<String>,
    isTurn: Boolean,
    alarmDurationSeconds: Long,
    extendAlarmCount: Long,
    extendAlarmIntervalSeconds: Long,
    type: AlarmType,
    date: LocalDateTime,
    skipNextAlarm: Long,
    smoothVolumeUp: Long,
    smoothVolumeValueSeconds: Long,
    vibration: Long,
    playDescriptionOfAlarmBeforeMelody: Long,
    playTimeOfAlarmBeforeMelody: Long,
    changeBrightOfScreen: Long,
    brightOfScreen: Double,
    groupId: String?,
    customIntervalValue: Long,
    customIntervalType: CustomInterval,
    customIntervalInfiniteRepeat: Long,
    customIntervalFrom: String,
    customIntervalTo: String,
    createdAt: String,
    updatedAt: String,
    isTemplate: Long,
    buttonPlusAction: ButtonsAlarmActions,
    buttonMinusAction: ButtonsAlarmActions,
    flipUpAction: ButtonsAlarmActions,
    color: String?,
  ) -> T): Query<T> = GetQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1),
      cursor.getString(2)!!,
      AlarmDbAdapter.alarmMelodyAdapter.decode(cursor.getString(3)!!),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getDouble(6)!!,
      AlarmDbAdapter.preAlarmMelodyAdapter.decode(cursor.getString(7)!!),
      cursor.getString(8),
      cursor.getString(9),
      cursor.getLong(10)!!,
      cursor.getDouble(11)!!,
      cursor.getLong(12)!!,
      cursor.getLong(13)!!,
      cursor.getLong(14)!!,
      AlarmDbAdapter.daysAdapter.decode(cursor.getString(15)!!),
      cursor.getBoolean(16)!!,
      cursor.getLong(17)!!,
      cursor.getLong(18)!!,
      cursor.getLong(19)!!,
      AlarmDbAdapter.typeAdapter.decode(cursor.getString(20)!!),
      AlarmDbAdapter.dateAdapter.decode(cursor.getString(21)!!),
      cursor.getLong(22)!!,
      cursor.getLong(23)!!,
      cursor.getLong(24)!!,
      cursor.getLong(25)!!,
      cursor.getLong(26)!!,
      cursor.getLong(27)!!,
      cursor.getLong(28)!!,
      cursor.getDouble(29)!!,
      cursor.getString(30),
      cursor.getLong(31)!!,
      AlarmDbAdapter.customIntervalTypeAdapter.decode(cursor.getString(32)!!),
      cursor.getLong(33)!!,
      cursor.getString(34)!!,
      cursor.getString(35)!!,
      cursor.getString(36)!!,
      cursor.getString(37)!!,
      cursor.getLong(38)!!,
      AlarmDbAdapter.buttonPlusActionAdapter.decode(cursor.getString(39)!!),
      AlarmDbAdapter.buttonMinusActionAdapter.decode(cursor.getString(40)!!),
      AlarmDbAdapter.flipUpActionAdapter.decode(cursor.getString(41)!!),
      cursor.getString(42)
    )
  }

  /**
   * Same lookup, mapped straight into AlarmDb by passing the 43 values positionally to its
   * constructor. The first lambda parameter is named id_ because id already names this method's
   * parameter.
   */
  public fun get(id: String): Query<AlarmDb> = get(id) { id_, compatId, name, alarmMelody,
      alarmCustomPath, alarmCustomName, alarmVolume, preAlarmMelody, preAlarmCustomPath,
      preAlarmCustomName, preAlarmIsTurn, preAlarmVolume, preAlarmDurationBeforeMainAlarmSeconds,
      preAlarmValueSeconds, preAlarmVibration, days, isTurn, alarmDurationSeconds,
      extendAlarmCount, extendAlarmIntervalSeconds, type, date, skipNextAlarm, smoothVolumeUp,
      smoothVolumeValueSeconds, vibration, playDescriptionOfAlarmBeforeMelody,
      playTimeOfAlarmBeforeMelody, changeBrightOfScreen, brightOfScreen, groupId,
      customIntervalValue, customIntervalType, customIntervalInfiniteRepeat, customIntervalFrom,
      customIntervalTo, createdAt, updatedAt, isTemplate, buttonPlusAction, buttonMinusAction,
      flipUpAction, color ->
    AlarmDb(
      id_,
      compatId,
      name,
      alarmMelody,
      alarmCustomPath,
      alarmCustomName,
      alarmVolume,
      preAlarmMelody,
      preAlarmCustomPath,
      preAlarmCustomName,
      preAlarmIsTurn,
      preAlarmVolume,
      preAlarmDurationBeforeMainAlarmSeconds,
      preAlarmValueSeconds,
      preAlarmVibration,
      days,
      isTurn,
      alarmDurationSeconds,
      extendAlarmCount,
      extendAlarmIntervalSeconds,
      type,
      date,
      skipNextAlarm,
      smoothVolumeUp,
      smoothVolumeValueSeconds,
      vibration,
      playDescriptionOfAlarmBeforeMelody,
      playTimeOfAlarmBeforeMelody,
      changeBrightOfScreen,
      brightOfScreen,
      groupId,
      customIntervalValue,
      customIntervalType,
      customIntervalInfiniteRepeat,
      customIntervalFrom,
      customIntervalTo,
      createdAt,
      updatedAt,
      isTemplate,
      buttonPlusAction,
      buttonMinusAction,
      flipUpAction,
      color
    )
  }

  /**
   * Returns the row whose isTemplate column equals 1, using the Query constructor that takes the
   * SQL text and listens on the "AlarmDb" table. There is no ORDER BY, so if several rows carry
   * the flag, the database picks which one LIMIT 1 keeps. If none does, the query yields no row.
   * The leading number is the statement identifier the driver uses to cache the prepared
   * statement, and it differs from every other identifier in this class.
   */
  public fun <T : Any> getTemplate(mapper: (
    id: String,
    compatId: Long?,
    name: String,
    alarmMelody: AlarmMelody,
    alarmCustomPath: String?,
    alarmCustomName: String?,
    alarmVolume: Double,
    preAlarmMelody: PreAlarmMelody,
    preAlarmCustomPath: String?,
    preAlarmCustomName: String?,
    preAlarmIsTurn: Long,
    preAlarmVolume: Double,
    preAlarmDurationBeforeMainAlarmSeconds: Long,
    preAlarmValueSeconds: Long,
    preAlarmVibration: Long,
    days: List<String>,
    isTurn: Boolean,
    alarmDurationSeconds: Long,
    extendAlarmCount: Long,
    extendAlarmIntervalSeconds: Long,
    type: AlarmType,
    date: LocalDateTime,
    skipNextAlarm: Long,
    smoothVolumeUp: Long,
    smoothVolumeValueSeconds: Long,
    vibration: Long,
    playDescriptionOfAlarmBeforeMelody: Long,
    playTimeOfAlarmBeforeMelody: Long,
    changeBrightOfScreen: Long,
    brightOfScreen: Double,
    groupId: String?,
    customIntervalValue: Long,
    customIntervalType: CustomInterval,
    customIntervalInfiniteRepeat: Long,
    customIntervalFrom: String,
    customIntervalTo: String,
    createdAt: String,
    updatedAt: String,
    isTemplate: Long,
    buttonPlusAction: ButtonsAlarmActions,
    buttonMinusAction: ButtonsAlarmActions,
    flipUpAction: ButtonsAlarmActions,
    color: String?,
  ) -> T): Query<T> = Query(-2118668835, arrayOf("AlarmDb"), driver, "AlarmDb.sq", "getTemplate",
      """SELECT AlarmDb.id, AlarmDb.compatId, AlarmDb.name, AlarmDb.alarmMelody, AlarmDb.alarmCustomPath, AlarmDb.alarmCustomName, AlarmDb.alarmVolume, AlarmDb.preAlarmMelody, AlarmDb.preAlarmCustomPath, AlarmDb.preAlarmCustomName, AlarmDb.preAlarmIsTurn, AlarmDb.preAlarmVolume, AlarmDb.preAlarmDurationBeforeMainAlarmSeconds, AlarmDb.preAlarmValueSeconds, AlarmDb.preAlarmVibration, AlarmDb.days, AlarmDb.isTurn, AlarmDb.alarmDurationSeconds, AlarmDb.extendAlarmCount, AlarmDb.extendAlarmIntervalSeconds, AlarmDb.type, AlarmDb.date, AlarmDb.skipNextAlarm, AlarmDb.smoothVolumeUp, AlarmDb.smoothVolumeValueSeconds, AlarmDb.vibration, AlarmDb.playDescriptionOfAlarmBeforeMelody, AlarmDb.playTimeOfAlarmBeforeMelody, AlarmDb.changeBrightOfScreen, AlarmDb.brightOfScreen, AlarmDb.groupId, AlarmDb.customIntervalValue, AlarmDb.customIntervalType, AlarmDb.customIntervalInfiniteRepeat, AlarmDb.customIntervalFrom, AlarmDb.customIntervalTo, AlarmDb.createdAt, AlarmDb.updatedAt, AlarmDb.isTemplate, AlarmDb.buttonPlusAction, AlarmDb.buttonMinusAction, AlarmDb.flipUpAction, AlarmDb.color FROM AlarmDb WHERE isTemplate == 1 LIMIT 1""") { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1),
      cursor.getString(2)!!,
      AlarmDbAdapter.alarmMelodyAdapter.decode(cursor.getString(3)!!),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getDouble(6)!!,
      AlarmDbAdapter.preAlarmMelodyAdapter.decode(cursor.getString(7)!!),
      cursor.getString(8),
      cursor.getString(9),
      cursor.getLong(10)!!,
      cursor.getDouble(11)!!,
      cursor.getLong(12)!!,
      cursor.getLong(13)!!,
      cursor.getLong(14)!!,
      AlarmDbAdapter.daysAdapter.decode(cursor.getString(15)!!),
      cursor.getBoolean(16)!!,
      cursor.getLong(17)!!,
      cursor.getLong(18)!!,
      cursor.getLong(19)!!,
      AlarmDbAdapter.typeAdapter.decode(cursor.getString(20)!!),
      AlarmDbAdapter.dateAdapter.decode(cursor.getString(21)!!),
      cursor.getLong(22)!!,
      cursor.getLong(23)!!,
      cursor.getLong(24)!!,
      cursor.getLong(25)!!,
      cursor.getLong(26)!!,
      cursor.getLong(27)!!,
      cursor.getLong(28)!!,
      cursor.getDouble(29)!!,
      cursor.getString(30),
      cursor.getLong(31)!!,
      AlarmDbAdapter.customIntervalTypeAdapter.decode(cursor.getString(32)!!),
      cursor.getLong(33)!!,
      cursor.getString(34)!!,
      cursor.getString(35)!!,
      cursor.getString(36)!!,
      cursor.getString(37)!!,
      cursor.getLong(38)!!,
      AlarmDbAdapter.buttonPlusActionAdapter.decode(cursor.getString(39)!!),
      AlarmDbAdapter.buttonMinusActionAdapter.decode(cursor.getString(40)!!),
      AlarmDbAdapter.flipUpActionAdapter.decode(cursor.getString(41)!!),
      cursor.getString(42)
    )
  }

  /**
   * AlarmDb-typed shortcut for getTemplate. The first lambda parameter can stay plain id here
   * because this method has no parameter for it to clash with.
   */
  public fun getTemplate(): Query<AlarmDb> = getTemplate { id, compatId, name, alarmMelody,
      alarmCustomPath, alarmCustomName, alarmVolume, preAlarmMelody, preAlarmCustomPath,
      preAlarmCustomName, preAlarmIsTurn, preAlarmVolume, preAlarmDurationBeforeMainAlarmSeconds,
      preAlarmValueSeconds, preAlarmVibration, days, isTurn, alarmDurationSeconds,
      extendAlarmCount, extendAlarmIntervalSeconds, type, date, skipNextAlarm, smoothVolumeUp,
      smoothVolumeValueSeconds, vibration, playDescriptionOfAlarmBeforeMelody,
      playTimeOfAlarmBeforeMelody, changeBrightOfScreen, brightOfScreen, groupId,
      customIntervalValue, customIntervalType, customIntervalInfiniteRepeat, customIntervalFrom,
      customIntervalTo, createdAt, updatedAt, isTemplate, buttonPlusAction, buttonMinusAction,
      flipUpAction, color ->
    AlarmDb(
      id,
      compatId,
      name,
      alarmMelody,
      alarmCustomPath,
      alarmCustomName,
      alarmVolume,
      preAlarmMelody,
      preAlarmCustomPath,
      preAlarmCustomName,
      preAlarmIsTurn,
      preAlarmVolume,
      preAlarmDurationBeforeMainAlarmSeconds,
      preAlarmValueSeconds,
      preAlarmVibration,
      days,
      isTurn,
      alarmDurationSeconds,
      extendAlarmCount,
      extendAlarmIntervalSeconds,
      type,
      date,
      skipNextAlarm,
      smoothVolumeUp,
      smoothVolumeValueSeconds,
      vibration,
      playDescriptionOfAlarmBeforeMelody,
      playTimeOfAlarmBeforeMelody,
      changeBrightOfScreen,
      brightOfScreen,
      groupId,
      customIntervalValue,
      customIntervalType,
      customIntervalInfiniteRepeat,
      customIntervalFrom,
      customIntervalTo,
      createdAt,
      updatedAt,
      isTemplate,
      buttonPlusAction,
      buttonMinusAction,
      flipUpAction,
      color
    )
  }

  /**
   * Returns every row, sorted by createdAt, mapped through the caller's lambda. createdAt is a
   * text column, so the sort compares strings character by character: "9" sorts after "10". The
   * order therefore matches time order only when the stored values share one fixed-width layout.
   * An empty table gives an empty result rather than an error.
   */
  public fun <T : Any> getAll(mapper: (
    id: String,
    compatId: Long?,
    name: String,
    alarmMelody: AlarmMelody,
    alarmCustomPath: String?,
    alarmCustomName: String?,
    alarmVolume: Double,
    preAlarmMelody: PreAlarmMelody,
    preAlarmCustomPath: String?,
    preAlarmCustomName: String?,
    preAlarmIsTurn: Long,
    preAlarmVolume: Double,
    preAlarmDurationBeforeMainAlarmSeconds: Long,
    preAlarmValueSeconds: Long,
    preAlarmVibration: Long,
    days: List<String>,
    isTurn: Boolean,
    alarmDurationSeconds: Long,
    extendAlarmCount: Long,
    extendAlarmIntervalSeconds: Long,
    type: AlarmType,
    date: LocalDateTime,
    skipNextAlarm: Long,
    smoothVolumeUp: Long,
    smoothVolumeValueSeconds: Long,
    vibration: Long,
    playDescriptionOfAlarmBeforeMelody: Long,
    playTimeOfAlarmBeforeMelody: Long,
    changeBrightOfScreen: Long,
    brightOfScreen: Double,
    groupId: String?,
    customIntervalValue: Long,
    customIntervalType: CustomInterval,
    customIntervalInfiniteRepeat: Long,
    customIntervalFrom: String,
    customIntervalTo: String,
    createdAt: String,
    updatedAt: String,
    isTemplate: Long,
    buttonPlusAction: ButtonsAlarmActions,
    buttonMinusAction: ButtonsAlarmActions,
    flipUpAction: ButtonsAlarmActions,
    color: String?,
  ) -> T): Query<T> = Query(792725086, arrayOf("AlarmDb"), driver, "AlarmDb.sq", "getAll",
      """SELECT AlarmDb.id, AlarmDb.compatId, AlarmDb.name, AlarmDb.alarmMelody, AlarmDb.alarmCustomPath, AlarmDb.alarmCustomName, AlarmDb.alarmVolume, AlarmDb.preAlarmMelody, AlarmDb.preAlarmCustomPath, AlarmDb.preAlarmCustomName, AlarmDb.preAlarmIsTurn, AlarmDb.preAlarmVolume, AlarmDb.preAlarmDurationBeforeMainAlarmSeconds, AlarmDb.preAlarmValueSeconds, AlarmDb.preAlarmVibration, AlarmDb.days, AlarmDb.isTurn, AlarmDb.alarmDurationSeconds, AlarmDb.extendAlarmCount, AlarmDb.extendAlarmIntervalSeconds, AlarmDb.type, AlarmDb.date, AlarmDb.skipNextAlarm, AlarmDb.smoothVolumeUp, AlarmDb.smoothVolumeValueSeconds, AlarmDb.vibration, AlarmDb.playDescriptionOfAlarmBeforeMelody, AlarmDb.playTimeOfAlarmBeforeMelody, AlarmDb.changeBrightOfScreen, AlarmDb.brightOfScreen, AlarmDb.groupId, AlarmDb.customIntervalValue, AlarmDb.customIntervalType, AlarmDb.customIntervalInfiniteRepeat, AlarmDb.customIntervalFrom, AlarmDb.customIntervalTo, AlarmDb.createdAt, AlarmDb.updatedAt, AlarmDb.isTemplate, AlarmDb.buttonPlusAction, AlarmDb.buttonMinusAction, AlarmDb.flipUpAction, AlarmDb.color FROM AlarmDb ORDER BY createdAt""") { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1),
      cursor.getString(2)!!,
      AlarmDbAdapter.alarmMelodyAdapter.decode(cursor.getString(3)!!),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getDouble(6)!!,
      AlarmDbAdapter.preAlarmMelodyAdapter.decode(cursor.getString(7)!!),
      cursor.getString(8),
      cursor.getString(9),
      cursor.getLong(10)!!,
      cursor.getDouble(11)!!,
      cursor.getLong(12)!!,
      cursor.getLong(13)!!,
      cursor.getLong(14)!!,
      AlarmDbAdapter.daysAdapter.decode(cursor.getString(15)!!),
      cursor.getBoolean(16)!!,
      cursor.getLong(17)!!,
      cursor.getLong(18)!!,
      cursor.getLong(19)!!,
      AlarmDbAdapter.typeAdapter.decode(cursor.getString(20)!!),
      AlarmDbAdapter.dateAdapter.decode(cursor.getString(21)!!),
      cursor.getLong(22)!!,
      cursor.getLong(23)!!,
      cursor.getLong(24)!!,
      cursor.getLong(25)!!,
      cursor.getLong(26)!!,
      cursor.getLong(27)!!,
      cursor.getLong(28)!!,
      cursor.getDouble(29)!!,
      cursor.getString(30),
      cursor.getLong(31)!!,
      AlarmDbAdapter.customIntervalTypeAdapter.decode(cursor.getString(32)!!),
      cursor.getLong(33)!!,
      cursor.getString(34)!!,
      cursor.getString(35)!!,
      cursor.getString(36)!!,
      cursor.getString(37)!!,
      cursor.getLong(38)!!,
      AlarmDbAdapter.buttonPlusActionAdapter.decode(cursor.getString(39)!!),
      AlarmDbAdapter.buttonMinusActionAdapter.decode(cursor.getString(40)!!),
      AlarmDbAdapter.flipUpActionAdapter.decode(cursor.getString(41)!!),
      cursor.getString(42)
    )
  }

  /**
   * AlarmDb-typed shortcut for getAll, passing the 43 decoded values positionally to the AlarmDb
   * constructor in column order.
   */
  public fun getAll(): Query<AlarmDb> = getAll { id, compatId, name, alarmMelody, alarmCustomPath,
      alarmCustomName, alarmVolume, preAlarmMelody, preAlarmCustomPath, preAlarmCustomName,
      preAlarmIsTurn, preAlarmVolume, preAlarmDurationBeforeMainAlarmSeconds, preAlarmValueSeconds,
      preAlarmVibration, days, isTurn, alarmDurationSeconds, extendAlarmCount,
      extendAlarmIntervalSeconds, type, date, skipNextAlarm, smoothVolumeUp,
      smoothVolumeValueSeconds, vibration, playDescriptionOfAlarmBeforeMelody,
      playTimeOfAlarmBeforeMelody, changeBrightOfScreen, brightOfScreen, groupId,
      customIntervalValue, customIntervalType, customIntervalInfiniteRepeat, customIntervalFrom,
      customIntervalTo, createdAt, updatedAt, isTemplate, buttonPlusAction, buttonMinusAction,
      flipUpAction, color ->
    AlarmDb(
      id,
      compatId,
      name,
      alarmMelody,
      alarmCustomPath,
      alarmCustomName,
      alarmVolume,
      preAlarmMelody,
      preAlarmCustomPath,
      preAlarmCustomName,
      preAlarmIsTurn,
      preAlarmVolume,
      preAlarmDurationBeforeMainAlarmSeconds,
      preAlarmValueSeconds,
      preAlarmVibration,
      days,
      isTurn,
      alarmDurationSeconds,
      extendAlarmCount,
      extendAlarmIntervalSeconds,
      type,
      date,
      skipNextAlarm,
      smoothVolumeUp,
      smoothVolumeValueSeconds,
      vibration,
      playDescriptionOfAlarmBeforeMelody,
      playTimeOfAlarmBeforeMelody,
      changeBrightOfScreen,
      brightOfScreen,
      groupId,
      customIntervalValue,
      customIntervalType,
      customIntervalInfiniteRepeat,
      customIntervalFrom,
      customIntervalTo,
      createdAt,
      updatedAt,
      isTemplate,
      buttonPlusAction,
      buttonMinusAction,
      flipUpAction,
      color
    )
  }

  /**
   * Returns the rows whose id is in ids, through GetAllByIdsQuery, which rebuilds its placeholder
   * list on every execution. Rows come back in the database's order, not the order of ids. An id
   * with no matching row is simply absent from the result. A duplicate in the collection does not
   * duplicate a row, because IN only tests membership. The query keeps the collection it was given
   * and reads its current size and contents each time it runs.
   */
  public fun <T : Any> getAllByIds(ids: Collection<String>, mapper: (
    id: String,
    compatId: Long?,
    name: String,
    alarmMelody: AlarmMelody,
    alarmCustomPath: String?,
    alarmCustomName: String?,
    alarmVolume: Double,
    preAlarmMelody: PreAlarmMelody,
    preAlarmCustomPath: String?,
    preAlarmCustomName: String?,
    preAlarmIsTurn: Long,
    preAlarmVolume: Double,
    preAlarmDurationBeforeMainAlarmSeconds: Long,
    preAlarmValueSeconds: Long,
    preAlarmVibration: Long,
    days: List<String>,
    isTurn: Boolean,
    alarmDurationSeconds: Long,
    extendAlarmCount: Long,
    extendAlarmIntervalSeconds: Long,
    type: AlarmType,
    date: LocalDateTime,
    skipNextAlarm: Long,
    smoothVolumeUp: Long,
    smoothVolumeValueSeconds: Long,
    vibration: Long,
    playDescriptionOfAlarmBeforeMelody: Long,
    playTimeOfAlarmBeforeMelody: Long,
    changeBrightOfScreen: Long,
    brightOfScreen: Double,
    groupId: String?,
    customIntervalValue: Long,
    customIntervalType: CustomInterval,
    customIntervalInfiniteRepeat: Long,
    customIntervalFrom: String,
    customIntervalTo: String,
    createdAt: String,
    updatedAt: String,
    isTemplate: Long,
    buttonPlusAction: ButtonsAlarmActions,
    buttonMinusAction: ButtonsAlarmActions,
    flipUpAction: ButtonsAlarmActions,
    color: String?,
  ) -> T): Query<T> = GetAllByIdsQuery(ids) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1),
      cursor.getString(2)!!,
      AlarmDbAdapter.alarmMelodyAdapter.decode(cursor.getString(3)!!),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getDouble(6)!!,
      AlarmDbAdapter.preAlarmMelodyAdapter.decode(cursor.getString(7)!!),
      cursor.getString(8),
      cursor.getString(9),
      cursor.getLong(10)!!,
      cursor.getDouble(11)!!,
      cursor.getLong(12)!!,
      cursor.getLong(13)!!,
      cursor.getLong(14)!!,
      AlarmDbAdapter.daysAdapter.decode(cursor.getString(15)!!),
      cursor.getBoolean(16)!!,
      cursor.getLong(17)!!,
      cursor.getLong(18)!!,
      cursor.getLong(19)!!,
      AlarmDbAdapter.typeAdapter.decode(cursor.getString(20)!!),
      AlarmDbAdapter.dateAdapter.decode(cursor.getString(21)!!),
      cursor.getLong(22)!!,
      cursor.getLong(23)!!,
      cursor.getLong(24)!!,
      cursor.getLong(25)!!,
      cursor.getLong(26)!!,
      cursor.getLong(27)!!,
      cursor.getLong(28)!!,
      cursor.getDouble(29)!!,
      cursor.getString(30),
      cursor.getLong(31)!!,
      AlarmDbAdapter.customIntervalTypeAdapter.decode(cursor.getString(32)!!),
      cursor.getLong(33)!!,
      cursor.getString(34)!!,
      cursor.getString(35)!!,
      cursor.getString(36)!!,
      cursor.getString(37)!!,
      cursor.getLong(38)!!,
      AlarmDbAdapter.buttonPlusActionAdapter.decode(cursor.getString(39)!!),
      AlarmDbAdapter.buttonMinusActionAdapter.decode(cursor.getString(40)!!),
      AlarmDbAdapter.flipUpActionAdapter.decode(cursor.getString(41)!!),
      cursor.getString(42)
    )
  }

  /**
   * AlarmDb-typed shortcut for getAllByIds. Each matching row becomes one AlarmDb, built from the
   * values in column order.
   */
  public fun getAllByIds(ids: Collection<String>): Query<AlarmDb> = getAllByIds(ids) { id, compatId,
      name, alarmMelody, alarmCustomPath, alarmCustomName, alarmVolume, preAlarmMelody,
      preAlarmCustomPath, preAlarmCustomName, preAlarmIsTurn, preAlarmVolume,
      preAlarmDurationBeforeMainAlarmSeconds, preAlarmValueSeconds, preAlarmVibration, days, isTurn,
      alarmDurationSeconds, extendAlarmCount, extendAlarmIntervalSeconds, type, date,
      skipNextAlarm, smoothVolumeUp, smoothVolumeValueSeconds, vibration,
      playDescriptionOfAlarmBeforeMelody, playTimeOfAlarmBeforeMelody, changeBrightOfScreen,
      brightOfScreen, groupId, customIntervalValue, customIntervalType,
      customIntervalInfiniteRepeat, customIntervalFrom, customIntervalTo, createdAt, updatedAt,
      isTemplate, buttonPlusAction, buttonMinusAction, flipUpAction, color ->
    AlarmDb(
      id,
      compatId,
      name,
      alarmMelody,
      alarmCustomPath,
      alarmCustomName,
      alarmVolume,
      preAlarmMelody,
      preAlarmCustomPath,
      preAlarmCustomName,
      preAlarmIsTurn,
      preAlarmVolume,
      preAlarmDurationBeforeMainAlarmSeconds,
      preAlarmValueSeconds,
      preAlarmVibration,
      days,
      isTurn,
      alarmDurationSeconds,
      extendAlarmCount,
      extendAlarmIntervalSeconds,
      type,
      date,
      skipNextAlarm,
      smoothVolumeUp,
      smoothVolumeValueSeconds,
      vibration,
      playDescriptionOfAlarmBeforeMelody,
      playTimeOfAlarmBeforeMelody,
      changeBrightOfScreen,
      brightOfScreen,
      groupId,
      customIntervalValue,
      customIntervalType,
      customIntervalInfiniteRepeat,
      customIntervalFrom,
      customIntervalTo,
      createdAt,
      updatedAt,
      isTemplate,
      buttonPlusAction,
      buttonMinusAction,
      flipUpAction,
      color
    )
  }

  /**
   * Writes one alarm with INSERT OR REPLACE. A row that conflicts with it on a unique or primary
   * key is deleted and this one takes its place, so the same call serves for create and update.
   * The parameter is named AlarmDb, so inside the body AlarmDb.x refers to this argument's
   * properties, not to the type. After the statement runs, notifyQueries tells every query
   * listening on "AlarmDb" to refresh.
   */
  public fun insert(AlarmDb: AlarmDb) {
    // The 43 placeholders match the 43 listed columns and the 43 bind calls below, indexed 0 to
    // 42. Adding a column means extending all three, plus every SELECT list and cursor lambda, at
    // the same position.
    driver.execute(858300076, """INSERT OR REPLACE INTO AlarmDb (id, compatId, name, alarmMelody, alarmCustomPath, alarmCustomName, alarmVolume, preAlarmMelody, preAlarmCustomPath, preAlarmCustomName, preAlarmIsTurn, preAlarmVolume, preAlarmDurationBeforeMainAlarmSeconds, preAlarmValueSeconds, preAlarmVibration, days, isTurn, alarmDurationSeconds, extendAlarmCount, extendAlarmIntervalSeconds, type, date, skipNextAlarm, smoothVolumeUp, smoothVolumeValueSeconds, vibration, playDescriptionOfAlarmBeforeMelody, playTimeOfAlarmBeforeMelody, changeBrightOfScreen, brightOfScreen, groupId, customIntervalValue, customIntervalType, customIntervalInfiniteRepeat, customIntervalFrom, customIntervalTo, createdAt, updatedAt, isTemplate, buttonPlusAction, buttonMinusAction, flipUpAction, color) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)""", 43) {
          // Bind indexes start at 0, and each index equals the cursor position the reads use for
          // that column. For example, index 15 holds days here and is read back as cursor column
          // 15.
          bindString(0, AlarmDb.id)
          // compatId is nullable; a null binds as SQL NULL, which the reads accept because they
          // call getLong(1) without !!.
          bindLong(1, AlarmDb.compatId)
          bindString(2, AlarmDb.name)
          // Adapter-backed columns are encoded to strings here and decoded by the same adapter on
          // read. encode and decode must be inverses, or a stored alarm will not come back equal
          // to what was written.
          bindString(3, AlarmDbAdapter.alarmMelodyAdapter.encode(AlarmDb.alarmMelody))
          bindString(4, AlarmDb.alarmCustomPath)
          bindString(5, AlarmDb.alarmCustomName)
          bindDouble(6, AlarmDb.alarmVolume)
          bindString(7, AlarmDbAdapter.preAlarmMelodyAdapter.encode(AlarmDb.preAlarmMelody))
          bindString(8, AlarmDb.preAlarmCustomPath)
          bindString(9, AlarmDb.preAlarmCustomName)
          bindLong(10, AlarmDb.preAlarmIsTurn)
          bindDouble(11, AlarmDb.preAlarmVolume)
          bindLong(12, AlarmDb.preAlarmDurationBeforeMainAlarmSeconds)
          bindLong(13, AlarmDb.preAlarmValueSeconds)
          bindLong(14, AlarmDb.preAlarmVibration)
          // The days list is collapsed into one string by daysAdapter. The database sees only that
          // string, so SQL here cannot filter on individual days.
          bindString(15, AlarmDbAdapter.daysAdapter.encode(AlarmDb.days))
          // isTurn is the only flag bound with bindBoolean and read back with getBoolean. The
          // other switches, such as preAlarmIsTurn, vibration and isTemplate, are plain Long
          // values.
          bindBoolean(16, AlarmDb.isTurn)
          bindLong(17, AlarmDb.alarmDurationSeconds)
          bindLong(18, AlarmDb.extendAlarmCount)
          bindLong(19, AlarmDb.extendAlarmIntervalSeconds)
          bindString(20, AlarmDbAdapter.typeAdapter.encode(AlarmDb.type))
          bindString(21, AlarmDbAdapter.dateAdapter.encode(AlarmDb.date))
          bindLong(22, AlarmDb.skipNextAlarm)
          bindLong(23, AlarmDb.smoothVolumeUp)
          bindLong(24, AlarmDb.smoothVolumeValueSeconds)
          bindLong(25, AlarmDb.vibration)
          bindLong(26, AlarmDb.playDescriptionOfAlarmBeforeMelody)
          bindLong(27, AlarmDb.playTimeOfAlarmBeforeMelody)
          bindLong(28, AlarmDb.changeBrightOfScreen)
          bindDouble(29, AlarmDb.brightOfScreen)
          // groupId is nullable and stored as NULL when absent; reads take getString(30) without
          // !! to match.
          bindString(30, AlarmDb.groupId)
          bindLong(31, AlarmDb.customIntervalValue)
          // customIntervalType goes through its own adapter, while the neighbouring
          // customIntervalFrom and customIntervalTo are stored as the caller's strings unchanged.
          bindString(32, AlarmDbAdapter.customIntervalTypeAdapter.encode(AlarmDb.customIntervalType))
          bindLong(33, AlarmDb.customIntervalInfiniteRepeat)
          bindString(34, AlarmDb.customIntervalFrom)
          bindString(35, AlarmDb.customIntervalTo)
          // createdAt and updatedAt are written exactly as supplied, and nothing in this method
          // sets them. getAll sorts on createdAt's text.
          bindString(36, AlarmDb.createdAt)
          bindString(37, AlarmDb.updatedAt)
          // A value of 1 is what getTemplate filters on. Writing 1 into more than one row leaves
          // getTemplate returning only one of them.
          bindLong(38, AlarmDb.isTemplate)
          bindString(39, AlarmDbAdapter.buttonPlusActionAdapter.encode(AlarmDb.buttonPlusAction))
          bindString(40, AlarmDbAdapter.buttonMinusActionAdapter.encode(AlarmDb.buttonMinusAction))
          bindString(41, AlarmDbAdapter.flipUpActionAdapter.encode(AlarmDb.flipUpAction))
          // color is the last column, index 42, and may be null, matching the unwrapped
          // getString(42) on read.
          bindString(42, AlarmDb.color)
        }
    // Runs after the write so listeners re-query and see the new row. "AlarmDb" is the same table
    // name every read registers under, and that shared name is what connects the two sides.
    notifyQueries(858300076) { emit ->
      emit("AlarmDb")
    }
  }

  /**
   * Removes the row with this id. If no row matches, nothing is deleted, but listeners are still
   * notified and will re-run.
   */
  public fun delete(id: String) {
    // The 1 is the count of bound parameters, matching the single bindString at index 0.
    driver.execute(706634142, """DELETE FROM AlarmDb WHERE id = ?""", 1) {
          bindString(0, id)
        }
    // Notifies the same "AlarmDb" listeners as insert, so a live get(id) for the deleted id
    // re-runs and now finds no row.
    notifyQueries(706634142) { emit ->
      emit("AlarmDb")
    }
  }

  /**
   * Deletes every row in the table, including any row with isTemplate set, so getTemplate returns
   * nothing afterwards until a new template is inserted.
   */
  public fun clear() {
    // Binds nothing, hence the parameter count of 0 and no binder lambda.
    driver.execute(576262138, """DELETE FROM AlarmDb""", 0)
    // Fires even when the table was already empty, so listeners may re-run and get the same empty
    // result.
    notifyQueries(576262138) { emit ->
      emit("AlarmDb")
    }
  }

  /**
   * Query behind get(id). It holds the id and re-reads the row each time it executes, so a refresh
   * after insert, delete or clear picks up the change. It is an inner class so it can use the
   * outer class's driver.
   */
  private inner class GetQuery<out T : Any>(
    public val id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Registering under the "AlarmDb" table name links this query to the notifyQueries calls in
     * insert, delete and clear.
     */
    override fun addListener(listener: Listener) {
      driver.addListener("AlarmDb", listener = listener)
    }

    /**
     * Removes the listener from the same table name it was added under, keeping registration and
     * removal paired.
     */
    override fun removeListener(listener: Listener) {
      driver.removeListener("AlarmDb", listener = listener)
    }

    /**
     * Uses a fixed identifier because the SQL text never changes, which lets the driver reuse its
     * prepared statement. The trailing 1 is the parameter count for the single id placeholder.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(1193898051,
        """SELECT AlarmDb.id, AlarmDb.compatId, AlarmDb.name, AlarmDb.alarmMelody, AlarmDb.alarmCustomPath, AlarmDb.alarmCustomName, AlarmDb.alarmVolume, AlarmDb.preAlarmMelody, AlarmDb.preAlarmCustomPath, AlarmDb.preAlarmCustomName, AlarmDb.preAlarmIsTurn, AlarmDb.preAlarmVolume, AlarmDb.preAlarmDurationBeforeMainAlarmSeconds, AlarmDb.preAlarmValueSeconds, AlarmDb.preAlarmVibration, AlarmDb.days, AlarmDb.isTurn, AlarmDb.alarmDurationSeconds, AlarmDb.extendAlarmCount, AlarmDb.extendAlarmIntervalSeconds, AlarmDb.type, AlarmDb.date, AlarmDb.skipNextAlarm, AlarmDb.smoothVolumeUp, AlarmDb.smoothVolumeValueSeconds, AlarmDb.vibration, AlarmDb.playDescriptionOfAlarmBeforeMelody, AlarmDb.playTimeOfAlarmBeforeMelody, AlarmDb.changeBrightOfScreen, AlarmDb.brightOfScreen, AlarmDb.groupId, AlarmDb.customIntervalValue, AlarmDb.customIntervalType, AlarmDb.customIntervalInfiniteRepeat, AlarmDb.customIntervalFrom, AlarmDb.customIntervalTo, AlarmDb.createdAt, AlarmDb.updatedAt, AlarmDb.isTemplate, AlarmDb.buttonPlusAction, AlarmDb.buttonMinusAction, AlarmDb.flipUpAction, AlarmDb.color FROM AlarmDb WHERE id = ? LIMIT 1""", mapper, 1) {
      // Binds the stored id at index 0 on each execution, so every re-run looks up the same id.
      bindString(0, id)
    }

    /**
     * Label returned when the query is printed.
     */
    override fun toString(): String = "AlarmDb.sq:get"
  }

  /**
   * Query behind getAllByIds. Unlike GetQuery, its SQL text depends on how many ids the collection
   * holds when it runs.
   */
  private inner class GetAllByIdsQuery<out T : Any>(
    public val ids: Collection<String>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Listens on the same "AlarmDb" table as the other reads, so any write re-runs the IN lookup.
     */
    override fun addListener(listener: Listener) {
      driver.addListener("AlarmDb", listener = listener)
    }

    /**
     * Removes the listener from the same table name, paired with addListener.
     */
    override fun removeListener(listener: Listener) {
      driver.removeListener("AlarmDb", listener = listener)
    }

    /**
     * Rebuilds the placeholder string from the current size of ids on every execution, rather than
     * once at construction.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      // createArguments returns a parenthesised list of placeholders of the given length; for
      // example, three ids give "(?, ?, ?)", which is spliced in after IN.
      val idsIndexes = createArguments(count = ids.size)
      // The identifier is null because the SQL text changes with ids.size, so no single cached
      // statement could fit every call. ids.size is passed as the parameter count so it matches
      // the spliced placeholders.
      return driver.executeQuery(null,
          """SELECT AlarmDb.id, AlarmDb.compatId, AlarmDb.name, AlarmDb.alarmMelody, AlarmDb.alarmCustomPath, AlarmDb.alarmCustomName, AlarmDb.alarmVolume, AlarmDb.preAlarmMelody, AlarmDb.preAlarmCustomPath, AlarmDb.preAlarmCustomName, AlarmDb.preAlarmIsTurn, AlarmDb.preAlarmVolume, AlarmDb.preAlarmDurationBeforeMainAlarmSeconds, AlarmDb.preAlarmValueSeconds, AlarmDb.preAlarmVibration, AlarmDb.days, AlarmDb.isTurn, AlarmDb.alarmDurationSeconds, AlarmDb.extendAlarmCount, AlarmDb.extendAlarmIntervalSeconds, AlarmDb.type, AlarmDb.date, AlarmDb.skipNextAlarm, AlarmDb.smoothVolumeUp, AlarmDb.smoothVolumeValueSeconds, AlarmDb.vibration, AlarmDb.playDescriptionOfAlarmBeforeMelody, AlarmDb.playTimeOfAlarmBeforeMelody, AlarmDb.changeBrightOfScreen, AlarmDb.brightOfScreen, AlarmDb.groupId, AlarmDb.customIntervalValue, AlarmDb.customIntervalType, AlarmDb.customIntervalInfiniteRepeat, AlarmDb.customIntervalFrom, AlarmDb.customIntervalTo, AlarmDb.createdAt, AlarmDb.updatedAt, AlarmDb.isTemplate, AlarmDb.buttonPlusAction, AlarmDb.buttonMinusAction, AlarmDb.flipUpAction, AlarmDb.color FROM AlarmDb WHERE id IN $idsIndexes""", mapper, ids.size) {
        // Binds the ids in the collection's iteration order at indexes 0 to size minus 1, one per
        // placeholder; with three ids, the binds go to indexes 0, 1 and 2.
        ids.forEachIndexed { index, id ->
          bindString(index, id)
        }
      }
    }

    /**
     * Label returned when the query is printed.
     */
    override fun toString(): String = "AlarmDb.sq:getAllByIds"
  }
}
