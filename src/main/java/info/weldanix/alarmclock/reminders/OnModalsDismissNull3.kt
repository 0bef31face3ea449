package info.weldanix.alarmclock.reminders

// Navigation transformer that clears the slot.
object OnModalsDismissNull3 : (Any?) -> Any? {
    /**
     * Null is returned for any input, which clears whatever occupies the slot.
     */
    override fun invoke(_unitOfWork: Any?) = null
}
