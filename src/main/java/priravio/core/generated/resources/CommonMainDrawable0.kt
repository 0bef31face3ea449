/*
 * Holds one lazily created drawable resource per named image: a logo, thirteen entries t1 through
 * t13, and thirteen wallpapers. Each property calls its own init function only on its first read
 * and caches that result, so no init function runs until its property is read.
 */
package priravio.core.generated.resources

import org.jetbrains.compose.resources.DrawableResource

/**
 * Members follow string sort order, so t10 through t13 come before t2. The order only affects
 * reading, since each property initialises independently.
 */
internal object CommonMainDrawable0 {
  /**
   * The default lazy delegate is synchronized, so concurrent first reads still call init_logo once
   * and every caller gets the same instance.
   */
  public val logo: DrawableResource by 
      lazy { init_logo() }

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

  public val wallpaper_christmas: DrawableResource by 
      lazy { init_wallpaper_christmas() }

  public val wallpaper_dawn: DrawableResource by 
      lazy { init_wallpaper_dawn() }

  public val wallpaper_doski: DrawableResource by 
      lazy { init_wallpaper_doski() }

  public val wallpaper_forest: DrawableResource by 
      lazy { init_wallpaper_forest() }

  public val wallpaper_idea: DrawableResource by 
      lazy { init_wallpaper_idea() }

  public val wallpaper_morning: DrawableResource by 
      lazy { init_wallpaper_morning() }

  public val wallpaper_road: DrawableResource by 
      lazy { init_wallpaper_road() }

  public val wallpaper_sand: DrawableResource by 
      lazy { init_wallpaper_sand() }

  public val wallpaper_space: DrawableResource by 
      lazy { init_wallpaper_space() }

  public val wallpaper_straw: DrawableResource by 
      lazy { init_wallpaper_straw() }

  public val wallpaper_sunflower: DrawableResource by 
      lazy { init_wallpaper_sunflower() }

  public val wallpaper_water: DrawableResource by 
      lazy { init_wallpaper_water() }

  public val wallpaper_winter: DrawableResource by 
      lazy { init_wallpaper_winter() }
}
