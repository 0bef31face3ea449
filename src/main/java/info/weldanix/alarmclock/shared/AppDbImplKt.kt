/*
 * Extension entry points on AppDb's class object: schema returns AppDbImpl.Schema for creating or
 * migrating the file, and newInstance wraps a driver and both table adapters in the internal
 * AppDbImpl, typed as AppDb.
 */
@file:JvmName("AppDbImplKt")

package info.weldanix.alarmclock.shared

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import info.weldanix.alarmclock.AppDb
import fendelor.db.AlarmDb
import fendelor.db.AppColorDb
import kotlin.reflect.KClass

public val KClass<AppDb>.schema: SqlSchema<QueryResult.Value<Unit>>
  get() = AppDbImpl.Schema

public fun KClass<AppDb>.newInstance(
  driver: SqlDriver,
  alarmDbAdapter: AlarmDb.Adapter,
  appColorDbAdapter: AppColorDb.Adapter,
): AppDb = AppDbImpl(driver, alarmDbAdapter, appColorDbAdapter)
