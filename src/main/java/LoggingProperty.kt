import kotlin.reflect.KProperty

/**
 * Property delegate that logs all read and write operations.
 *
 * Useful for debugging property access and tracking which parts
 * of the code modify specific values.
 *
 * @param T The type of the property value
 * @property value Initial value of the property
 */
class LoggingProperty<T>(
    private var value: T,
) {
    /**
     * Every read logs a full stack trace before returning, so each access adds one trace to the
     * log.
     */
    operator fun getValue(
        thisRef: Any?,
        property: KProperty<*>,
    ): T {
        AppLogger.logStack()
        return value
    }

    /**
     * Logs before storing; the new value itself is not printed.
     */
    operator fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        newValue: T,
    ) {
        AppLogger.logStack()
        value = newValue
    }
}
