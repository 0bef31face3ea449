/*
 * Reports each metric event to AppMetrica at once, and also appends it as a timestamped line to
 * logs/events.txt in the app's data directory. File writes run later on the injected scope and are
 * serialized by one mutex. When the file grows past the size limit it is replaced by a new one
 * headed with the AppMetrica uuid and device id.
 */
package info.weldanix.alarmclock.app

import extensions.now
import info.weldanix.alarmclock.App
import io.appmetrica.analytics.AppMetrica
import java.io.File
import java.io.FileWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.LocalDateTime
import metrics.EVENT
import metrics.MetricsRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AndroidMetricsRepository : MetricsRepository, KoinComponent {
    private val scope: CoroutineScope by inject()
    /**
     * Makes the size check, recreation and append of one event finish before the next launched
     * write starts, so lines cannot interleave.
     */
    private val fileMutex = Mutex()
    override fun sendMetric(event: EVENT, message: String, params: Map<String, Any?>) {
        sendEventToAppmetrica(event, message, params)
        scope.launch(Dispatchers.Default) {
            fileMutex.withLock { sendEventToFile(event, message) }
        }
    }

    private fun sendEventToAppmetrica(event: EVENT, message: String, args: Map<String, Any?>) {
        // Entries from args come after the event-name entry, so an arg keyed by the event name
        // replaces the message.
        val eventParams = mapOf(event.name to message) + args
        AppMetrica.reportEvent(event.name, eventParams)
    }

    private fun sendEventToFile(event: EVENT, message: String) {
        try {
            val logFolder = File(App.instance.applicationInfo.dataDir, "logs")
            if (!logFolder.exists()) {
                logFolder.mkdir()
            }
            FileWriter(createLogFile(logFolder), true).use { writer ->
                writer.append("${LocalDateTime.now()} : $event : $message \n")
            }
        } catch (e: Exception) {
            // Any I/O failure is reported to AppMetrica instead of thrown, so a logging failure
            // never reaches the caller of sendMetric.
            AppMetrica.reportError("AndroidMetricsRepository exception", e)
        }
    }

    private fun createLogFile(logFolder: File): File {
        val eventsFile = File(logFolder, "events.txt")
        if (!eventsFile.exists()) {
            eventsFile.createNewFile()
        }
        // Once the log grows past ~5000 KB it is recreated with a device header
        if (eventsFile.length() / 1024 > 5000) {
            eventsFile.delete()
            // The recursive call creates the file again empty, so its length check passes without
            // recursing further, and the header goes in before the event line.
            createLogFile(logFolder)
            val eventsFileInfo =
                "uuid: ${AppMetrica.getUuid(App.instance)} did: ${AppMetrica.getDeviceId(App.instance)}"
            eventsFile.appendText(eventsFileInfo)
        }
        return eventsFile
    }
}
