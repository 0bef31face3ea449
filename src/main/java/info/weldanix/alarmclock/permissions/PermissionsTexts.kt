/*
 * Two composables that show localized permission strings from locCon in the theme's onSurface
 * colour: the long permissions explanation and the close-button label.
 */
package info.weldanix.alarmclock.permissions

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import localization.close
import localization.locCon
import localization.permissionsDescriptionContent

import ui.AppTheme

@Composable fun PermissionsDescription(){
    Text(
        text = permissionsDescriptionContent(locCon),
        color = AppTheme.colors.onSurface,
    )
}
@Composable fun PermissionsCloseBtnText(){
    Text(
        text = close(locCon),
        color = AppTheme.colors.onSurface,
    )
}
