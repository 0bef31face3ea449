package info.weldanix.alarmclock.reminders

// Navigation transformer that clears the slot.
object OnModalsDismissNull5 : (Any?) -> Any? {
    /**
     * The input is discarded; the result is always null, emptying the slot.
     */
    override fun invoke(_unitOfWork: Any?) = null
}
