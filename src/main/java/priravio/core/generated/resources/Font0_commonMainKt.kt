/*
 * Registers the module's single font. The collector adds it to a caller's map under the key
 * IndieFlower_Regular, the `Res.font` property returns the value held in `CommonMainFont0`, and
 * `init_IndieFlower_Regular` builds it with the id "font:IndieFlower_Regular".
 */
@file:OptIn(InternalResourceApi::class)

package priravio.core.generated.resources

import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi

@InternalResourceApi
internal fun _collectCommonMainFont0Resources(map: MutableMap<String, FontResource>) {
  map.put("IndieFlower_Regular", CommonMainFont0.IndieFlower_Regular)
}

public val Res.font.IndieFlower_Regular: FontResource
  get() = CommonMainFont0.IndieFlower_Regular

/**
 * The name uses an underscore, but the path keeps the hyphen of IndieFlower-Regular.ttf, so the
 * path cannot be derived from the name.
 */
internal fun init_IndieFlower_Regular(): FontResource =     FontResource(
    "font:IndieFlower_Regular",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/priravio.core.generated.resources/font/IndieFlower-Regular.ttf", -1, -1),
    )
  )
