package info.weldanix.alarmclock.reminders

// Navigation transformer that always yields the given configuration.
class EditAlarmConfiguration(private val configuration: Any?) : (Any?) -> Any? {
    /**
     * The input is ignored; the stored configuration is always returned unchanged.
     */
    override fun invoke(_unitOfWork: Any?) = configuration
}
