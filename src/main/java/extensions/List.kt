/*
 * Wraps each integer as a Selectable titled and keyed by its text.
 */
package extensions

import app.Selectable

fun List<Int>.asSelectable(): List<Selectable> {
    return this.map {
        Selectable(title = "$it", id = "$it")
    }
}
