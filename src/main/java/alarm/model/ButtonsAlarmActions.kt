/*
 * Actions an alarm button can be set to, turned into Selectable entries for a picker. Each
 * Selectable uses the enum name as its id, so a chosen id maps back through valueOf. Its title is
 * the localized text from getTitle, which reads Vocabulary and so must run inside composition.
 */
package alarm.model

import androidx.compose.runtime.Composable
import app.Selectable
import localization.Vocabulary
import localization.disableAction
import localization.nothingAction
import localization.snoozeAction

enum class ButtonsAlarmActions {
    NOTHING,
    SNOOZE,
    DISABLE,

    ;

    @Composable
    fun toSelectable(): Selectable {
        return Selectable(
            id = name,
            title = getTitle(),
        )
    }

    @Composable
    fun getTitle(): String {
        val localization = Vocabulary.getLocalization()
        return when (this) {
            NOTHING -> nothingAction(localization)
            SNOOZE -> snoozeAction(localization)
            DISABLE -> disableAction(localization)
        }
    }

    companion object {

        @Composable
        fun asSelectable(): List<Selectable> {
            return ButtonsAlarmActions.entries.map {
                Selectable(
                    id = it.name,
                    title = it.getTitle()
                )
            }
        }
    }
}
