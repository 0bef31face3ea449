package domain

/**
 * An empty action: a `when` branch that has nothing to do, or a callback that must be ignored.
 */
val doNothing: () -> Unit = {}
