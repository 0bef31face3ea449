package info.weldanix.alarmclock.reminders

// Navigation transformer that clears the slot.
object OnEventDismissNull : (Any?) -> Any? {
    /**
     * Always null regardless of the current value, so the slot is cleared.
     */
    override fun invoke(_unitOfWork: Any?) = null
}
