package ui

import androidx.compose.runtime.Composable
import localization.Vocabulary
import localization.customTheme
import localization.dawn
import localization.forest
import localization.idea
import localization.mirror
import localization.morning
import localization.newYear
import localization.road
import localization.sand
import localization.space
import localization.strawberry
import localization.sunFlower
import localization.tree
import localization.winter

/**
 * Custom has no assets of its own, so its images and palette fall back to the Space set; only its
 * title differs.
 */
enum class AppThemeVariant {

    Space,
    Forest,
    Winter,
    Morning,
    Road,
    Christmas,
    Mirror,
    Strawberry,
    SunFlower,
    Idea,
    Dawn,
    Sand,
    Tree,
    Custom,
    ;

    /**
     * Each getter is an exhaustive when, so a new constant will not compile until it has images,
     * colors and a title.
     */
    val images: ThemeImages
        get() = when (this) {
            Space -> spaceImageSet
            Forest -> forestImageSet
            Winter -> winterImageSet
            Morning -> morningImageSet
            Road -> roadImageSet
            // Christmas draws on the newYear images, palette and string.
            Christmas -> newYearImageSet
            Mirror -> mirrorImageSet
            Strawberry -> strawberryImageSet
            SunFlower -> sunFlowerImageSet
            Idea -> ideaImageSet
            Dawn -> dawnImageSet
            Sand -> sandImageSet
            Tree -> treeImageSet
            Custom -> spaceImageSet
        }

    val colors: AppColors
        get() = when (this) {
            Space -> spacePalette
            Forest -> forestPalette
            Winter -> winterPalette
            Morning -> morningPalette
            Road -> roadPalette
            Christmas -> newYearPalette
            Mirror -> mirrorPalette
            Strawberry -> strawberryPalette
            SunFlower -> sunFlowerPalette
            Idea -> ideaPalette
            Dawn -> dawnPalette
            Sand -> sandPalette
            Tree -> treePalette
            Custom -> spacePalette
        }

    /**
     * Composable getter, so the title can only be read during composition.
     */
    val title: String
        @Composable get() = when (this) {
            Space -> space(Vocabulary.localization)
            Forest -> forest(Vocabulary.localization)
            Winter -> winter(Vocabulary.localization)
            Morning -> morning(Vocabulary.localization)
            Road -> road(Vocabulary.localization)
            Christmas -> newYear(Vocabulary.localization)
            Mirror -> mirror(Vocabulary.localization)
            Strawberry -> strawberry(Vocabulary.localization)
            SunFlower -> sunFlower(Vocabulary.localization)
            Idea -> idea(Vocabulary.localization)
            Dawn -> dawn(Vocabulary.localization)
            Sand -> sand(Vocabulary.localization)
            Tree -> tree(Vocabulary.localization)
            Custom -> customTheme(Vocabulary.localization)
        }

}
