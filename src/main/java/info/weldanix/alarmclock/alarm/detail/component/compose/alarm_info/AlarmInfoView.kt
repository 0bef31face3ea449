/*
 * Renders an alarm's summary as a rounded, bordered card on the alarm detail screen. AlarmInfoView
 * picks the card padding by alarm type and passes the alarm to the card composable. The card draws
 * a gradient border whose strength follows whether the alarm is on. Inside the card,
 * custom-interval alarms get their own layout: a title, the remaining time, a skip notice and a
 * line of upcoming repeats. Every other type gets the shared remaining-time, skip and next-moments
 * rows, and the whole card forwards taps to the caller's listener.
 */
package info.weldanix.alarmclock.alarm.detail.component.compose.alarm_info

import alarm.model.Alarm
import alarm.model.AlarmType
import alarm.model.getNextAlarm
import alarm.model.getTitle
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import extensions.noRippleClickable
import extensions.toFormat
import info.weldanix.alarmclock.alarm.ext.isIntervalable
import localization.Vocabulary
import localization.beforeAlarmStill
import localization.willSkip
import ui.AppTheme
import ui.RepeatsOfAlarmTextFabric

@Composable
fun AlarmInfoView(alarm: Alarm?, onDescriptionClickListener: () -> Unit = {}) {

    // A null alarm renders nothing, so callers may pass a value that is not loaded yet.
    if (alarm == null) return

    // Daily alarms get a Column and a tighter card padding of 12 dp horizontal and 0 dp vertical;
    // all other types keep the card defaults of 8 dp and 16 dp.
    when (alarm.type) {
        AlarmType.EVERY_DAY -> {
            Column(verticalArrangement = Arrangement.Bottom, horizontalAlignment = Alignment.Start) {
                DescriptionAlarm(alarm, 12.dp, 0.dp, onDescriptionClickListener)
            }
        }

        AlarmType.EVERY_WEEK,
        AlarmType.EVERY_MONTH,
        AlarmType.EVERY_YEAR,
        AlarmType.SINGLE,
        AlarmType.CUSTOM_INTERVAL,
        AlarmType.ONLY_TIME,
         -> {
            DescriptionAlarm(alarm, onDescriptionClickListener = onDescriptionClickListener)
        }
    }
}

@Composable
fun DescriptionAlarm(
    alarm: Alarm,
    paddingHorizontal: Dp = 8.dp,
    paddingVertical: Dp = 16.dp,
    onDescriptionClickListener: () -> Unit
) {
    // Both gradient stops use the onSurface colour. An enabled alarm fades from 0.9 to 0.3 alpha
    // from top to bottom, and a disabled one from 0.5 to 0.15, so switching the alarm off halves
    // the border's strength.
    val stroke = BorderStroke(
        width = 2.dp, brush = Brush.verticalGradient(
            colors = listOf(
                AppTheme.colors.onSurface.copy(alpha = if (alarm.isTurn) 0.9f else 0.5f),
                AppTheme.colors.onSurface.copy(alpha = if (alarm.isTurn) 0.3f else 0.15f),
            )
        )
    )

    // Padding is applied before the click modifier, so the outer padding is not part of the tap
    // area.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = paddingHorizontal,
                vertical = paddingVertical
            ).noRippleClickable {
                onDescriptionClickListener.invoke()
            },
        shape = CircleShape,
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.surface.copy(alpha = 0.1f)),
        border = stroke
    ) {

        // Only custom-interval alarms get the layout with a title and a repeat list; every other
        // type uses the single-argument overload.
        if (alarm.type == AlarmType.CUSTOM_INTERVAL) {
            DescriptionCustomAlarm(alarm)
        } else {
            // Overload resolution picks the one-parameter version here, because the card version
            // has a required listener, so this is not a recursive call.
            DescriptionAlarm(alarm)
        }
    }
}

@Composable
fun DescriptionAlarm(alarm: Alarm?) {

    if (alarm == null) return

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        // The remaining-time row animates in and out as the alarm is switched on or off, while the
        // skip and next-moment rows are always composed.
        AnimatedVisibility(visible = alarm.isTurn) {
            StillTimeInfo(alarm)
        }
        WillSkipInfo(alarm)
        NextAlarmMomentsInfo(alarm)
    }
}

@Composable
private fun DescriptionCustomAlarm(
    alarm: Alarm
) {

    val localization = Vocabulary.getLocalization()

    // Larger vertical padding around the title when no skip line follows it
    val topPad = when (alarm.type) {
        AlarmType.EVERY_DAY -> if (alarm.skipNextAlarm) false else true
        AlarmType.EVERY_WEEK,
        AlarmType.EVERY_MONTH,
        AlarmType.EVERY_YEAR,
        AlarmType.CUSTOM_INTERVAL -> false

        AlarmType.SINGLE, AlarmType.ONLY_TIME -> true
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        val title = getTitle(alarm.type, alarm, true)

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 26.dp, top = if (topPad) 16.dp else 8.dp, end = 26.dp, bottom = if (topPad) 16.dp else 4.dp),
            text = title,
            textAlign = TextAlign.Center,
            maxLines = 1
        )

        AnimatedVisibility(visible = alarm.isTurn) {
            StillTimeInfo(alarm)
        }

        // Single alarms never show the skip line. For the other types, the first entry of
        // getNextAlarm is formatted with the app's date format and 24-hour setting into the
        // willSkip template, and the bottom padding shrinks to 4 dp when the repeat line follows.
        if (alarm.skipNextAlarm && alarm.type != AlarmType.SINGLE) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = if (alarm.isIntervalable()) 4.dp else 8.dp),
                text = String.format(
                    willSkip(localization), getNextAlarm(alarm).first().toFormat(AppTheme.appState.dateFormat, AppTheme.appState.is24)
                ),
                textAlign = TextAlign.Center,
                maxLines = 1
            )
        }

        if (alarm.isIntervalable()) {
            // The styled range runs from index 0 up to the first comma. For example, if the first
            // comma is at index 5, characters 0–4 become bold and underlined; a disabled alarm
            // gets plain text.
            val text = RepeatsOfAlarmTextFabric.getTextFormatOfAlarms(alarm, 10)
            // The part before the first comma is emphasized while the alarm is on
            val text1 = AnnotatedString(
                text, if (alarm.isTurn) listOf(
                    AnnotatedString.Range(
                        SpanStyle(
                            fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline
                        ), 0, text.indexOf(',')
                    )
                ) else emptyList()
            )

            // One line with an ellipsis, so a long repeat list is cut inside the 40 dp side insets
            // rather than wrapping.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 40.dp, top = 0.dp, end = 40.dp, bottom = 8.dp),
                text = text1,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
