/*
 * Shows one centered line of the alarm's next moments, built by RepeatsOfAlarmTextFabric with
 * count = 20, and draws nothing unless isIntervalable is true. When the alarm is on, the line is
 * the bare list, with the part before the first comma bold and underlined. When it is off, the
 * line is prefixed with the type's title and left plain. The paddings animate between these two
 * states, and AnimatedContent runs a transition whenever the text changes.
 */
package info.weldanix.alarmclock.alarm.detail.compose.alarm_info

import alarm.model.Alarm
import alarm.model.getTitle
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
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
internal fun NextAlarmMomentsInfo(alarm: Alarm) {
    // Turning the alarm off grows both paddings to 16 dp. Turning it on shrinks the top to 0 dp
    // and the bottom to 8 dp, which pulls the line up.
    val bottomPaddingLastRow by animateDpAsState(
        if (alarm.isTurn) 8.dp else 16.dp,
        label = "bottomLastRow",
    )

    val topPaddingLastRow by animateDpAsState(
        if (alarm.isTurn) 0.dp else 16.dp,
        label = "topLastRow",
    )
    if (alarm.isIntervalable) {
        val formattedText =
            if (alarm.isTurn) {
                RepeatsOfAlarmTextFabric.getTextFormatOfAlarms(alarm, count = 20)
            } else {
                "${alarm.type.getTitle(alarm, stripDetail = false)}: ${RepeatsOfAlarmTextFabric.getTextFormatOfAlarms(alarm, count = 20)}"
            }
        val height = SpanStyle(
            fontWeight = FontWeight.Bold,
            textDecoration = TextDecoration.Underline,
        )

        // The styled range runs from index 0 up to the first comma. For the text "A, B" the range
        // is 0..1, which covers only "A".
        val endOfWord = formattedText.indexOf(',')
        val annotatedText =
            listOf(AnnotatedString.Range<SpanStyle>(height, 0, endOfWord))
        AnimatedContent(formattedText) { text ->

            AnnotatedString(
                text, if (alarm.isTurn) annotatedText else listOf(),
            ).let {
                // maxLines = 1 with Ellipsis cuts the list of 20 moments at whatever width remains
                // after the 40 dp side paddings.
                Text(
                    text = it,
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 40.dp,
                            top = topPaddingLastRow,
                            bottom = bottomPaddingLastRow,
                            end = 40.dp,
                        ),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}
