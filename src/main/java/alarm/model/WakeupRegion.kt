/*
 * Enumerates three wakeup regions as plain constants with no attached data.
 */
package alarm.model

enum class WakeupRegion {
    Stop,
    Extent,
    Time
}
