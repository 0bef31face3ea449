package ui

import org.jetbrains.compose.resources.DrawableResource

/** The pictures of an app theme: its wallpaper. */
class ThemeImages(val background: DrawableResource)
