package info.weldanix.alarmclock.reminders

// Navigation transformer that clears the slot.
object OnCreateOutputDismissNull : (Any?) -> Any? {
    /**
     * The input is ignored; null is always returned, which empties the slot.
     */
    override fun invoke(_unitOfWork: Any?) = null
}
