/*
 * Appends timestamped lines to a text file in a logs folder under the app's data directory,
 * creating the folder and file on first use. Each log call opens, writes and closes the file.
 */
package info.weldanix.alarmclock.common

import android.content.Context
import java.io.File
import java.io.FileWriter
import java.time.LocalDateTime

class Logger(private val context: Context) {

    private val logFileName = "alarm_log.txt"

    fun log(message: String, tag: String = "") {
        // With the default empty tag, the line begins with a single space before the timestamp.
        val logMessage = tag + " " + "${LocalDateTime.now()} $message\n"
        writeToLogFile(logMessage)
    }

    private fun writeToLogFile(message: String) {
        val logDir = File(context.applicationInfo.dataDir, "logs")
        if (!logDir.exists()) {
            logDir.mkdir()
        }
        val logFile = File(logDir, logFileName)
        if (!logFile.exists()) {
            logFile.createNewFile()
        }
        // Passing true opens the file in append mode, so earlier entries are kept.
        FileWriter(logFile, true).use { writer ->
            writer.append(message)
        }
    }
}
