/*
 * Seconds per day, hour and minute, used in time unit conversions.
 */
package app

object DateTimeHelper {
    const val SECONDS_IN_DAY = 86400
    const val SECONDS_IN_HOUR = 3600
    const val SECONDS_IN_MINUTE = 60
}
