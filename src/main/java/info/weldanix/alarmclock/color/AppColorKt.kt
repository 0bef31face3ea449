/*
 * Supplies a preset color palette and converts AppColor between its domain, database and API
 * shapes. The database mapping keeps every field. The API shape drops isPermanentDeleted and
 * carries createdAt as milliseconds, so a color read back from the API always comes out as not
 * permanently deleted.
 */
package info.weldanix.alarmclock.color

import extensions.millis
import info.weldanix.alarmclock.alarm.ext.fromMillis
import fendelor.db.AppColorDb
import kotlinx.datetime.LocalDateTime

/**
 * Each entry copies DEFAULT and changes only the color, and a new list is built on every read.
 */
val AppColor.Companion.defaultColors: List<AppColor>
    get() = listOf(
        DEFAULT.copy(color = "#FFfce193"),
        DEFAULT.copy(color = "#9C27B0"),
        DEFAULT.copy(color = "#03A9F4"),
        DEFAULT.copy(color = "#FFC107"),
        DEFAULT.copy(color = "#4CAF50"),
        DEFAULT.copy(color = "#FF8A65"),
        DEFAULT.copy(color = "#E91E63"),
        DEFAULT.copy(color = "#CDDC39"),
    )
//region Mappers
fun AppColor.toDb(): AppColorDb {
    return AppColorDb(
        color = color,
        createdAt = createdAt,
        isPermanentDeleted = isPermanentDeleted,
    )
}

fun AppColor.toApi(): AppColorApi {
    return AppColorApi(
        color = color,
        createdAt = createdAt.millis
    )
}

fun AppColorApi.toEntity(): AppColor {
    return AppColor(
        color = color,
        createdAt = LocalDateTime.fromMillis(createdAt),
        isPermanentDeleted = false
    )
}

fun AppColorDb.toEntity(): AppColor {
    return AppColor(
        color = color,
        createdAt = createdAt,
        isPermanentDeleted = isPermanentDeleted
    )
}
//endregion
