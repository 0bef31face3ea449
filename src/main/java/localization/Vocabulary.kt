/*
 * Gives composable code the current LocalizationContainer by reading localLocalization.current.
 */
package localization

import androidx.compose.runtime.Composable

object Vocabulary {

    val localization: LocalizationContainer
        @Composable
        get() = localLocalization.current

    /**
     * JvmName avoids a JVM clash with the localization property's getter, which also compiles to
     * getLocalization.
     */
    @JvmName("localizationNow")
    @Composable
    fun getLocalization(): LocalizationContainer = localization
}
