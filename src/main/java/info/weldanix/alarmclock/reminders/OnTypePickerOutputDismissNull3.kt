package info.weldanix.alarmclock.reminders

// Navigation transformer that clears the slot.
object OnTypePickerOutputDismissNull3 : (Any?) -> Any? {
    /**
     * The current value is ignored; null always comes back, clearing the slot.
     */
    override fun invoke(_unitOfWork: Any?) = null
}
