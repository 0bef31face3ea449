package info.weldanix.old_notepad.domain.network

/**
 * The server already has an account with this email.
 */
class UserAlreadyTakenError(message: String) : Exception(message)
