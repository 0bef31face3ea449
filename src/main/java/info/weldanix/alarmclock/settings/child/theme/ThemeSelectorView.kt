/*
 * Shows a dialog with a grid of theme previews, one per AppThemeVariant in enum order, and passes
 * the tapped variant to selectTheme. ThemeSelectorView builds the dialog and grid, and
 * ThemePreview turns an entry index into its preview image. A pager state holds a current page
 * over the same entries, and the dialog border turns to the accent color when that page's variant
 * equals selectedTheme. Both functions index AppThemeVariant.entries directly, so grid indices and
 * enum order must stay aligned.
 */
package info.weldanix.alarmclock.settings.child.theme

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AddPhotoAlternate
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import org.jetbrains.compose.resources.painterResource
import priravio.shared.generated.resources.*
import ui.AppTheme
import ui.AppThemeVariant
import ui.dialogs.base.AppDialog

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ThemeSelectorView(
    selectTheme: (AppThemeVariant) -> Unit,
    selectedTheme: AppThemeVariant,
    onDismiss: () -> Unit,
) {
    // key(selectedTheme) rebuilds the pager state when the selection changes, so initialPage is
    // read again from the new selection instead of being kept from the first composition.
    val pagerState = key(selectedTheme) {
        rememberPagerState(
            initialPage = AppThemeVariant.entries.indexOf(selectedTheme),
            pageCount = { AppThemeVariant.entries.size }
        )
    }
    // derivedStateOf makes readers recompose only when the boolean flips, not on every page
    // change. For example, if currentPage is 3 and entries[3] is selectedTheme, the border uses
    // the accent color.
    val isSelected by remember(pagerState, selectedTheme) {
        derivedStateOf {
            AppThemeVariant.entries[pagerState.currentPage] == selectedTheme
        }
    }
    val contentPadding = 0.dp
    AppDialog(
        content = {
            Box(
                contentAlignment = Alignment.BottomCenter,
            ) {
                // Adaptive(128.dp) fits as many columns of at least 128dp as the width allows, so
                // a 400dp-wide dialog gets 3 columns, each holding a 120dp preview.
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(128.dp),
                ) {
                    // The item lambda's argument is the entry index. It is given to ThemePreview
                    // and used again to look up the variant passed to selectTheme.
                    items(AppThemeVariant.entries.size) {
                        ThemePreview(it) { selectTheme(AppThemeVariant.entries[it]) }
                    }
                }
            }
        },
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        ),
        contentPadding = contentPadding,
        showBorder = true,
        borderColor = if (isSelected) AppTheme.colors.accent else AppTheme.colors.onSurface,
    )
}

@Composable
fun ThemePreview(index: Int, clickListener: () -> Unit) {
    // index must lie in 0 until entries.size, or the lookup throws IndexOutOfBoundsException.
    val variant = AppThemeVariant.entries[index]
    // Custom shows the t1 image with a centered add-photo icon tinted over it.
    if (variant == AppThemeVariant.Custom) {
        // The Box carries the click target and background. The icon overrides the TopStart
        // alignment with its own align(Center).
        Box(
            modifier = Modifier
                .width(120.dp)
                .background(AppTheme.colors.background)
                .clickable { clickListener() },
            contentAlignment = Alignment.TopStart,
        ) {
            // clip comes before padding, so the 16dp rounded shape follows the outer bounds and
            // the 4dp padding sits inside it.
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp))
                    .padding(4.dp),
                painter = painterResource(Res.drawable.t1),
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
            )
            Image(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(80.dp),
                imageVector = Icons.Rounded.AddPhotoAlternate,
                contentDescription = null,
                colorFilter = ColorFilter.tint(AppTheme.colors.onSurface)
            )
        }
    } else {
        // when over the enum must be exhaustive, so a new variant fails to compile until it is
        // mapped here. The Custom arm exists only for exhaustiveness because Custom is handled
        // above.
        val drawable = when (variant) {
            AppThemeVariant.Space -> Res.drawable.t1
            AppThemeVariant.Forest -> Res.drawable.t2
            AppThemeVariant.Winter -> Res.drawable.t3
            AppThemeVariant.Morning -> Res.drawable.t4
            AppThemeVariant.Road -> Res.drawable.t5
            AppThemeVariant.Christmas -> Res.drawable.t6
            AppThemeVariant.Mirror -> Res.drawable.t7
            AppThemeVariant.Strawberry -> Res.drawable.t8
            AppThemeVariant.SunFlower -> Res.drawable.t9
            AppThemeVariant.Idea -> Res.drawable.t10
            AppThemeVariant.Dawn -> Res.drawable.t11
            AppThemeVariant.Sand -> Res.drawable.t12
            AppThemeVariant.Tree -> Res.drawable.t13
            AppThemeVariant.Custom -> Res.drawable.custom_theme_logo
        }
        // clickable comes before padding, so the touch area includes the 4dp margin. clip comes
        // after padding, so only the image itself gets rounded corners.
        Image(
            modifier = Modifier
                .width(120.dp)
                .clickable { clickListener() }
                .padding(4.dp)
                .clip(RoundedCornerShape(4.dp)),
            painter = painterResource(drawable),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
        )
    }
}
