package domain

/**
 * A branch result that does nothing, for `when` branches that must yield a value.
 */
val doNothing = Unit
