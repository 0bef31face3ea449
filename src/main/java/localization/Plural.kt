/*
 * Holds the plural forms of one text: other is required, while zero through many may be null.
 */
package localization

class Plural(
    val zero: CharSequence? = null,
    val one: CharSequence? = null,
    val two: CharSequence? = null,
    val few: CharSequence? = null,
    val many: CharSequence? = null,
    val other: CharSequence,
)
