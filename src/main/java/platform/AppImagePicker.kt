/*
 * Declares image picking whose result, possibly null, arrives through a callback.
 */
package platform

interface AppImagePicker {
    fun pickImage(callback: (String?) -> Unit)
}
