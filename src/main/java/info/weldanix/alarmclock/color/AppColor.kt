package info.weldanix.alarmclock.color

import extensions.now
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * A colour the user can give an alarm, as "#RRGGBB" or "#AARRGGBB". isPermanentDeleted marks a
 * colour removed locally whose deletion the sync has not yet sent to the server.
 */
@Serializable
data class AppColor(
    val color: String,
    val createdAt: LocalDateTime,
    val isPermanentDeleted: Boolean,
) {
    companion object {
        /** Built on each read, so createdAt is the time of the read. */
        val DEFAULT: AppColor
            get() = AppColor(color = "#FFfce193", createdAt = LocalDateTime.now(), isPermanentDeleted = false)
    }
}

/**
 * Wire form of a colour; createdAt is epoch milliseconds (see AppColor.toApi).
 */
@Serializable
data class AppColorApi(
    val color: String,
    val createdAt: Long,
)
