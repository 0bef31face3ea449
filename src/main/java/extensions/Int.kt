/*
 * Formats integers and splits seconds into a time container.
 */
package extensions

import app.TimeUnitsContainer

fun Int.addZero(length: Int = 2): String {
    return this.toString().padStart(length, '0')
}

fun Int?.toTUC(): TimeUnitsContainer {
    if (this == null) return TimeUnitsContainer.NONE
    // Example: 125 gives minutes 2, seconds 5.
    return TimeUnitsContainer.NONE
        .copy(
            seconds = this % 60,
            minutes = this / 60
        )
}
