/*
 * Defines colour palettes for the UI. Each AppColors bundles base colours with three alpha levels,
 * and the derived space colour combines onSurface with opacityLow. Every colour literal below is
 * an ARGB value with alpha byte FF, so translucency comes only from the opacity fields.
 * AppThemeWrapper takes one palette as its colors argument and exposes it through AppTheme.colors.
 */
package ui

import androidx.compose.ui.graphics.Color

/**
 * Equality, hashCode and copy cover only the nine constructor values. space is recomputed on each
 * read, so two equal palettes always give equal space colours. Every palette below keeps
 * opacityHigh above opacityMedium above opacityLow, all within 0 to 1.
 */
data class AppColors(
    val accent: Color, // основной цвет акцента приложения
    val surface: Color,// основной цвет заднего фона дизайна
    val background: Color, // основной цвет переднего фона дизайна
    val onSurface: Color, // основной цвет текста отображаемого на переднем фоне
    val onBackground: Color, // основной цвет текста отображаемого на заднем фоне
    val opacityHigh: Float, // прозрачность высокая
    val opacityMedium: Float, // прозрачность средняя
    val opacityLow: Float, // прозрачность низкая
    val borderColor: Color, // основной цвет выделения. Границы основных элементов.
) {
    /** The colour of thin separators between rows: onSurface at this palette's low opacity. */
    val space: Color
        get() = onSurface.copy(alpha = opacityLow)
}

/**
 * With opacityLow 0.2, this palette's space is onSurface at 20% alpha, the faintest separator of
 * the set.
 */
val SpacePalette = AppColors(
    accent = Color(0xFFAF9363),
    surface = Color(0xFF0D1E31),
    background = Color(0xFF060D16),
    onSurface = Color(0xFFFAFAFA),
    onBackground = Color(0xFFFFFFFF),
    opacityHigh = 0.8f,
    opacityMedium = 0.5f,
    opacityLow = 0.2f,
    borderColor = Color(0xFFFAFAFA),
)

/**
 * Forest, Winter, Morning, Road and NewYear all use the 0.9/0.8/0.6 opacity set, so their space is
 * onSurface at 60% alpha.
 */
val ForestPalette = AppColors(
    accent = Color(0xFFAF9363),
    surface = Color(0xFF304D30),
    background = Color(0xFF163020),
    onSurface = Color(0xFFFAFAFA),
    onBackground = Color(0xFFFFFFFF),
    opacityHigh = 0.9f,
    opacityMedium = 0.8f,
    opacityLow = 0.6f,
    borderColor = Color(0xFFFAFAFA),
)

/**
 * Shares accent, surface, background and both text colours with SpacePalette. It differs only in
 * the higher opacity levels and in the border colour.
 */
val WinterPalette = AppColors(
    accent = Color(0xFFAF9363),
    surface = Color(0xFF0D1E31),
    background = Color(0xFF060D16),
    onSurface = Color(0xFFFAFAFA),
    onBackground = Color(0xFFFFFFFF),
    opacityHigh = 0.9f,
    opacityMedium = 0.8f,
    opacityLow = 0.6f,
    borderColor = Color(0xFF00AAAA)
)

val MorningPalette = AppColors(
    accent = Color(0xFFAF9363),
    surface = Color(0xFF61677A),
    background = Color(0xFF272829),
    onSurface = Color(0xFFFFFFFF),
    onBackground = Color(0xFFFFFFFF),
    opacityHigh = 0.9f,
    opacityMedium = 0.8f,
    opacityLow = 0.6f,
    borderColor = Color(0xFFAAAAAA)
)

val RoadPalette = AppColors(
    accent = Color(0xFFAF9363),
    surface = Color(0xFFC07F00),
    background = Color(0xFF4C3D3D),
    onSurface = Color(0xFFFAFAFA),
    onBackground = Color(0xFFFFFFFF),
    opacityHigh = 0.9f,
    opacityMedium = 0.8f,
    opacityLow = 0.6f,
    borderColor = Color(0xFFFFFFFF)
)

/**
 * The accent here differs from the one shared by most palettes in this file, so accented elements
 * change colour with this palette.
 */
val NewYearPalette = AppColors(
    accent = Color(0xFFFCDEC0),
    surface = Color(0xFFB4846C),
    background = Color(0xFF7D5A50),
    onSurface = Color(0xFFFAFAFA),
    onBackground = Color(0xFFFFFFFF),
    opacityHigh = 0.9f,
    opacityMedium = 0.8f,
    opacityLow = 0.6f,
    borderColor = Color(0xFFFFFFFF)
)

/**
 * MirrorPalette and DawnPalette hold the same values except borderColor, so as data class
 * instances they compare unequal only through that field.
 */
val MirrorPalette = AppColors(
    accent = Color(0xFFAF9363),
    surface = Color(0xFF0D1E31),
    background = Color(0xFF060D16),
    onSurface = Color(0xFFFAFAFA),
    onBackground = Color(0xFFFFFFFF),
    opacityHigh = 0.9f,
    opacityMedium = 0.5f,
    opacityLow = 0.3f,
    borderColor = Color(0xFFBBBBBB)
)

val StrawberryPalette = AppColors(
    accent = Color(0xFFD80032),
    surface = Color(0xFF555555),
    background = Color(0xFF111111),
    onSurface = Color(0xFFFAFAFA),
    onBackground = Color(0xFFFFFFFF),
    opacityHigh = 0.9f,
    opacityMedium = 0.7f,
    opacityLow = 0.6f,
    borderColor = Color(0xFFFFFFFF)
)

val SunFlowerPalette = AppColors(
    accent = Color(0xFFF4F27E),
    surface = Color(0xFF6DB9EF),
    background = Color(0xFF3081D0),
    onSurface = Color(0xFFFAFAFA),
    onBackground = Color(0xFFFFFFFF),
    opacityHigh = 0.9f,
    opacityMedium = 0.7f,
    opacityLow = 0.6f,
    borderColor = Color(0xFFF4F27E)
)

/**
 * This palette has the highest opacity levels of the set. Its space is onSurface at 80% alpha,
 * against 20% in SpacePalette.
 */
val IdeaPalette = AppColors(
    accent = Color(0xFFFFE700),
    surface = Color(0xFFDADADA),
    background = Color(0xFFF8F8F8),
    onSurface = Color(0xFF181818),
    onBackground = Color(0xFF050505),
    opacityHigh = 0.99f,
    opacityMedium = 0.9f,
    opacityLow = 0.8f,
    borderColor = Color(0xFF494949)
)

val DawnPalette = AppColors(
    accent = Color(0xFFAF9363),
    surface = Color(0xFF0D1E31),
    background = Color(0xFF060D16),
    onSurface = Color(0xFFFAFAFA),
    onBackground = Color(0xFFFFFFFF),
    opacityHigh = 0.9f,
    opacityMedium = 0.5f,
    opacityLow = 0.3f,
    borderColor = Color(0xFFAAAAAA)
)

val SandPalette = AppColors(
    accent = Color(0xFFFFC436),
    surface = Color(0xFF1450A3),
    background = Color(0xFF191D88),
    onSurface = Color(0xFFFFFFFF),
    onBackground = Color(0xFFFFFFFF),
    opacityHigh = 0.8f,
    opacityMedium = 0.6f,
    opacityLow = 0.4f,
    borderColor = Color(0xFFFFFFFF)
)

/**
 * borderColor repeats accent here, as in SunFlowerPalette, so borders and accented elements share
 * one colour.
 */
val TreePalette = AppColors(
    accent = Color(0xFF6C3428),
    surface = Color(0xFF0D1E31),
    background = Color(0xFF060D16),
    onSurface = Color(0xFFFAFAFA),
    onBackground = Color(0xFFFFFFFF),
    opacityHigh = 0.8f,
    opacityMedium = 0.4f,
    opacityLow = 0.3f,
    borderColor = Color(0xFF6C3428)
)
