/*
 * Defines the wallpaper sets, each one a ThemeImages built from a single drawable in the generated
 * resource class Res.
 */
package ui

import priravio.core.generated.resources.Res
import priravio.core.generated.resources.wallpaper_christmas
import priravio.core.generated.resources.wallpaper_dawn
import priravio.core.generated.resources.wallpaper_doski
import priravio.core.generated.resources.wallpaper_forest
import priravio.core.generated.resources.wallpaper_idea
import priravio.core.generated.resources.wallpaper_morning
import priravio.core.generated.resources.wallpaper_road
import priravio.core.generated.resources.wallpaper_sand
import priravio.core.generated.resources.wallpaper_space
import priravio.core.generated.resources.wallpaper_straw
import priravio.core.generated.resources.wallpaper_sunflower
import priravio.core.generated.resources.wallpaper_water
import priravio.core.generated.resources.wallpaper_winter

/**
 * Each value is a top-level constant created once, when the file is first accessed, so every user
 * shares the same instance.
 */
val SpaceImageSet = ThemeImages(Res.drawable.wallpaper_space)
val ForestImageSet = ThemeImages(Res.drawable.wallpaper_forest)
val WinterImageSet = ThemeImages(Res.drawable.wallpaper_winter)
val MorningImageSet = ThemeImages(Res.drawable.wallpaper_morning)
val RoadImageSet = ThemeImages(Res.drawable.wallpaper_road)
/**
 * Set names do not always match their drawable names: NewYearImageSet uses wallpaper_christmas,
 * and the next line pairs MirrorImageSet with wallpaper_water.
 */
val NewYearImageSet = ThemeImages(Res.drawable.wallpaper_christmas)
val MirrorImageSet = ThemeImages(Res.drawable.wallpaper_water)
val StrawberryImageSet = ThemeImages(Res.drawable.wallpaper_straw)
val SunFlowerImageSet = ThemeImages(Res.drawable.wallpaper_sunflower)
val IdeaImageSet = ThemeImages(Res.drawable.wallpaper_idea)
val DawnImageSet = ThemeImages(Res.drawable.wallpaper_dawn)
val SandImageSet = ThemeImages(Res.drawable.wallpaper_sand)
/**
 * TreeImageSet likewise takes wallpaper_doski, so search by resource name when tracing which image
 * a set shows.
 */
val TreeImageSet = ThemeImages(Res.drawable.wallpaper_doski)
