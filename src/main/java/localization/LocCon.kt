/*
 * Exposes Vocabulary.localization to composables as the locCon property.
 */
package localization

import androidx.compose.runtime.Composable

val locCon: LocalizationContainer
    @Composable
    get() = Vocabulary.localization
