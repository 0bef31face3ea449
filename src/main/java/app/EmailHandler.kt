/*
 * Interface with two email actions: a bug report, and an address-plus-theme email.
 */
package app

interface EmailHandler {
    fun sendBugReport()
    fun showEmailTo(address: String, theme: String)
}
