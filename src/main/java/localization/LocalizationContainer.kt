/*
 * Holds the app's texts per language and the ways code reaches them. A LocalizationContainer
 * normalizes its locale to a language-only one the app has, then looks up that language's texts
 * and plural rule; plural picks a form from the CLDR operands of a count. When the class is first
 * initialized, its companion runs assignTexts, which sets each text accessor to a lambda that
 * reads from the container it is called with. Localization provides a container to a composition
 * subtree through localLocalization, while code outside composition reads staticLocalization. The
 * permission descriptions are cut out of one numbered text.
 */
package localization

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import java.math.BigDecimal
import java.util.Locale
import localization.strings.DefaultLanguage
import localization.strings.EN

/** The texts of one app language: the language object of [locale] (English when it has none) and its plural rule. */
class LocalizationContainer(locale: Locale) {
    /**
     * Uses the language-only form: Locale("de", "AT") becomes Locale("de") when that is a key of
     * mapLocalesToLanguages, and English otherwise. language and pluralRule are looked up with
     * this value, not with the argument.
     */
    val locale: Locale = getCommonType(locale)
    /**
     * Falls back to EN when the map has no entry for the normalized locale.
     */
    val language: DefaultLanguage = mapLocalesToLanguages[this.locale] ?: EN
    /**
     * Falls back to onlyOther when no plural rule is registered for the locale.
     */
    private val pluralRule: PluralRule = localeToPluralRule[this.locale] ?: onlyOther

    /** The text of [plural] in the CLDR category that [count] falls in, other when no category matches. */
    fun plural(plural: Plural, count: Double): CharSequence {
        // CLDR operands: n is the absolute value, i its integer part, v the count of visible
        // fraction digits, and f those digits as an integer.
        val n = Math.abs(count)
        // stripTrailingZeros drops the zeros a double's text adds, so 2.0 gives 2 with scale 0,
        // while 1.5 keeps scale 1.
        val decimal = BigDecimal.valueOf(n).stripTrailingZeros()
        // Scale goes negative for whole numbers with trailing zeros: 100.0 strips to 1E+2 with
        // scale -2, and maxOf brings v back to 0.
        val v = maxOf(decimal.scale(), 0)
        // Truncates toward zero, so 1.5 gives 1.
        val i = n.toLong()
        // Fraction digits as an integer: 1.5 has remainder 0.5, and moving it one place right
        // gives 5; with v = 0 the remainder is skipped.
        val f = if (v == 0) 0 else decimal.remainder(BigDecimal.ONE).movePointRight(v).toInt()
        // Categories are tried in the order zero, one, two, few, many. A category whose text in
        // plural is null is passed over without running its rule, and other is the result when
        // none fits. The rule gets v both as Long and as Int. Example: with count 1.0 and a one
        // rule that accepts i = 1 and v = 0, the one text is chosen; if plural.one is null, other
        // is chosen instead.
        return listOf(
            pluralRule.zero to plural.zero,
            pluralRule.one to plural.one,
            pluralRule.two to plural.two,
            pluralRule.few to plural.few,
            pluralRule.many to plural.many,
        ).firstOrNull { (rule, text) -> text != null && rule(n, i, v.toLong(), v, f) }?.second ?: plural.other
    }

    /**
     * Its init runs once, when the class is first initialized, so every accessor set by
     * assignTexts is filled before any container exists, including the one staticLocalization
     * starts with.
     */
    private companion object {
        init {
            assignTexts()
        }
    }
}

/**
 * Empty until registerSupportedLocales runs, so getSupportedLocalesNow lists only English before
 * that.
 */
private var supportedLocales: List<Locale> = emptyList()

/** Remembers the languages that the app offers besides English; returns them. */
fun registerSupportedLocales(vararg locales: Locale): List<Locale> {
    // Replaces any earlier registration instead of adding to it; the vararg array is copied into a
    // list.
    supportedLocales = locales.toList()
    return supportedLocales
}

/**
 * English always comes first, and the rest follow the key order of mapLocalesToLanguages.
 * Registered locales that are not keys are dropped, and matching uses Locale equality, so a
 * registered de-AT does not match a key de.
 */
fun getSupportedLocalesNow(): List<Locale> = listOf(Locale.ENGLISH) + mapLocalesToLanguages.keys.filter { it in supportedLocales }

/** The supported language-only locale of [locale], English when the app has no such language. */
fun getCommonType(locale: Locale): Locale =
    Locale(locale.language).takeIf { it in mapLocalesToLanguages.keys } ?: Locale.ENGLISH

/**
 * A static composition local: changing the value recomposes the whole provided subtree, and
 * reading it without a provider builds a container for the default locale.
 */
val localLocalization = staticCompositionLocalOf { LocalizationContainer(Locale.getDefault()) }

@Composable
fun Localization(locale: Locale, content: @Composable () -> Unit) {
    // Rebuilt only when locale changes; recompositions with the same locale reuse the container.
    val container = remember(locale) { LocalizationContainer(locale) }
    // Everything in content that reads localLocalization sees this container.
    CompositionLocalProvider(localLocalization provides container, content = content)
}

/** The container that the screens last showed, for code that runs outside composition. */
var staticLocalization: LocalizationContainer = LocalizationContainer(Locale.getDefault())
    /**
     * Only setStaticLocalization can replace it; it starts with a container for the default
     * locale.
     */
    private set

/**
 * Changes only staticLocalization; the container provided through localLocalization is separate.
 */
fun setStaticLocalization(localization: LocalizationContainer) {
    staticLocalization = localization
}

/**
 * Returns the same value as locCon, as a function.
 */
@Composable
fun getLocCon(): LocalizationContainer = Vocabulary.localization

/**
 * Each accessor is a lambda with a LocalizationContainer receiver that reads the receiver's
 * language on every call. One accessor therefore serves every language and is called as, for
 * example, signIn(container).
 */
private fun assignTexts() {
    startAllTimers = { language.startAllTimers }
    sortBy = { language.sortBy }
    byTime = { language.byTime }
    byCreation = { language.byCreation }
    byNearest = { language.byNearest }
    confirmDeletionTimer = { language.confirmDeletionTimer }
    titleOfTheTimer = { language.titleOfTheTimer }
    saveTheTimer = { language.saveTheTimer }
    shortS = { language.shortS }
    shortH = { language.shortH }
    morning = { language.morning }
    road = { language.road }
    newYear = { language.newYear }
    mirror = { language.mirror }
    strawberry = { language.strawberry }
    sunFlower = { language.sunFlower }
    idea = { language.idea }
    dawn = { language.dawn }
    sand = { language.sand }
    tree = { language.tree }
    shortM = { language.shortM }
    stopAllTimers = { language.stopAllTimers }
    smoothVolumeUp = { language.smoothVolumeUp }
    smoothVolumeValue = { language.smoothVolumeValue }
    smoothVolumeUpDescription = { language.smoothVolumeUpDescription }
    volumeOfAlarmDescription = { language.volumeOfAlarmDescription }
    volumeOfAlarm = { language.volumeOfAlarm }
    melodyOfAlarm = { language.melodyOfAlarm }
    newAlarm = { language.newAlarm }
    myMelody = { language.myMelody }
    folderWithMelodies = { language.folderWithMelodies }
    commentToAlarm = { language.commentToAlarm }
    allAlarms = { language.allAlarms }
    save = { language.save }
    folderNotContainAudio = { language.folderNotContainAudio }
    typeOfAlarm = { language.typeOfAlarm }
    singleTime = { language.singleTime }
    singleDateTime = { language.singleDateTime }
    everyDay = { language.everyDay }
    everyWeek = { language.everyWeek }
    everyMonth = { language.everyMonth }
    everyYear = { language.everyYear }
    customInterval = { language.customInterval }
    from = { language.from }
    startFrom = { language.startFrom }
    ok = { language.ok }
    cancel = { language.cancel }
    prealarm = { language.prealarm }
    disabled = { language.disabled }
    prealarmMelody = { language.prealarmMelody }
    volumeOfPrealarm = { language.volumeOfPrealarm }
    volumeOfPrealarmDescription = { language.volumeOfPrealarmDescription }
    interval = { language.interval }
    duration = { language.duration }
    intervalDescription = { language.intervalDescription }
    enablePrealarm = { language.enablePrealarm }
    durationOfPrealarm = { language.durationOfPrealarm }
    durationOfPrealarmDescription = { language.durationOfPrealarmDescription }
    vibration = { language.vibration }
    myValue = { language.myValue }
    snooze = { language.snooze }
    snoozeDescription = { language.snoozeDescription }
    durationOfAlarm = { language.durationOfAlarm }
    durationOfAlarmDescription = { language.durationOfAlarmDescription }
    durationOfAlarmInfinity = { language.durationOfAlarmInfinity }
    durationOfAlarmInfinityDescription = { language.durationOfAlarmInfinityDescription }
    countOfRepeating = { language.countOfRepeating }
    noRepeating = { language.noRepeating }
    nothingAction = { language.nothingAction }
    snoozeAction = { language.snoozeAction }
    disableAction = { language.disableAction }
    volumeUpButton = { language.volumeUpButton }
    volumeDownButton = { language.volumeDownButton }
    customTheme = { language.customTheme }
    flipUpAction = { language.flipUpAction }
    typeOfAlarmPrompt = { language.typeOfAlarmPrompt }
    myIntervalEvery = { language.myIntervalEvery }
    myIntervalValueLimit = { language.myIntervalValueLimit }
    endTo = { language.endTo }
    repeatWithoutBreak = { language.repeatWithoutBreak }
    brightOfScreen = { language.brightOfScreen }
    singleAlarm = { language.singleAlarm }
    descriptionAlarm = { language.descriptionAlarm }
    brightOfScreenDescription = { language.brightOfScreenDescription }
    turningOffTheAlarm = { language.turningOffTheAlarm }
    turningOffTheAlarmDescription = { language.turningOffTheAlarmDescription }
    otherSettings = { language.otherSettings }
    otherSettingsDescription = { language.otherSettingsDescription }
    titleOfGroup = { language.titleOfGroup }
    turnOnAllAlarmsOfGroup = { language.turnOnAllAlarmsOfGroup }
    turnOffAllAlarmsOfGroup = { language.turnOffAllAlarmsOfGroup }
    editGroup = { language.editGroup }
    deleteGroup = { language.deleteGroup }
    confirm = { language.confirm }
    confirmDeletingGroup = { language.confirmDeletingGroup }
    extendAlarmWakeupButton = { language.extendAlarmWakeupButton }
    extendAlarmDialogWasShowedMessage = { language.extendAlarmDialogWasShowedMessage }
    detail = { language.detail }
    skip = { language.skip }
    delete = { language.delete }
    changeGroup = { language.changeGroup }
    firstSetAlarmTime = { language.firstSetAlarmTime }
    groupWasChangedOn = { language.groupWasChangedOn }
    withoutGroup = { language.withoutGroup }
    beforeAlarmStill = { language.beforeAlarmStill }
    willSkip = { language.willSkip }
    unskip = { language.unskip }
    setAlarmInFuture = { language.setAlarmInFuture }
    newGroup = { language.newGroup }
    turnOnAllAlarms = { language.turnOnAllAlarms }
    turnOffAllAlarms = { language.turnOffAllAlarms }
    selectOfGroup = { language.selectOfGroup }
    nameOfGroup = { language.nameOfGroup }
    enterYourText = { language.enterYourText }
    copyAlarm = { language.copyAlarm }
    appearance = { language.appearance }
    timeFormatIs24 = { language.timeFormatIs24 }
    firstDayOfWeek = { language.firstDayOfWeek }
    localeOfApp = { language.localeOfApp }
    every = { language.every }
    formatOfTime = { language.formatOfTime }
    templateForNewAlarms = { language.templateForNewAlarms }
    space = { language.space }
    current = { language.current }
    select = { language.select }
    forest = { language.forest }
    winter = { language.winter }
    themeOfApp = { language.themeOfApp }
    notifications = { language.notifications }
    notificationsDescription = { language.notificationsDescription }
    alarm = { language.alarm }
    wakeupDefault = { language.wakeupDefault }
    wakeupBigButtonDisableCenter = { language.wakeupBigButtonDisableCenter }
    wakeupBigButtonSnoozeCenter = { language.wakeupBigButtonSnoozeCenter }
    wakeupNormalButtonsDisableUp = { language.wakeupNormalButtonsDisableUp }
    wakeupNormalButtonsDisableBottom = { language.wakeupNormalButtonsDisableBottom }
    wakeupCustomVariant = { language.wakeupCustomVariant }
    wakeUpVariantScreen = { language.wakeUpVariantScreen }
    alarms = { language.alarms }
    deluxeVersion = { language.deluxeVersion }
    reminders = { language.reminders }
    settings = { language.settings }
    stopWatch = { language.stopWatch }
    timer = { language.timer }
    timers = { language.timers }
    otherAppsOfTheAuthor = { language.otherAppsOfTheAuthor }
    dontFoundAnyAlarms = { language.dontFoundAnyAlarms }
    aboutApp = { language.aboutApp }
    editAlarmDescription = { language.editAlarmDescription }
    mondayShort = { language.mondayShort }
    tuesdayShort = { language.tuesdayShort }
    wednesdayShort = { language.wednesdayShort }
    thursdayShort = { language.thursdayShort }
    fridayShort = { language.fridayShort }
    saturdayShort = { language.saturdayShort }
    sundayShort = { language.sundayShort }
    january = { language.january }
    february = { language.february }
    march = { language.march }
    april = { language.april }
    may = { language.may }
    june = { language.june }
    july = { language.july }
    august = { language.august }
    september = { language.september }
    october = { language.october }
    november = { language.november }
    december = { language.december }
    permissionsDialogDescription = { language.permissionsDialogDescription }
    overlayPermission = { language.overlayPermission }
    backgroundPermission = { language.backgroundPermission }
    setExactPermission = { language.setExactPermission }
    notificationsPermission = { language.notificationsPermission }
    aboutAppFullText = { language.aboutAppFullText }
    firstScreen = { language.firstScreen }
    rateApp = { language.rateApp }
    close = { language.close }
    appName = { language.appName }
    stopAlarm = { language.stopAlarm }
    devicesProblems = { language.devicesProblems }
    ratingText = { language.ratingText }
    swipe = { language.swipe }
    tap = { language.tap }
    monday = { language.monday }
    sunday = { language.sunday }
    email = { language.email }
    review = { language.review }
    sendBug = { language.sendBug }
    alarmControlType = { language.alarmControlType }
    confirmDeleteComment = { language.confirmDeleteComment }
    pinWidget = { language.pinWidget }
    inputText = { language.inputText }
    nameOfAlarm = { language.nameOfAlarm }
    clear = { language.clear }
    share = { language.share }
    editAlarm = { language.editAlarm }
    confirmDeleteAlarm = { language.confirmDeleteAlarm }
    remindersOnboarding = { language.remindersOnboarding }
    alarmTurnOffDescription = { language.alarmTurnOffDescription }
    alarmTurnOffDescriptionWithoutRepeats = { language.alarmTurnOffDescriptionWithoutRepeats }
    byJanuary = { language.byJanuary }
    byFebruary = { language.byFebruary }
    doNotDisturbPermission = { language.doNotDisturbPermission }
    byMarch = { language.byMarch }
    byApril = { language.byApril }
    byMay = { language.byMay }
    byJune = { language.byJune }
    byJuly = { language.byJuly }
    byAugust = { language.byAugust }
    bySeptember = { language.bySeptember }
    byOctober = { language.byOctober }
    byNovember = { language.byNovember }
    byDecember = { language.byDecember }
    wakeupSliders = { language.wakeupSliders }
    wakeupCustom = { language.wakeupCustom }
    needAction = { language.needAction }
    alarmWasPinnedToWidget = { language.alarmWasPinnedToWidget }
    needCreateAccount = { language.needCreateAccount }
    authErrorMessage = { language.authErrorMessage }
    commonNetworkError = { language.commonNetworkError }
    userIsExist = { language.userIsExist }
    isSliderMenuItem = { language.isSliderMenuItem }
    singleClickMenuItem = { language.singleClickMenuItem }
    longClickMenuItem = { language.longClickMenuItem }
    hasSnoozeDurationSetupMenuItem = { language.hasSnoozeDurationSetupMenuItem }
    singleClickWakeupActionDescriptionStop = { language.singleClickWakeupActionDescriptionStop }
    longClickWakeupActionDescriptionStop = { language.longClickWakeupActionDescriptionStop }
    sliderWakeupActionDescriptionStop = { language.sliderWakeupActionDescriptionStop }
    nullWakeupActionDescriptionStop = { language.nullWakeupActionDescriptionStop }
    singleClickWakeupActionDescriptionExtend = { language.singleClickWakeupActionDescriptionExtend }
    longClickWakeupActionDescriptionExtend = { language.longClickWakeupActionDescriptionExtend }
    sliderWakeupActionDescriptionExtend = { language.sliderWakeupActionDescriptionExtend }
    nullWakeupActionDescriptionExtend = { language.nullWakeupActionDescriptionExtend }
    melody = { language.melody }
    ring1 = { language.ring1 }
    ring2 = { language.ring2 }
    ring3 = { language.ring3 }
    ring4 = { language.ring4 }
    ring5 = { language.ring5 }
    ring6 = { language.ring6 }
    ring7 = { language.ring7 }
    ring8 = { language.ring8 }
    ring9 = { language.ring9 }
    ring10 = { language.ring10 }
    ring11 = { language.ring11 }
    ring12 = { language.ring12 }
    ring13 = { language.ring13 }
    ring14 = { language.ring14 }
    ring15 = { language.ring15 }
    ring16 = { language.ring16 }
    ring17 = { language.ring17 }
    // Plural accessors also take a count and pick the form through plural of the same container;
    // for example, secondsPlural with 1.0 gives the one form where the language's rule accepts 1.
    secondsPlural = { count -> plural(language.secondsPlural, count) }
    everyPlural = { count -> plural(language.everyPlural, count) }
    minutesPlural = { count -> plural(language.minutesPlural, count) }
    afterSecondsPlural = { count -> plural(language.afterSecondsPlural, count) }
    afterMinutesPlural = { count -> plural(language.afterMinutesPlural, count) }
    hoursPlurals = { count -> plural(language.hoursPlurals, count) }
    daysPlurals = { count -> plural(language.daysPlural, count) }
    weekPlurals = { count -> plural(language.weekPlurals, count) }
    monthPlurals = { count -> plural(language.monthPlurals, count) }
    yearsPlurals = { count -> plural(language.yearsPlurals, count) }
    prealarmDescribe = { count -> plural(language.prealarmDescribe, count) }
    timesPlurals = { count -> plural(language.times, count) }
    // Plain texts again, read the same way as the ones before the plurals.
    logout = { language.logout }
    accDelete = { language.accDelete }
    signUp = { language.signUp }
    signIn = { language.signIn }
    newAccount = { language.newAccount }
    enterEmail = { language.enterEmail }
    password = { language.password }
    passwordConfirm = { language.passwordConfirm }
    createAccount = { language.createAccount }
    loginAccount = { language.loginAccount }
    enter = { language.enter }
    performSync = { language.performSync }
    processChechSyncStatus = { language.processChechSyncStatus }
    syncErrorTryYet = { language.syncErrorTryYet }
    syncInProgress = { language.syncInProgress }
    filesToSendToServer = { language.filesToSendToServer }
    remoteFiles = { language.remoteFiles }
    allDataSaved = { language.allDataSaved }
    lastSyncDate = { language.lastSyncDate }
    colorPicker = { language.colorPicker }
    remindersNotFound = { language.remindersNotFound }
    search = { language.search }
    account = { language.account }
    deleteAccountConfirm = { language.deleteAccountConfirm }
    deleteAccountConfirmDescription = { language.deleteAccountConfirmDescription }
    logoutConfirm = { language.logoutConfirm }
    synchronization = { language.synchronization }
    colorDeleteDescription = { language.colorDeleteDescription }
    permissionDescriptionTitle = { language.permissionDescriptionTitle }
    permissionsDescriptionContent = { language.permissionsDescriptionContent }
    dateFormat = { language.dateFormat }
    cantSetSingleInPast = { language.cantSetSingleInPast }
    nothingPlannignAtDay = { language.nothingPlannignAtDay }
    whatTitleOfReminder = { language.whatTitleOfReminder }
    nextAndStill = { language.nextAndStill }
    selectDateInTheFuture = { language.selectDateInTheFuture }
    createReminder = { language.createReminder }
    noName = { language.noName }
    dayIsNotSelect = { language.dayIsNotSelect }
    myInterval = { language.myInterval }
    daysCountExample = { language.daysCountExample }
    inputRange = { language.inputRange }
}

/**
 * The explanations of the single permissions are the numbered sections of
 * permissionsDescriptionContent: 1 overlay, 2 battery, 3 exact alarms, 4 notifications, 5 DND.
 */
private fun LocalizationContainer.permissionSection(number: Int): String {
    val text = language.permissionsDescriptionContent.trim()
    // A heading is a line that starts, after optional spaces or tabs, with the number, a dot and a
    // space; multiline mode lets ^ match at every line start. Without a match, the whole trimmed
    // text is returned.
    val start = Regex("(?m)^[ \\t]*$number\\. ").find(text)?.range?.first ?: return text
    // The section ends at the next number's heading, searched from start; failing that, at the
    // last blank line if it lies after start; failing that, at the end of the text. Example: in
    // "1. A\n2. B\n\nTail", section 1 ends before "2. " and section 2 before the blank line, so
    // Tail is left out.
    val end = Regex("(?m)^[ \\t]*${number + 1}\\. ").find(text, start)?.range?.first
        ?: text.lastIndexOf("\n\n").takeIf { it > start }
        ?: text.length
    // The heading with its number stays in the result; trimIndent removes the indentation common
    // to the section's lines.
    return text.substring(start, end).trimIndent().trim()
}

/**
 * Computed on each call from the receiver's language, so the text follows the container it is
 * called with.
 */
val canDrawOverlayPermissionDescription: LocalizationContainer.() -> String = { permissionSection(1) }
val deviceIdleWhiteListPermissionDescription: LocalizationContainer.() -> String = { permissionSection(2) }
val changeScheduleExactAlarmPermissionDescription: LocalizationContainer.() -> String = { permissionSection(3) }
val changeNotificationPermissionDescription: LocalizationContainer.() -> String = { permissionSection(4) }
val doNotDisturbPermissionDescription: LocalizationContainer.() -> String = { permissionSection(5) }
