/*
 * Ignores its argument and returns the configuration given to the constructor.
 */
package info.weldanix.alarmclock.reminders

class ShowCreateDialogConfigurationFunction<T>(private val configuration: T) :
    (Any?) -> T {
    override fun invoke(p1: Any?): T = configuration
}
