/*
 * Alarm list sort orders, each offered as a MenuItem whose title is the localized string for that
 * order, looked up through getLocCon while composing.
 */
package alarm.model

import androidx.compose.runtime.Composable
import localization.byCreation
import localization.byNearest
import localization.byTime
import localization.getLocCon
import ui.atoms.MenuItem

enum class AlarmsSortingItem : MenuItem {
    BY_TIME,
    BY_CREATION,
    BY_NEAREST,
    ;

    @Composable
    override fun getTitle(): String = when (this) {
        BY_TIME -> byTime(getLocCon())
        BY_CREATION -> byCreation(getLocCon())
        BY_NEAREST -> byNearest(getLocCon())
    }
}
