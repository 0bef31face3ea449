/*
 * Keeps composable content for a color picker as stored lambdas: a save label shown in a BoxScope
 * with a localized string and the theme's onSurface color, and a 32 dp add icon in an
 * AnimatedContentScope that is white when its Boolean is true and black otherwise.
 */
package info.weldanix.alarmclock.common.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import localization.locCon
import localization.save
import ui.AppTheme

object ComposableSingletons {
    /**
     * These lambdas are built once, when this object is first accessed.
     */
    object AppColorPickerKt {
        // Label of the save button
        internal var saveButtonLabel : @Composable BoxScope.() -> Unit = { Text(save(locCon), color = AppTheme.colors.onSurface) }
        // "Add color" icon, tinted by the animated state
        internal var addColorIcon: @Composable AnimatedContentScope.(Boolean) -> Unit= { isActive ->
            Icon(Icons.Rounded.Add, "add color", Modifier.size(32.dp),
                if (isActive) Color.White else Color.Black
            )
        }
    }
}
