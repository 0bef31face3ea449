/*
 * Groups app-wide constants; Colors.ACCENT stores a colour as a hex string.
 */
package app

object AppConstants {
    object Colors {
        const val ACCENT = "#FFfce193"
    }
}
