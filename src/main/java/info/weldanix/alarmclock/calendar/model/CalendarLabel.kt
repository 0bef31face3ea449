/*
 * A serializable label for one date: an id, an optional hex colour and the date as an ISO-8601
 * string.
 */
package info.weldanix.alarmclock.calendar.model

import kotlinx.datetime.LocalDate
import kotlinx.datetime.serializers.LocalDateIso8601Serializer
import kotlinx.serialization.Serializable

@Serializable
data class CalendarLabel(
    val id: String,
    val colorHex: String?,
    @Serializable(with = LocalDateIso8601Serializer::class)
    val localDate: LocalDate,
)
