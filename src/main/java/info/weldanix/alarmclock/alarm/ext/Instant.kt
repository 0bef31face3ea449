/*
 * Converts epoch milliseconds to a LocalDateTime.
 */
package info.weldanix.alarmclock.alarm.ext

import extensions.toLocalDateTimeUtcNotNull
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime

/**
 * Goes through an Instant, then toLocalDateTimeUtcNotNull.
 */
fun LocalDateTime.Companion.fromMillis(millis: Long): LocalDateTime =
    Instant.fromEpochMilliseconds(millis).toLocalDateTimeUtcNotNull()
