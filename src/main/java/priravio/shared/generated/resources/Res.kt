/*
 * Res is the root that call sites name. Its empty nested objects serve only as receivers for
 * extension properties such as Res.drawable.kick. readBytes and getUri put the package's
 * composeResources folder in front of a relative path, so readBytes("drawable/kick.png") reads
 * kick's file.
 */
package priravio.shared.generated.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi

@OptIn(ExperimentalResourceApi::class)
internal object Res {
  public object drawable

  public object font

  public object string

  public object array

  public object plurals

  @ExperimentalResourceApi
  public suspend fun readBytes(path: String): ByteArray =
      org.jetbrains.compose.resources.readResourceBytes("composeResources/priravio.shared.generated.resources/$path")

  @ExperimentalResourceApi
  public fun getUri(path: String): String =
      org.jetbrains.compose.resources.getResourceUri("composeResources/priravio.shared.generated.resources/$path")
}
