/*
 * Shows a dialog where the user picks minutes and seconds with two scrolling pickers and confirms
 * with a save button. The composable keeps the current choice in one remembered TimeUnitsContainer
 * state. Each picker's digitListener replaces that state with a copy that changes only its own
 * unit, and tapping save hands the latest value to resultListener. Dismiss requests do nothing
 * here, so resultListener is the only way a choice leaves the dialog.
 */
package info.weldanix.alarmclock.common.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties

import app.TimeUnitsContainer

import info.weldanix.alarmclock.wakeup.compose.RecyclerViewCompose

import localization.Vocabulary
import localization.save

import ui.AppTheme
import ui.dialogs.base.AppDialog

@Composable
fun TimeSelectorRecyclerViewDialog(
    minutes: Int,
    seconds: Int,
    resultListener: (TimeUnitsContainer) -> Unit,
) {
    // Held with remember, so picker changes survive recomposition; the block runs once, so later
    // changes to the minutes or seconds arguments do not reset it. It starts from total seconds,
    // e.g. minutes 2 and seconds 5 give fromSeconds(125).
    var tuc by remember {
        mutableStateOf(
            TimeUnitsContainer.fromSeconds(minutes * 60 + seconds),
        )
    }
    val localization = Vocabulary.localization

    AppDialog(
        onDismissRequest = {},
        modifier = Modifier.heightIn(max = 220.dp),
        contentPadding = 0.dp,
        properties = DialogProperties(dismissOnClickOutside = true),
        content = {
            Column(
                modifier = Modifier.padding(top = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Row(
                    modifier = Modifier.heightIn(max = 70.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Starts at the incoming minutes argument rather than at tuc; each reported
                    // value overwrites only the minutes field, keeping whatever seconds were
                    // already chosen.
                    RecyclerViewCompose(
                        digits = 100,
                        selected = minutes,
                        clickListener = {},
                        digitListener = {
                            tuc = tuc.copy(minutes = it)
                        },
                    )
                    Text(text = ":", color = AppTheme.colors.onSurface)
                    // Mirrors the minutes picker for seconds, given 60 as digits instead of 100,
                    // and updates only the seconds field of tuc.
                    RecyclerViewCompose(
                        digits = 60,
                        selected = seconds,
                        clickListener = {},
                        digitListener = {
                            tuc = tuc.copy(seconds = it)
                        },
                    )
                }

                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .background(
                            color = AppTheme.colors.onSurface,
                            shape = RoundedCornerShape(16.dp)
                        )
                        .padding(vertical = 12.dp, horizontal = 20.dp)
                        .clickable {
                            // Sends tuc as it stands at tap time, so it includes every picker
                            // change made so far.
                            resultListener(tuc)
                        },
                    text = save(localization),
                    color = AppTheme.colors.surface,
                    fontSize = 20.sp,
                    textAlign = TextAlign.Center,
                )
            }
        },
    )
}
