package info.weldanix.alarmclock.reminders

// Navigation transformer that clears the slot.
object OnTypePickerOutputDismissNull1 : (Any?) -> Any? {
    /**
     * Returns null for every input, so the slot is left empty.
     */
    override fun invoke(_unitOfWork: Any?) = null
}
