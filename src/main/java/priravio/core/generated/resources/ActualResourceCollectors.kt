/*
 * Exposes resources of each kind as name-keyed maps on Res, each built once on first read. A map
 * starts empty and, where a collector exists, is passed to that collector to fill.
 */
package priravio.core.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

@ExperimentalResourceApi
internal val Res.allDrawableResources: Map<String, DrawableResource> by lazy {
    // apply hands the new map to the collector as this and returns it, now typed as a read-only
    // Map.
    mutableMapOf<String, DrawableResource>().apply {
          _collectCommonMainDrawable0Resources(this)
    }
}

@ExperimentalResourceApi
internal val Res.allStringResources: Map<String, StringResource> by lazy {
    mutableMapOf<String, StringResource>().apply {
          _collectCommonMainString0Resources(this)
    }
}

@ExperimentalResourceApi
internal val Res.allStringArrayResources: Map<String, StringArrayResource> by lazy {
    // Nothing fills this map or the plural map below, so lookups in both always miss.
    mutableMapOf<String, StringArrayResource>()
}

@ExperimentalResourceApi
internal val Res.allPluralStringResources: Map<String, PluralStringResource> by lazy {
    mutableMapOf<String, PluralStringResource>()
}

@ExperimentalResourceApi
internal val Res.allFontResources: Map<String, FontResource> by lazy {
    mutableMapOf<String, FontResource>().apply {
          _collectCommonMainFont0Resources(this)
    }
}
