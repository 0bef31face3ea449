/*
 * Draws the alarm summary card for the alarm detail screen. AlarmInfoView chooses the padding from
 * the alarm type and draws nothing without an alarm. DescriptionAlarm draws a pill-shaped
 * translucent card with a gradient border. It sends custom-interval alarms to
 * DescriptionCustomAlarm and every other type to the single-argument overload, which stacks the
 * remaining-time, skip and next-moment rows. A tap anywhere on the card calls the caller's
 * listener, with no ripple.
 */
package info.weldanix.alarmclock.alarm.detail.compose.alarm_info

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
import extensions.asFormatString
import extensions.noRippleClickable
import info.weldanix.alarmclock.alarm.ext.isIntervalable
import localization.willSkip
import localization.Vocabulary
import ui.AppTheme
import ui.RepeatsOfAlarmTextFabric

@Composable
fun AlarmInfoView(
    alarm: Alarm?,
    onDescriptionClickListener: () -> Unit = {}
) {

    // alarm?.type is null when no alarm is passed, so the null branch draws nothing at all; every
    // other branch works on a present alarm.
    when (alarm?.type) {
        AlarmType.SINGLE,
        AlarmType.ONLY_TIME,
        AlarmType.EVERY_WEEK,
        AlarmType.EVERY_MONTH,
        AlarmType.EVERY_YEAR,
        AlarmType.CUSTOM_INTERVAL -> DescriptionAlarm(
            alarm = alarm,
            onDescriptionClickListener = onDescriptionClickListener
        )
        // Every-day alarms are wrapped in a Column and use 12dp horizontal and 0dp vertical
        // padding instead of the defaults of 8dp and 16dp, so the card sits tighter.
        AlarmType.EVERY_DAY -> {
            Column(
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
            ) {
                DescriptionAlarm(
                    alarm = alarm,
                    horizontalPadding = 12.dp,
                    verticalPadding = 0.dp,
                    onDescriptionClickListener = onDescriptionClickListener
                )
            }
        }
        null -> {}
    }
}

@Composable
fun DescriptionAlarm(
    alarm: Alarm,
    horizontalPadding: Dp = 8.dp,
    verticalPadding: Dp = 16.dp,
    onDescriptionClickListener: () -> Unit
) {
    // The border gradient runs from alpha 0.9 to 0.3 while the alarm is on and from 0.5 to 0.15
    // while it is off, so a disabled alarm looks faded.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = horizontalPadding,
                vertical = verticalPadding
            )
            .noRippleClickable { onDescriptionClickListener() },
        shape = CircleShape,
        colors = CardDefaults.cardColors(
            containerColor = AppTheme.colors.surface.copy(alpha = .1f),
        ),
        border = BorderStroke(
            width = 2.dp, brush = Brush.verticalGradient(
                listOf(
                    AppTheme.colors.onSurface.copy(alpha = if (alarm.isTurn) .9f else .5f),
                    AppTheme.colors.onSurface.copy(alpha = if (alarm.isTurn) .3f else .15f),
                )
            )
        )
    ) {
        // Custom-interval alarms get their own layout. The other call passes only the alarm, and
        // because this overload has no default for the listener, that call resolves to the Alarm?
        // overload below.
        when (alarm.type) {
            AlarmType.CUSTOM_INTERVAL -> {
                DescriptionCustomAlarm(alarm)
            }
            else -> {
                DescriptionAlarm(alarm)
            }
        }
    }
}

/**
 * Does nothing for a null alarm; otherwise stacks its info rows top-down.
 */
@Composable
fun DescriptionAlarm(alarm: Alarm?) {
    if (alarm != null) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The remaining-time row fades in and out as the alarm is switched on and off, instead
            // of popping.
            AnimatedVisibility(visible = alarm.isTurn) {
                StillTimeInfo(alarm)
            }
            WillSkipInfo(alarm = alarm)
            NextAlarmMomentsInfo(alarm)
        }
    }
}

@Composable
private fun DescriptionCustomAlarm(
    alarm: Alarm
) {
    // Loaded once so the skip text below can pick the current language's template.
    val localization = Vocabulary.localization

    // The when has no else branch, so adding an AlarmType entry breaks compilation until it is
    // handled here. The only caller in this file passes CUSTOM_INTERVAL, which yields false, so
    // the title gets 8dp top and 4dp bottom padding instead of 16dp on both sides.
    val withDefaultTitle = when (alarm.type) {
        AlarmType.EVERY_DAY -> !alarm.skipNextAlarm
        AlarmType.EVERY_WEEK -> false
        AlarmType.EVERY_MONTH -> false
        AlarmType.EVERY_YEAR -> false
        AlarmType.CUSTOM_INTERVAL -> false
        AlarmType.SINGLE -> true
        AlarmType.ONLY_TIME -> true
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = alarm.type.getTitle(alarm, true),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = if (withDefaultTitle) 16.dp else 8.dp,
                    bottom = if (withDefaultTitle) 16.dp else 4.dp,
                    start = 26.dp,
                    end = 26.dp
                ),
            textAlign = TextAlign.Center,
            maxLines = 1
        )

        AnimatedVisibility(visible = alarm.isTurn) {
            StillTimeInfo(alarm)
        }

        // Single alarms never show a skip line. For other types, the first moment from
        // getNextAlarm is formatted with the app's date format and put into the localized willSkip
        // template.
        if (alarm.skipNextAlarm && alarm.type != AlarmType.SINGLE) {
            Text(
                text = String.format(
                    willSkip(localization),
                    alarm.getNextAlarm().first().asFormatString(
                        AppTheme.appState.dateFormat
                    )
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 0.dp,
                        end = 16.dp,
                        bottom = if (!alarm.isIntervalable) 8.dp else 4.dp
                    ),
                textAlign = TextAlign.Center,
                maxLines = 1
            )
        }

        if (alarm.isIntervalable) {
            // Builds the list of upcoming repeats as one comma-separated string, passing 10 to the
            // text builder.
            val formatted = RepeatsOfAlarmTextFabric.getTextFormatOfAlarms(alarm, 10)

            val boldAndUnderline = SpanStyle(
                fontWeight = FontWeight.Bold,
                textDecoration = TextDecoration.Underline,
            )

            // The span runs from 0 up to the first comma, so only the first entry is bold and
            // underlined. For the text "a, b", only "a" is styled.
            val indexOfFirstEnter = formatted.indexOfFirst { it == ',' }
            val underlineText =
                listOf(AnnotatedString.Range(boldAndUnderline, 0, indexOfFirstEnter))

            // The first entry is emphasized only while the alarm is on; a disabled alarm shows the
            // whole string plain.
            val underlineFirstText = AnnotatedString(
                text = formatted,
                spanStyles = if (!alarm.isTurn) emptyList() else underlineText
            )
            // Kept to one line with an ellipsis, so a long repeat list is cut off at the card edge
            // instead of wrapping.
            Text(
                text = underlineFirstText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 40.dp,
                        top = 0.dp,
                        end = 40.dp,
                        bottom = 8.dp
                    ),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
