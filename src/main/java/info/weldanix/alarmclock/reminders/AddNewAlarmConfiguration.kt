package info.weldanix.alarmclock.reminders

// Navigation transformer that always yields the given configuration.
class AddNewAlarmConfiguration(private val configuration: Any?) : (Any?) -> Any? {
    /**
     * The argument is ignored; the same stored configuration is returned on every call.
     */
    override fun invoke(_unitOfWork: Any?) = configuration
}
