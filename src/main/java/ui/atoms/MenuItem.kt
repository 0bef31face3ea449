package ui.atoms

import androidx.compose.runtime.Composable

/** An entry of a popup menu, titled in the current language. */
interface MenuItem {
    @Composable
    fun getTitle(): String
}
