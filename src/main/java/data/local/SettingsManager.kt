/*
 * Keeps the app's preferences in one key-value Settings store and mirrors many of them in
 * MutableStateFlows that other code can collect. Each preference has a key string, a getter that
 * reads the store with a fixed default, and a setter that writes it. For the observed preferences
 * the setter also pushes the value into the matching flow. Enums are stored by constant name and
 * read back with valueOf, the deleted-id list is joined with a colon, and the sync date is stored
 * as its text form. Property wrappers at the end route through the same getter and setter
 * functions, so both styles of access share the storage and the flows.
 */
package data.local

import alarm.model.AlarmsSortingItem
import alarm.model.WakeupButtonAction
import alarm.model.WakeupScreenVariant
import app.DateFormatItem
import com.russhwolf.settings.Settings
import domain.AppPosition
import domain.AppSize
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.datetime.LocalDateTime
import localization.getCommonType
import org.koin.core.component.KoinComponent
import ui.AppThemeVariant

/**
 * Every getter reads the store on each call. The flows, by contrast, change only when one of this
 * class's setters runs.
 */
class SettingsManager(private val settings: Settings) : KoinComponent {
    /**
     * The key strings are the stored identity of each preference. If a string is changed, the old
     * value stays stored under the previous key and the getter falls back to its default.
     */
    private val KEY_AUTH_TOKEN = "KEY_AUTH_TOKEN"
    private val ALARMS_SORTING = "ALARMS_SORTING"
    private val FIRST_DAY_IS_MONDAY = "FIRST_DAY_IS_MONDAY"

    private val SWITCH_COUNTER = "SWITCH_COUNTER"
    private val LAST_OPENED_ALARM_ID = "LAST_OPENED_ALARM_ID"
    private val WAS_SHOW_CUSTOM_EXTEND_ALARM_PERIOD = "WAS_SHOW_CUSTOM_EXTEND_ALARM_PERIOD"

    private val BATTERY_OPTIMIZATION_WAS_GRANTED = "BATTERY_OPTIMIZATION_WAS_GRANTED"

    private val KEY_TIME_ZONE_OFFSET = "KEY_TIME_ZONE_OFFSET"
    private val APP_THEME = "APP_THEME"
    private val WAKEUP_SCREEN_VARIANT = "WAKEUP_SCREEN_VARIANT"
    private val SHOW_NOTIFICATIONS = "SHOW_NOTIFICATIONS"
    private val NEED_CANCEL_FUCKUPED_ALARMS = "NEED_CANCEL_FUCKUPED_ALARMS"

    /**
     * String getters return this when their key is absent, so callers receive a non-null String
     * rather than null.
     */
    private val EMPTY_DEFAULT = ""

    private val CUSTOM_THEME_IMAGE_URI = "CUSTOM_THEME_IMAGE_URI"
    /**
     * Values are read and written under the string on the right, not the field name. getNeedInit
     * returns true while this key is absent.
     */
    private val NEED_INIT = "WAS_INIT"
    private val NEED_MIGRATION = "NEED_MIGRATION"

    private val IS_24_HOUR_FORMAT = "IS_24_HOUR_FORMAT"

    private val STOP_BUTTON_ACTION = "STOP_BUTTON_ACTION"
    private val STOP_BUTTON_SIZE = "STOP_BUTTON_SIZE"
    private val STOP_BUTTON_POSITION = "STOP_BUTTON_POSITION"

    private val EXTEND_BUTTON_ACTION = "EXTEND_BUTTON_ACTION"
    private val EXTEND_BUTTON_SIZE = "EXTEND_BUTTON_SIZE"
    private val EXTEND_BUTTON_POSITION = "EXTEND_BUTTON_POSITION"
    private val EXTEND_BUTTON_HAS_DURATION_SETUP = "EXTEND_BUTTON_HAS_DURATION_SETUP"

    private val COLORS_WAS_INIT = "IS_COLORS_WAS_INIT"
    private val BUG_WITH_TEMPLATES_IS_FIXED = "BUG_WITH_TEMPLATES_IS_FIXED_"
    private val BUG_NOT_REPLANNING_ALARMS_IS_FIXED = "BUG_NOT_REPLANNING_ALARMS_IS_FIXED"
    private val CALENDAR_WAS_SHOWN = "CALENDAR_WAS_SHOWN"
    private val COLOR_SUGGESTION_WAS_SHOWN = "COLOR_SUGGESTION_WAS_SHOWN"

    private val LAST_SYNC_DATE = "LAST_SYNC_DATE"

    private val KEY_EMAIL = "KEY_EMAIL"
    private val KEY_TOKEN = "KEY_TOKEN"
    private val DELETED_IDS = "DELETED_IDS"
    /**
     * This separator joins and splits deletedIds. An id that contains this character comes back as
     * two separate ids.
     */
    private val LIST_ITEMS_SEPARATOR = ":"

    private val DATE_FORMAT_KEY = "DATE_FORMAT_KEY"
    private val LOCALE = "LOCALE"

    private val SERVER_URL = "SERVER_URL"

    /** The sync server's address; a run or a test points it elsewhere, e.g. at a local server. */
    var serverUrl: String
        get() = settings.getString(SERVER_URL, "https://server.example")
        set(value) = settings.putString(SERVER_URL, value)


    /**
     * Each flow is seeded from storage once, while the object is built. Kotlin runs property
     * initialisers top to bottom, so the key constants above must stay declared before these
     * lines; otherwise the getters would read keys that are not yet assigned. Assigning a flow's
     * value directly does not write to storage. Only the setX methods do both.
     */
    val emailFlow = MutableStateFlow(getEmail())
    val stopButtonActionFlow = MutableStateFlow(getStopButtonAction())
    val stopButtonSizeFlow = MutableStateFlow(getStopButtonSize())
    val stopButtonPositionFlow = MutableStateFlow(getStopButtonPosition())
    val extendButtonActionFlow = MutableStateFlow(getExtendButtonAction())
    val dateFormatFlow = MutableStateFlow(getDateFormat())
    val extendButtonSizeFlow = MutableStateFlow(getExtendButtonSize())
    val extendButtonPositionFlow = MutableStateFlow(getExtendButtonPosition())
    val extendButtonHasDurationSetupFlow = MutableStateFlow(getExtendButtonHasDurationSetup())
    val calendarWasShownFlow = MutableStateFlow(getCalendarWasShown())
    val customThemeImageUriFlow = MutableStateFlow(getCustomThemeImageUri())
    val is24hourFormatFlow = MutableStateFlow(is24hourFormat())
    val firstDayIsMondayFlow = MutableStateFlow(getFirstDayIsMonday())
    val lastOpenedAlarmIdFlow = MutableStateFlow(getLastOpenedAlarmId())
    val alarmsSortingFlow = MutableStateFlow(getAlarmsSorting())
    val themeFlow = MutableStateFlow(getTheme())
    val wakeupVariantFlow = MutableStateFlow(getWakeupVariant())
    val timeZoneOffsetFlow = MutableStateFlow(getTimeZoneOffset())
    val showNotificationsFlow = MutableStateFlow(getShowNotifications())
    val localeFlow = MutableStateFlow(getLocale())

    /**
     * Each widget id gets its own key built from the id, so widget 7 uses "widget_7". A second
     * call for the same widget overwrites the alarm id stored before.
     */
    fun setOneWidgetAlarmId(alarmId: String, widgetId: Int) {
        settings.putString("widget_$widgetId", alarmId)
    }

    /**
     * Returns the empty default when nothing was stored for this widget id.
     */
    fun getOneWidgetAlarmId(widgetId: Int): String {
        return settings.getString("widget_$widgetId", EMPTY_DEFAULT)
    }

    /**
     * The token has no flow, so readers see a change only by calling getToken again.
     */
    fun setToken(value: String) {
        settings.putString(KEY_TOKEN, value)
    }

    fun getToken(): String {
        return settings.getString(KEY_TOKEN, EMPTY_DEFAULT)
    }


    /**
     * Splits the stored text on the separator. "a:b" becomes ["a", "b"], but an absent key or an
     * empty string yields [""], a list with one empty element rather than an empty list.
     */
    fun getDeletedIds() = settings.getString(DELETED_IDS, EMPTY_DEFAULT).split(LIST_ITEMS_SEPARATOR)

    /**
     * An empty list joins to an empty string, which getDeletedIds reads back as [""].
     */
    fun setDeletedIds(value: List<String>) {
        settings.putString(DELETED_IDS, value.joinToString(LIST_ITEMS_SEPARATOR))
    }

    fun getEmail() = settings.getString(KEY_EMAIL, EMPTY_DEFAULT)

    /**
     * Writes storage before updating the flow, so a collector reacting to the new email already
     * finds the same value through getEmail.
     */
    fun setEmail(value: String) {
        settings.putString(KEY_EMAIL, value)
        emailFlow.update { value }
    }

    /**
     * Any text that fails to parse gives null instead of throwing. This covers the empty default
     * and the text "null".
     */
    fun getLastSyncSimpleDataDateTime() = settings.getString(LAST_SYNC_DATE, "").let { runCatching { LocalDateTime.parse(it) }.getOrNull() }

    /**
     * value.toString() turns null into the text "null". getLastSyncSimpleDataDateTime then fails
     * to parse that text and returns null, so a stored null reads back as null.
     */
    fun setLastSyncSimpleDataDateTime(value: LocalDateTime?) {
        settings.putString(LAST_SYNC_DATE, value.toString())
    }

    /**
     * When the key is absent, the default is returned. A stored name that matches no constant
     * makes valueOf throw IllegalArgumentException, and nothing here catches it. Renaming or
     * removing an enum constant therefore breaks reading values saved under the old name.
     */
    fun getStopButtonAction(): WakeupButtonAction {
        return (settings.getStringOrNull(STOP_BUTTON_ACTION)?.let { WakeupButtonAction.valueOf(it) })
            ?: WakeupButtonAction.SingleClick
    }

    /**
     * Stores value.name, which is the exact form that getStopButtonAction passes to valueOf.
     */
    fun setStopButtonAction(value: WakeupButtonAction) {
        stopButtonActionFlow.update { value }
        settings.putString(STOP_BUTTON_ACTION, value.name)
    }

    /**
     * An absent key gives Small, the same default that getExtendButtonSize uses.
     */
    fun getStopButtonSize(): AppSize {
        return (settings.getStringOrNull(STOP_BUTTON_SIZE)?.let { AppSize.valueOf(it) }) ?: AppSize.Small
    }

    fun setStopButtonSize(value: AppSize) {
        stopButtonSizeFlow.update { value }
        settings.putString(STOP_BUTTON_SIZE, value.name)
    }

    fun setDateFormat(value: DateFormatItem) {
        dateFormatFlow.update { value }
        settings.putString(DATE_FORMAT_KEY, value.name)
    }

    /**
     * Returns DD_MM_YYYY until a format has been stored; an unknown stored name throws from
     * valueOf.
     */
    fun getDateFormat(): DateFormatItem {
        return (settings.getStringOrNull(DATE_FORMAT_KEY)?.let { DateFormatItem.valueOf(it) })
            ?: DateFormatItem.DD_MM_YYYY
    }

    /**
     * The stop button defaults to Top while the extend button defaults to Bottom, so with nothing
     * stored the two start in different positions.
     */
    fun getStopButtonPosition(): AppPosition {
        return (settings.getStringOrNull(STOP_BUTTON_POSITION)?.let { AppPosition.valueOf(it) }) ?: AppPosition.Top
    }

    fun setStopButtonPosition(value: AppPosition) {
        stopButtonPositionFlow.update { value }
        settings.putString(STOP_BUTTON_POSITION, value.name)
    }

    fun getExtendButtonAction(): WakeupButtonAction {
        return (settings.getStringOrNull(EXTEND_BUTTON_ACTION)?.let { WakeupButtonAction.valueOf(it) }) ?: WakeupButtonAction.SingleClick
    }

    fun setExtendButtonAction(value: WakeupButtonAction) {
        extendButtonActionFlow.update { value }
        settings.putString(EXTEND_BUTTON_ACTION, value.name)
    }

    fun getExtendButtonSize(): AppSize {
        return (settings.getStringOrNull(EXTEND_BUTTON_SIZE)?.let { AppSize.valueOf(it) }) ?: AppSize.Small
    }

    fun setExtendButtonSize(value: AppSize) {
        extendButtonSizeFlow.update { value }
        settings.putString(EXTEND_BUTTON_SIZE, value.name)
    }

    fun getExtendButtonPosition(): AppPosition {
        return (settings.getStringOrNull(EXTEND_BUTTON_POSITION)?.let { AppPosition.valueOf(it) }) ?: AppPosition.Bottom
    }

    fun setExtendButtonPosition(value: AppPosition) {
        extendButtonPositionFlow.update { value }
        settings.putString(EXTEND_BUTTON_POSITION, value.name)
    }

    /**
     * Reads as false until setExtendButtonHasDurationSetup(true) has been written.
     */
    fun getExtendButtonHasDurationSetup(): Boolean {
        return settings.getBoolean(EXTEND_BUTTON_HAS_DURATION_SETUP, false)
    }

    fun setExtendButtonHasDurationSetup(value: Boolean) {
        extendButtonHasDurationSetupFlow.update { value }
        settings.putBoolean(EXTEND_BUTTON_HAS_DURATION_SETUP, value)
    }

    /**
     * Reads as false until set; the setter also updates calendarWasShownFlow.
     */
    fun getCalendarWasShown(): Boolean {
        return settings.getBoolean(CALENDAR_WAS_SHOWN, false)
    }

    fun setCalendarWasShown(value: Boolean) {
        calendarWasShownFlow.update { value }
        settings.putBoolean(CALENDAR_WAS_SHOWN, value)
    }

    /**
     * The flag getters from here to getColorSuggestionWasShown have no flow. Each reads as false
     * until its setter writes true.
     */
    fun getBugNotRePlanningAlarmsIsFixed(): Boolean {
        return settings.getBoolean(BUG_NOT_REPLANNING_ALARMS_IS_FIXED, false)
    }

    fun setBugNotRePlanningAlarmsIsFixed(value: Boolean) {
        settings.putBoolean(BUG_NOT_REPLANNING_ALARMS_IS_FIXED, value)
    }

    fun getBugWithTemplatesIsFixed(): Boolean {
        return settings.getBoolean(BUG_WITH_TEMPLATES_IS_FIXED, false)
    }

    fun setBugWithTemplatesIsFixed(value: Boolean) {
        settings.putBoolean(BUG_WITH_TEMPLATES_IS_FIXED, value)
    }

    fun getColorsWasInit(): Boolean {
        return settings.getBoolean(COLORS_WAS_INIT, false)
    }

    fun setColorsWasInit(value: Boolean) {
        settings.putBoolean(COLORS_WAS_INIT, value)
    }

    fun getColorSuggestionWasShown(): Boolean {
        return settings.getBoolean(COLOR_SUGGESTION_WAS_SHOWN, false)
    }

    fun setColorSuggestionWasShown(value: Boolean) {
        settings.putBoolean(COLOR_SUGGESTION_WAS_SHOWN, value)
    }

    /**
     * The empty default means no image URI has been stored.
     */
    fun getCustomThemeImageUri(): String {
        return settings.getString(CUSTOM_THEME_IMAGE_URI, EMPTY_DEFAULT)
    }

    /**
     * Writes storage first and then the flow, so collectors and getCustomThemeImageUri agree.
     */
    fun setCustomThemeImageUri(value: String) {
        settings.putString(CUSTOM_THEME_IMAGE_URI, value)
        customThemeImageUriFlow.update { value }
    }

    /**
     * Defaults to true, so a store that has never had this key written reports true until
     * setNeedInit(false) is called. getNeedMigration follows the same rule.
     */
    fun getNeedInit(): Boolean {
        return settings.getBoolean(NEED_INIT, true)
    }


    fun setNeedInit(value: Boolean) {
        settings.putBoolean(NEED_INIT, value)
    }

    fun getNeedMigration(): Boolean {
        return settings.getBoolean(NEED_MIGRATION, true)
    }

    fun setNeedMigration(value: Boolean) {
        settings.putBoolean(NEED_MIGRATION, value)
    }

    /**
     * With nothing stored, this returns false.
     */
    fun is24hourFormat(): Boolean {
        return settings.getBoolean(IS_24_HOUR_FORMAT, false)
    }

    fun set24hourFormat(value: Boolean) {
        settings.putBoolean(IS_24_HOUR_FORMAT, value)
        is24hourFormatFlow.update { value }
    }

    /**
     * Defaults to true when unset, unlike most of the Boolean flags here.
     */
    fun getFirstDayIsMonday(): Boolean {
        return settings.getBoolean(FIRST_DAY_IS_MONDAY, true)
    }

    fun setFirstDayIsMonday(value: Boolean) {
        settings.putBoolean(FIRST_DAY_IS_MONDAY, value)
        firstDayIsMondayFlow.update { value }
    }

    /**
     * Returns 0 when unset. No increment method exists, so callers read the value, change it and
     * write it back.
     */
    fun getSwitchCounter(): Int {
        return settings.getInt(SWITCH_COUNTER, 0)
    }

    fun setSwitchCounter(value: Int) {
        settings.putInt(SWITCH_COUNTER, value)
    }

    /**
     * Returns the empty default when no id has been stored. The setter keeps lastOpenedAlarmIdFlow
     * equal to the stored value.
     */
    fun getLastOpenedAlarmId(): String {
        return settings.getString(LAST_OPENED_ALARM_ID, EMPTY_DEFAULT)
    }

    fun setLastOpenedAlarmId(value: String) {
        settings.putString(LAST_OPENED_ALARM_ID, value)
        lastOpenedAlarmIdFlow.update { value }
    }

    /**
     * Defaults to BY_TIME; an unknown stored name throws from valueOf.
     */
    fun getAlarmsSorting(): AlarmsSortingItem {
        return (settings.getStringOrNull(ALARMS_SORTING)?.let { AlarmsSortingItem.valueOf(it) })
            ?: AlarmsSortingItem.BY_TIME
    }

    fun setAlarmsSorting(value: AlarmsSortingItem) {
        alarmsSortingFlow.update { value }
        settings.putString(ALARMS_SORTING, value.name)
    }

    /**
     * Defaults to Space when no theme name is stored.
     */
    fun getTheme(): AppThemeVariant {
        return settings.getStringOrNull(APP_THEME)
            ?.let { AppThemeVariant.valueOf(it) } ?: AppThemeVariant.Space
    }

    fun setTheme(value: AppThemeVariant) {
        themeFlow.update { value }
        settings.putString(APP_THEME, value.name)
    }

    /**
     * Defaults to BigButtonDisableCenter when no variant name is stored.
     */
    fun getWakeupVariant(): WakeupScreenVariant {
        return settings.getStringOrNull(WAKEUP_SCREEN_VARIANT)
            ?.let { WakeupScreenVariant.valueOf(it) } ?: WakeupScreenVariant.BigButtonDisableCenter
    }

    fun setWakeupVariant(value: WakeupScreenVariant) {
        wakeupVariantFlow.update { value }
        settings.putString(WAKEUP_SCREEN_VARIANT, value.name)
    }

    fun getWasShowCustomAlarmExtendPeriod(): Boolean {
        return settings.getBoolean(WAS_SHOW_CUSTOM_EXTEND_ALARM_PERIOD, false)
    }

    fun setWasShowCustomAlarmExtendPeriod(value: Boolean) {
        settings.putBoolean(WAS_SHOW_CUSTOM_EXTEND_ALARM_PERIOD, value)
    }

    /**
     * Returns the stored Int as written, or 0 when unset.
     */
    fun getTimeZoneOffset(): Int = settings.getInt(KEY_TIME_ZONE_OFFSET, 0)

    fun setTimeZoneOffset(value: Int) {
        settings.putInt(KEY_TIME_ZONE_OFFSET, value)
        timeZoneOffsetFlow.update { value }
    }

    /**
     * Defaults to true, so this reads as on until set false.
     */
    fun getShowNotifications(): Boolean = settings.getBoolean(SHOW_NOTIFICATIONS, true)

    fun setShowNotifications(value: Boolean) {
        showNotificationsFlow.update { value }
        settings.putBoolean(SHOW_NOTIFICATIONS, value)
    }

    /**
     * Defaults to true until setNeedCancelFuckupedAlarms(false) is written, the same pattern as
     * getNeedInit.
     */
    fun getNeedCancelFuckupedAlarms(): Boolean = settings.getBoolean(NEED_CANCEL_FUCKUPED_ALARMS, true)

    fun setNeedCancelFuckupedAlarms(value: Boolean) {
        settings.putBoolean(NEED_CANCEL_FUCKUPED_ALARMS, value)
    }

    fun setBatteryOptimizationWasGranted(value: Boolean) {
        settings.putBoolean(BATTERY_OPTIMIZATION_WAS_GRANTED, value)
    }

    /**
     * Reads as false until set.
     */
    fun getBatteryOptimizationWasGranted(): Boolean = settings.getBoolean(BATTERY_OPTIMIZATION_WAS_GRANTED, false)

    /**
     * When nothing is stored, this falls back to the language of the system default locale.
     * setLocale stores only a language, so a locale saved as pt-BR comes back as the tag "pt". If
     * forLanguageTag throws, the whole Locale.getDefault() is used instead. The result then passes
     * through getCommonType.
     */
    fun getLocale(): Locale {
        val defaultLocale = Locale.getDefault().language
        val locale = settings.getString(LOCALE, defaultLocale)
            .let { runCatching { Locale.forLanguageTag(it) }.getOrNull() ?: Locale.getDefault() }
        return getCommonType(locale)
    }

    /**
     * Only value.language is stored, so country and variant are dropped. The flow receives
     * getCommonType of the full value, whereas a later getLocale maps a locale rebuilt from the
     * language alone.
     */
    fun setLocale(value: Locale) {
        settings.putString(LOCALE, value.language)
        localeFlow.update { getCommonType(value) }
    }

    // The property form of the getX()/setX() pairs above, as the callers read and write them.
    var token: String
        /**
         * Each accessor needs its own JVM name. Without it, a property named token would compile
         * to getToken()/setToken(String) and clash with the functions above. The setters call
         * setX, so flows stay updated through this path as well.
         */
        @JvmName("tokenProperty") get() = getToken()
        @JvmName("setTokenProperty") set(value) = setToken(value)
    var deletedIds: List<String>
        /**
         * Reading this after assigning an empty list gives [""].
         */
        @JvmName("deletedIdsProperty") get() = getDeletedIds()
        @JvmName("setDeletedIdsProperty") set(value) = setDeletedIds(value)
    var email: String
        @JvmName("emailProperty") get() = getEmail()
        @JvmName("setEmailProperty") set(value) = setEmail(value)
    /**
     * Assigning null stores the text "null", and reading it back gives null.
     */
    var lastSyncSimpleDataDateTime: LocalDateTime?
        @JvmName("lastSyncSimpleDataDateTimeProperty") get() = getLastSyncSimpleDataDateTime()
        @JvmName("setLastSyncSimpleDataDateTimeProperty") set(value) = setLastSyncSimpleDataDateTime(value)
    var stopButtonAction: WakeupButtonAction
        @JvmName("stopButtonActionProperty") get() = getStopButtonAction()
        @JvmName("setStopButtonActionProperty") set(value) = setStopButtonAction(value)
    var stopButtonSize: AppSize
        @JvmName("stopButtonSizeProperty") get() = getStopButtonSize()
        @JvmName("setStopButtonSizeProperty") set(value) = setStopButtonSize(value)
    var dateFormat: DateFormatItem
        @JvmName("dateFormatProperty") get() = getDateFormat()
        @JvmName("setDateFormatProperty") set(value) = setDateFormat(value)
    var stopButtonPosition: AppPosition
        @JvmName("stopButtonPositionProperty") get() = getStopButtonPosition()
        @JvmName("setStopButtonPositionProperty") set(value) = setStopButtonPosition(value)
    var extendButtonAction: WakeupButtonAction
        @JvmName("extendButtonActionProperty") get() = getExtendButtonAction()
        @JvmName("setExtendButtonActionProperty") set(value) = setExtendButtonAction(value)
    var extendButtonSize: AppSize
        @JvmName("extendButtonSizeProperty") get() = getExtendButtonSize()
        @JvmName("setExtendButtonSizeProperty") set(value) = setExtendButtonSize(value)
    var extendButtonPosition: AppPosition
        @JvmName("extendButtonPositionProperty") get() = getExtendButtonPosition()
        @JvmName("setExtendButtonPositionProperty") set(value) = setExtendButtonPosition(value)
    var extendButtonHasDurationSetup: Boolean
        @JvmName("extendButtonHasDurationSetupProperty") get() = getExtendButtonHasDurationSetup()
        @JvmName("setExtendButtonHasDurationSetupProperty") set(value) = setExtendButtonHasDurationSetup(value)
    var calendarWasShown: Boolean
        @JvmName("calendarWasShownProperty") get() = getCalendarWasShown()
        @JvmName("setCalendarWasShownProperty") set(value) = setCalendarWasShown(value)
    var bugNotRePlanningAlarmsIsFixed: Boolean
        @JvmName("bugNotRePlanningAlarmsIsFixedProperty") get() = getBugNotRePlanningAlarmsIsFixed()
        @JvmName("setBugNotRePlanningAlarmsIsFixedProperty") set(value) = setBugNotRePlanningAlarmsIsFixed(value)
    var bugWithTemplatesIsFixed: Boolean
        @JvmName("bugWithTemplatesIsFixedProperty") get() = getBugWithTemplatesIsFixed()
        @JvmName("setBugWithTemplatesIsFixedProperty") set(value) = setBugWithTemplatesIsFixed(value)
    var colorsWasInit: Boolean
        @JvmName("colorsWasInitProperty") get() = getColorsWasInit()
        @JvmName("setColorsWasInitProperty") set(value) = setColorsWasInit(value)
    var colorSuggestionWasShown: Boolean
        @JvmName("colorSuggestionWasShownProperty") get() = getColorSuggestionWasShown()
        @JvmName("setColorSuggestionWasShownProperty") set(value) = setColorSuggestionWasShown(value)
    var customThemeImageUri: String
        @JvmName("customThemeImageUriProperty") get() = getCustomThemeImageUri()
        @JvmName("setCustomThemeImageUriProperty") set(value) = setCustomThemeImageUri(value)
    var needInit: Boolean
        @JvmName("needInitProperty") get() = getNeedInit()
        @JvmName("setNeedInitProperty") set(value) = setNeedInit(value)
    var needMigration: Boolean
        @JvmName("needMigrationProperty") get() = getNeedMigration()
        @JvmName("setNeedMigrationProperty") set(value) = setNeedMigration(value)
    /**
     * Here the default JVM getter would be is24hourFormat(), which has the same signature as the
     * function, so the accessor is renamed. The setter maps to set24hourFormat.
     */
    var is24hourFormat: Boolean
        @JvmName("is24hourFormatProperty") get() = is24hourFormat()
        @JvmName("setIs24hourFormatProperty") set(value) = set24hourFormat(value)
    var firstDayIsMonday: Boolean
        @JvmName("firstDayIsMondayProperty") get() = getFirstDayIsMonday()
        @JvmName("setFirstDayIsMondayProperty") set(value) = setFirstDayIsMonday(value)
    var switchCounter: Int
        /**
         * switchCounter++ performs a separate getInt and putInt against storage.
         */
        @JvmName("switchCounterProperty") get() = getSwitchCounter()
        @JvmName("setSwitchCounterProperty") set(value) = setSwitchCounter(value)
    var lastOpenedAlarmId: String
        @JvmName("lastOpenedAlarmIdProperty") get() = getLastOpenedAlarmId()
        @JvmName("setLastOpenedAlarmIdProperty") set(value) = setLastOpenedAlarmId(value)
    var alarmsSorting: AlarmsSortingItem
        @JvmName("alarmsSortingProperty") get() = getAlarmsSorting()
        @JvmName("setAlarmsSortingProperty") set(value) = setAlarmsSorting(value)
    var theme: AppThemeVariant
        @JvmName("themeProperty") get() = getTheme()
        @JvmName("setThemeProperty") set(value) = setTheme(value)
    var wakeupVariant: WakeupScreenVariant
        @JvmName("wakeupVariantProperty") get() = getWakeupVariant()
        @JvmName("setWakeupVariantProperty") set(value) = setWakeupVariant(value)
    var wasShowCustomAlarmExtendPeriod: Boolean
        @JvmName("wasShowCustomAlarmExtendPeriodProperty") get() = getWasShowCustomAlarmExtendPeriod()
        @JvmName("setWasShowCustomAlarmExtendPeriodProperty") set(value) = setWasShowCustomAlarmExtendPeriod(value)
    var timeZoneOffset: Int
        @JvmName("timeZoneOffsetProperty") get() = getTimeZoneOffset()
        @JvmName("setTimeZoneOffsetProperty") set(value) = setTimeZoneOffset(value)
    var showNotifications: Boolean
        @JvmName("showNotificationsProperty") get() = getShowNotifications()
        @JvmName("setShowNotificationsProperty") set(value) = setShowNotifications(value)
    var needCancelFuckupedAlarms: Boolean
        @JvmName("needCancelFuckupedAlarmsProperty") get() = getNeedCancelFuckupedAlarms()
        @JvmName("setNeedCancelFuckupedAlarmsProperty") set(value) = setNeedCancelFuckupedAlarms(value)
    var batteryOptimizationWasGranted: Boolean
        @JvmName("batteryOptimizationWasGrantedProperty") get() = getBatteryOptimizationWasGranted()
        @JvmName("setBatteryOptimizationWasGrantedProperty") set(value) = setBatteryOptimizationWasGranted(value)
    /**
     * Reading this after an assignment returns a language-only locale passed through
     * getCommonType, which need not equal the value assigned.
     */
    var locale: Locale
        @JvmName("localeProperty") get() = getLocale()
        @JvmName("setLocaleProperty") set(value) = setLocale(value)
}
