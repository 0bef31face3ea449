package info.weldanix.alarmclock.reminders

// Navigation transformer that always yields the given configuration.
class OnEventConfiguration(private val configuration: Any?) : (Any?) -> Any? {
    /**
     * The argument is ignored; the configuration captured at construction is returned.
     */
    override fun invoke(_unitOfWork: Any?) = configuration
}
