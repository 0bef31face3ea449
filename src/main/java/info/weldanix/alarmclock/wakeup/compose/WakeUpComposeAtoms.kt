/*
 * Builds the pieces of the wake-up screen: a stop button, two kinds of snooze button and a clock
 * that redraws every second. The snooze buttons read the component's wakeupState flow as Compose
 * state and turn taps into WakeupStore intents through component.onEvent. A long press either runs
 * a callback from the caller (ExtendButton) or opens a CountInput whose result is sent as
 * ExtendAlarmCustomPeriod. The clock keeps its own remembered strings, which a coroutine keyed on
 * the 12/24-hour setting refreshes. WakeupTime decides whether that clock sits inside the
 * translucent card from CardTimeAround, and all colors and strings come from AppTheme and
 * Vocabulary.localization.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package info.weldanix.alarmclock.wakeup.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AlarmOff
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import extensions.addZero
import extensions.now

import info.weldanix.alarmclock.wakeup.WakeupComponent
import info.weldanix.alarmclock.wakeup.WakeupComponentInterface
import info.weldanix.alarmclock.wakeup.WakeupStore

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDateTime

import localization.Vocabulary
import localization.afterMinutesPlural
import localization.extendAlarmDialogWasShowedMessage
import localization.extendAlarmWakeupButton
import localization.minutesPlural
import localization.secondsPlural
import localization.snooze
import localization.stopAlarm

import ui.AppTheme
import ui.dialogs.CountInput

/**
 * Full-width tappable panel that only forwards taps to onClick; the icon and label come from
 * StopSymbols, and textSize and iconSize are passed straight through. The modifier order matters:
 * the outer padding(16.dp) comes before background, border and clickable, so the margin is neither
 * painted nor tappable, while the second padding only insets the content inside the tappable box.
 */
@Composable
fun StopButton(
    modifier: Modifier = Modifier,
    textSize: TextUnit = 22.sp,
    iconSize: Dp = 78.dp,
    onClick: () -> Unit
) {
    Column(
        modifier
            // fillMaxWidth() - нужно чтобы элемент в строке не занимал сколько требуется места, а тянулся по
            // возможности до конца доступного. Тут противоречие - наследник может иметь ограничения по размеру
            // и между требованиями наследника и требованиям элемента произходит конфликт, его решение и является
            // fillMaxWidth или fillMaxHeight и т.д
            .fillMaxWidth()
            .padding(16.dp)
            .background(
                AppTheme.colors.background.copy(alpha = AppTheme.colors.opacityMedium),
                RoundedCornerShape(16.dp)
            ) // Декоратор  Сложность формы
            .border(
                1.dp,
                AppTheme.colors.onBackground.copy(alpha = AppTheme.colors.opacityMedium),
                RoundedCornerShape(16.dp)
            )
            .clickable { onClick() }
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        StopSymbols(textSize, iconSize)
    }
}

/**
 * Emits an icon and a label with no container of their own, so they stack in whatever Column the
 * caller provides. The icon has a null content description, and its bottom padding is taken out of
 * iconSize, which shrinks the drawn glyph rather than adding space below it.
 */
@Composable
fun StopSymbols(textSize: TextUnit = 22.sp, iconSize: Dp = 78.dp) {
    val language = Vocabulary.localization

    Image(
        Icons.Rounded.AlarmOff, null, Modifier
            .size(iconSize)
            .padding(bottom = 16.dp),
        colorFilter = ColorFilter.tint(AppTheme.colors.onSurface)
    )

    Text(
        language.stopAlarm(),
        color = AppTheme.colors.onSurface,
        fontSize = textSize,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    )
}

/**
 * Snooze panel with two gestures. A plain tap sends ClickOnExtend to the component, and a long
 * press only calls showExtendDialog, leaving the dialog to the caller. The label is built from the
 * current wakeupState.
 */
@Composable
fun ExtendButton(
    modifier: Modifier = Modifier,
    component: WakeupComponentInterface,
    showExtendDialog: () -> Unit
) {
    // collectAsState makes this composable recompose whenever the store emits a new state, so the
    // snooze minutes and seconds on the label stay current.
    val state by component.wakeupState.collectAsState()

    Column(
        modifier
            // fillMaxWidth() - нужно чтобы элемент в строке не занимал сколько требуется места, а тянулся по
            // возможности до конца доступного. Тут противоречие - наследник может иметь ограничения по размеру
            // и между требованиями наследника и требованиям элемента произходит конфликт, его решение и является
            // fillMaxWidth или fillMaxHeight и т.д
            .fillMaxWidth()
            .padding(16.dp)
            .background(
                AppTheme.colors.background.copy(alpha = AppTheme.colors.opacityMedium),
                RoundedCornerShape(16.dp)
            ) // Декоратор
            .border(
                1.dp,
                AppTheme.colors.onBackground.copy(alpha = AppTheme.colors.opacityMedium),
                RoundedCornerShape(16.dp)
            )
            .combinedClickable(onLongClick = { showExtendDialog() },
                onClick = { component.onEvent(WakeupStore.Intent.ClickOnExtend) })
            .padding(
                // Сложность формы
                horizontal = 16.dp,
                vertical = 24.dp
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Minutes are passed as plain toString(), while seconds go through addZero(); both are
        // turned back into numbers inside ExtendAlarmButtonText to pick the plural form.
        ExtendAlarmButtonText(
            state.showMinutes,
            state.snoozeInMinutes.toString(),
            state.showSeconds,
            state.snoozeInSeconds.addZero(),
        )
    }
}

/**
 * Appends the snooze length to the localized snooze word. Minutes win when both flags are set, and
 * with neither flag set only the bare word is shown.
 */
@Composable
fun ExtendAlarmButtonText(
    showMinutes: Boolean,
    minutes: String,
    showSeconds: Boolean,
    seconds: String
) {
    val language = Vocabulary.localization
    // durationPart stays empty unless a flag is set, and each branch starts it with a space so it
    // joins the snooze word without any extra separator, e.g. minutes "5" gives "<snooze> 5
    // <minutes plural>".
    var durationPart = ""

    if (showMinutes) {
        durationPart = "$durationPart $minutes ${language.minutesPlural(minutes.toDouble())}"
    } else if (showSeconds) {
        durationPart = "$durationPart $seconds ${language.secondsPlural(seconds.toDouble())}"
    }

    Text(
        "${language.snooze()}$durationPart",
        color = AppTheme.colors.onSurface,
        fontSize = 22.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    )
}

/**
 * With withCard true the clock is wrapped in CardTimeAround; otherwise it is drawn straight into
 * the parent, for layouts that already provide their own background.
 */
@Composable
fun WakeupTime(
    message: String,
    withCard: Boolean = true
) {
    if (withCard) {
        CardTimeAround {
            WakeupTimeWithoutCard(message)
        }
    } else {
        WakeupTimeWithoutCard(message)
    }
}

/**
 * Full-width card, inset by 16.dp, whose surface uses the theme's medium opacity so the screen
 * behind shows through.
 */
@Composable
fun CardTimeAround(
    content: @Composable () -> Unit
) {
    // The 0.5.dp border fades from 15% alpha at the top to 30% at the bottom of borderColor,
    // giving a soft edge rather than a solid line.
    val borderStroke = BorderStroke(
        0.5.dp,
        Brush.verticalGradient(
            listOf(
                AppTheme.colors.borderColor.copy(alpha = 0.15f),
                AppTheme.colors.borderColor.copy(alpha = 0.3f)
            )
        )
    )

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        shape = RoundedCornerShape(22.dp),
        colors = CardDefaults.cardColors(
            containerColor = AppTheme.colors.surface.copy(alpha = AppTheme.colors.opacityMedium)
        ),
        border = borderStroke
    ) {
        content()
    }
}

/**
 * Live clock readout with an optional message under it. State lives in the remembered vars, so
 * until the first tick of the effect the display shows "--:--".
 */
@Composable
fun WakeupTimeWithoutCard(
    message: String
) {
    var hours by remember { mutableStateOf("--") }
    var minutes by remember { mutableStateOf("--") }
    // amPm stays null in 24-hour mode, and the Text that shows it is skipped in that case.
    var amPm: String? by remember { mutableStateOf(null) }
    var showSeparator by remember { mutableStateOf(true) }

    // Read at composition time and captured by the coroutine below. It stays in step only because
    // the same value is the effect's key, so changing the format cancels the old loop and starts a
    // new one.
    val is24HoursFormat = AppTheme.appState.is24

    // Эта функция вызывается, когда хотя бы один из параметров в Composite изменяется
    LaunchedEffect(AppTheme.appState.is24) {
        launch {
            // repeat(Int.MAX_VALUE) with a one-second delay runs for as long as the composable
            // stays in composition; leaving the composition cancels the LaunchedEffect scope and
            // ends the loop at the delay call.
            repeat(Int.MAX_VALUE) {
                val time = LocalDateTime.now()

                // When is24 is true the raw 0–23 hour is shown. Otherwise (hour + 11) % 12 + 1
                // maps it to 1–12, e.g. 0 -> 12, 12 -> 12, 13 -> 1, 23 -> 11.
                hours = (
                    when (is24HoursFormat) {
                        true -> time.hour
                        else -> (time.hour + 11) % 12 + 1
                    }
                ).addZero()

                minutes = time.minute.addZero()
                amPm = if (is24HoursFormat) {
                    null
                } else {
                    // Integer division splits hours 0 to 11 into "am" and 12 to 23 into "pm", e.g.
                    // 12 / 12 = 1 gives "pm".
                    if (time.hour / 12 == 0) "am" else "pm"
                }
                // Flipping this every tick makes the colon blink with a one-second half period.
                showSeparator = !showSeparator

                delay(1000L)
            }
        }
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            buildAnnotatedString() {
                append(hours)
                // The colon is hidden by setting its alpha to 0 instead of removing it, so it
                // keeps its width and the digits do not shift sideways while it blinks.
                withStyle(
                    SpanStyle(
                        color = AppTheme.colors.onSurface.copy(
                            alpha = if (showSeparator) {
                                1.0f
                            } else {
                                0.0f
                            }
                        )
                    )
                ) {
                    append(":")
                }
                append(minutes)
            },
            modifier = Modifier.alignByBaseline(),
            color = AppTheme.colors.onSurface,
            fontSize = 56.sp,
            maxLines = 1
        )

        // Both Texts use alignByBaseline, so the smaller 28.sp am/pm label lines up with the
        // baseline of the 56.sp time rather than with its center.
        if (!is24HoursFormat) {
            amPm?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .alignByBaseline()
                        .padding(start = 8.dp),
                    color = AppTheme.colors.onSurface,
                    fontSize = 28.sp,
                    textAlign = TextAlign.Start
                )
            }
        }
    }

    // A blank message, such as whitespace only, shows nothing; longer messages are cut to four
    // lines with an ellipsis.
    if (message.isNotBlank()) {
        Text(
            message,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 8.dp,
                    end = 8.dp,
                    bottom = 16.dp
                ),
            color = AppTheme.colors.onSurface,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 4
        )
    }
}

/**
 * Snooze button that handles its own custom-period dialog. A tap sends ClickOnExtend, and a long
 * press sets showCount, which composes CountInput under the button and starts it at the current
 * snoozeInMinutes.
 */
@Composable
fun ExtendAlarmButtonLongPress(
    modifier: Modifier = Modifier,
    component: WakeupComponent
) {
    // Remembered here, so the dialog's visibility survives recomposition but is lost if this
    // composable leaves the composition.
    var showCount by remember { mutableStateOf(false) }
    val state by component.wakeupState.collectAsState()

    val language = Vocabulary.localization

    val modalStroke = BorderStroke(
        0.5.dp,
        AppTheme.colors.onSurface
    )

    Column(
        modifier
            // fillMaxWidth() - нужно чтобы элемент в строке не занимал сколько требуется места, а тянулся по
            // возможности до конца доступного. Тут противоречие - наследник может иметь ограничения по размеру
            // и между требованиями наследника и требованиям элемента произходит конфликт, его решение и является
            // fillMaxWidth или fillMaxHeight и т.д
            .fillMaxWidth()
            .padding(16.dp) // Декоратор
            .background(
                AppTheme.colors.background.copy(alpha = AppTheme.colors.opacityHigh),
                RoundedCornerShape(16.dp)
            ) // Декоратор
            .border(
                modalStroke,
                RoundedCornerShape(
                    topStart = 32.dp,
                    topEnd = 32.dp
                )
            )
            .padding(
                // Сложность формы
                horizontal = 16.dp,
                vertical = 24.dp
            )
            .combinedClickable(
                onLongClick = {
                    showCount = true
                },
                onClick = { component.onEvent(WakeupStore.Intent.ClickOnExtend) }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The localized template is filled in with two values in order, the minute count as a
        // string and the matching plural form, e.g. 10 gives the template with "10" and the plural
        // for 10.
        val snoozeText = String.format(
            language.extendAlarmWakeupButton(),
            state.snoozeInMinutes.toString(),
            language.afterMinutesPlural(state.snoozeInMinutes.toDouble())
        )

        Text(
            snoozeText,
            color = AppTheme.colors.onSurface,
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )

        // The extra explanation appears only while the store sets showCustomExtendDescription,
        // separated from the main label by a divider.
        if (state.showCustomExtendDescription) {
            HorizontalDivider(modifier = Modifier.padding(top = 8.dp))

            Text(
                language.extendAlarmDialogWasShowedMessage(),
                modifier = Modifier.padding(vertical = 8.dp),
                color = AppTheme.colors.onSurface.copy(alpha = 0.8f),
                fontSize = 18.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        }

        StillTimeInfo("")
    }

    // Both listeners reset showCount. On a result the dialog is hidden first, and then the chosen
    // minutes are sent as ExtendAlarmCustomPeriod, so the dialog never reopens on its own.
    if (showCount) {
        CountInput(
            state.snoozeInMinutes,
            language.snooze(),
            dismissListener = { showCount = false },
            resultListener = { minutes ->
                showCount = false
                component.onEvent(WakeupStore.Intent.ExtendAlarmCustomPeriod(minutes))
            }
        )
    }
}
