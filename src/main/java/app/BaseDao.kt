package app

import kotlinx.coroutines.flow.Flow

/**
 * Generic over the stored type; every single lookup and delete keys on a String id.
 * get and getFlow give null when no row has the id.
 */
interface BaseDao<T> {
    suspend fun get(id: String): T?
    fun getFlow(id: String): Flow<T?>
    suspend fun getAll(): List<T>
    fun getByIds(ids: List<String>): List<T>
    fun getAllFlow(): Flow<List<T>>
    fun getFlowByIds(ids: List<String>): Flow<List<T>>
    suspend fun insert(item: T)
    suspend fun insertAll(items: List<T>)
    suspend fun clear()
    suspend fun delete(id: String)
}
