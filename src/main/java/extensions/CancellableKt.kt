/*
 * Stop handle, as returned by AnyStateFlow's callback collect; cancel ends that collection.
 */
package extensions

interface CancellableKt {
    fun cancel()
}
