/*
 * Lists the wakeup screen variants and maps each one to a localized title read during composition.
 */
package alarm.model

import androidx.compose.runtime.Composable
import localization.LocalizationContainer
import localization.Vocabulary
import localization.wakeupBigButtonDisableCenter
import localization.wakeupBigButtonSnoozeCenter
import localization.wakeupCustom
import localization.wakeupDefault
import localization.wakeupNormalButtonsDisableBottom
import localization.wakeupNormalButtonsDisableUp
import localization.wakeupSliders

enum class WakeupScreenVariant {
    Default,
    TwoSlidersTopBottom,
    BigButtonDisableCenter,
    BigButtonSnoozeCenter,
    NormalButtonsDisableUp,
    NormalButtonsDisableBottom,
    Custom,
    ;

    /**
     * It must be read inside composition because it reads Vocabulary.localization there. The when
     * has no else, so adding a constant without a branch stops compilation.
     */
    val title: String
        @Composable get() {
            val localization: LocalizationContainer = Vocabulary.localization
            return when (this) {
                Default -> wakeupDefault(localization)
                BigButtonDisableCenter -> wakeupBigButtonDisableCenter(localization)
                BigButtonSnoozeCenter -> wakeupBigButtonSnoozeCenter(localization)
                NormalButtonsDisableUp -> wakeupNormalButtonsDisableUp(localization)
                NormalButtonsDisableBottom -> wakeupNormalButtonsDisableBottom(localization)
                // The string function names do not all match the constant names;
                // TwoSlidersTopBottom takes its title from wakeupSliders.
                TwoSlidersTopBottom -> wakeupSliders(localization)
                Custom -> wakeupCustom(localization)
            }
        }
}
