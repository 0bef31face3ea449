/*
 * Ignores both arguments it receives, so invoking it changes nothing.
 */
package info.weldanix.alarmclock.reminders

// No-op completion callback.
class OnModalsDismissCallback2 : (Any?, Any?) -> Unit {
    override fun invoke(_unitOfWork: Any?, _unitOfWork2: Any?) {}
}
