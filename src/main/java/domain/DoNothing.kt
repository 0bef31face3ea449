package domain

/**
 * A no-op: the result of `when` branches that need no action, and a callback that ignores its call.
 */
val doNothing: () -> Unit = {}
