/*
 * Reads and writes Alarm records through SQLDelight queries, converting rows with toEntity and
 * entities with toDb. Suspend and plain methods run a query once. Flow methods emit again whenever
 * the queried table changes, and they map results on the supplied coroutine context.
 */
package info.weldanix.alarmclock.alarm

import alarm.model.Alarm
import app.BaseDao
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.cash.sqldelight.coroutines.mapToOneOrNull
import info.weldanix.alarmclock.alarm.ext.toDb
import info.weldanix.alarmclock.alarm.ext.toEntity
import fendelor.db.AlarmDbQueries
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.coroutines.CoroutineContext

class AlarmDao(
  private val query: AlarmDbQueries,
  private val context: CoroutineContext
) : BaseDao<Alarm> {

  override suspend fun get(id: String): Alarm? = query.get(id).executeAsOneOrNull()?.toEntity()

  /**
   * Emits null while the row is missing, including after it is deleted.
   */
  override fun getFlow(id: String): Flow<Alarm?> = query.get(id).asFlow().mapToOneOrNull(context).map { it?.toEntity() }

  override suspend fun getAll(): List<Alarm> = query.getAll().executeAsList().map { it.toEntity() }

  /**
   * Removes the row whose id equals Alarm.DEFAULT.id, so observers of the full list never see it,
   * whereas getAll keeps it.
   */
  override fun getAllFlow(): Flow<List<Alarm>> = query.getAll().asFlow().mapToList(context).map { list ->
    list.map { it.toEntity() }.filter { it.id != Alarm.DEFAULT.id }
  }

  override fun getByIds(ids: List<String>): List<Alarm> {
    return query.getAllByIds(ids).executeAsList().map { it.toEntity() }
  }

  override fun getFlowByIds(ids: List<String>): Flow<List<Alarm>> {
    return query.getAllByIds(ids).asFlow()
      .mapToList(context)
      .map { list -> list.map { it.toEntity() } }
  }

  override suspend fun insert(item: Alarm) {
    query.insert(item.toDb())
  }

  override suspend fun insertAll(items: List<Alarm>) {
    // All inserts share one transaction, so they commit together, and if any insert throws, none
    // of them are kept.
    query.transaction {
      items.map { query.insert(it.toDb()) }
    }
  }

  override suspend fun delete(id: String) {
    query.delete(id)
  }

  override suspend fun clear() {
    query.clear()
  }

  /**
   * executeAsOne throws unless exactly one template row exists.
   */
  fun getTemplate(): Alarm = query.getTemplate().executeAsOne().toEntity()

}
