package info.weldanix.alarmclock

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import fendelor.db.AlarmDb
import fendelor.db.AlarmDbQueries
import fendelor.db.AppColorDb
import fendelor.db.AppColorDbQueries
import info.weldanix.alarmclock.shared.newInstance
import info.weldanix.alarmclock.shared.schema

/**
 * The database: one driver shared by the query objects of both tables. Schema is version 5
 * (shared/AppDbImpl.kt creates and migrates it).
 */
public interface AppDb : Transacter {
  public val alarmDbQueries: AlarmDbQueries

  public val appColorDbQueries: AppColorDbQueries

  public companion object {
    public val Schema: SqlSchema<QueryResult.Value<Unit>>
      get() = AppDb::class.schema

    public operator fun invoke(
      driver: SqlDriver,
      AlarmDbAdapter: AlarmDb.Adapter,
      AppColorDbAdapter: AppColorDb.Adapter,
    ): AppDb = AppDb::class.newInstance(driver, AlarmDbAdapter, AppColorDbAdapter)
  }
}
