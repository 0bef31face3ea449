/*
 * Tells StepperText which corners to round and whether to draw a divider.
 */
package ui

enum class StepperPosition {
    FIRST, MIDDLE, LAST
}
