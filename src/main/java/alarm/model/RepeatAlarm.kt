/*
 * Repeat counts offered as picker entries, where each Selectable has the enum name as its id and
 * the bare count, such as 3, as its title.
 */
package alarm.model

import app.Selectable

enum class RepeatAlarm(val count: Int) {
    REPEAT_1(count = 1),
    REPEAT_3(count = 3),
    REPEAT_5(count = 5),
    ;
    companion object {
        fun asSelectable(): List<Selectable> {
            return RepeatAlarm.entries.map {
                Selectable(
                    id = it.name,
                    title = it.count.toString(),
                )
            }
        }
    }
}
