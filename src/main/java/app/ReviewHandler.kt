/*
 * Interface of three argument-free actions: review, otherApps and tg.
 */
package app

interface ReviewHandler {
    fun review()
    fun otherApps()
    fun tg()
}
