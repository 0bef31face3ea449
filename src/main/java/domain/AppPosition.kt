/*
 * Three placements, in declared order: Top, Middle and Bottom.
 */
package domain

enum class AppPosition {
    Top, Middle, Bottom;
}
