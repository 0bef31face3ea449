package data.local.adapters

import app.cash.sqldelight.ColumnAdapter
import kotlinx.datetime.LocalDateTime

/**
 * ISO-8601 text (LocalDateTime.toString), the same form Alarm.toDb writes for createdAt and
 * updatedAt and AlarmDb.toEntity parses back.
 */
object LocalDateTimeAdapter : ColumnAdapter<LocalDateTime, String> {
    override fun decode(databaseValue: String): LocalDateTime = LocalDateTime.parse(databaseValue)

    override fun encode(value: LocalDateTime): String = value.toString()
}
