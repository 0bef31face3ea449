import android.util.Log

/**
 * Application logging utility for debugging purposes.
 *
 * Provides stack trace logging with thread information and
 * filtered call stack to help with debugging.
 */
internal object AppLogger {
    private const val DEFAULT_TAG = "AppLog ⏰"

    /**
     * Frames whose class name contains AppLogger or LoggingProperty are dropped, including their
     * nested and lambda classes, so the printed trace starts at the real caller.
     */
    fun logStack(message: String? = null, tag: String = DEFAULT_TAG) {
        val threadName = Thread.currentThread().name
        val threadInfo = "Call on Thread:  $threadName\n"

        // The message is written as its own entry before the trace, so it stays separate from the
        // frame list.
        message?.let { Log.wtf(tag, it) }

        // Filter stack trace to show only relevant application calls
        val events =
            Thread
                .currentThread()
                .stackTrace
                .filter { !it.className.contains(this::class.java.name) }
                .filter { !it.className.contains(LoggingProperty::class.java.name) }
                .filter { it.className !in listOf("dalvik.system.VMStack", "java.lang.Thread") }
                .joinToString(
                    prefix = threadInfo,
                    separator = "\n",
                ) { stack ->
                    "at ${stack.className}.${stack.methodName} ${"(${stack.fileName}:${stack.lineNumber})"}"
                }
        Log.wtf(tag, events)
    }
}
