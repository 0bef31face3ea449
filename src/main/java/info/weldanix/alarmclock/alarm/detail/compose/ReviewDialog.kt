/*
 * A rating dialog in a lazy column: the shared title and divider items come first, then the review
 * and cancel buttons, with spacing between the items.
 */
package info.weldanix.alarmclock.alarm.detail.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import localization.cancel
import localization.locCon
import localization.review
import ui.AppButton
import ui.AppTheme
import ui.dialogs.base.AppDialog

/** Asks the user to rate the app: review opens the store listing, cancel just closes. */
@Composable
internal fun ReviewDialog(showReviewDialog: () -> Unit, onCancelReview: () -> Unit) {
    // Dismissing outside the dialog calls the same onCancelReview as the cancel button, so both
    // exits behave alike.
    AppDialog(onDismissRequest = onCancelReview) {
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item(content = ratingTitleItem)
            item(content = ratingDividerItem)
            item { AppButton(onClick = showReviewDialog) { Text(review(locCon), color = AppTheme.colors.onSurface) } }
            item { AppButton(onClick = onCancelReview) { Text(cancel(locCon), color = AppTheme.colors.onSurface) } }
        }
    }
}
