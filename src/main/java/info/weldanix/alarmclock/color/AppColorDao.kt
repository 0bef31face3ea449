/*
 * Wraps the SQLDelight colour queries; the suspend calls run on the caller's dispatcher, and only
 * getAllFlow uses the given context. Removal has two steps: setPermanentDeleted hides a colour
 * from the reads, and delete or deleteAll erase its row.
 */
package info.weldanix.alarmclock.color

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import fendelor.db.AppColorDbQueries
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.coroutines.CoroutineContext

/**
 * Reads return only colours not marked deleted, except getAllPermanentDeleted.
 */
class AppColorDao(
    private val query: AppColorDbQueries,
    private val context: CoroutineContext
) {

    suspend fun getAll(): List<AppColor> =
        query.getAll(isPermanentDeleted = false).executeAsList().map { it.toEntity() }

    /**
     * Re-emits the whole list each time the query is notified of a change, mapping rows to
     * entities on context.
     */
    fun getAllFlow(): Flow<List<AppColor>> =
        query.getAll(isPermanentDeleted = false).asFlow().mapToList(context).map { list ->
            list.map { it.toEntity() }
        }

    suspend fun getAllPermanentDeleted(): List<AppColor> =
        query.getAll(isPermanentDeleted = true).executeAsList().map { it.toEntity() }

    suspend fun insert(item: AppColor) {
        query.insert(item.toDb())
    }

    suspend fun insertAll(items: List<AppColor>) {
        // One transaction, so if any insert fails none of the items is kept.
        query.transaction {
            items.forEach { query.insert(it.toDb()) }
        }
    }

    suspend fun setPermanentDeleted(color: String) {
        query.setPermanentDeleted(isPermanentDeleted = true, color = color)
    }

    suspend fun delete(color: String) {
        query.delete(color)
    }

    suspend fun deleteAll(items: List<AppColor>) {
        // Same all-or-nothing rule as insertAll, with one delete per colour string.
        query.transaction {
            items.forEach { query.delete(it.color) }
        }
    }
}
