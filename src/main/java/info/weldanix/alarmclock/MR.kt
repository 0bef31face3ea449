package info.weldanix.alarmclock

import dev.icerock.moko.resources.StringResource

/**
 * The moko-resources accessors the app reads, as moko's generator writes them for Android: each
 * StringResource points at a string of res/values/strings.xml.
 */
object MR {
    object strings {
        val logout: StringResource = StringResource(R.string.logout)
        val delete_account: StringResource = StringResource(R.string.delete_account)
        val sign_up: StringResource = StringResource(R.string.sign_up)
        val login: StringResource = StringResource(R.string.login)
        val forgot_password: StringResource = StringResource(R.string.forgot_password)
        val reset_password: StringResource = StringResource(R.string.reset_password)
        val send_reset_link: StringResource = StringResource(R.string.send_reset_link)
    }
}
