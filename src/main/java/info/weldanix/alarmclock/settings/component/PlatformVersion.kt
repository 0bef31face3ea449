/*
 * Declares a contract for reporting the platform version as text.
 */
package info.weldanix.alarmclock.settings.component

interface PlatformVersion {
    fun getVersion(): String
}
