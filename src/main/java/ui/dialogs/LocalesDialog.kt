/*
 * Shows a dialog listing the supported locales, with the stored one marked as selected. Tapping an
 * entry writes that locale to the settings and closes the dialog. The marker starts at English and
 * switches to the stored locale once the launched effect has run.
 */
package ui.dialogs

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import data.local.SettingsManager

import java.util.Locale

import localization.getLocaleTitle
import localization.getSupportedLocalesNow

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import ui.atoms.ListElement
import ui.dialogs.base.AppDialog

@Composable
fun LocalesDialog(dismissListener: () -> Unit) {
    // Remembered, so the locale list is kept across recompositions instead of being fetched on
    // each one.
    val locales by remember { derivedStateOf { getSupportedLocalesNow() } }
    // The first frame can show English as selected before the stored value is loaded.
    var selectedLocale by remember { mutableStateOf(Locale.ENGLISH) }
    // Resolved through a throwaway Koin component on every composition
    val settingsManager = object : KoinComponent {
        val value: SettingsManager by inject()
    }.value

    // The Unit key runs this once, when the dialog enters composition.
    LaunchedEffect(Unit) {
        selectedLocale = settingsManager.locale
    }

    AppDialog(
        onDismissRequest = dismissListener
    ) {
        LazyColumn {
            for (locale in locales) {
                item {
                    // `top` is false for the last entry. Because it compares by equality, any
                    // earlier duplicate of the last locale is also false. Clicking saves the
                    // locale before dismissing.
                    ListElement(
                        currentValue = selectedLocale,
                        value = locale,
                        title = locale.getLocaleTitle(),
                        top = locale != locales.lastOrNull(),
                        onClick = {
                            settingsManager.locale = locale
                            dismissListener()
                        }
                    )
                }
            }
        }
    }
}
