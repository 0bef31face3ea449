/*
 * A composable dialog that lets the user pick a minutes:seconds interval and hands it back as a
 * TimeUnitsContainer. Each field's raw text is kept as a String state, and derived integer states
 * parse it. The arrow icons and the text fields write only the strings. The Save button and its
 * label read only the parsed integers. Dismissing calls dismissListener, while Save calls only
 * resultListener, so closing the dialog after a save is left to the caller.
 */
package ui.dialogs

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowDropDown
import androidx.compose.material.icons.rounded.ArrowDropUp
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp

import app.TimeUnitsContainer

import extensions.addZero

import localization.Vocabulary
import localization.minutesPlural
import localization.save
import localization.secondsPlural

import ui.AppTheme
import ui.design_system.AppDivider
import ui.dialogs.base.AppDialog

/**
 * Specific dialog for the input of the intervals, with the following structure: minutes:seconds
 */
@Composable
fun TimeIntervalInput(
    container: TimeUnitsContainer = TimeUnitsContainer.NONE,
    title: String = "",
    maxMinutes: Int = 60,
    saveText: String? = null,
    dismissListener: () -> Unit,
    resultListener: (TimeUnitsContainer) -> Unit
) {

    // The text is held as a String so a field can be blank while the user edits it. remember has
    // no keys, so a later change to the container argument does not reset these values while the
    // dialog stays in composition.
    var minutesState by remember { mutableStateOf(container.minutes.toString()) }
    var secondsState by remember { mutableStateOf(container.seconds.toString()) }
    // Blank or non-numeric text parses to 0, for example "" gives 0. The derived value is
    // recomputed only when the matching string state changes.
    val minutes by remember { derivedStateOf { kotlin.runCatching { minutesState.toInt() }.getOrDefault(0) } }
    val seconds by remember { derivedStateOf { kotlin.runCatching { secondsState.toInt() }.getOrDefault(0) } }

    val local = Vocabulary.localization
    // With no keys, this label keeps the saveText and the localization from the first composition.
    // When both values are 0 and saveText is given, the label shows saveText instead of a zero
    // duration.
    val saveTextState by remember {
        derivedStateOf {
            if (minutes == 0 && seconds == 0 && saveText != null) {
                "${local.save()}: $saveText"
            } else {
                "${local.save()}: $minutes ${local.minutesPlural(minutes.toDouble())} ${seconds.addZero()} ${
                    local.secondsPlural(seconds.toDouble())
                }"
            }
        }
    }


    AppDialog(onDismissRequest = dismissListener) {
        Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
            // The title and its divider are drawn only for a non-empty title, so the default ""
            // leaves the dialog without a header.
            if (title.isNotEmpty()) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    text = title,
                    textAlign = TextAlign.Center,
                    color = AppTheme.colors.onBackground,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Light
                )
                AppDivider(modifier = Modifier.padding(bottom = 16.dp))
            }

            // The up arrows each take weight 1f, so they sit above the minutes and seconds fields,
            // which use the same weights.
            Row(
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top

            ) {
                Icon(
                    Icons.Rounded.ArrowDropUp,
                    contentDescription = null,
                    modifier = Modifier
                        .size(52.dp)
                        .weight(1f)
                        .clickable {
                            // Steps up from the parsed value, not the text, and caps at
                            // maxMinutes. With maxMinutes 60, a value of 60 stays 60, and a blank
                            // field becomes 1.
                            minutesState = minOf(maxMinutes, minutes + 1).toString()
                        },
                    tint = AppTheme.colors.onSurface
                )
                Icon(
                    Icons.Rounded.ArrowDropUp,
                    contentDescription = null,
                    modifier = Modifier
                        .size(52.dp)
                        .weight(1f)
                        .clickable {
                            // Seconds cap at 60 and do not carry into minutes, so 60 seconds can
                            // be reached and left as is.
                            secondsState = minOf(60, seconds + 1).toString()
                        },
                    tint = AppTheme.colors.onSurface
                )
            }
            Row(
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically

            ) {
                // The weight(1f) wrapper splits the row equally between the two fields around the
                // ":" separator.
                Row(modifier = Modifier.weight(1f)) {
                    TextField(
                        value = minutesState,
                        textStyle = TextStyle(
                            textAlign = TextAlign.Center
                        ),
                        onValueChange = {
                            minutesState =
                                if (it.isBlank()) it
                                else kotlin.runCatching {
                                    // Blank input is kept as typed so the field can be cleared.
                                    // Other input is clamped to 0..maxMinutes and written back in
                                    // normalized form. With maxMinutes 60, "75" becomes "60", "-3"
                                    // becomes "0" and "007" becomes "7". The Decimal keyboard
                                    // allows text such as "1.5", which toInt rejects, so it
                                    // becomes "0".
                                    minOf(
                                        maxMinutes,
                                        maxOf(
                                            0,
                                            it.toInt()
                                        )
                                    )
                                }.getOrDefault(0).toString()
                        }, colors = TextFieldDefaults.colors(
                            focusedTextColor = AppTheme.colors.onSurface,
                            unfocusedTextColor = AppTheme.colors.onSurface,
                            cursorColor = AppTheme.colors.onSurface,
                            focusedIndicatorColor = AppTheme.colors.onSurface.copy(alpha = 0.5f),
                            unfocusedIndicatorColor = Color.Transparent,
                            focusedContainerColor = Color.Transparent,
                            unfocusedContainerColor = Color.Transparent
                        ),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
                    )
                }

                // The separator uses onBackground, like the title, while the fields and arrows use
                // onSurface.
                Text(
                    text = ":", color = AppTheme.colors.onBackground, fontSize = 22.sp
                )
                Row(modifier = Modifier.weight(1f)) {
                    // Same rule as the minutes field, with bounds 0..60. For example, "90" becomes
                    // "60" and "abc" becomes "0".
                    TextField(
                        value = secondsState,
                        textStyle = TextStyle(
                            textAlign = TextAlign.Center
                        ),
                        onValueChange = {
                            secondsState =
                                if (it.isBlank()) it
                                else kotlin.runCatching { maxOf(0, minOf(60, it.toInt())) }.getOrDefault(0).toString()
                        }, colors = TextFieldDefaults.colors(
                            focusedTextColor = AppTheme.colors.onSurface,
                            unfocusedTextColor = AppTheme.colors.onSurface,
                            cursorColor = AppTheme.colors.onSurface,
                            focusedIndicatorColor = AppTheme.colors.onSurface.copy(alpha = 0.5f),
                            unfocusedIndicatorColor = Color.Transparent,
                            focusedContainerColor = Color.Transparent,
                            unfocusedContainerColor = Color.Transparent
                        ),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
                    )
                }
            }
            // The down arrows mirror the up arrows' layout, so each one sits under its field.
            Row(
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top

            ) {
                Icon(
                    Icons.Rounded.ArrowDropDown,
                    contentDescription = null,
                    modifier = Modifier
                        .size(52.dp)
                        .weight(1f)
                        .clickable {
                            // Floors at 0, so a blank field or 0 stays at 0 instead of going
                            // negative.
                            minutesState = maxOf(0, minutes - 1).toString()
                        },
                    tint = AppTheme.colors.onSurface
                )
                Icon(
                    Icons.Rounded.ArrowDropDown,
                    contentDescription = null,
                    modifier = Modifier
                        .size(52.dp)
                        .weight(1f)
                        .clickable {
                            // Seconds floor at 0 and do not borrow from minutes, so 1:00 minus a
                            // second stays 1:00.
                            secondsState = maxOf(0, seconds - 1).toString()
                        },
                    tint = AppTheme.colors.onSurface
                )
            }

            // Builds the result by copying NONE with the parsed values, so a blank field is sent
            // as 0. Any other fields keep NONE's values, not those of the incoming container.
            OutlinedButton(
                onClick = {

                    resultListener(
                        TimeUnitsContainer.NONE.copy(
                            minutes = minutes, seconds = seconds
                        )
                    )
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                border = BorderStroke(1.dp, AppTheme.colors.borderColor)
            ) {
                // The label is recomputed from saveTextState, so it follows every arrow press and
                // keystroke.
                Text(
                    saveTextState,
                    color = AppTheme.colors.onSurface,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
