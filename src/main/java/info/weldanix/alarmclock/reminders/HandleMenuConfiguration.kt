package info.weldanix.alarmclock.reminders

// Navigation transformer that always yields the given configuration.
class HandleMenuConfiguration(private val configuration: Any?) : (Any?) -> Any? {
    /**
     * The input is ignored; the held configuration is always the result.
     */
    override fun invoke(_unitOfWork: Any?) = configuration
}
