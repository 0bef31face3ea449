/*
 * Reads JSON primitives as flags from their string content.
 */
package extensions

import kotlinx.serialization.json.JsonPrimitive

fun JsonPrimitive.toBoolleableInt(): Int
{
    // Case-insensitive match; anything else, such as "yes" or "2", counts as 1.
    return when(this.content.lowercase()){
        "", "0", "f", "off", "null", "false" -> 0
        else -> 1
    }
}

fun JsonPrimitive.toBoolean(): Boolean
{
    return when(this.content.lowercase()){
        "", "0", "f", "off", "null", "false" -> false
        else -> true
    }
}
