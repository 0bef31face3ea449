package fendelor.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

import kotlinx.datetime.LocalDateTime

/**
 * Reads, writes and change notifications for the AppColorDb table. createdAt is stored as text
 * through the adapter; isPermanentDeleted is read and bound as Boolean.
 */
public class AppColorDbQueries(
  driver: SqlDriver,
  private val AppColorDbAdapter: AppColorDb.Adapter,
) : TransacterImpl(driver) {
  /**
   * Column positions 0 to 2 follow the SELECT list. Rows keep the createdAt text order.
   */
  public fun <T : Any> getAll(isPermanentDeleted: Boolean, mapper: (
    color: String,
    createdAt: LocalDateTime,
    isPermanentDeleted: Boolean,
  ) -> T): Query<T> = GetAllQuery(isPermanentDeleted) { cursor ->
    mapper(
      cursor.getString(0)!!,
      AppColorDbAdapter.createdAtAdapter.decode(cursor.getString(1)!!),
      cursor.getBoolean(2)!!
    )
  }

  public fun getAll(isPermanentDeleted: Boolean): Query<AppColorDb> = getAll(isPermanentDeleted) {
      color, createdAt, isPermanentDeleted_ ->
    AppColorDb(
      color,
      createdAt,
      isPermanentDeleted_
    )
  }

  /**
   * INSERT OR REPLACE makes this an upsert on the colour key, so inserting a colour that is marked
   * deleted stores it again with the given flag.
   */
  public fun insert(AppColorDb: AppColorDb) {
    driver.execute(-1437013560, """INSERT OR REPLACE INTO AppColorDb (color, createdAt, isPermanentDeleted) VALUES (?, ?, ?)""", 3) {
          bindString(0, AppColorDb.color)
          bindString(1, AppColorDbAdapter.createdAtAdapter.encode(AppColorDb.createdAt))
          bindBoolean(2, AppColorDb.isPermanentDeleted)
        }
    notifyQueries(-1437013560) { emit ->
      emit("AppColorDb")
    }
  }

  public fun setPermanentDeleted(isPermanentDeleted: Boolean, color: String) {
    driver.execute(1706321784, """UPDATE AppColorDb SET isPermanentDeleted = ? WHERE color = ?""", 2) {
          bindBoolean(0, isPermanentDeleted)
          bindString(1, color)
        }
    notifyQueries(1706321784) { emit ->
      emit("AppColorDb")
    }
  }

  /**
   * Deleting a colour that does not exist changes no rows and does not throw.
   */
  public fun delete(color: String) {
    driver.execute(-1226578982, """DELETE FROM AppColorDb WHERE color = ?""", 1) {
          bindString(0, color)
        }
    notifyQueries(-1226578982) { emit ->
      emit("AppColorDb")
    }
  }

  private inner class GetAllQuery<out T : Any>(
    public val isPermanentDeleted: Boolean,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("AppColorDb", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("AppColorDb", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1990458223,
        """SELECT AppColorDb.color, AppColorDb.createdAt, AppColorDb.isPermanentDeleted FROM AppColorDb WHERE isPermanentDeleted = ? ORDER BY createdAt""", mapper, 1) {
      bindBoolean(0, isPermanentDeleted)
    }

    override fun toString(): String = "AppColorDb.sq:getAll"
  }
}
