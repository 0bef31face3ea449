/*
 * Registers 27 image resources for this module. `_collectCommonMainDrawable0Resources` fills a
 * caller's map keyed by bare name, each `Res.drawable` extension property returns the matching
 * value held in `CommonMainDrawable0`, and each `init_` function builds a new `DrawableResource`
 * with a "drawable:"-prefixed id and one file path. The three parts are tied together only by
 * repeated names. Adding, renaming or removing an image therefore means editing its map entry, its
 * property, its `init_` function and `CommonMainDrawable0` together. Every path starts with the
 * same composeResources folder prefix that `Res.readBytes` and `Res.getUri` prepend.
 */
@file:OptIn(InternalResourceApi::class)

package priravio.core.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi

/**
 * Adds all 27 entries, keyed by the property names without the "drawable:" prefix that the
 * resource ids carry, so a lookup by id string finds nothing. Because `map.put` overwrites,
 * calling this twice still leaves the same 27 entries, and any value already stored under one of
 * these names is replaced. The annotation requires every caller to opt in to `InternalResourceApi`
 * as well.
 */
@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  // Each key must spell the name exactly as the property does. A mismatch would make lookup by
  // name miss while `Res.drawable.logo` still works.
  map.put("logo", CommonMainDrawable0.logo)
  map.put("t1", CommonMainDrawable0.t1)
  // Keys run in string order, so t10 to t13 come before t2. The order matters only when iterating
  // an insertion-ordered map, never for lookups.
  map.put("t10", CommonMainDrawable0.t10)
  map.put("t11", CommonMainDrawable0.t11)
  map.put("t12", CommonMainDrawable0.t12)
  map.put("t13", CommonMainDrawable0.t13)
  map.put("t2", CommonMainDrawable0.t2)
  map.put("t3", CommonMainDrawable0.t3)
  map.put("t4", CommonMainDrawable0.t4)
  map.put("t5", CommonMainDrawable0.t5)
  map.put("t6", CommonMainDrawable0.t6)
  map.put("t7", CommonMainDrawable0.t7)
  map.put("t8", CommonMainDrawable0.t8)
  map.put("t9", CommonMainDrawable0.t9)
  // The map keys record no file extension, even though the wallpaper files behind them mix .jpg,
  // .jpeg and .png.
  map.put("wallpaper_christmas", CommonMainDrawable0.wallpaper_christmas)
  map.put("wallpaper_dawn", CommonMainDrawable0.wallpaper_dawn)
  map.put("wallpaper_doski", CommonMainDrawable0.wallpaper_doski)
  map.put("wallpaper_forest", CommonMainDrawable0.wallpaper_forest)
  map.put("wallpaper_idea", CommonMainDrawable0.wallpaper_idea)
  map.put("wallpaper_morning", CommonMainDrawable0.wallpaper_morning)
  map.put("wallpaper_road", CommonMainDrawable0.wallpaper_road)
  map.put("wallpaper_sand", CommonMainDrawable0.wallpaper_sand)
  map.put("wallpaper_space", CommonMainDrawable0.wallpaper_space)
  map.put("wallpaper_straw", CommonMainDrawable0.wallpaper_straw)
  map.put("wallpaper_sunflower", CommonMainDrawable0.wallpaper_sunflower)
  map.put("wallpaper_water", CommonMainDrawable0.wallpaper_water)
  map.put("wallpaper_winter", CommonMainDrawable0.wallpaper_winter)
}

/**
 * Returns the value kept in `CommonMainDrawable0` instead of calling `init_logo`, so repeated
 * reads give whatever that holder stores rather than a fresh object each time.
 */
public val Res.drawable.logo: DrawableResource
  get() = CommonMainDrawable0.logo

/**
 * Each call builds a new `DrawableResource`. The id "drawable:logo" joins the resource type to the
 * name, and the single path is the module folder prefix plus drawable/logo.png, the same file
 * `Res.readBytes("drawable/logo.png")` reads.
 */
internal fun init_logo(): DrawableResource =     DrawableResource(
    "drawable:logo",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/priravio.core.generated.resources/drawable/logo.png", -1, -1),
    )
  )

public val Res.drawable.t1: DrawableResource
  get() = CommonMainDrawable0.t1

/**
 * The empty qualifier set gives the image one variant with no locale, theme or density conditions.
 * Offering variants would take more `ResourceItem` entries in this set.
 */
internal fun init_t1(): DrawableResource =     DrawableResource(
    "drawable:t1",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/priravio.core.generated.resources/drawable/t1.png", -1, -1),
    )
  )

public val Res.drawable.t10: DrawableResource
  get() = CommonMainDrawable0.t10

/**
 * The id and path repeat t10 exactly as the map key does. Renaming the png without changing this
 * string leaves the resource pointing at a file name that is not there.
 */
internal fun init_t10(): DrawableResource =     DrawableResource(
    "drawable:t10",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/priravio.core.generated.resources/drawable/t10.png", -1, -1),
    )
  )

public val Res.drawable.t11: DrawableResource
  get() = CommonMainDrawable0.t11

internal fun init_t11(): DrawableResource =     DrawableResource(
    "drawable:t11",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/priravio.core.generated.resources/drawable/t11.png", -1, -1),
    )
  )

public val Res.drawable.t12: DrawableResource
  get() = CommonMainDrawable0.t12

internal fun init_t12(): DrawableResource =     DrawableResource(
    "drawable:t12",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/priravio.core.generated.resources/drawable/t12.png", -1, -1),
    )
  )

public val Res.drawable.t13: DrawableResource
  get() = CommonMainDrawable0.t13

internal fun init_t13(): DrawableResource =     DrawableResource(
    "drawable:t13",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/priravio.core.generated.resources/drawable/t13.png", -1, -1),
    )
  )

public val Res.drawable.t2: DrawableResource
  get() = CommonMainDrawable0.t2

internal fun init_t2(): DrawableResource =     DrawableResource(
    "drawable:t2",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/priravio.core.generated.resources/drawable/t2.png", -1, -1),
    )
  )

public val Res.drawable.t3: DrawableResource
  get() = CommonMainDrawable0.t3

internal fun init_t3(): DrawableResource =     DrawableResource(
    "drawable:t3",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/priravio.core.generated.resources/drawable/t3.png", -1, -1),
    )
  )

public val Res.drawable.t4: DrawableResource
  get() = CommonMainDrawable0.t4

internal fun init_t4(): DrawableResource =     DrawableResource(
    "drawable:t4",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/priravio.core.generated.resources/drawable/t4.png", -1, -1),
    )
  )

public val Res.drawable.t5: DrawableResource
  get() = CommonMainDrawable0.t5

internal fun init_t5(): DrawableResource =     DrawableResource(
    "drawable:t5",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/priravio.core.generated.resources/drawable/t5.png", -1, -1),
    )
  )

public val Res.drawable.t6: DrawableResource
  get() = CommonMainDrawable0.t6

internal fun init_t6(): DrawableResource =     DrawableResource(
    "drawable:t6",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/priravio.core.generated.resources/drawable/t6.png", -1, -1),
    )
  )

public val Res.drawable.t7: DrawableResource
  get() = CommonMainDrawable0.t7

internal fun init_t7(): DrawableResource =     DrawableResource(
    "drawable:t7",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/priravio.core.generated.resources/drawable/t7.png", -1, -1),
    )
  )

public val Res.drawable.t8: DrawableResource
  get() = CommonMainDrawable0.t8

internal fun init_t8(): DrawableResource =     DrawableResource(
    "drawable:t8",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/priravio.core.generated.resources/drawable/t8.png", -1, -1),
    )
  )

public val Res.drawable.t9: DrawableResource
  get() = CommonMainDrawable0.t9

/**
 * t1 to t13 all point at .png files directly under drawable/. The number is only part of the file
 * name, and nothing here computes or orders by it.
 */
internal fun init_t9(): DrawableResource =     DrawableResource(
    "drawable:t9",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/priravio.core.generated.resources/drawable/t9.png", -1, -1),
    )
  )

public val Res.drawable.wallpaper_christmas: DrawableResource
  get() = CommonMainDrawable0.wallpaper_christmas

/**
 * This path ends in .jpeg while `wallpaper_dawn` ends in .jpg. The extension is not derived from
 * the name, so each string must match its packaged file exactly.
 */
internal fun init_wallpaper_christmas(): DrawableResource =     DrawableResource(
    "drawable:wallpaper_christmas",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/priravio.core.generated.resources/drawable/wallpaper_christmas.jpeg", -1, -1),
    )
  )

public val Res.drawable.wallpaper_dawn: DrawableResource
  get() = CommonMainDrawable0.wallpaper_dawn

internal fun init_wallpaper_dawn(): DrawableResource =     DrawableResource(
    "drawable:wallpaper_dawn",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/priravio.core.generated.resources/drawable/wallpaper_dawn.jpg", -1, -1),
    )
  )

public val Res.drawable.wallpaper_doski: DrawableResource
  get() = CommonMainDrawable0.wallpaper_doski

internal fun init_wallpaper_doski(): DrawableResource =     DrawableResource(
    "drawable:wallpaper_doski",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/priravio.core.generated.resources/drawable/wallpaper_doski.jpg", -1, -1),
    )
  )

public val Res.drawable.wallpaper_forest: DrawableResource
  get() = CommonMainDrawable0.wallpaper_forest

internal fun init_wallpaper_forest(): DrawableResource =     DrawableResource(
    "drawable:wallpaper_forest",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/priravio.core.generated.resources/drawable/wallpaper_forest.jpeg", -1, -1),
    )
  )

public val Res.drawable.wallpaper_idea: DrawableResource
  get() = CommonMainDrawable0.wallpaper_idea

/**
 * `wallpaper_idea` is the only wallpaper stored as .png. It is still built as the same
 * `DrawableResource` type with the same single-item shape.
 */
internal fun init_wallpaper_idea(): DrawableResource =     DrawableResource(
    "drawable:wallpaper_idea",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/priravio.core.generated.resources/drawable/wallpaper_idea.png", -1, -1),
    )
  )

public val Res.drawable.wallpaper_morning: DrawableResource
  get() = CommonMainDrawable0.wallpaper_morning

internal fun init_wallpaper_morning(): DrawableResource =     DrawableResource(
    "drawable:wallpaper_morning",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/priravio.core.generated.resources/drawable/wallpaper_morning.jpeg", -1, -1),
    )
  )

public val Res.drawable.wallpaper_road: DrawableResource
  get() = CommonMainDrawable0.wallpaper_road

internal fun init_wallpaper_road(): DrawableResource =     DrawableResource(
    "drawable:wallpaper_road",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/priravio.core.generated.resources/drawable/wallpaper_road.jpeg", -1, -1),
    )
  )

public val Res.drawable.wallpaper_sand: DrawableResource
  get() = CommonMainDrawable0.wallpaper_sand

internal fun init_wallpaper_sand(): DrawableResource =     DrawableResource(
    "drawable:wallpaper_sand",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/priravio.core.generated.resources/drawable/wallpaper_sand.jpg", -1, -1),
    )
  )

public val Res.drawable.wallpaper_space: DrawableResource
  get() = CommonMainDrawable0.wallpaper_space

internal fun init_wallpaper_space(): DrawableResource =     DrawableResource(
    "drawable:wallpaper_space",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/priravio.core.generated.resources/drawable/wallpaper_space.jpg", -1, -1),
    )
  )

public val Res.drawable.wallpaper_straw: DrawableResource
  get() = CommonMainDrawable0.wallpaper_straw

internal fun init_wallpaper_straw(): DrawableResource =     DrawableResource(
    "drawable:wallpaper_straw",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/priravio.core.generated.resources/drawable/wallpaper_straw.jpeg", -1, -1),
    )
  )

public val Res.drawable.wallpaper_sunflower: DrawableResource
  get() = CommonMainDrawable0.wallpaper_sunflower

internal fun init_wallpaper_sunflower(): DrawableResource =     DrawableResource(
    "drawable:wallpaper_sunflower",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/priravio.core.generated.resources/drawable/wallpaper_sunflower.jpeg", -1, -1),
    )
  )

public val Res.drawable.wallpaper_water: DrawableResource
  get() = CommonMainDrawable0.wallpaper_water

internal fun init_wallpaper_water(): DrawableResource =     DrawableResource(
    "drawable:wallpaper_water",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/priravio.core.generated.resources/drawable/wallpaper_water.jpg", -1, -1),
    )
  )

/**
 * Extension properties have no backing field, so every read goes through this getter to
 * `CommonMainDrawable0`.
 */
public val Res.drawable.wallpaper_winter: DrawableResource
  get() = CommonMainDrawable0.wallpaper_winter

internal fun init_wallpaper_winter(): DrawableResource =     DrawableResource(
    "drawable:wallpaper_winter",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/priravio.core.generated.resources/drawable/wallpaper_winter.jpeg", -1, -1),
    )
  )
