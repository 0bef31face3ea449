/*
 * Re-exports extensions.fromHex as a Color.Companion function in the app package.
 */
@file:JvmName("ColorKt")

package app

import androidx.compose.ui.graphics.Color
import extensions.fromHex

fun Color.Companion.fromHexForOtherModule(hex: String): Color = this.fromHex(hex)
