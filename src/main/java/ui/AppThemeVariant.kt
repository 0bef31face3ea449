/*
 * Lists the app's selectable themes and maps each one to an image set, a color palette and a
 * localized display name. Each property picks its value with an exhaustive when over the
 * constants, so a new constant needs a branch in all three. The title getter is composable and
 * reads Vocabulary.localization, so it can only be read during composition, unlike images and
 * colors.
 */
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

    val images: ThemeImages
        get() = when (this) {
            Space -> SpaceImageSet
            Forest -> ForestImageSet
            Winter -> WinterImageSet
            Morning -> MorningImageSet
            Road -> RoadImageSet
            // Christmas uses the NewYear image set, and likewise the NewYear palette and title
            // below, not resources named after itself.
            Christmas -> NewYearImageSet
            Mirror -> MirrorImageSet
            Strawberry -> StrawberryImageSet
            SunFlower -> SunFlowerImageSet
            Idea -> IdeaImageSet
            Dawn -> DawnImageSet
            Sand -> SandImageSet
            Tree -> TreeImageSet
            // Custom has no images or colors of its own here and falls back to the Space ones, so
            // only its title tells it apart from Space.
            Custom -> SpaceImageSet
        }

    val colors: AppColors
        get() = when (this) {
            Space -> SpacePalette
            Forest -> ForestPalette
            Winter -> WinterPalette
            Morning -> MorningPalette
            Road -> RoadPalette
            Christmas -> NewYearPalette
            Mirror -> MirrorPalette
            Strawberry -> StrawberryPalette
            SunFlower -> SunFlowerPalette
            Idea -> IdeaPalette
            Dawn -> DawnPalette
            Sand -> SandPalette
            Tree -> TreePalette
            Custom -> SpacePalette
        }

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
