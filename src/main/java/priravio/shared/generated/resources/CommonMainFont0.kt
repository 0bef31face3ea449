/*
 * Holds the single font resource, built once on first read.
 */
package priravio.shared.generated.resources

import org.jetbrains.compose.resources.FontResource

internal object CommonMainFont0 {
  public val IndieFlower_Regular: FontResource by 
      lazy { init_IndieFlower_Regular() }
}
