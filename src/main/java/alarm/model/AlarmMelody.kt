/*
 * Lists the ringtone choices: seventeen built-in rings plus CUSTOM and FOLDER. Each choice becomes
 * a Selectable keyed by its enum name, with a title from getTitle that depends on the custom path
 * and the current selection.
 */
package alarm.model

import androidx.compose.runtime.Composable
import app.Selectable

enum class AlarmMelody {
    RING_1,
    RING_2,
    RING_3,
    RING_4,
    RING_5,
    RING_6,
    RING_7,
    RING_8,
    RING_9,
    RING_10,
    RING_11,
    RING_12,
    RING_13,
    RING_14,
    RING_15,
    RING_16,
    RING_17,
    CUSTOM,
    FOLDER;

    @Composable
    fun toSelectable(
        customMelodyPath: String?,
        selectedMelody: AlarmMelody,
    ): Selectable {
        return Selectable(name, getTitle(customMelodyPath, selectedMelody))
    }

    companion object {
        @Composable
        fun asSelectable(
            customMelodyPath: String?,
            selectedMelody: AlarmMelody,
        ) = values().map {
            Selectable(it.name, it.getTitle(customMelodyPath, selectedMelody))
        }
    }
}
