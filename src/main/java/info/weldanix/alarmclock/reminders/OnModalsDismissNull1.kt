package info.weldanix.alarmclock.reminders

// Navigation transformer that clears the slot.
object OnModalsDismissNull1 : (Any?) -> Any? {
    /**
     * The argument is ignored; returning null leaves the slot empty.
     */
    override fun invoke(_unitOfWork: Any?) = null
}
