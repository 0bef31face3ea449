/*
 * Registers fifteen image resources, one SVG and fourteen PNGs, each held by a lazily built
 * DrawableResource in CommonMainDrawable0. Code reaches an image in one of two ways. It can read
 * an extension property on Res.drawable, which returns the object's property. It can also call the
 * collect function, which puts every image into a caller's map by its plain name. Either way,
 * reading the property runs its lazy block, which calls the private init_ function once and caches
 * the result. Each init_ function pairs a "drawable:" id with a single file path under the
 * package's composeResources folder.
 */
package priravio.shared.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * Reading each property here runs its lazy initializer, so after one call all fifteen resources
 * exist. Keys are bare names without the "drawable:" prefix, and put overwrites any key already in
 * the map.
 */
@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  map.put("custom_theme_logo", CommonMainDrawable0.custom_theme_logo)
  map.put("kick", CommonMainDrawable0.kick)
  // Entries follow string order, so t10 to t13 come before t2. This has no effect on lookup by key
  // and matters only if the caller's map keeps insertion order.
  map.put("t1", CommonMainDrawable0.t1)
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
}

/**
 * Holds one property per image. The object is created on first use, and each property stays
 * unbuilt until it is read.
 */
internal object CommonMainDrawable0 {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first reads still call
   * init_custom_theme_logo only once and share the same instance.
   */
  public val custom_theme_logo: DrawableResource by 
      lazy { init_custom_theme_logo() }

  public val kick: DrawableResource by 
      lazy { init_kick() }

  public val t1: DrawableResource by 
      lazy { init_t1() }

  public val t10: DrawableResource by 
      lazy { init_t10() }

  public val t11: DrawableResource by 
      lazy { init_t11() }

  public val t12: DrawableResource by 
      lazy { init_t12() }

  public val t13: DrawableResource by 
      lazy { init_t13() }

  public val t2: DrawableResource by 
      lazy { init_t2() }

  public val t3: DrawableResource by 
      lazy { init_t3() }

  public val t4: DrawableResource by 
      lazy { init_t4() }

  public val t5: DrawableResource by 
      lazy { init_t5() }

  public val t6: DrawableResource by 
      lazy { init_t6() }

  public val t7: DrawableResource by 
      lazy { init_t7() }

  public val t8: DrawableResource by 
      lazy { init_t8() }

  public val t9: DrawableResource by 
      lazy { init_t9() }
}

/**
 * Gives call sites Res.drawable.custom_theme_logo. Every read returns the cached instance from
 * CommonMainDrawable0, not a new object.
 */
internal val Res.drawable.custom_theme_logo: DrawableResource
  get() = CommonMainDrawable0.custom_theme_logo

/**
 * The empty qualifier set makes this the single unqualified variant. The offset and size of -1
 * mean the whole SVG file is read rather than a byte range within it.
 */
@OptIn(InternalResourceApi::class)
private fun init_custom_theme_logo(): DrawableResource = DrawableResource(
  "drawable:custom_theme_logo",
    setOf(
      ResourceItem(setOf(), "composeResources/priravio.shared.generated.resources/drawable/custom_theme_logo.svg", -1, -1),
    )
)

internal val Res.drawable.kick: DrawableResource
  get() = CommonMainDrawable0.kick

/**
 * Same shape as the logo entry but points at a PNG. The id "drawable:kick" differs from the map
 * key "kick" only by its type prefix.
 */
@OptIn(InternalResourceApi::class)
private fun init_kick(): DrawableResource = DrawableResource(
  "drawable:kick",
    setOf(
      ResourceItem(setOf(), "composeResources/priravio.shared.generated.resources/drawable/kick.png", -1, -1),
    )
)

internal val Res.drawable.t1: DrawableResource
  get() = CommonMainDrawable0.t1

/**
 * For t1 through t13, the file name repeats the property name with a .png suffix, so renaming an
 * image file means changing both the path here and the names that refer to it above.
 */
@OptIn(InternalResourceApi::class)
private fun init_t1(): DrawableResource = DrawableResource(
  "drawable:t1",
    setOf(
      ResourceItem(setOf(), "composeResources/priravio.shared.generated.resources/drawable/t1.png", -1, -1),
    )
)

internal val Res.drawable.t10: DrawableResource
  get() = CommonMainDrawable0.t10

@OptIn(InternalResourceApi::class)
private fun init_t10(): DrawableResource = DrawableResource(
  "drawable:t10",
    setOf(
      ResourceItem(setOf(), "composeResources/priravio.shared.generated.resources/drawable/t10.png", -1, -1),
    )
)

internal val Res.drawable.t11: DrawableResource
  get() = CommonMainDrawable0.t11

@OptIn(InternalResourceApi::class)
private fun init_t11(): DrawableResource = DrawableResource(
  "drawable:t11",
    setOf(
      ResourceItem(setOf(), "composeResources/priravio.shared.generated.resources/drawable/t11.png", -1, -1),
    )
)

internal val Res.drawable.t12: DrawableResource
  get() = CommonMainDrawable0.t12

@OptIn(InternalResourceApi::class)
private fun init_t12(): DrawableResource = DrawableResource(
  "drawable:t12",
    setOf(
      ResourceItem(setOf(), "composeResources/priravio.shared.generated.resources/drawable/t12.png", -1, -1),
    )
)

internal val Res.drawable.t13: DrawableResource
  get() = CommonMainDrawable0.t13

@OptIn(InternalResourceApi::class)
private fun init_t13(): DrawableResource = DrawableResource(
  "drawable:t13",
    setOf(
      ResourceItem(setOf(), "composeResources/priravio.shared.generated.resources/drawable/t13.png", -1, -1),
    )
)

internal val Res.drawable.t2: DrawableResource
  get() = CommonMainDrawable0.t2

@OptIn(InternalResourceApi::class)
private fun init_t2(): DrawableResource = DrawableResource(
  "drawable:t2",
    setOf(
      ResourceItem(setOf(), "composeResources/priravio.shared.generated.resources/drawable/t2.png", -1, -1),
    )
)

internal val Res.drawable.t3: DrawableResource
  get() = CommonMainDrawable0.t3

@OptIn(InternalResourceApi::class)
private fun init_t3(): DrawableResource = DrawableResource(
  "drawable:t3",
    setOf(
      ResourceItem(setOf(), "composeResources/priravio.shared.generated.resources/drawable/t3.png", -1, -1),
    )
)

internal val Res.drawable.t4: DrawableResource
  get() = CommonMainDrawable0.t4

@OptIn(InternalResourceApi::class)
private fun init_t4(): DrawableResource = DrawableResource(
  "drawable:t4",
    setOf(
      ResourceItem(setOf(), "composeResources/priravio.shared.generated.resources/drawable/t4.png", -1, -1),
    )
)

internal val Res.drawable.t5: DrawableResource
  get() = CommonMainDrawable0.t5

@OptIn(InternalResourceApi::class)
private fun init_t5(): DrawableResource = DrawableResource(
  "drawable:t5",
    setOf(
      ResourceItem(setOf(), "composeResources/priravio.shared.generated.resources/drawable/t5.png", -1, -1),
    )
)

internal val Res.drawable.t6: DrawableResource
  get() = CommonMainDrawable0.t6

@OptIn(InternalResourceApi::class)
private fun init_t6(): DrawableResource = DrawableResource(
  "drawable:t6",
    setOf(
      ResourceItem(setOf(), "composeResources/priravio.shared.generated.resources/drawable/t6.png", -1, -1),
    )
)

internal val Res.drawable.t7: DrawableResource
  get() = CommonMainDrawable0.t7

@OptIn(InternalResourceApi::class)
private fun init_t7(): DrawableResource = DrawableResource(
  "drawable:t7",
    setOf(
      ResourceItem(setOf(), "composeResources/priravio.shared.generated.resources/drawable/t7.png", -1, -1),
    )
)

internal val Res.drawable.t8: DrawableResource
  get() = CommonMainDrawable0.t8

@OptIn(InternalResourceApi::class)
private fun init_t8(): DrawableResource = DrawableResource(
  "drawable:t8",
    setOf(
      ResourceItem(setOf(), "composeResources/priravio.shared.generated.resources/drawable/t8.png", -1, -1),
    )
)

internal val Res.drawable.t9: DrawableResource
  get() = CommonMainDrawable0.t9

/**
 * t9 closes the list. Any new image needs a property in CommonMainDrawable0, an entry in the
 * collect function, an extension on Res.drawable and an init_ function shaped like this one.
 */
@OptIn(InternalResourceApi::class)
private fun init_t9(): DrawableResource = DrawableResource(
  "drawable:t9",
    setOf(
      ResourceItem(setOf(), "composeResources/priravio.shared.generated.resources/drawable/t9.png", -1, -1),
    )
)
