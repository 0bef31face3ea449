package fendelor.db

import app.cash.sqldelight.ColumnAdapter

import kotlinx.datetime.LocalDateTime

/**
 * One stored colour row. The colour text is the key; a colour the user removed stays as a row with
 * isPermanentDeleted true until the sync has deleted it on the server.
 */
data class AppColorDb(
    val color: String,
    val createdAt: LocalDateTime,
    val isPermanentDeleted: Boolean
) {
    class Adapter(
        val createdAtAdapter: ColumnAdapter<LocalDateTime, String>
    )
}
