/*
 * Checks SettingsManager over a Robolectric SharedPreferences file named "test". A written value
 * must show on its flow at once and stay in storage. The last assertion builds a second manager
 * over the same file, so the theme has to come from the preferences, not from the first instance.
 */
package data.local

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.russhwolf.settings.SharedPreferencesSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.AppThemeVariant

@RunWith(RobolectricTestRunner::class)
class SettingsManagerTest {
    private fun settingsManager() = SettingsManager(
        SharedPreferencesSettings(ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("test", 0))
    )

    @Test
    fun aValueWrittenIsReadBackThroughItsFlowAndStored() {
        val settings = settingsManager()
        settings.is24hourFormat = true
        settings.theme = AppThemeVariant.Forest

        assertEquals(true, settings.is24hourFormatFlow.value)
        assertEquals(AppThemeVariant.Forest, settings.themeFlow.value)
        assertEquals(AppThemeVariant.Forest, settingsManager().theme)
    }
}
