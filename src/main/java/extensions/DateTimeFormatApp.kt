/*
 * Date-time pattern strings using standard pattern letters. MMMM and EEE produce locale-dependent
 * month and day names.
 */
package extensions

enum class DateTimeFormatApp(val format: String) {
    DD_MM_YY_HH_MM("dd.MM.yy HH:mm"),
    DD_MM_YY("dd.MM.yy"),
    DD_slash_MM_slash_YY("dd/MM/yy"),

    HH_MM("HH:mm"),
    DD_MMMM("dd MMMM"),
    DD_MMMM_yyyy("dd MMMM, yyyy"),
    HTTP("EEE, dd MMM yyyy HH:mm:ss Z"),
    JSON_API("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"),
    NOTIFICATIONS_API("yyyy-MM-dd'T'HH:mm:ss Z"),
    JSON_API_SHORT("yyyy-MM-dd"),
}
