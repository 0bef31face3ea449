/*
 * An item with an id and a title, an optional colour hex, and two preset instances.
 */
package app

import androidx.compose.runtime.Composable
import localization.Vocabulary
import localization.myValue

data class Selectable(
    val id: String,
    val title: String,
    val colorHex: String? = null,
) {
    companion object {
        /**
         * It must be read in composition because the title is localized. Each read builds a new
         * instance with id myValue.
         */
        val myCustomValue: Selectable
            @Composable get() = Selectable(
                id = "myValue",
                title = myValue(Vocabulary.localization),
            )

        /**
         * Each read builds a fresh instance with an empty title.
         */
        val headerSelectable: Selectable
            get() = Selectable(
                id = "headerSelectable",
                title = "",
            )
    }
}
