/*
 * Holds the SQLDelight database for the AlarmDb and AppColorDb tables: it exposes one query object
 * per table and carries the schema that creates or upgrades the file. Both query objects share the
 * driver that TransacterImpl uses for transactions. A new database is built in one go by
 * Schema.create at version 5. An older file is brought forward by Schema.migrate, which runs the
 * version steps of migrateInternal in ascending order and slots any AfterVersion callbacks between
 * them.
 */
package info.weldanix.alarmclock.shared

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import info.weldanix.alarmclock.AppDb
import fendelor.db.AlarmDb
import fendelor.db.AlarmDbQueries
import fendelor.db.AppColorDb
import fendelor.db.AppColorDbQueries

@Suppress("ClassName", "UNCHECKED_CAST", "RedundantNullableReturnType")
internal class AppDbImpl(
  driver: SqlDriver,
  alarmDbAdapter: AlarmDb.Adapter,
  appColorDbAdapter: AppColorDb.Adapter,
) : TransacterImpl(driver), AppDb {
  /**
   * The adapter passed in handles column type conversion for AlarmDb rows; AppColorDb queries
   * below get their own adapter.
   */
  public override val alarmDbQueries: AlarmDbQueries = AlarmDbQueries(driver, alarmDbAdapter)

  public override val appColorDbQueries: AppColorDbQueries = AppColorDbQueries(driver,
      appColorDbAdapter)

  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    // The last step in migrateInternal starts at version 4, so raising this number needs a
    // matching step there and an updated create.
    override val version: Long
      get() = 5

    // Used only for a database with no tables; it writes both tables directly in their version 5
    // form without running any migration step.
    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // This column list must equal what steps 1 to 4 of migrateInternal produce from an older
      // file, including color as the last column; otherwise new and upgraded installs would
      // differ.
      driver.execute(null, """
          |CREATE TABLE AlarmDb (
          |id TEXT NOT NULL PRIMARY KEY,
          |compatId INTEGER,
          |name TEXT NOT NULL,
          |alarmMelody TEXT NOT NULL,
          |alarmCustomPath TEXT,
          |alarmCustomName TEXT,
          |alarmVolume REAL NOT NULL,
          |
          |preAlarmMelody TEXT NOT NULL,
          |preAlarmCustomPath TEXT,
          |preAlarmCustomName TEXT,
          |preAlarmIsTurn INTEGER NOT NULL,
          |preAlarmVolume REAL NOT NULL,
          |preAlarmDurationBeforeMainAlarmSeconds INTEGER NOT NULL,
          |
          |preAlarmValueSeconds INTEGER NOT NULL,
          |preAlarmVibration INTEGER NOT NULL,
          |
          |days TEXT NOT NULL,
          |isTurn INTEGER NOT NULL,
          |alarmDurationSeconds INTEGER NOT NULL,
          |extendAlarmCount INTEGER NOT NULL,
          |extendAlarmIntervalSeconds INTEGER NOT NULL,
          |
          |type TEXT NOT NULL,
          |date TEXT NOT NULL,
          |skipNextAlarm INTEGER NOT NULL,
          |
          |
          |smoothVolumeUp INTEGER NOT NULL,
          |smoothVolumeValueSeconds INTEGER NOT NULL,
          |
          |vibration INTEGER NOT NULL,
          |
          |playDescriptionOfAlarmBeforeMelody INTEGER NOT NULL,
          |playTimeOfAlarmBeforeMelody INTEGER NOT NULL,
          |changeBrightOfScreen INTEGER NOT NULL,
          |brightOfScreen REAL NOT NULL,
          |
          |groupId TEXT,
          |
          |customIntervalValue INTEGER NOT NULL,
          |customIntervalType TEXT NOT NULL,
          |customIntervalInfiniteRepeat INTEGER NOT NULL,
          |customIntervalFrom TEXT NOT NULL,
          |customIntervalTo TEXT NOT NULL,
          |
          |createdAt TEXT NOT NULL,
          |updatedAt TEXT NOT NULL,
          |isTemplate INTEGER NOT NULL,
          |
          |buttonPlusAction TEXT NOT NULL,
          |buttonMinusAction TEXT NOT NULL,
          |flipUpAction TEXT NOT NULL,
          |
          |color TEXT
          |)
          """.trimMargin(), 0)
      // color is the primary key, so each color string can appear at most once.
      driver.execute(null, """
          |CREATE TABLE AppColorDb (
          |color TEXT NOT NULL PRIMARY KEY,
          |createdAt TEXT NOT NULL,
          |isPermanentDeleted INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    // Step k runs when oldVersion <= k < newVersion. For example, oldVersion 2 and newVersion 5
    // run steps 2, 3 and 4 and skip step 1, and equal bounds run nothing.
    private fun migrateInternal(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
    ): QueryResult.Value<Unit> {
      // Version 1 to 2: SQLite needs a non-null DEFAULT when adding a NOT NULL column, so each
      // existing alarm gets 'NOTHING'.
      if (oldVersion <= 1 && newVersion > 1) {
        driver.execute(null, """
            |ALTER TABLE AlarmDb
            |ADD COLUMN flipUpAction TEXT NOT NULL DEFAULT 'NOTHING'
            """.trimMargin(), 0)
      }
      // Version 2 to 3: SQLite cannot change a column's type in place, so the rows are copied into
      // AlarmDb_new and that table is renamed.
      if (oldVersion <= 2 && newVersion > 2) {
        // Recreate AlarmDb, casting groupId to TEXT
        driver.execute(null, """
            |CREATE TABLE AlarmDb_new (
            |    id TEXT NOT NULL PRIMARY KEY,
            |    compatId INTEGER,
            |    name TEXT NOT NULL,
            |    alarmMelody TEXT NOT NULL,
            |    alarmCustomPath TEXT,
            |    alarmCustomName TEXT,
            |    alarmVolume REAL NOT NULL,
            |
            |    preAlarmMelody TEXT NOT NULL,
            |    preAlarmCustomPath TEXT,
            |    preAlarmCustomName TEXT,
            |    preAlarmIsTurn INTEGER NOT NULL,
            |    preAlarmVolume REAL NOT NULL,
            |    preAlarmDurationBeforeMainAlarmSeconds INTEGER NOT NULL,
            |
            |    preAlarmValueSeconds INTEGER NOT NULL,
            |    preAlarmVibration INTEGER NOT NULL,
            |
            |    days TEXT NOT NULL,
            |    isTurn INTEGER NOT NULL,
            |    alarmDurationSeconds INTEGER NOT NULL,
            |    extendAlarmCount INTEGER NOT NULL,
            |    extendAlarmIntervalSeconds INTEGER NOT NULL,
            |
            |    type TEXT NOT NULL,
            |    date TEXT NOT NULL,
            |    skipNextAlarm INTEGER NOT NULL,
            |
            |    smoothVolumeUp INTEGER NOT NULL,
            |    smoothVolumeValueSeconds INTEGER NOT NULL,
            |
            |    vibration INTEGER NOT NULL,
            |
            |    playDescriptionOfAlarmBeforeMelody INTEGER NOT NULL,
            |    playTimeOfAlarmBeforeMelody INTEGER NOT NULL,
            |    changeBrightOfScreen INTEGER NOT NULL,
            |    brightOfScreen REAL NOT NULL,
            |
            |    groupId TEXT,
            |
            |    customIntervalValue INTEGER NOT NULL,
            |    customIntervalType TEXT NOT NULL,
            |    customIntervalInfiniteRepeat INTEGER NOT NULL,
            |    customIntervalFrom TEXT NOT NULL,
            |    customIntervalTo TEXT NOT NULL,
            |
            |    createdAt TEXT NOT NULL,
            |    updatedAt TEXT NOT NULL,
            |    isTemplate INTEGER NOT NULL,
            |
            |    buttonPlusAction TEXT NOT NULL,
            |    buttonMinusAction TEXT NOT NULL,
            |    flipUpAction TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        // The INSERT and SELECT column lists must match position by position; CAST keeps NULL as
        // NULL, so alarms without a group still have none.
        driver.execute(null, """
            |INSERT INTO AlarmDb_new (
            |    id, compatId, name, alarmMelody, alarmCustomPath, alarmCustomName, alarmVolume,
            |    preAlarmMelody, preAlarmCustomPath, preAlarmCustomName, preAlarmIsTurn, preAlarmVolume,
            |    preAlarmDurationBeforeMainAlarmSeconds, preAlarmValueSeconds, preAlarmVibration, days,
            |    isTurn, alarmDurationSeconds, extendAlarmCount, extendAlarmIntervalSeconds, type, date,
            |    skipNextAlarm, smoothVolumeUp, smoothVolumeValueSeconds, vibration,
            |    playDescriptionOfAlarmBeforeMelody, playTimeOfAlarmBeforeMelody, changeBrightOfScreen,
            |    brightOfScreen, groupId, customIntervalValue, customIntervalType,
            |    customIntervalInfiniteRepeat, customIntervalFrom, customIntervalTo, createdAt, updatedAt,
            |    isTemplate, buttonPlusAction, buttonMinusAction, flipUpAction
            |)
            |SELECT
            |    id, compatId, name, alarmMelody, alarmCustomPath, alarmCustomName, alarmVolume,
            |    preAlarmMelody, preAlarmCustomPath, preAlarmCustomName, preAlarmIsTurn, preAlarmVolume,
            |    preAlarmDurationBeforeMainAlarmSeconds, preAlarmValueSeconds, preAlarmVibration, days,
            |    isTurn, alarmDurationSeconds, extendAlarmCount, extendAlarmIntervalSeconds, type, date,
            |    skipNextAlarm, smoothVolumeUp, smoothVolumeValueSeconds, vibration,
            |    playDescriptionOfAlarmBeforeMelody, playTimeOfAlarmBeforeMelody, changeBrightOfScreen,
            |    brightOfScreen, CAST(groupId AS TEXT),
            |    customIntervalValue, customIntervalType, customIntervalInfiniteRepeat, customIntervalFrom,
            |    customIntervalTo, createdAt, updatedAt, isTemplate, buttonPlusAction, buttonMinusAction,
            |    flipUpAction
            |FROM AlarmDb
            """.trimMargin(), 0)
        // The old table is dropped only after the copy. The rename then lets later steps and
        // queries keep using the name AlarmDb. The rebuilt table has no color column until step 4
        // adds it.
        driver.execute(null, "DROP TABLE AlarmDb", 0)
        driver.execute(null, "ALTER TABLE AlarmDb_new RENAME TO AlarmDb", 0)
      }
      // Version 3 to 4: the definition matches the one in create, so upgraded and new files share
      // the same table.
      if (oldVersion <= 3 && newVersion > 3) {
        // Create AppColorDb table
        driver.execute(null, """
            |CREATE TABLE AppColorDb (
            |  color TEXT NOT NULL PRIMARY KEY,
            |  createdAt TEXT NOT NULL,
            |  isPermanentDeleted INTEGER NOT NULL
            |)
            """.trimMargin(), 0)
      }
      // Version 4 to 5: the column is nullable, so existing rows get NULL and no default is
      // needed.
      if (oldVersion <= 4 && newVersion > 4) {
        driver.execute(null, """
            |ALTER TABLE AlarmDb
            |ADD COLUMN color TEXT
            """.trimMargin(), 0)
      }
      return QueryResult.Unit
    }

    // Splits the upgrade at each callback. migrateInternal runs up to the callback's afterVersion
    // + 1, then the callback runs on the driver, and the next part starts from there. Callbacks
    // whose afterVersion lies outside [oldVersion, newVersion) are ignored.
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> {
      var lastVersion = oldVersion
      // Example: old 2, new 5, one callback at 3. Steps 2 and 3 run to reach version 4, then the
      // callback runs, lastVersion becomes 4, and step 4 runs below. Sorting keeps the parts in
      // ascending order.
      callbacks.filter { it.afterVersion in oldVersion until newVersion }.sortedBy { it.afterVersion
          }.forEach { callback ->
        migrateInternal(driver, lastVersion, callback.afterVersion + 1)
        // When two callbacks share an afterVersion, the second migrateInternal call gets equal
        // bounds and applies nothing, so their blocks run back to back.
        callback.block(driver)
        lastVersion = callback.afterVersion + 1
      }
      // Covers the versions after the last callback, or the whole range when no callback applies;
      // it is skipped when a callback sits at newVersion - 1.
      if (lastVersion < newVersion) {
        migrateInternal(driver, lastVersion, newVersion)
      }
      return QueryResult.Unit
    }
  }
}
