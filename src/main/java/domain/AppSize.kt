/*
 * Three sizes, each carrying a fraction as proportion: 0.25, 0.5 and 0.75.
 */
package domain

enum class AppSize(val proportion: Float) {
    Small(0.25f), Medium(0.5f), Big(0.75f);
}
