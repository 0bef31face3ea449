/*
 * Shows a modal confirmation for a ConfirmAction: a bold title from action.text, a divider, an
 * optional description, and a row with cancel and confirm labels from the current localization.
 * The action's subtype only sets the confirm label's colour: half-transparent red for Danger, the
 * surface colour for Text.
 */
package ui.dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import localization.Vocabulary
import localization.cancel
import localization.confirm

import ui.AppTheme
import ui.design_system.AppDivider
import ui.dialogs.base.AppDialog

/**
 * A button is drawn only when its listener is given. Neither button calls onDismiss, so
 * callers close the dialog themselves.
 */
@Composable
fun ConfirmActionDialog(
  action: ConfirmAction,
  onDismiss: () -> Unit,
  onCancel: (() -> Unit)? = null,
  onConfirm: (() -> Unit)? = null
) {
  // Fetched once per composition and passed to both cancel and confirm, so the two labels read
  // from the same localization value.
  val localization = Vocabulary.getLocalization()
  AppDialog(onDismissRequest = onDismiss) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
      Text(
          modifier = Modifier.padding(horizontal = 0.dp, vertical = 16.dp),
          text = action.text,
          color = AppTheme.colors.onSurface,
          fontSize = 22.sp,
          fontWeight = FontWeight.Bold)
      AppDivider(Modifier.padding(bottom = 16.dp))
      // A null, empty or whitespace-only description such as "  " draws nothing, not even its 16
      // dp bottom gap.
      if (!action.description.isNullOrBlank()) {
        Text(
            modifier = Modifier.padding(bottom = 16.dp),
            text = action.description ?: "",
            color = AppTheme.colors.onSurface.copy(alpha = .9f),
            fontSize = 18.sp)
      }
      Row(
          modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 16.dp),
          horizontalArrangement = Arrangement.SpaceBetween,
          verticalAlignment = Alignment.Top) {
            if (onCancel != null) {
              Text(
                  modifier = Modifier.clickable(onClick = { onCancel() }),
                  text = cancel(localization),
                  color = AppTheme.colors.onSurface.copy(alpha = .5f),
                  fontSize = 20.sp)
            }
            // The weighted Spacer takes all free width, so cancel stays at the left edge and
            // confirm at the right, even when only one of them is drawn.
            Spacer(Modifier.weight(1f))
            if (onConfirm != null) {
              // The when is used as an expression with no else, so each new ConfirmAction subtype
              // needs its own branch here.
              Text(
                  modifier = Modifier.clickable(onClick = { onConfirm() }),
                  text = confirm(localization),
                  color =
                      when (action) {
                        is ConfirmAction.Danger -> Color.Red.copy(alpha = .5f)
                        is ConfirmAction.Text -> AppTheme.colors.onSurface
                      },
                  fontSize = 20.sp)
            }
          }
    }
  }
}
