/*
 * Wraps the color DAO in two kinds of calls: suspend functions for bulk and read work, and writes
 * launched on the application-wide coroutine scope that return right away. Callers who need a
 * launched write finished must join the returned Job. tryAddColorAndGetValid returns its string
 * before its insert has run.
 */
package info.weldanix.alarmclock.color

import extensions.applicationCoroutineScope
import extensions.now
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDateTime

class AppColorRepository(
    private val colorsDao: AppColorDao,

    ) {

    suspend fun insertAll(colors: List<AppColor>) {
        colorsDao.insertAll(colors)
    }

    suspend fun deleteAll(colors: List<AppColor>) {
        colorsDao.deleteAll(colors)
    }

    fun tryAddColorAndGetValid(colorString: String): String {
        // Adds a leading '#' when missing, so "03A9F4" becomes "#03A9F4", while "#03A9F4" is kept
        // as is.
        val validColor = when (colorString.startsWith("#")) {
            true -> colorString
            else -> "#$colorString"
        }

        applicationCoroutineScope.launch {
            val colors = colorsDao.getAll().map { it.color }
            // The check compares exact strings, so "#03a9f4" and "#03A9F4" count as different
            // colors and both can be stored.
            if (colors.contains(validColor).not()) {
                colorsDao.insert(
                    AppColor(validColor, LocalDateTime.now(), isPermanentDeleted = false)
                )
            }
        }

        return validColor
    }

    suspend fun getAllPermanentDeleted(): List<AppColor> {
        return colorsDao.getAllPermanentDeleted()
    }

    fun setPermanentDeleted(color: String): Job {
        return applicationCoroutineScope.launch {
            colorsDao.setPermanentDeleted(color)
        }
    }

    fun delete(color: String): Job {
        return applicationCoroutineScope.launch {
            colorsDao.delete(color)
        }
    }

    fun getAllFlow(): Flow<List<AppColor>> = colorsDao.getAllFlow()
}
