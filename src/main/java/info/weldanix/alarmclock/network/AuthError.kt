package info.weldanix.alarmclock.network

/**
 * Wrong email or password.
 */
class AuthError(message: String) : Exception(message)
