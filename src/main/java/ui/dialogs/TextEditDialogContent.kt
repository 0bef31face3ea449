/*
 * A dialog for editing a piece of text. TextEditDialog keeps the focus requester and the field's
 * TextFieldValue in remembered state, then renders a TextEditDialogContent inside AppDialog by
 * invoking it with the dialog's BoxScope. The field writes each edit back into that shared state,
 * and the Clear and Save actions read the same state to decide whether they are shown. Save passes
 * the current text to onSave, mapping null to an empty string. Focus is requested only after the
 * body has composed, so the field's requester is already attached.
 */
package ui.dialogs

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import localization.LocalizationContainer
import localization.Vocabulary
import localization.clear
import localization.save

import ui.AppTheme
import ui.design_system.AppDivider
import ui.dialogs.base.AppDialog

/**
 * Edits one line of text: [value] fills the field with the cursor at its end, and the field takes
 * focus when the dialog opens. Save hands the field's text to [onSave] and leaves closing to the
 * caller, as a tap outside does through [onDismiss].
 */
@Composable
fun TextEditDialog(
    title: String?,
    label: String?,
    value: String?,
    onSave: (String) -> Unit,
    onDismiss: () -> Unit
) {
    // Resolved once here and passed down, so both action buttons take their labels from the same
    // localization container.
    val localization = Vocabulary.getLocalization()
    // The requester is remembered, so the instance the field attaches stays the same across
    // recompositions and is the one the effect later asks for focus.
    val focusRequester = remember { mutableStateOf(FocusRequester()) }
    // The remember call has no key, so a later change to value does not reset what the user has
    // typed. For example, "abc" starts as the text with a collapsed selection at 3, which puts the
    // cursor after "c". A null value gives an empty field with the cursor at 0.
    val textState = remember {
        mutableStateOf(TextFieldValue(value.orEmpty(), TextRange(value.orEmpty().length)))
    }
    AppDialog(onDismissRequest = onDismiss) {
        // A new content object is built on every composition. The trailing (this) hands it the
        // dialog's BoxScope, which invoke accepts but does not read.
        TextEditDialogContent(
            title = title,
            focusRequester = focusRequester,
            textState = textState,
            placeHolder = label,
            text = value,
            localization = localization,
            saveChangesListener = { onSave(it.orEmpty()) }
        )(this)
        // Runs after the field above has its requester attached.
        LaunchedEffect(Unit) {
            // The Unit key makes the effect run once, when the dialog enters composition, not on
            // every recomposition.
            focusRequester.value.requestFocus()
        }
    }
}

// Dialog body: optional centered title, the edited text field and the clear / save actions.
private class TextEditDialogContent(
    private val title: String?,
    private val focusRequester: MutableState<FocusRequester>,
    private val textState: MutableState<TextFieldValue>,
    private val placeHolder: String?,
    private val text: String?,
    private val localization: LocalizationContainer,
    private val saveChangesListener: (String?) -> Unit
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When the title is null, both the header row and the divider under it are left out,
            // and the field sits at the top.
            if (title != null) {
                Row(
                    modifier = Modifier,
                    Arrangement.Start,
                    Alignment.Top
                ) {
                    // This spacer and the one after the title have equal weights, so they split
                    // the spare width and centre the title.
                    Spacer(
                        modifier = Modifier.weight(1.0f)
                    )

                    Text(
                        text = title,
                        modifier = Modifier.padding(bottom = 16.dp),
                        color = AppTheme.colors.onSurface,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )

                    Spacer(
                        modifier = Modifier.weight(1.0f)
                    )
                }

                AppDivider(
                    modifier = Modifier.padding(bottom = 16.dp)
                )
            }

            // The field is controlled by the shared textState. Every edit is stored there, and
            // that stored value drives both the Clear and Save visibility checks below.
            TextField(
                value = textState.value,
                onValueChange = {
                    textState.value = it
                },
                modifier = Modifier.run {
                    // This attaches the same requester that the dialog's LaunchedEffect calls
                    // requestFocus on.
                    fillMaxWidth()
                    .focusRequester(focusRequester.value)
                },
                placeholder = {
                    if (placeHolder != null) {
                        // With a null label the placeholder slot stays empty.
                        Text(text = placeHolder)
                    }
                },
                maxLines = 5,
                colors = TextFieldDefaults.colors().copy(
                    focusedTextColor = AppTheme.colors.onSurface,
                    unfocusedTextColor = AppTheme.colors.onSurface,
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    cursorColor = AppTheme.colors.onSurface,
                    focusedIndicatorColor = AppTheme.colors.onSurface.copy(alpha = 0.5f),
                    focusedLabelColor = AppTheme.colors.onSurface,
                    focusedPlaceholderColor = AppTheme.colors.onSurface.copy(alpha = 0.3f)
                )
            )

            Row(
                modifier = Modifier.run {
                    fillMaxWidth()
                },
                Arrangement.End,
                Alignment.Top
            ) {
                // Clear is shown only while the field has text, so it disappears as soon as it has
                // emptied the field.
                AnimatedVisibility(
                    visible = textState.value.text.isNotEmpty()
                ) {
                    ClearButton(
                        localization = localization,
                        textState = textState
                    )
                }

                // The weighted spacer keeps Clear at the start of the row and pushes Save to the
                // end.
                Spacer(
                    modifier = Modifier.weight(1.0f)
                )

                // Save appears only when the field differs from the value the dialog opened with.
                // For example, editing "abc" to "abcd" shows Save, and deleting back to "abc"
                // hides it again.
                AnimatedVisibility(
                    visible = text !=  textState.value.text
                ) {
                    SaveButton(
                        localization = localization,
                        saveChangesListener = saveChangesListener,
                        textState = textState
                    )
                }
            }
        }
    }
}

/**
 * Clear replaces the state with an empty value, which also puts the cursor at 0. It does not call
 * the save listener, so nothing is saved until Save is tapped.
 */
@Composable
private fun ClearButton(
    localization: LocalizationContainer,
    textState: MutableState<TextFieldValue>
) {
    Text(
        modifier = Modifier
            .clickable { textState.value = TextFieldValue("") }
            .padding(8.dp),
        text = clear(localization),
        color = AppTheme.colors.onSurface.copy(alpha = .5f),
        fontSize = 18.sp
    )
}

/**
 * Save sends the current text to the listener and leaves the dialog open; closing it is up to
 * whatever onSave does.
 */
@Composable
private fun SaveButton(
    localization: LocalizationContainer,
    saveChangesListener: (String?) -> Unit,
    textState: MutableState<TextFieldValue>
) {
    Text(
        modifier = Modifier
            .clickable { saveChangesListener(textState.value.text) }
            .padding(8.dp),
        text = save(localization),
        color = AppTheme.colors.onSurface,
        fontSize = 18.sp
    )
}
