package ui.dialogs

/** What a confirm dialog asks about: its heading [text] and an optional [description] under it. */
sealed class ConfirmAction(val text: String, val description: String?) {
    /** A destructive action; its confirm button is red. */
    class Danger(message: String, description: String? = null) : ConfirmAction(message, description)

    /** An ordinary action. */
    class Text(text: String, description: String? = null) : ConfirmAction(text, description)
}
