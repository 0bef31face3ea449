package data.local.adapters

import app.cash.sqldelight.ColumnAdapter

/**
 * Stores a list as one text joined with "::", the same separator AlarmApi uses for days, so
 * [MONDAY, FRIDAY] becomes "MONDAY::FRIDAY" and an empty list becomes "". Items must not contain
 * "::" and must not be empty, or they do not read back as stored.
 */
object ListOfStringsAdapter : ColumnAdapter<List<String>, String> {
    override fun decode(databaseValue: String): List<String> =
        databaseValue.split("::").filter { it.isNotEmpty() }

    override fun encode(value: List<String>): String = value.joinToString("::")
}
