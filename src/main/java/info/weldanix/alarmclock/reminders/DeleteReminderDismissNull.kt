package info.weldanix.alarmclock.reminders

// Navigation transformer that clears the slot.
object DeleteReminderDismissNull : (Any?) -> Any? {
    /**
     * Returns null whatever the input, so the slot ends up empty.
     */
    override fun invoke(_unitOfWork: Any?) = null
}
