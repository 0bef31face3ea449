/*
 * Shows one centered, ellipsized line listing the upcoming moments of an interval alarm, and
 * nothing for any other alarm. The text comes from RepeatsOfAlarmTextFabric with 20 as its
 * argument. When the alarm is off, that text is prefixed with the type title, and the padding
 * animates between the on and off layouts.
 */
package info.weldanix.alarmclock.alarm.detail.component.compose.alarm_info

import alarm.model.Alarm
import alarm.model.getTitle

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import info.weldanix.alarmclock.alarm.ext.isIntervalable

import ui.RepeatsOfAlarmTextFabric

@Composable
fun NextAlarmMomentsInfo(alarm: Alarm) {
    // When on, the row sits flush at the top with 8dp below it; when off, it gets 16dp above and
    // below, animated each time isTurn flips.
    val bottomLastRow =
        animateDpAsState(targetValue = if (alarm.isTurn) 8.dp else 16.dp, label = "bottomLastRow")
    val topLastRow =
        animateDpAsState(
            targetValue = if (alarm.isTurn) 0.dp else 16.dp, label = "topLastRow"
        )

    if (alarm.isIntervalable) {
        // When off, the text is title + ": " + moments; when on, it is the moments alone, so the
        // first moment starts at index 0.
        val textFormatOfAlarms =
            if (alarm.isTurn) RepeatsOfAlarmTextFabric.getTextFormatOfAlarms(
                alarm, 20
            ) else alarm.type.getTitle(alarm, true) + ": " + RepeatsOfAlarmTextFabric.getTextFormatOfAlarms(
                alarm, 20
            )

        // Highlights the first alarm moment (up to the first comma) when the alarm is on
        val spanStyles = listOf(
            AnnotatedString.Range(
                SpanStyle(
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline
                ), 0, textFormatOfAlarms.indexOf(',')
            )
        )

        // Spans are applied only when on, because the highlight range starts at 0 and would
        // otherwise cover the title prefix instead of the first moment.
        Text(
            text = AnnotatedString(
                textFormatOfAlarms,
                if (!alarm.isTurn) emptyList() else spanStyles
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 40.dp, top = topLastRow.value, end = 40.dp, bottom = bottomLastRow.value),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
