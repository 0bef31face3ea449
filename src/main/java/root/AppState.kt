/*
 * Bundles display settings into an immutable value, with a NONE default whose theme and clock
 * format come from stored settings.
 */
package root

import app.DateFormatItem
import data.local.SettingsManager
import java.util.Locale
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ui.AppThemeVariant

data class AppState(
    val firstDayIsMonday: Boolean,
    val appTheme: AppThemeVariant,
    val is24: Boolean,
    val dateFormat: DateFormatItem,
    val locale: Locale
) {
    companion object {
        /**
         * NONE is built when the companion is first accessed. Koin must already be started by
         * then, or the SettingsManager lookup fails and NONE cannot be created.
         */
        val NONE: AppState

        init {
            // Each setting is read through its own short-lived Koin component
            val is24hourFormat = object : KoinComponent {
                val value: SettingsManager by inject()
            }.value.is24hourFormat()
            val theme = object : KoinComponent {
                val value: SettingsManager by inject()
            }.value.getTheme()
            // Week start, date format and locale are fixed here rather than read from settings.
            NONE = AppState(
                false,
                theme,
                is24hourFormat,
                DateFormatItem.DD_MM_YYYY,
                Locale.getDefault()
            )
        }
    }
}
