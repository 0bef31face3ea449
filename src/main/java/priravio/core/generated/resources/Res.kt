/*
 * Gives the module a `Res` root whose nested objects act as receivers for generated properties
 * such as `Res.drawable.logo`. It also provides two helpers that turn a path relative to this
 * module's resource folder into bytes or a URI string.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package priravio.core.generated.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

public object Res {
    /**
     * No properties are declared on `array`, `plurals` or `string` here. The empty objects exist
     * so that extension properties can hang off them.
     */
    public object array
    public object drawable
    public object font
    public object plurals
    public object string

    /**
     * The path is relative to this module's folder: readBytes("drawable/logo.png") reads
     * composeResources/priravio.core.generated.resources/drawable/logo.png.
     */
    @ExperimentalResourceApi
    public suspend fun readBytes(path: String): ByteArray = 
            readResourceBytes("composeResources/priravio.core.generated.resources/$path")

    /**
     * Uses the same folder prefix as `readBytes` but does not suspend. It returns what
     * `getResourceUri` gives for the prefixed path, so callers outside coroutines can use it.
     */
    @ExperimentalResourceApi
    public fun getUri(path: String): String = 
            getResourceUri("composeResources/priravio.core.generated.resources/$path")
}
