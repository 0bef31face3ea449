/*
 * Holds localized text as mutable top-level function slots, and ties thirteen Locale constants to
 * DefaultLanguage objects in mapLocalesToLanguages, whose mapOf keeps the listed order when
 * iterated. Each slot is a lateinit var holding a lambda with a LocalizationContainer receiver:
 * most take no argument and return String, while the twelve slots from secondsPlural to
 * timesPlurals take a Double and return CharSequence. Nothing here assigns a slot, so every one
 * must be set before its first read, or Kotlin throws UninitializedPropertyAccessException. All
 * these properties sit in one file class, so touching any of them first builds the map and then
 * runs registerSupportedLocales.
 */
package localization

import java.util.Locale
import localization.strings.BN
import localization.strings.DE
import localization.strings.DefaultLanguage
import localization.strings.ES
import localization.strings.FR
import localization.strings.HI
import localization.strings.IT
import localization.strings.JA
import localization.strings.KK
import localization.strings.PL
import localization.strings.RU
import localization.strings.TR
import localization.strings.UK
import localization.strings.ZH

// Supported locales, the language object for each of them, and the localized string and plural functions.

internal val mapLocalesToLanguages = mapOf<Locale, DefaultLanguage>(
    RUSSIAN to RU,
    GERMANY to DE,
    FRANCE to FR,
    UKRAINE to UK,
    ESPANA to ES,
    BENGAL to BN,
    HINDI to HI,
    ITALY to IT,
    JAPAN to JA,
    KAZ to KK,
    POLAND to PL,
    TURKISH to TR,
    CHINA to ZH
)

/**
 * Passes the same thirteen locales as the map keys, in the same order, as varargs to
 * registerSupportedLocales. Top-level initializers run in textual order, so mapLocalesToLanguages
 * already exists when this call runs, and the call runs once, when the file class is first
 * initialized. A locale added to one list does not appear in the other unless it is written there
 * too.
 */
private val supportedLocalesNow = registerSupportedLocales(
    RUSSIAN,
    GERMANY,
    FRANCE,
    UKRAINE,
    ESPANA,
    BENGAL,
    HINDI,
    ITALY,
    JAPAN,
    KAZ,
    POLAND,
    TURKISH,
    CHINA
)

/**
 * Callers supply a LocalizationContainer as the receiver: with a container c, c.startAllTimers()
 * and startAllTimers(c) are the same call, and inside with(c) { startAllTimers() } the receiver is
 * implicit. Every String slot below is called the same way.
 */
lateinit var startAllTimers: LocalizationContainer.() -> String

/**
 * Each slot is a var, so it can be reassigned at any time and the last assignment wins. A
 * top-level property is one static field, so every caller in the process sees the same lambda.
 */
lateinit var sortBy: LocalizationContainer.() -> String

lateinit var byTime: LocalizationContainer.() -> String

lateinit var byCreation: LocalizationContainer.() -> String

lateinit var byNearest: LocalizationContainer.() -> String

/**
 * From code in this file, ::confirmDeletionTimer.isInitialized reports whether the slot has been
 * set. Kotlin allows that check on lateinit top-level properties only from the same file, so code
 * elsewhere has no such guard before reading.
 */
lateinit var confirmDeletionTimer: LocalizationContainer.() -> String

lateinit var titleOfTheTimer: LocalizationContainer.() -> String

lateinit var saveTheTimer: LocalizationContainer.() -> String

lateinit var shortS: LocalizationContainer.() -> String

lateinit var shortH: LocalizationContainer.() -> String

/**
 * The lambda runs on every read, so the text is computed again from the receiver each time and is
 * not cached here. A container whose state changes between calls can yield different strings from
 * the same slot.
 */
lateinit var morning: LocalizationContainer.() -> String

lateinit var road: LocalizationContainer.() -> String

lateinit var newYear: LocalizationContainer.() -> String

lateinit var mirror: LocalizationContainer.() -> String

lateinit var strawberry: LocalizationContainer.() -> String

lateinit var sunFlower: LocalizationContainer.() -> String

lateinit var idea: LocalizationContainer.() -> String

lateinit var dawn: LocalizationContainer.() -> String

lateinit var sand: LocalizationContainer.() -> String

lateinit var tree: LocalizationContainer.() -> String

lateinit var shortM: LocalizationContainer.() -> String

lateinit var stopAllTimers: LocalizationContainer.() -> String

lateinit var smoothVolumeUp: LocalizationContainer.() -> String

/**
 * A read before assignment fails at the point of use, not at startup. The exception message names
 * this property, which shows which slot was left unset.
 */
lateinit var smoothVolumeValue: LocalizationContainer.() -> String

lateinit var smoothVolumeUpDescription: LocalizationContainer.() -> String

lateinit var volumeOfAlarmDescription: LocalizationContainer.() -> String

lateinit var volumeOfAlarm: LocalizationContainer.() -> String

lateinit var melodyOfAlarm: LocalizationContainer.() -> String

lateinit var newAlarm: LocalizationContainer.() -> String

lateinit var myMelody: LocalizationContainer.() -> String

lateinit var folderWithMelodies: LocalizationContainer.() -> String

lateinit var commentToAlarm: LocalizationContainer.() -> String

lateinit var allAlarms: LocalizationContainer.() -> String

/**
 * lateinit forbids a nullable type, so this slot is either unset or holds a non-null lambda.
 * Callers need no null check, only the guarantee that assignment happened first.
 */
lateinit var save: LocalizationContainer.() -> String

lateinit var folderNotContainAudio: LocalizationContainer.() -> String

lateinit var typeOfAlarm: LocalizationContainer.() -> String

lateinit var singleTime: LocalizationContainer.() -> String

lateinit var singleDateTime: LocalizationContainer.() -> String

lateinit var everyDay: LocalizationContainer.() -> String

lateinit var everyWeek: LocalizationContainer.() -> String

lateinit var everyMonth: LocalizationContainer.() -> String

lateinit var everyYear: LocalizationContainer.() -> String

lateinit var customInterval: LocalizationContainer.() -> String

lateinit var from: LocalizationContainer.() -> String

lateinit var startFrom: LocalizationContainer.() -> String

/**
 * The property reference ::ok is a KMutableProperty0, so code can get or set this slot indirectly,
 * for example with ::ok.set(someLambda).
 */
lateinit var ok: LocalizationContainer.() -> String

/**
 * lateinit allows no initializer, so there is no fallback text. Until some code assigns this slot,
 * every read throws instead of returning a default string.
 */
lateinit var cancel: LocalizationContainer.() -> String

lateinit var prealarm: LocalizationContainer.() -> String

lateinit var disabled: LocalizationContainer.() -> String

lateinit var prealarmMelody: LocalizationContainer.() -> String

lateinit var volumeOfPrealarm: LocalizationContainer.() -> String

lateinit var volumeOfPrealarmDescription: LocalizationContainer.() -> String

lateinit var interval: LocalizationContainer.() -> String

lateinit var duration: LocalizationContainer.() -> String

lateinit var intervalDescription: LocalizationContainer.() -> String

lateinit var enablePrealarm: LocalizationContainer.() -> String

lateinit var durationOfPrealarm: LocalizationContainer.() -> String

lateinit var durationOfPrealarmDescription: LocalizationContainer.() -> String

lateinit var vibration: LocalizationContainer.() -> String

lateinit var myValue: LocalizationContainer.() -> String

lateinit var snooze: LocalizationContainer.() -> String

lateinit var snoozeDescription: LocalizationContainer.() -> String

lateinit var durationOfAlarm: LocalizationContainer.() -> String

lateinit var durationOfAlarmDescription: LocalizationContainer.() -> String

lateinit var durationOfAlarmInfinity: LocalizationContainer.() -> String

lateinit var durationOfAlarmInfinityDescription: LocalizationContainer.() -> String

lateinit var countOfRepeating: LocalizationContainer.() -> String

lateinit var noRepeating: LocalizationContainer.() -> String

lateinit var nothingAction: LocalizationContainer.() -> String

lateinit var snoozeAction: LocalizationContainer.() -> String

lateinit var disableAction: LocalizationContainer.() -> String

lateinit var volumeUpButton: LocalizationContainer.() -> String

lateinit var volumeDownButton: LocalizationContainer.() -> String

/**
 * A plain lambda of type (LocalizationContainer) -> String can also be assigned here, because
 * Kotlin treats a function type with a receiver and the matching ordinary function type as
 * interchangeable values.
 */
lateinit var customTheme: LocalizationContainer.() -> String

lateinit var flipUpAction: LocalizationContainer.() -> String

lateinit var typeOfAlarmPrompt: LocalizationContainer.() -> String

lateinit var myIntervalEvery: LocalizationContainer.() -> String

lateinit var myIntervalValueLimit: LocalizationContainer.() -> String

lateinit var endTo: LocalizationContainer.() -> String

lateinit var repeatWithoutBreak: LocalizationContainer.() -> String

lateinit var brightOfScreen: LocalizationContainer.() -> String

lateinit var singleAlarm: LocalizationContainer.() -> String

lateinit var descriptionAlarm: LocalizationContainer.() -> String

lateinit var brightOfScreenDescription: LocalizationContainer.() -> String

lateinit var turningOffTheAlarm: LocalizationContainer.() -> String

lateinit var turningOffTheAlarmDescription: LocalizationContainer.() -> String

lateinit var otherSettings: LocalizationContainer.() -> String

lateinit var otherSettingsDescription: LocalizationContainer.() -> String

lateinit var titleOfGroup: LocalizationContainer.() -> String

lateinit var turnOnAllAlarmsOfGroup: LocalizationContainer.() -> String

lateinit var turnOffAllAlarmsOfGroup: LocalizationContainer.() -> String

lateinit var editGroup: LocalizationContainer.() -> String

lateinit var deleteGroup: LocalizationContainer.() -> String

lateinit var confirm: LocalizationContainer.() -> String

lateinit var confirmDeletingGroup: LocalizationContainer.() -> String

lateinit var extendAlarmWakeupButton: LocalizationContainer.() -> String

lateinit var extendAlarmDialogWasShowedMessage: LocalizationContainer.() -> String

lateinit var detail: LocalizationContainer.() -> String

lateinit var skip: LocalizationContainer.() -> String

lateinit var delete: LocalizationContainer.() -> String

lateinit var changeGroup: LocalizationContainer.() -> String

lateinit var firstSetAlarmTime: LocalizationContainer.() -> String

lateinit var groupWasChangedOn: LocalizationContainer.() -> String

lateinit var withoutGroup: LocalizationContainer.() -> String

lateinit var beforeAlarmStill: LocalizationContainer.() -> String

lateinit var willSkip: LocalizationContainer.() -> String

lateinit var unskip: LocalizationContainer.() -> String

lateinit var setAlarmInFuture: LocalizationContainer.() -> String

lateinit var newGroup: LocalizationContainer.() -> String

lateinit var turnOnAllAlarms: LocalizationContainer.() -> String

lateinit var turnOffAllAlarms: LocalizationContainer.() -> String

lateinit var selectOfGroup: LocalizationContainer.() -> String

lateinit var nameOfGroup: LocalizationContainer.() -> String

lateinit var enterYourText: LocalizationContainer.() -> String

lateinit var copyAlarm: LocalizationContainer.() -> String

lateinit var appearance: LocalizationContainer.() -> String

lateinit var timeFormatIs24: LocalizationContainer.() -> String

lateinit var firstDayOfWeek: LocalizationContainer.() -> String

lateinit var localeOfApp: LocalizationContainer.() -> String

lateinit var every: LocalizationContainer.() -> String

lateinit var formatOfTime: LocalizationContainer.() -> String

lateinit var templateForNewAlarms: LocalizationContainer.() -> String

lateinit var space: LocalizationContainer.() -> String

lateinit var current: LocalizationContainer.() -> String

lateinit var select: LocalizationContainer.() -> String

lateinit var forest: LocalizationContainer.() -> String

lateinit var winter: LocalizationContainer.() -> String

lateinit var themeOfApp: LocalizationContainer.() -> String

lateinit var notifications: LocalizationContainer.() -> String

lateinit var notificationsDescription: LocalizationContainer.() -> String

lateinit var alarm: LocalizationContainer.() -> String

lateinit var wakeupDefault: LocalizationContainer.() -> String

lateinit var wakeupBigButtonDisableCenter: LocalizationContainer.() -> String

lateinit var wakeupBigButtonSnoozeCenter: LocalizationContainer.() -> String

lateinit var wakeupNormalButtonsDisableUp: LocalizationContainer.() -> String

lateinit var wakeupNormalButtonsDisableBottom: LocalizationContainer.() -> String

lateinit var wakeupCustomVariant: LocalizationContainer.() -> String

lateinit var wakeUpVariantScreen: LocalizationContainer.() -> String

/**
 * Equal texts from two calls should be compared with ==, because === need not hold for strings
 * produced at call time.
 */
lateinit var alarms: LocalizationContainer.() -> String

lateinit var deluxeVersion: LocalizationContainer.() -> String

lateinit var reminders: LocalizationContainer.() -> String

lateinit var settings: LocalizationContainer.() -> String

lateinit var stopWatch: LocalizationContainer.() -> String

lateinit var timer: LocalizationContainer.() -> String

lateinit var timers: LocalizationContainer.() -> String

lateinit var otherAppsOfTheAuthor: LocalizationContainer.() -> String

lateinit var dontFoundAnyAlarms: LocalizationContainer.() -> String

lateinit var aboutApp: LocalizationContainer.() -> String

lateinit var editAlarmDescription: LocalizationContainer.() -> String

/**
 * Seven short weekday slots run from Monday to Sunday here, while only monday and sunday have
 * full-name slots further down.
 */
lateinit var mondayShort: LocalizationContainer.() -> String

lateinit var tuesdayShort: LocalizationContainer.() -> String

lateinit var wednesdayShort: LocalizationContainer.() -> String

lateinit var thursdayShort: LocalizationContainer.() -> String

lateinit var fridayShort: LocalizationContainer.() -> String

lateinit var saturdayShort: LocalizationContainer.() -> String

lateinit var sundayShort: LocalizationContainer.() -> String

/**
 * Twelve month slots run from January to December in declaration order. The byJanuary to
 * byDecember series further down is a separate set of twelve, and each of those must be assigned
 * on its own.
 */
lateinit var january: LocalizationContainer.() -> String

lateinit var february: LocalizationContainer.() -> String

lateinit var march: LocalizationContainer.() -> String

lateinit var april: LocalizationContainer.() -> String

lateinit var may: LocalizationContainer.() -> String

lateinit var june: LocalizationContainer.() -> String

lateinit var july: LocalizationContainer.() -> String

lateinit var august: LocalizationContainer.() -> String

lateinit var september: LocalizationContainer.() -> String

lateinit var october: LocalizationContainer.() -> String

lateinit var november: LocalizationContainer.() -> String

lateinit var december: LocalizationContainer.() -> String

lateinit var permissionsDialogDescription: LocalizationContainer.() -> String

lateinit var overlayPermission: LocalizationContainer.() -> String

lateinit var backgroundPermission: LocalizationContainer.() -> String

lateinit var setExactPermission: LocalizationContainer.() -> String

lateinit var notificationsPermission: LocalizationContainer.() -> String

lateinit var aboutAppFullText: LocalizationContainer.() -> String

lateinit var firstScreen: LocalizationContainer.() -> String

lateinit var rateApp: LocalizationContainer.() -> String

lateinit var close: LocalizationContainer.() -> String

lateinit var appName: LocalizationContainer.() -> String

lateinit var stopAlarm: LocalizationContainer.() -> String

lateinit var devicesProblems: LocalizationContainer.() -> String

lateinit var ratingText: LocalizationContainer.() -> String

lateinit var swipe: LocalizationContainer.() -> String

lateinit var tap: LocalizationContainer.() -> String

lateinit var monday: LocalizationContainer.() -> String

lateinit var sunday: LocalizationContainer.() -> String

lateinit var email: LocalizationContainer.() -> String

lateinit var review: LocalizationContainer.() -> String

lateinit var sendBug: LocalizationContainer.() -> String

lateinit var alarmControlType: LocalizationContainer.() -> String

lateinit var confirmDeleteComment: LocalizationContainer.() -> String

lateinit var pinWidget: LocalizationContainer.() -> String

lateinit var inputText: LocalizationContainer.() -> String

lateinit var nameOfAlarm: LocalizationContainer.() -> String

lateinit var clear: LocalizationContainer.() -> String

lateinit var share: LocalizationContainer.() -> String

lateinit var editAlarm: LocalizationContainer.() -> String

lateinit var confirmDeleteAlarm: LocalizationContainer.() -> String

lateinit var remindersOnboarding: LocalizationContainer.() -> String

lateinit var alarmTurnOffDescription: LocalizationContainer.() -> String

lateinit var alarmTurnOffDescriptionWithoutRepeats: LocalizationContainer.() -> String

/**
 * The by-month slots are independent of the plain month slots above, so assigning january does not
 * assign byJanuary.
 */
lateinit var byJanuary: LocalizationContainer.() -> String

lateinit var byFebruary: LocalizationContainer.() -> String

/**
 * This slot is declared between byFebruary and byMarch. lateinit slots have no initializer to run,
 * so their position in the file has no effect on behavior.
 */
lateinit var doNotDisturbPermission: LocalizationContainer.() -> String

lateinit var byMarch: LocalizationContainer.() -> String

lateinit var byApril: LocalizationContainer.() -> String

lateinit var byMay: LocalizationContainer.() -> String

lateinit var byJune: LocalizationContainer.() -> String

lateinit var byJuly: LocalizationContainer.() -> String

lateinit var byAugust: LocalizationContainer.() -> String

lateinit var bySeptember: LocalizationContainer.() -> String

lateinit var byOctober: LocalizationContainer.() -> String

lateinit var byNovember: LocalizationContainer.() -> String

lateinit var byDecember: LocalizationContainer.() -> String

lateinit var wakeupSliders: LocalizationContainer.() -> String

lateinit var wakeupCustom: LocalizationContainer.() -> String

lateinit var needAction: LocalizationContainer.() -> String

lateinit var alarmWasPinnedToWidget: LocalizationContainer.() -> String

lateinit var needCreateAccount: LocalizationContainer.() -> String

lateinit var authErrorMessage: LocalizationContainer.() -> String

lateinit var commonNetworkError: LocalizationContainer.() -> String

lateinit var userIsExist: LocalizationContainer.() -> String

lateinit var isSliderMenuItem: LocalizationContainer.() -> String

lateinit var singleClickMenuItem: LocalizationContainer.() -> String

lateinit var longClickMenuItem: LocalizationContainer.() -> String

lateinit var hasSnoozeDurationSetupMenuItem: LocalizationContainer.() -> String

/**
 * Eight slots here combine four prefixes (singleClick, longClick, slider, null) with two suffixes
 * (Stop, Extend). Each combination is its own property, so all eight must be assigned.
 */
lateinit var singleClickWakeupActionDescriptionStop: LocalizationContainer.() -> String

lateinit var longClickWakeupActionDescriptionStop: LocalizationContainer.() -> String

lateinit var sliderWakeupActionDescriptionStop: LocalizationContainer.() -> String

lateinit var nullWakeupActionDescriptionStop: LocalizationContainer.() -> String

lateinit var singleClickWakeupActionDescriptionExtend: LocalizationContainer.() -> String

lateinit var longClickWakeupActionDescriptionExtend: LocalizationContainer.() -> String

lateinit var sliderWakeupActionDescriptionExtend: LocalizationContainer.() -> String

lateinit var nullWakeupActionDescriptionExtend: LocalizationContainer.() -> String

lateinit var melody: LocalizationContainer.() -> String

/**
 * ring1 to ring17 are seventeen separate properties rather than a list, so nothing in this file
 * maps a number to one of them.
 */
lateinit var ring1: LocalizationContainer.() -> String

lateinit var ring2: LocalizationContainer.() -> String

lateinit var ring3: LocalizationContainer.() -> String

lateinit var ring4: LocalizationContainer.() -> String

lateinit var ring5: LocalizationContainer.() -> String

lateinit var ring6: LocalizationContainer.() -> String

lateinit var ring7: LocalizationContainer.() -> String

lateinit var ring8: LocalizationContainer.() -> String

lateinit var ring9: LocalizationContainer.() -> String

lateinit var ring10: LocalizationContainer.() -> String

lateinit var ring11: LocalizationContainer.() -> String

lateinit var ring12: LocalizationContainer.() -> String

lateinit var ring13: LocalizationContainer.() -> String

lateinit var ring14: LocalizationContainer.() -> String

lateinit var ring15: LocalizationContainer.() -> String

lateinit var ring16: LocalizationContainer.() -> String

lateinit var ring17: LocalizationContainer.() -> String

lateinit var secondsPlural: LocalizationContainer.(Double) -> CharSequence

/**
 * The result is a CharSequence, not a String. String templates accept it directly, but code that
 * needs a String value must call toString() on the result.
 */
lateinit var everyPlural: LocalizationContainer.(Double) -> CharSequence

lateinit var minutesPlural: LocalizationContainer.(Double) -> CharSequence

lateinit var afterSecondsPlural: LocalizationContainer.(Double) -> CharSequence

lateinit var afterMinutesPlural: LocalizationContainer.(Double) -> CharSequence

/**
 * In an assigned lambda such as { n -> ... }, the container is this and the count is n. Counts of
 * 1.0 and 2.0 both reach the same lambda, so any choice between forms happens inside it.
 */
lateinit var hoursPlurals: LocalizationContainer.(Double) -> CharSequence

lateinit var daysPlurals: LocalizationContainer.(Double) -> CharSequence

lateinit var weekPlurals: LocalizationContainer.(Double) -> CharSequence

lateinit var monthPlurals: LocalizationContainer.(Double) -> CharSequence

lateinit var yearsPlurals: LocalizationContainer.(Double) -> CharSequence

/**
 * prealarmDescribe has the same (Double) -> CharSequence signature as the plural slots around it,
 * so it is assigned and called the same way.
 */
lateinit var prealarmDescribe: LocalizationContainer.(Double) -> CharSequence

/**
 * timesPlurals is the last of the twelve slots that take a Double. The slots below return to the
 * no-argument String form.
 */
lateinit var timesPlurals: LocalizationContainer.(Double) -> CharSequence

lateinit var logout: LocalizationContainer.() -> String

lateinit var accDelete: LocalizationContainer.() -> String

lateinit var signUp: LocalizationContainer.() -> String

lateinit var signIn: LocalizationContainer.() -> String

lateinit var newAccount: LocalizationContainer.() -> String

lateinit var enterEmail: LocalizationContainer.() -> String

lateinit var password: LocalizationContainer.() -> String

lateinit var passwordConfirm: LocalizationContainer.() -> String

lateinit var createAccount: LocalizationContainer.() -> String

lateinit var loginAccount: LocalizationContainer.() -> String

lateinit var enter: LocalizationContainer.() -> String

lateinit var performSync: LocalizationContainer.() -> String

/**
 * Callers reference names such as processChechSyncStatus verbatim. Renaming one means renaming
 * every reference, because Kotlin resolves these slots by name at compile time.
 */
lateinit var processChechSyncStatus: LocalizationContainer.() -> String

lateinit var syncErrorTryYet: LocalizationContainer.() -> String

lateinit var syncInProgress: LocalizationContainer.() -> String

lateinit var filesToSendToServer: LocalizationContainer.() -> String

lateinit var remoteFiles: LocalizationContainer.() -> String

lateinit var allDataSaved: LocalizationContainer.() -> String

lateinit var lastSyncDate: LocalizationContainer.() -> String

lateinit var colorPicker: LocalizationContainer.() -> String

lateinit var remindersNotFound: LocalizationContainer.() -> String

lateinit var search: LocalizationContainer.() -> String

lateinit var account: LocalizationContainer.() -> String

lateinit var deleteAccountConfirm: LocalizationContainer.() -> String

lateinit var deleteAccountConfirmDescription: LocalizationContainer.() -> String

lateinit var logoutConfirm: LocalizationContainer.() -> String

lateinit var synchronization: LocalizationContainer.() -> String

lateinit var colorDeleteDescription: LocalizationContainer.() -> String

lateinit var permissionDescriptionTitle: LocalizationContainer.() -> String

lateinit var permissionsDescriptionContent: LocalizationContainer.() -> String

/**
 * Returns a String like every slot here. Nothing in this file parses or checks it, so a caller
 * that uses it as a date pattern depends entirely on what the assigned lambda produces.
 */
lateinit var dateFormat: LocalizationContainer.() -> String

lateinit var cantSetSingleInPast: LocalizationContainer.() -> String

lateinit var nothingPlannignAtDay: LocalizationContainer.() -> String

lateinit var whatTitleOfReminder: LocalizationContainer.() -> String

lateinit var nextAndStill: LocalizationContainer.() -> String

lateinit var selectDateInTheFuture: LocalizationContainer.() -> String

lateinit var createReminder: LocalizationContainer.() -> String

lateinit var noName: LocalizationContainer.() -> String

lateinit var dayIsNotSelect: LocalizationContainer.() -> String

lateinit var myInterval: LocalizationContainer.() -> String

lateinit var daysCountExample: LocalizationContainer.() -> String

/**
 * This is the last slot in the file. A slot added after it starts unset like the others and throws
 * on its first read until it is assigned.
 */
lateinit var inputRange: LocalizationContainer.() -> String
