/*
 * Builds the name-to-resource maps for drawables, strings, string arrays, plurals and fonts, each
 * on first access through lazy. Each map is filled by passing a fresh mutable map to a collector
 * function. The maps are exposed as read-only Map types, but the objects behind them are mutable
 * maps.
 */
@file:OptIn(InternalResourceApi::class)

package priravio.shared.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource
import priravio.core.generated.resources._collectCommonMainString0Resources

@ExperimentalResourceApi
public actual val Res.allDrawableResources: Map<String, DrawableResource> by
    lazy { 
        val map = mutableMapOf<String, DrawableResource>()
        _collectCommonMainDrawable0Resources(map)
        map
     }

@ExperimentalResourceApi
public actual val Res.allStringResources: Map<String, StringResource> by
    lazy { 
        val map = mutableMapOf<String, StringResource>()
        // Reading this map builds all twelve string resources in one step, unlike the single
        // Res.string properties, which build only the one that is read.
        _collectCommonMainString0Resources(map)
        map
     }

/**
 * String arrays and plurals have no collector, so these maps are always empty, and a lookup by any
 * key returns null.
 */
@ExperimentalResourceApi
public actual val Res.allStringArrayResources: Map<String, StringArrayResource> by
    lazy { mutableMapOf<String, StringArrayResource>() }

@ExperimentalResourceApi
public actual val Res.allPluralStringResources: Map<String, PluralStringResource> by
    lazy { mutableMapOf<String, PluralStringResource>() }

@ExperimentalResourceApi
public actual val Res.allFontResources: Map<String, FontResource> by
    lazy { 
        val map = mutableMapOf<String, FontResource>()
        _collectCommonMainFont0Resources(map)
        map
     }
