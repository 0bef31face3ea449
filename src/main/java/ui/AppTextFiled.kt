/*
 * Two composable overloads of AppTextField wrap a Material3 OutlinedTextField with the same themed
 * look: full width, an 8.dp rounded surface background, and theme-derived text, container, border
 * and placeholder colors. Each one keeps its own MutableInteractionSource, passes it to the field,
 * and reads its focus state back so a shadow can be added while the field has focus. The String
 * overload also handles password masking through a visibility toggle and shows a red border when
 * isError is set. The TextFieldValue overload keeps only the styling and the focus shadow.
 */
package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Visibility
import androidx.compose.material.icons.rounded.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import extensions.applyIf

/**
 * String-based field. When keyboardOptions asks for a Password keyboard, the text is masked and a
 * trailing icon toggles visibility. For any other keyboard type, both the masking and the icon are
 * skipped.
 */
@Composable
fun AppTextField(
    modifier: Modifier = Modifier,
    value: String,
    placeholder: String,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    isError: Boolean = false,
    onValueChange: (String) -> Unit
) {
    // Starts as true so password text is masked on first display. This state persists across
    // recompositions, but it only has an effect when the keyboard type is Password.
    var isPasswordHidden by remember { mutableStateOf(true) }
    val interactionSource = remember { MutableInteractionSource() }
    // Because focus changes arrive as state, gaining or losing focus triggers a recomposition that
    // adds or removes the shadow below.
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Only password fields are masked, and only while the password is hidden
    val visualTransformation by remember(keyboardOptions) {
        // derivedStateOf reads isPasswordHidden, so toggling the icon updates the transformation.
        // The remember key rebuilds the derived state when a different keyboardOptions is passed
        // in.
        derivedStateOf {
            when {
                // Checked first, so a revealed password shows as plain text. For example, with a
                // Password keyboard, tapping the icon once gives None, and tapping it again gives
                // PasswordVisualTransformation.
                !isPasswordHidden -> VisualTransformation.None
                keyboardOptions.keyboardType == KeyboardType.Password -> PasswordVisualTransformation()
                else -> VisualTransformation.None
            }
        }
    }
    // The shadow comes before background in the modifier chain, so it is drawn beneath the rounded
    // surface. All three use the same 8.dp corner radius as the field shape so their outlines line
    // up.
    OutlinedTextField(
        modifier = modifier
            .fillMaxWidth()
            .applyIf(isFocused) {
                // Both shadow colors come from onSurface, so the glow follows the current theme
                // instead of the platform default.
                shadow(
                    elevation = 6.dp,
                    shape = RoundedCornerShape(8.dp),
                    ambientColor = AppTheme.colors.onSurface,
                    spotColor = AppTheme.colors.onSurface
                )
            }
            .background(color = AppTheme.colors.surface, shape = RoundedCornerShape(8.dp)),
        shape = RoundedCornerShape(8.dp),
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = AppTheme.colors.onSurface,
            unfocusedTextColor = AppTheme.colors.onSurface,
            focusedContainerColor = AppTheme.colors.surface,
            unfocusedContainerColor = AppTheme.colors.surface,
            focusedBorderColor = if (isError) Color.Red else AppTheme.colors.onSurface.copy(alpha = 0.6f),
            unfocusedBorderColor = if (isError) Color.Red else AppTheme.colors.onSurface.copy(alpha = 0.5f),
            unfocusedPlaceholderColor = AppTheme.colors.onSurface.copy(alpha = 0.5f),
            focusedPrefixColor = AppTheme.colors.onSurface.copy(alpha = 0.6f)
        ),
        interactionSource = interactionSource,
        placeholder = {
            Text(
                text = placeholder,
                color = AppTheme.colors.onSurface.copy(alpha = 0.5f)
            )
        },
        value = value,
        visualTransformation = visualTransformation,
        onValueChange = { onValueChange(it) },
        maxLines = maxLines,
        minLines = minLines,
        trailingIcon = {
            if (keyboardOptions.keyboardType == KeyboardType.Password) {
                // The icon appears only for Password keyboards, matching the condition that
                // enables masking. Each click flips isPasswordHidden, and derivedStateOf then
                // swaps the visual transformation.
                Icon(
                    modifier = Modifier
                        .clickable(onClick = {
                            isPasswordHidden = isPasswordHidden.not()
                        }),
                    imageVector = when {
                        // While the password is hidden, the icon shows the "visible" eye, which is
                        // the action a tap will perform.
                        isPasswordHidden -> Icons.Rounded.Visibility
                        else -> Icons.Rounded.VisibilityOff
                    },
                    contentDescription = null,
                    tint = AppTheme.colors.onSurface.copy(alpha = 0.9f)
                )
            }
        },
        keyboardOptions = keyboardOptions
    )
}

/**
 * TextFieldValue-based field, so the caller controls the cursor and selection along with the text.
 * It has no keyboardOptions, error border, trailing icon or masking, so those fall back to the
 * OutlinedTextField defaults.
 */
@Composable
fun AppTextField(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    placeholder: String,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onValueChange: (TextFieldValue) -> Unit
) {
    // Uses its own interaction source, which drives the same focus-dependent shadow as the String
    // overload.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // The placeholder Text sets no color, so it takes its color from the field's placeholder
    // colors rather than the explicit 0.5 alpha used by the String overload.
    OutlinedTextField(
        modifier = modifier
            .fillMaxWidth()
            .applyIf(isFocused) {
                shadow(
                    elevation = 6.dp,
                    shape = RoundedCornerShape(8.dp),
                    ambientColor = AppTheme.colors.onSurface,
                    spotColor = AppTheme.colors.onSurface
                )
            }
            .background(color = AppTheme.colors.surface, shape = RoundedCornerShape(8.dp)),
        shape = RoundedCornerShape(8.dp),
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = AppTheme.colors.onSurface,
            unfocusedTextColor = AppTheme.colors.onSurface,
            focusedContainerColor = AppTheme.colors.surface,
            unfocusedContainerColor = AppTheme.colors.surface,
            focusedBorderColor = AppTheme.colors.onSurface.copy(alpha = 0.6f),
            unfocusedBorderColor = AppTheme.colors.onSurface.copy(alpha = 0.5f),
            unfocusedPlaceholderColor = AppTheme.colors.onSurface.copy(alpha = 0.5f),
            focusedPrefixColor = AppTheme.colors.onSurface.copy(alpha = 0.6f)
        ),
        interactionSource = interactionSource,
        placeholder = { Text(text = placeholder) },
        value = value,
        onValueChange = { onValueChange(it) },
        maxLines = maxLines,
        minLines = minLines
    )
}
