/*
 * Ways the wake-up button can be operated, each with a localized menu title that is looked up
 * through getLocCon during composition.
 */
package alarm.model

import androidx.compose.runtime.Composable
import localization.getLocCon
import localization.isSliderMenuItem
import localization.longClickMenuItem
import localization.singleClickMenuItem

enum class WakeupButtonAction {
    SingleClick,
    LongClick,
    Slider,
    ;

    @Composable
    fun title(): String = when (this) {
        SingleClick -> singleClickMenuItem(getLocCon())
        LongClick -> longClickMenuItem(getLocCon())
        Slider -> isSliderMenuItem(getLocCon())
    }
}
