/*
 * Units for a custom repeat interval, each with an upper bound on the count entered for it.
 */
package alarm.model

enum class CustomInterval {
    MINUTE,
    HOUR,
    DAY,
    WEEK,
    MONTH,
    YEAR,
    ;

    val maxValue
        get() = when (this) {
            MINUTE -> 1000
            HOUR -> 23
            DAY -> 1000
            WEEK -> 100
            MONTH -> 50
            YEAR -> 100
        }
}
