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
/**
 * Like RUSSIAN, every constant here holds only a language code, with no country, script or
 * variant, whatever its name suggests. GERMANY, for example, is plain "de", and UKRAINE is plain
 * "uk".
 */
/**
 * With no script or region, CHINA does not equal "zh-CN", "zh-TW" or "zh-Hant" locales, so those
 * fail an equality lookup unless first reduced to the bare language.
 */

/**
 * Keys are language-only Locales, so a lookup has to use one too. Locale("ru", "RU") is not equal
 * to Locale("ru"), and get() returns null for it. Reducing first, as in Locale(locale.language),
 * finds the entry. The Locale constructor lower-cases the language, so Locale("RU") does match
 * RUSSIAN. mapOf keeps insertion order when iterated, and a repeated key would keep only its last
 * language.
 */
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
 * Receives the same thirteen locales as the keys of mapLocalesToLanguages, in the same order. When
 * a language is added or removed, both lists need the same change to stay in step. As a top-level
 * property it is evaluated along with the other top-level properties of this file, so
 * registerSupportedLocales runs once, on first use of any of them.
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
 * Every text below is a function of a LocalizationContainer rather than a stored String, so the
 * function runs again at each read with the container passed in. Reading any of these before it
 * has been assigned throws UninitializedPropertyAccessException; ::startAllTimers.isInitialized,
 * and the same for any other name, tests that without throwing. Being var, each can be reassigned,
 * after which every later call uses the new function. Strings already returned keep their earlier
 * text.
 */
lateinit var startAllTimers: (l: LocalizationContainer) -> String

lateinit var sortBy: (l: LocalizationContainer) -> String

lateinit var byTime: (l: LocalizationContainer) -> String

lateinit var byCreation: (l: LocalizationContainer) -> String

lateinit var byNearest: (l: LocalizationContainer) -> String

lateinit var confirmDeletionTimer: (l: LocalizationContainer) -> String

lateinit var titleOfTheTimer: (l: LocalizationContainer) -> String

lateinit var saveTheTimer: (l: LocalizationContainer) -> String

lateinit var shortS: (l: LocalizationContainer) -> String

lateinit var shortH: (l: LocalizationContainer) -> String

lateinit var morning: (l: LocalizationContainer) -> String

lateinit var road: (l: LocalizationContainer) -> String

lateinit var newYear: (l: LocalizationContainer) -> String

lateinit var mirror: (l: LocalizationContainer) -> String

lateinit var strawberry: (l: LocalizationContainer) -> String

lateinit var sunFlower: (l: LocalizationContainer) -> String

lateinit var idea: (l: LocalizationContainer) -> String

lateinit var dawn: (l: LocalizationContainer) -> String

lateinit var sand: (l: LocalizationContainer) -> String

lateinit var tree: (l: LocalizationContainer) -> String

lateinit var shortM: (l: LocalizationContainer) -> String

lateinit var stopAllTimers: (l: LocalizationContainer) -> String

lateinit var smoothVolumeUp: (l: LocalizationContainer) -> String

lateinit var smoothVolumeValue: (l: LocalizationContainer) -> String

lateinit var smoothVolumeUpDescription: (l: LocalizationContainer) -> String

lateinit var volumeOfAlarmDescription: (l: LocalizationContainer) -> String

lateinit var volumeOfAlarm: (l: LocalizationContainer) -> String

lateinit var melodyOfAlarm: (l: LocalizationContainer) -> String

lateinit var newAlarm: (l: LocalizationContainer) -> String

lateinit var myMelody: (l: LocalizationContainer) -> String

lateinit var folderWithMelodies: (l: LocalizationContainer) -> String

lateinit var commentToAlarm: (l: LocalizationContainer) -> String

lateinit var allAlarms: (l: LocalizationContainer) -> String

lateinit var save: (l: LocalizationContainer) -> String

lateinit var folderNotContainAudio: (l: LocalizationContainer) -> String

lateinit var typeOfAlarm: (l: LocalizationContainer) -> String

lateinit var singleTime: (l: LocalizationContainer) -> String

lateinit var singleDateTime: (l: LocalizationContainer) -> String

lateinit var everyDay: (l: LocalizationContainer) -> String

lateinit var everyWeek: (l: LocalizationContainer) -> String

lateinit var everyMonth: (l: LocalizationContainer) -> String

lateinit var everyYear: (l: LocalizationContainer) -> String

lateinit var customInterval: (l: LocalizationContainer) -> String

lateinit var from: (l: LocalizationContainer) -> String

lateinit var startFrom: (l: LocalizationContainer) -> String

lateinit var ok: (l: LocalizationContainer) -> String

lateinit var cancel: (l: LocalizationContainer) -> String

lateinit var prealarm: (l: LocalizationContainer) -> String

lateinit var disabled: (l: LocalizationContainer) -> String

lateinit var prealarmMelody: (l: LocalizationContainer) -> String

lateinit var volumeOfPrealarm: (l: LocalizationContainer) -> String

lateinit var volumeOfPrealarmDescription: (l: LocalizationContainer) -> String

lateinit var interval: (l: LocalizationContainer) -> String

lateinit var duration: (l: LocalizationContainer) -> String

lateinit var intervalDescription: (l: LocalizationContainer) -> String

lateinit var enablePrealarm: (l: LocalizationContainer) -> String

lateinit var durationOfPrealarm: (l: LocalizationContainer) -> String

lateinit var durationOfPrealarmDescription: (l: LocalizationContainer) -> String

lateinit var vibration: (l: LocalizationContainer) -> String

lateinit var myValue: (l: LocalizationContainer) -> String

lateinit var snooze: (l: LocalizationContainer) -> String

lateinit var snoozeDescription: (l: LocalizationContainer) -> String

lateinit var durationOfAlarm: (l: LocalizationContainer) -> String

lateinit var durationOfAlarmDescription: (l: LocalizationContainer) -> String

lateinit var durationOfAlarmInfinity: (l: LocalizationContainer) -> String

lateinit var durationOfAlarmInfinityDescription: (l: LocalizationContainer) -> String

lateinit var countOfRepeating: (l: LocalizationContainer) -> String

lateinit var noRepeating: (l: LocalizationContainer) -> String

lateinit var nothingAction: (l: LocalizationContainer) -> String

lateinit var snoozeAction: (l: LocalizationContainer) -> String

lateinit var disableAction: (l: LocalizationContainer) -> String

lateinit var volumeUpButton: (l: LocalizationContainer) -> String

lateinit var volumeDownButton: (l: LocalizationContainer) -> String

lateinit var customTheme: (l: LocalizationContainer) -> String

lateinit var flipUpAction: (l: LocalizationContainer) -> String

lateinit var typeOfAlarmPrompt: (l: LocalizationContainer) -> String

lateinit var myIntervalEvery: (l: LocalizationContainer) -> String

lateinit var myIntervalValueLimit: (l: LocalizationContainer) -> String

lateinit var endTo: (l: LocalizationContainer) -> String

lateinit var repeatWithoutBreak: (l: LocalizationContainer) -> String

lateinit var brightOfScreen: (l: LocalizationContainer) -> String

lateinit var singleAlarm: (l: LocalizationContainer) -> String

lateinit var descriptionAlarm: (l: LocalizationContainer) -> String

lateinit var brightOfScreenDescription: (l: LocalizationContainer) -> String

lateinit var turningOffTheAlarm: (l: LocalizationContainer) -> String

lateinit var turningOffTheAlarmDescription: (l: LocalizationContainer) -> String

lateinit var otherSettings: (l: LocalizationContainer) -> String

lateinit var otherSettingsDescription: (l: LocalizationContainer) -> String

lateinit var titleOfGroup: (l: LocalizationContainer) -> String

lateinit var turnOnAllAlarmsOfGroup: (l: LocalizationContainer) -> String

lateinit var turnOffAllAlarmsOfGroup: (l: LocalizationContainer) -> String

lateinit var editGroup: (l: LocalizationContainer) -> String

lateinit var deleteGroup: (l: LocalizationContainer) -> String

lateinit var confirm: (l: LocalizationContainer) -> String

lateinit var confirmDeletingGroup: (l: LocalizationContainer) -> String

lateinit var extendAlarmWakeupButton: (l: LocalizationContainer) -> String

lateinit var extendAlarmDialogWasShowedMessage: (l: LocalizationContainer) -> String

lateinit var detail: (l: LocalizationContainer) -> String

lateinit var skip: (l: LocalizationContainer) -> String

lateinit var delete: (l: LocalizationContainer) -> String

lateinit var changeGroup: (l: LocalizationContainer) -> String

lateinit var firstSetAlarmTime: (l: LocalizationContainer) -> String

lateinit var groupWasChangedOn: (l: LocalizationContainer) -> String

lateinit var withoutGroup: (l: LocalizationContainer) -> String

lateinit var beforeAlarmStill: (l: LocalizationContainer) -> String

lateinit var willSkip: (l: LocalizationContainer) -> String

lateinit var unskip: (l: LocalizationContainer) -> String

lateinit var setAlarmInFuture: (l: LocalizationContainer) -> String

lateinit var newGroup: (l: LocalizationContainer) -> String

lateinit var turnOnAllAlarms: (l: LocalizationContainer) -> String

lateinit var turnOffAllAlarms: (l: LocalizationContainer) -> String

lateinit var selectOfGroup: (l: LocalizationContainer) -> String

lateinit var nameOfGroup: (l: LocalizationContainer) -> String

lateinit var enterYourText: (l: LocalizationContainer) -> String

lateinit var copyAlarm: (l: LocalizationContainer) -> String

lateinit var appearance: (l: LocalizationContainer) -> String

lateinit var timeFormatIs24: (l: LocalizationContainer) -> String

lateinit var firstDayOfWeek: (l: LocalizationContainer) -> String

lateinit var localeOfApp: (l: LocalizationContainer) -> String

lateinit var every: (l: LocalizationContainer) -> String

lateinit var formatOfTime: (l: LocalizationContainer) -> String

lateinit var templateForNewAlarms: (l: LocalizationContainer) -> String

lateinit var space: (l: LocalizationContainer) -> String

lateinit var current: (l: LocalizationContainer) -> String

lateinit var select: (l: LocalizationContainer) -> String

lateinit var forest: (l: LocalizationContainer) -> String

lateinit var winter: (l: LocalizationContainer) -> String

lateinit var themeOfApp: (l: LocalizationContainer) -> String

lateinit var notifications: (l: LocalizationContainer) -> String

lateinit var notificationsDescription: (l: LocalizationContainer) -> String

lateinit var alarm: (l: LocalizationContainer) -> String

lateinit var wakeupDefault: (l: LocalizationContainer) -> String

lateinit var wakeupBigButtonDisableCenter: (l: LocalizationContainer) -> String

lateinit var wakeupBigButtonSnoozeCenter: (l: LocalizationContainer) -> String

lateinit var wakeupNormalButtonsDisableUp: (l: LocalizationContainer) -> String

lateinit var wakeupNormalButtonsDisableBottom: (l: LocalizationContainer) -> String

lateinit var wakeupCustomVariant: (l: LocalizationContainer) -> String

lateinit var wakeUpVariantScreen: (l: LocalizationContainer) -> String

lateinit var alarms: (l: LocalizationContainer) -> String

lateinit var deluxeVersion: (l: LocalizationContainer) -> String

lateinit var reminders: (l: LocalizationContainer) -> String

lateinit var settings: (l: LocalizationContainer) -> String

lateinit var stopWatch: (l: LocalizationContainer) -> String

lateinit var timer: (l: LocalizationContainer) -> String

lateinit var timers: (l: LocalizationContainer) -> String

lateinit var otherAppsOfTheAuthor: (l: LocalizationContainer) -> String

lateinit var dontFoundAnyAlarms: (l: LocalizationContainer) -> String

lateinit var aboutApp: (l: LocalizationContainer) -> String

lateinit var editAlarmDescription: (l: LocalizationContainer) -> String

/**
 * Seven short weekday names, each a separate property that needs its own assignment. monday and
 * sunday further down are distinct properties from mondayShort and sundayShort.
 */
lateinit var mondayShort: (l: LocalizationContainer) -> String

lateinit var tuesdayShort: (l: LocalizationContainer) -> String

lateinit var wednesdayShort: (l: LocalizationContainer) -> String

lateinit var thursdayShort: (l: LocalizationContainer) -> String

lateinit var fridayShort: (l: LocalizationContainer) -> String

lateinit var saturdayShort: (l: LocalizationContainer) -> String

lateinit var sundayShort: (l: LocalizationContainer) -> String

/**
 * Twelve month names as separate properties. The byJanuary to byDecember set further down is a
 * second, independent twelve, and both sets have to be assigned.
 */
lateinit var january: (l: LocalizationContainer) -> String

lateinit var february: (l: LocalizationContainer) -> String

lateinit var march: (l: LocalizationContainer) -> String

lateinit var april: (l: LocalizationContainer) -> String

lateinit var may: (l: LocalizationContainer) -> String

lateinit var june: (l: LocalizationContainer) -> String

lateinit var july: (l: LocalizationContainer) -> String

lateinit var august: (l: LocalizationContainer) -> String

lateinit var september: (l: LocalizationContainer) -> String

lateinit var october: (l: LocalizationContainer) -> String

lateinit var november: (l: LocalizationContainer) -> String

lateinit var december: (l: LocalizationContainer) -> String

lateinit var permissionsDialogDescription: (l: LocalizationContainer) -> String

lateinit var overlayPermission: (l: LocalizationContainer) -> String

lateinit var backgroundPermission: (l: LocalizationContainer) -> String

lateinit var setExactPermission: (l: LocalizationContainer) -> String

lateinit var notificationsPermission: (l: LocalizationContainer) -> String

lateinit var aboutAppFullText: (l: LocalizationContainer) -> String

lateinit var firstScreen: (l: LocalizationContainer) -> String

lateinit var rateApp: (l: LocalizationContainer) -> String

lateinit var close: (l: LocalizationContainer) -> String

lateinit var appName: (l: LocalizationContainer) -> String

lateinit var stopAlarm: (l: LocalizationContainer) -> String

lateinit var devicesProblems: (l: LocalizationContainer) -> String

lateinit var ratingText: (l: LocalizationContainer) -> String

lateinit var swipe: (l: LocalizationContainer) -> String

lateinit var tap: (l: LocalizationContainer) -> String

lateinit var monday: (l: LocalizationContainer) -> String

lateinit var sunday: (l: LocalizationContainer) -> String

lateinit var email: (l: LocalizationContainer) -> String

lateinit var review: (l: LocalizationContainer) -> String

lateinit var sendBug: (l: LocalizationContainer) -> String

lateinit var alarmControlType: (l: LocalizationContainer) -> String

lateinit var confirmDeleteComment: (l: LocalizationContainer) -> String

lateinit var pinWidget: (l: LocalizationContainer) -> String

lateinit var inputText: (l: LocalizationContainer) -> String

lateinit var nameOfAlarm: (l: LocalizationContainer) -> String

lateinit var clear: (l: LocalizationContainer) -> String

lateinit var share: (l: LocalizationContainer) -> String

lateinit var editAlarm: (l: LocalizationContainer) -> String

lateinit var confirmDeleteAlarm: (l: LocalizationContainer) -> String

lateinit var remindersOnboarding: (l: LocalizationContainer) -> String

lateinit var alarmTurnOffDescription: (l: LocalizationContainer) -> String

lateinit var alarmTurnOffDescriptionWithoutRepeats: (l: LocalizationContainer) -> String

lateinit var byJanuary: (l: LocalizationContainer) -> String

lateinit var byFebruary: (l: LocalizationContainer) -> String

/**
 * Sits among the by-month names only by position. Declaration order has no effect here, since each
 * property is assigned and read independently by name.
 */
lateinit var doNotDisturbPermission: (l: LocalizationContainer) -> String

lateinit var byMarch: (l: LocalizationContainer) -> String

lateinit var byApril: (l: LocalizationContainer) -> String

lateinit var byMay: (l: LocalizationContainer) -> String

lateinit var byJune: (l: LocalizationContainer) -> String

lateinit var byJuly: (l: LocalizationContainer) -> String

lateinit var byAugust: (l: LocalizationContainer) -> String

lateinit var bySeptember: (l: LocalizationContainer) -> String

lateinit var byOctober: (l: LocalizationContainer) -> String

lateinit var byNovember: (l: LocalizationContainer) -> String

lateinit var byDecember: (l: LocalizationContainer) -> String

lateinit var wakeupSliders: (l: LocalizationContainer) -> String

lateinit var wakeupCustom: (l: LocalizationContainer) -> String

lateinit var needAction: (l: LocalizationContainer) -> String

lateinit var alarmWasPinnedToWidget: (l: LocalizationContainer) -> String

lateinit var needCreateAccount: (l: LocalizationContainer) -> String

lateinit var authErrorMessage: (l: LocalizationContainer) -> String

lateinit var commonNetworkError: (l: LocalizationContainer) -> String

lateinit var userIsExist: (l: LocalizationContainer) -> String

/**
 * Despite the is- prefix, this returns display text, not a Boolean, like the other menu item
 * entries beside it.
 */
lateinit var isSliderMenuItem: (l: LocalizationContainer) -> String

lateinit var singleClickMenuItem: (l: LocalizationContainer) -> String

lateinit var longClickMenuItem: (l: LocalizationContainer) -> String

lateinit var hasSnoozeDurationSetupMenuItem: (l: LocalizationContainer) -> String

lateinit var singleClickWakeupActionDescriptionStop: (l: LocalizationContainer) -> String

lateinit var longClickWakeupActionDescriptionStop: (l: LocalizationContainer) -> String

lateinit var sliderWakeupActionDescriptionStop: (l: LocalizationContainer) -> String

lateinit var nullWakeupActionDescriptionStop: (l: LocalizationContainer) -> String

lateinit var singleClickWakeupActionDescriptionExtend: (l: LocalizationContainer) -> String

lateinit var longClickWakeupActionDescriptionExtend: (l: LocalizationContainer) -> String

lateinit var sliderWakeupActionDescriptionExtend: (l: LocalizationContainer) -> String

lateinit var nullWakeupActionDescriptionExtend: (l: LocalizationContainer) -> String

lateinit var melody: (l: LocalizationContainer) -> String

/**
 * ring1 to ring17 are seventeen separate properties, not a list. Code that picks one by number has
 * to map 1..17 to the property itself, and a number outside that range has no entry.
 */
lateinit var ring1: (l: LocalizationContainer) -> String

lateinit var ring2: (l: LocalizationContainer) -> String

lateinit var ring3: (l: LocalizationContainer) -> String

lateinit var ring4: (l: LocalizationContainer) -> String

lateinit var ring5: (l: LocalizationContainer) -> String

lateinit var ring6: (l: LocalizationContainer) -> String

lateinit var ring7: (l: LocalizationContainer) -> String

lateinit var ring8: (l: LocalizationContainer) -> String

lateinit var ring9: (l: LocalizationContainer) -> String

lateinit var ring10: (l: LocalizationContainer) -> String

lateinit var ring11: (l: LocalizationContainer) -> String

lateinit var ring12: (l: LocalizationContainer) -> String

lateinit var ring13: (l: LocalizationContainer) -> String

lateinit var ring14: (l: LocalizationContainer) -> String

lateinit var ring15: (l: LocalizationContainer) -> String

lateinit var ring16: (l: LocalizationContainer) -> String

lateinit var ring17: (l: LocalizationContainer) -> String

/**
 * The plural functions take the count as a Double and return a CharSequence rather than a String.
 * A caller holding an Int passes it converted, 5 as 5.0, and calls toString() where a String is
 * required. They are lateinit like the single-argument ones and throw the same way if read before
 * assignment.
 */
lateinit var secondsPlural: (l: LocalizationContainer, i: Double) -> CharSequence

lateinit var everyPlural: (l: LocalizationContainer, i: Double) -> CharSequence

lateinit var minutesPlural: (l: LocalizationContainer, i: Double) -> CharSequence

lateinit var afterSecondsPlural: (l: LocalizationContainer, i: Double) -> CharSequence

lateinit var afterMinutesPlural: (l: LocalizationContainer, i: Double) -> CharSequence

lateinit var hoursPlurals: (l: LocalizationContainer, i: Double) -> CharSequence

lateinit var daysPlurals: (l: LocalizationContainer, i: Double) -> CharSequence

lateinit var weekPlurals: (l: LocalizationContainer, i: Double) -> CharSequence

lateinit var monthPlurals: (l: LocalizationContainer, i: Double) -> CharSequence

lateinit var yearsPlurals: (l: LocalizationContainer, i: Double) -> CharSequence

/**
 * Despite its name, prealarmDescribe has the same count-taking signature as the plural functions,
 * so it is called with a number as well as the container.
 */
lateinit var prealarmDescribe: (l: LocalizationContainer, i: Double) -> CharSequence

lateinit var timesPlurals: (l: LocalizationContainer, i: Double) -> CharSequence

/**
 * From here the entries return to the single-argument form taking only the container and returning
 * a String.
 */
lateinit var logout: (l: LocalizationContainer) -> String

lateinit var accDelete: (l: LocalizationContainer) -> String

lateinit var signUp: (l: LocalizationContainer) -> String

lateinit var signIn: (l: LocalizationContainer) -> String

lateinit var newAccount: (l: LocalizationContainer) -> String

lateinit var enterEmail: (l: LocalizationContainer) -> String

lateinit var password: (l: LocalizationContainer) -> String

lateinit var passwordConfirm: (l: LocalizationContainer) -> String

lateinit var createAccount: (l: LocalizationContainer) -> String

lateinit var loginAccount: (l: LocalizationContainer) -> String

lateinit var enter: (l: LocalizationContainer) -> String

lateinit var performSync: (l: LocalizationContainer) -> String

lateinit var processChechSyncStatus: (l: LocalizationContainer) -> String

lateinit var syncErrorTryYet: (l: LocalizationContainer) -> String

lateinit var syncInProgress: (l: LocalizationContainer) -> String

lateinit var filesToSendToServer: (l: LocalizationContainer) -> String

lateinit var remoteFiles: (l: LocalizationContainer) -> String

lateinit var allDataSaved: (l: LocalizationContainer) -> String

lateinit var lastSyncDate: (l: LocalizationContainer) -> String

lateinit var colorPicker: (l: LocalizationContainer) -> String

lateinit var remindersNotFound: (l: LocalizationContainer) -> String

lateinit var search: (l: LocalizationContainer) -> String

lateinit var account: (l: LocalizationContainer) -> String

lateinit var deleteAccountConfirm: (l: LocalizationContainer) -> String

lateinit var deleteAccountConfirmDescription: (l: LocalizationContainer) -> String

lateinit var logoutConfirm: (l: LocalizationContainer) -> String

lateinit var synchronization: (l: LocalizationContainer) -> String

lateinit var colorDeleteDescription: (l: LocalizationContainer) -> String

lateinit var permissionDescriptionTitle: (l: LocalizationContainer) -> String

lateinit var permissionsDescriptionContent: (l: LocalizationContainer) -> String

lateinit var dateFormat: (l: LocalizationContainer) -> String

lateinit var cantSetSingleInPast: (l: LocalizationContainer) -> String

lateinit var nothingPlannignAtDay: (l: LocalizationContainer) -> String

lateinit var whatTitleOfReminder: (l: LocalizationContainer) -> String

lateinit var nextAndStill: (l: LocalizationContainer) -> String

lateinit var selectDateInTheFuture: (l: LocalizationContainer) -> String

lateinit var createReminder: (l: LocalizationContainer) -> String

lateinit var noName: (l: LocalizationContainer) -> String

lateinit var dayIsNotSelect: (l: LocalizationContainer) -> String

lateinit var myInterval: (l: LocalizationContainer) -> String

lateinit var daysCountExample: (l: LocalizationContainer) -> String

lateinit var inputRange: (l: LocalizationContainer) -> String
