/*
 * Holds one predicate per plural category, each taking the same five values and defaulting to
 * false; there is none for other, the form Plural always requires.
 */
package localization

class PluralRule(
    val zero: (n: Double, i: Long, v: Long, w: Int, f: Int) -> Boolean = { n, i, v, w, f -> false },
    val one: (n: Double, i: Long, v: Long, w: Int, f: Int) -> Boolean = { n, i, v, w, f -> false },
    val two: (n: Double, i: Long, v: Long, w: Int, f: Int) -> Boolean = { n, i, v, w, f -> false },
    val few: (n: Double, i: Long, v: Long, w: Int, f: Int) -> Boolean = { n, i, v, w, f -> false },
    val many: (n: Double, i: Long, v: Long, w: Int, f: Int) -> Boolean = { n, i, v, w, f -> false },
)
