/*
 * Supplies app state, colours and theme images to composables through static composition locals,
 * inside the localization scope built from appState.locale. Any composable that reads AppTheme
 * must sit inside AppThemeWrapper, because each local's default throws.
 */
package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import localization.Localization
import localization.Vocabulary
import localization.setStaticLocalization
import root.AppState

object AppTheme {
    val colors: AppColors
        @Composable
        get() = LocalAppColors.current
    val images: ThemeImages
        @Composable
        get() = LocalThemeImages.current
    val appState: AppState
        @Composable
        get() = LocalAppState.current
}

/**
 * Because the local is static, providing a new value recomposes the whole provided content, not
 * only the composables that read it.
 */
val LocalAppState = staticCompositionLocalOf<AppState> {
    error("Don't init appState")
}

val LocalAppColors = staticCompositionLocalOf<AppColors> {
    error("Don't init appColors")
}

val LocalThemeImages = staticCompositionLocalOf<ThemeImages> {
    error("Don't init images")
}

@Composable
fun AppThemeWrapper(
    appState: AppState,
    colors: AppColors,
    images: ThemeImages,
    content: @Composable () -> Unit,
) {
    Localization(appState.locale) {
        CompositionLocalProvider(
            LocalAppState provides appState,
            LocalAppColors provides colors,
            LocalThemeImages provides images,
            content = content
        )
        // Runs after the provider in the same content lambda, so it runs again each time that
        // lambda composes.
        setStaticLocalization(Vocabulary.localization)
    }
}
