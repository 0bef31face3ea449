/*
 * Date format choices for a menu. Each title shows the current date-time rendered in that format.
 */
package app

import androidx.compose.runtime.Composable
import extensions.asFormatString
import extensions.now
import kotlinx.datetime.LocalDateTime
import ui.atoms.MenuItem

enum class DateFormatItem : MenuItem {
    DD_MM_YYYY,
    MM_DD_YYYY,
    YYYY_MM_DD
    ;

    @Composable
    override fun getTitle() = LocalDateTime.now().asFormatString(this)
}
