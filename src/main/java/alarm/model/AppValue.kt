/*
 * Two-value enum with the entries Plus and Minus and no behavior.
 */
package alarm.model

enum class AppValue {
    Plus,
    Minus,
}
