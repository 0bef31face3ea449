/*
 * Gives a random UUID as its standard hyphenated string.
 */
@file:JvmName("UUIDKt")

package platform

import java.util.UUID

fun randomUUID(): String = UUID.randomUUID().toString()
