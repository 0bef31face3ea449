package extensions

/**
 * true gives 1L and false gives 0L.
 */
fun Boolean.toLong(): Long = if (this) 1L else 0L

/**
 * 0L gives false and any other value gives true.
 */
fun Long.toBoolean(): Boolean = this != 0L
