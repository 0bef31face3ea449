/*
 * Renders the editor's header row of three buttons: a square alarm button, a stretching type
 * button showing typeTitle, and a square color button filled and tinted with the given color. Each
 * button only forwards its own UiEvent through onEvent, and the row holds no state of its own.
 */
package info.weldanix.alarmclock.reminders.editor.common.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Alarm
import androidx.compose.material.icons.rounded.Palette
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import app.fromHexForOtherModule

import info.weldanix.alarmclock.reminders.editor.common.ReminderEditorCommonContract

import ui.AppButton

/**
 * typeTitle and color come from the caller, so a tap shows no change until the caller recomposes
 * with new values. color is a hex string converted by fromHexForOtherModule twice per composition,
 * once for the button and once for the icon tint.
 */
@Composable
fun HeaderReminderRowUi(
    typeTitle: String,
    color: String,
    onEvent: (ReminderEditorCommonContract.UiEvent) -> Unit
) {
    // IntrinsicSize.Min sets the row height to the tallest child's minimum intrinsic height, so
    // the fillMaxHeight side buttons match the middle text button instead of stretching to all
    // available height.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {

        // fillMaxHeight followed by aspectRatio(1f) makes this button a square whose side equals
        // the row height.
        AppButton(
            onClick = {
                onEvent(ReminderEditorCommonContract.UiEvent.OnAlarmClick)
            },
            content = {
                Icon(
                    imageVector = Icons.Rounded.Alarm,
                    contentDescription = null
                )
            },
            modifier = Modifier
                .fillMaxHeight()
                .aspectRatio(1f)
        )

        // weight(1f) gives this button all the width left after the two square buttons and the two
        // 8.dp gaps.
        AppButton(
            onClick = {
                onEvent(ReminderEditorCommonContract.UiEvent.OnTypeClick)
            },
            content = {
                Text(text = typeTitle)
            },
            modifier = Modifier.weight(1f)
        )

        // The third positional argument is the button color.
        AppButton(
            onClick = {
                onEvent(ReminderEditorCommonContract.UiEvent.OnColorClick)
            },
            modifier = Modifier
                .fillMaxHeight()
                .aspectRatio(1f),
            Color.fromHexForOtherModule(color),
            content = {
                Icon(
                    imageVector = Icons.Rounded.Palette,
                    contentDescription = null,
                    tint = Color.fromHexForOtherModule(color)
                )
            }
        )
    }
}
