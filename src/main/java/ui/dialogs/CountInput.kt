/*
 * Shows a dialog for entering a whole number, keeping the typed text as state and deriving from it
 * the parsed value, the save label and whether the value lies in minCount..maxCount. The text
 * field and the step buttons all write the same text state, so every derived value follows from
 * it. Each new parsed value is passed to changeListener. The save button passes the value to
 * resultListener and is enabled only while the value is in range.
 */
package ui.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.animation.AnimatedVisibility
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost
import localization.save
import localization.inputRange
import localization.locCon
import localization.Vocabulary
import ui.AppTheme
import ui.design_system.AppDivider
import ui.dialogs.base.AppDialog

@Composable
fun CountInput(
    initialCount: Int,
    title: String = "",
    minCount: Int = 0,
    maxCount: Int = 120,
    step: Int = 1,
    example: String? = null,
    saveText: String? = null,
    dismissListener: () -> Unit,
    changeListener: (Int) -> Unit = {},
    resultListener: (Int) -> Unit,
) {

    // Holds the raw text rather than an Int so the field can be empty. It is seeded from
    // initialCount only on the first composition, because remember keeps the state after that.
    var count by remember { mutableStateOf(initialCount.toString()) }
    // Null only while the text is empty, since the field filter keeps at most three digits, which
    // always parse.
    val countIntOrNull by remember { derivedStateOf { count.toIntOrNull() } }
    // Treats an empty field as 0 for the label, the callbacks and the step buttons.
    val countInt by remember { derivedStateOf { countIntOrNull ?: 0 } }
    val localization = Vocabulary.localization
    val saveTextState by remember {
        // With saveText "Off", an empty field or "0" gives the save label followed by ": Off". A
        // field holding "15" gives the save label followed by ": 15".
        derivedStateOf { if (((countIntOrNull ?: 0) == 0) && (saveText != null)) "${save(localization)}: $saveText" else "${save(localization)}: $countInt" }
    }
    // An empty field counts as invalid. For example, with minCount 1 and maxCount 120, "0" is
    // invalid and "120" is valid.
    val isValid by remember { derivedStateOf { countIntOrNull?.let { it in minCount..maxCount } ?: false } }

    // The effect is keyed on countInt, so it also runs once on first composition with
    // initialCount. Going from "5" to an empty field changes the key to 0 but calls nothing,
    // because the parsed value is null. Going from "0" to an empty field does not restart the
    // effect at all.
    LaunchedEffect(countInt) { countIntOrNull?.let { changeListener(countInt) } }

    AppDialog(dismissListener) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title and its divider appear only when a title is given.
            if (title.isNotEmpty()) {
                Text(
                    text = title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    color = AppTheme.colors.onBackground,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Light,
                    textAlign = TextAlign.Center,
                )
                AppDivider(modifier = Modifier.padding(bottom = 8.dp))
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                // An empty field counts as 0, and the result is capped at maxCount. For example,
                // "118" with step 5 becomes "120".
                IconButton(onClick = { count = ((countIntOrNull ?: 0) + step).coerceAtMost(maxCount).toString() }) {
                }
            }
            TextField(
                value = count,
                // digits only, at most three of them
                onValueChange = { count = it.filter(Char::isDigit).take(3) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp),
                textStyle = TextStyle(
                    fontSize = 28.sp,
                    textAlign = TextAlign.Center,
                ),
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                colors = TextFieldDefaults.colors(
                    focusedTextColor = AppTheme.colors.onSurface,
                    unfocusedTextColor = AppTheme.colors.onSurface,
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    cursorColor = AppTheme.colors.onSurface,
                    focusedIndicatorColor = AppTheme.colors.onSurface.copy(alpha = 0.5f),
                    unfocusedIndicatorColor = Color.Transparent,
                ),
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                // The floor here is 0, not minCount. For example, "3" with step 5 becomes "0",
                // which shows the range message when minCount is 1.
                IconButton(onClick = { count = ((countIntOrNull ?: 0) - step).coerceAtLeast(0).toString() }) {
                }
            }
            // The range message is shown while the text is empty or out of range. Its localized
            // format string is filled with minCount and maxCount.
            AnimatedVisibility(!isValid) {
                Text(
                    text = String.format(
                        format = inputRange(locCon),
                        minCount,
                        maxCount,
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    color = Color.Red,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                )
            }
            // The example text appears only while the value is valid and an example was given.
            AnimatedVisibility(isValid) {
                example?.let {
                    Text(
                        text = example,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 8.dp),
                        color = AppTheme.colors.onSurface.copy(alpha = 0.6f),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                    )
                }
            }
            // The button is disabled while the value is invalid, so resultListener receives only
            // values within minCount..maxCount.
            OutlinedButton(
                onClick = { resultListener(countInt) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                enabled = isValid,
            ) {
                Text(
                    modifier = Modifier,
                    text = saveTextState,
                    color = AppTheme.colors.onSurface,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
