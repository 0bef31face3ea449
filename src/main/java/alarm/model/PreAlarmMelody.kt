/*
 * Melody choices for the pre-alarm and their conversion to Selectable picker entries, using the
 * enum names as ids. Titles come from getTitlePrealarm, so the custom file or folder name is added
 * only to the entry that matches selectedMelody.
 */
package alarm.model

import androidx.compose.runtime.Composable
import app.Selectable

enum class PreAlarmMelody {
    RING_1,
    RING_2,
    RING_3,
    CUSTOM,
    FOLDER,

    ;

    @Composable
    fun toSelectable(customValue: String?, selectedMelody: PreAlarmMelody): Selectable {
        return Selectable(
            id = name,
            title = getTitlePrealarm(customValue, selectedMelody),
        )
    }

    companion object {

        @Composable
        fun asSelectable(customValue: String?, selectedMelody: PreAlarmMelody): List<Selectable> {
            return PreAlarmMelody.entries.map {
                Selectable(
                    id = it.name,
                    title = it.getTitlePrealarm(customValue, selectedMelody)
                )
            }
        }
    }
}
