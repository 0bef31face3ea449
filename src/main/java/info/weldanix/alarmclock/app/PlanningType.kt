/*
 * Names alarm planning kinds, each exposing its name's string hash as an integer.
 */
package info.weldanix.alarmclock.app

enum class PlanningType {
    AlarmAC,
    AlarmRTC,
    AlarmExtendAC,
    PreAlarmAC,
    PreAlarmRTC;

    val hashcode: Int get() = name.hashCode()
}
