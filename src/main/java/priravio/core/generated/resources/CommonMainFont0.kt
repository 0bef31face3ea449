/*
 * Lazily creates the single font resource on its first read.
 */
package priravio.core.generated.resources

import org.jetbrains.compose.resources.FontResource

internal object CommonMainFont0 {
  public val IndieFlower_Regular: FontResource by 
      lazy { init_IndieFlower_Regular() }
}
