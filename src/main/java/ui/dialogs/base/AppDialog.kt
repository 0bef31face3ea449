/*
 * Shows caller content inside a platform dialog on a rounded, padded card with an optional border,
 * and adds a loading layer over it. An outer box holds the card and then the loading layer, and
 * Box stacks later children on top. A loading value other than NONE makes the outer box take its
 * minimum intrinsic size.
 */
package ui.dialogs.base

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import extensions.applyIf

import ui.AppTheme
import ui.LoadingBox

/**
 * Base dialog.
 *
 * @param onDismissRequest dismiss callback
 * @param modifier modifier           
 * @param background background      
 * @param contentPadding padding            
 * @param showBorder if border will be shown          
 * @param borderColor border color           
 * @param loading loading state
 * @param properties dialog properties
 * @param content content of dialog 
 */
@Composable
fun AppDialog(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    background: Color = AppTheme.colors.background,
    contentPadding: Dp = 16.dp,
    showBorder: Boolean = false,
    borderColor: Color = AppTheme.colors.onSurface,
    loading: AppDialogLoading = AppDialogLoading.NONE,
    properties: DialogProperties = DialogProperties(),    
    content: @Composable BoxScope.() -> Unit
) =
    Dialog(onDismissRequest = onDismissRequest, properties = properties) {
        // Both LOADING and HIDE apply the intrinsic sizing, so hiding the loader does not change
        // the dialog's size.
        Box(
            modifier = Modifier.applyIf(loading != AppDialogLoading.NONE) { 
                height(IntrinsicSize.Min)
                    .width(IntrinsicSize.Min)
           }
        ) {
            // Clipping comes before the background so the fill follows the 16.dp corners. The
            // border is always drawn, but with alpha 0 when showBorder is false. Padding comes
            // last, so the content sits inside the border.
            Box(
                modifier = modifier
                    .clip(shape = RoundedCornerShape(16.dp))
                    .background(background)
                    .border(
                        1.dp,
                        borderColor.copy(alpha = if (showBorder) 1f else 0f),
                        RoundedCornerShape(16.dp),
                    )
                    .padding(contentPadding)
            ) {
                content()
            }
            // Only LOADING passes true. NONE and HIDE both pass false.
            LoadingBox(loading == AppDialogLoading.LOADING, 16.dp)
        }
    }
