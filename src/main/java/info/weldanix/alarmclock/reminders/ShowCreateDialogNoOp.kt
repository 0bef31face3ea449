/*
 * Two-argument function that accepts any values and does nothing but return Unit.
 */
package info.weldanix.alarmclock.reminders

import kotlin.Unit

class ShowCreateDialogNoOp<T>: (T, Any?) -> Unit {
    override operator fun invoke(t: T, p2: Any?) = Unit
}
