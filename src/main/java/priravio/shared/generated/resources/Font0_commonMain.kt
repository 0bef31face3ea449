/*
 * Registers one font, IndieFlower_Regular, through the same pattern as the images: a lazy
 * property, a Res.font extension and a collect function. Its key uses an underscore while the
 * file, IndieFlower-Regular.ttf, uses a hyphen, and the -1 offset and size load the whole file.
 */
package priravio.shared.generated.resources

import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

@InternalResourceApi
internal fun _collectCommonMainFont0Resources(map: MutableMap<String, FontResource>) {
  map.put("IndieFlower_Regular", CommonMainFont0.IndieFlower_Regular)
}

internal object CommonMainFont0 {
  public val IndieFlower_Regular: FontResource by 
      lazy { init_IndieFlower_Regular() }
}

internal val Res.font.IndieFlower_Regular: FontResource
  get() = CommonMainFont0.IndieFlower_Regular

@OptIn(InternalResourceApi::class)
private fun init_IndieFlower_Regular(): FontResource = FontResource(
  "font:IndieFlower_Regular",
    setOf(
      ResourceItem(setOf(), "composeResources/priravio.shared.generated.resources/font/IndieFlower-Regular.ttf", -1, -1),
    )
)
