/*
 * Builds a Compose Color from a string via Android's Color.parseColor, which throws on unparseable
 * input.
 */
package extensions

import androidx.compose.ui.graphics.Color

fun Color.Companion.fromHex(colorString: String) = Color(android.graphics.Color.parseColor(colorString))
