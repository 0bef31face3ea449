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
    val locale: Locale = getCommonType(locale)
    val language: DefaultLanguage = mapLocalesToLanguages[this.locale] ?: EN
    private val pluralRule: PluralRule = localeToPluralRule[this.locale] ?: onlyOther

    /** The text of [plural] in the CLDR category that [count] falls in, other when no category matches. */
    fun plural(plural: Plural, count: Double): CharSequence {
        val n = Math.abs(count)
        val decimal = BigDecimal.valueOf(n).stripTrailingZeros()
        val v = maxOf(decimal.scale(), 0)
        val i = n.toLong()
        val f = if (v == 0) 0 else decimal.remainder(BigDecimal.ONE).movePointRight(v).toInt()
        return listOf(
            pluralRule.zero to plural.zero,
            pluralRule.one to plural.one,
            pluralRule.two to plural.two,
            pluralRule.few to plural.few,
            pluralRule.many to plural.many,
        ).firstOrNull { (rule, text) -> text != null && rule(n, i, v.toLong(), v, f) }?.second ?: plural.other
    }

    private companion object {
        init {
            assignTexts()
        }
    }
}

private var supportedLocales: List<Locale> = emptyList()

/** Remembers the languages that the app offers besides English; returns them. */
fun registerSupportedLocales(vararg locales: Locale): List<Locale> {
    supportedLocales = locales.toList()
    return supportedLocales
}

fun getSupportedLocalesNow(): List<Locale> = listOf(Locale.ENGLISH) + mapLocalesToLanguages.keys.filter { it in supportedLocales }

/** The supported language-only locale of [locale], English when the app has no such language. */
fun getCommonType(locale: Locale): Locale =
    Locale(locale.language).takeIf { it in mapLocalesToLanguages.keys } ?: Locale.ENGLISH

val localLocalization = staticCompositionLocalOf { LocalizationContainer(Locale.getDefault()) }

@Composable
fun Localization(locale: Locale, content: @Composable () -> Unit) {
    val container = remember(locale) { LocalizationContainer(locale) }
    CompositionLocalProvider(localLocalization provides container, content = content)
}

/** The container that the screens last showed, for code that runs outside composition. */
var staticLocalization: LocalizationContainer = LocalizationContainer(Locale.getDefault())
    private set

fun setStaticLocalization(localization: LocalizationContainer) {
    staticLocalization = localization
}

@Composable
fun getLocCon(): LocalizationContainer = Vocabulary.localization

private fun assignTexts() {
    startAllTimers = { it.language.startAllTimers }
    sortBy = { it.language.sortBy }
    byTime = { it.language.byTime }
    byCreation = { it.language.byCreation }
    byNearest = { it.language.byNearest }
    confirmDeletionTimer = { it.language.confirmDeletionTimer }
    titleOfTheTimer = { it.language.titleOfTheTimer }
    saveTheTimer = { it.language.saveTheTimer }
    shortS = { it.language.shortS }
    shortH = { it.language.shortH }
    morning = { it.language.morning }
    road = { it.language.road }
    newYear = { it.language.newYear }
    mirror = { it.language.mirror }
    strawberry = { it.language.strawberry }
    sunFlower = { it.language.sunFlower }
    idea = { it.language.idea }
    dawn = { it.language.dawn }
    sand = { it.language.sand }
    tree = { it.language.tree }
    shortM = { it.language.shortM }
    stopAllTimers = { it.language.stopAllTimers }
    smoothVolumeUp = { it.language.smoothVolumeUp }
    smoothVolumeValue = { it.language.smoothVolumeValue }
    smoothVolumeUpDescription = { it.language.smoothVolumeUpDescription }
    volumeOfAlarmDescription = { it.language.volumeOfAlarmDescription }
    volumeOfAlarm = { it.language.volumeOfAlarm }
    melodyOfAlarm = { it.language.melodyOfAlarm }
    newAlarm = { it.language.newAlarm }
    myMelody = { it.language.myMelody }
    folderWithMelodies = { it.language.folderWithMelodies }
    commentToAlarm = { it.language.commentToAlarm }
    allAlarms = { it.language.allAlarms }
    save = { it.language.save }
    folderNotContainAudio = { it.language.folderNotContainAudio }
    typeOfAlarm = { it.language.typeOfAlarm }
    singleTime = { it.language.singleTime }
    singleDateTime = { it.language.singleDateTime }
    everyDay = { it.language.everyDay }
    everyWeek = { it.language.everyWeek }
    everyMonth = { it.language.everyMonth }
    everyYear = { it.language.everyYear }
    customInterval = { it.language.customInterval }
    from = { it.language.from }
    startFrom = { it.language.startFrom }
    ok = { it.language.ok }
    cancel = { it.language.cancel }
    prealarm = { it.language.prealarm }
    disabled = { it.language.disabled }
    prealarmMelody = { it.language.prealarmMelody }
    volumeOfPrealarm = { it.language.volumeOfPrealarm }
    volumeOfPrealarmDescription = { it.language.volumeOfPrealarmDescription }
    interval = { it.language.interval }
    duration = { it.language.duration }
    intervalDescription = { it.language.intervalDescription }
    enablePrealarm = { it.language.enablePrealarm }
    durationOfPrealarm = { it.language.durationOfPrealarm }
    durationOfPrealarmDescription = { it.language.durationOfPrealarmDescription }
    vibration = { it.language.vibration }
    myValue = { it.language.myValue }
    snooze = { it.language.snooze }
    snoozeDescription = { it.language.snoozeDescription }
    durationOfAlarm = { it.language.durationOfAlarm }
    durationOfAlarmDescription = { it.language.durationOfAlarmDescription }
    durationOfAlarmInfinity = { it.language.durationOfAlarmInfinity }
    durationOfAlarmInfinityDescription = { it.language.durationOfAlarmInfinityDescription }
    countOfRepeating = { it.language.countOfRepeating }
    noRepeating = { it.language.noRepeating }
    nothingAction = { it.language.nothingAction }
    snoozeAction = { it.language.snoozeAction }
    disableAction = { it.language.disableAction }
    volumeUpButton = { it.language.volumeUpButton }
    volumeDownButton = { it.language.volumeDownButton }
    customTheme = { it.language.customTheme }
    flipUpAction = { it.language.flipUpAction }
    typeOfAlarmPrompt = { it.language.typeOfAlarmPrompt }
    myIntervalEvery = { it.language.myIntervalEvery }
    myIntervalValueLimit = { it.language.myIntervalValueLimit }
    endTo = { it.language.endTo }
    repeatWithoutBreak = { it.language.repeatWithoutBreak }
    brightOfScreen = { it.language.brightOfScreen }
    singleAlarm = { it.language.singleAlarm }
    descriptionAlarm = { it.language.descriptionAlarm }
    brightOfScreenDescription = { it.language.brightOfScreenDescription }
    turningOffTheAlarm = { it.language.turningOffTheAlarm }
    turningOffTheAlarmDescription = { it.language.turningOffTheAlarmDescription }
    otherSettings = { it.language.otherSettings }
    otherSettingsDescription = { it.language.otherSettingsDescription }
    titleOfGroup = { it.language.titleOfGroup }
    turnOnAllAlarmsOfGroup = { it.language.turnOnAllAlarmsOfGroup }
    turnOffAllAlarmsOfGroup = { it.language.turnOffAllAlarmsOfGroup }
    editGroup = { it.language.editGroup }
    deleteGroup = { it.language.deleteGroup }
    confirm = { it.language.confirm }
    confirmDeletingGroup = { it.language.confirmDeletingGroup }
    extendAlarmWakeupButton = { it.language.extendAlarmWakeupButton }
    extendAlarmDialogWasShowedMessage = { it.language.extendAlarmDialogWasShowedMessage }
    detail = { it.language.detail }
    skip = { it.language.skip }
    delete = { it.language.delete }
    changeGroup = { it.language.changeGroup }
    firstSetAlarmTime = { it.language.firstSetAlarmTime }
    groupWasChangedOn = { it.language.groupWasChangedOn }
    withoutGroup = { it.language.withoutGroup }
    beforeAlarmStill = { it.language.beforeAlarmStill }
    willSkip = { it.language.willSkip }
    unskip = { it.language.unskip }
    setAlarmInFuture = { it.language.setAlarmInFuture }
    newGroup = { it.language.newGroup }
    turnOnAllAlarms = { it.language.turnOnAllAlarms }
    turnOffAllAlarms = { it.language.turnOffAllAlarms }
    selectOfGroup = { it.language.selectOfGroup }
    nameOfGroup = { it.language.nameOfGroup }
    enterYourText = { it.language.enterYourText }
    copyAlarm = { it.language.copyAlarm }
    appearance = { it.language.appearance }
    timeFormatIs24 = { it.language.timeFormatIs24 }
    firstDayOfWeek = { it.language.firstDayOfWeek }
    localeOfApp = { it.language.localeOfApp }
    every = { it.language.every }
    formatOfTime = { it.language.formatOfTime }
    templateForNewAlarms = { it.language.templateForNewAlarms }
    space = { it.language.space }
    current = { it.language.current }
    select = { it.language.select }
    forest = { it.language.forest }
    winter = { it.language.winter }
    themeOfApp = { it.language.themeOfApp }
    notifications = { it.language.notifications }
    notificationsDescription = { it.language.notificationsDescription }
    alarm = { it.language.alarm }
    wakeupDefault = { it.language.wakeupDefault }
    wakeupBigButtonDisableCenter = { it.language.wakeupBigButtonDisableCenter }
    wakeupBigButtonSnoozeCenter = { it.language.wakeupBigButtonSnoozeCenter }
    wakeupNormalButtonsDisableUp = { it.language.wakeupNormalButtonsDisableUp }
    wakeupNormalButtonsDisableBottom = { it.language.wakeupNormalButtonsDisableBottom }
    wakeupCustomVariant = { it.language.wakeupCustomVariant }
    wakeUpVariantScreen = { it.language.wakeUpVariantScreen }
    alarms = { it.language.alarms }
    deluxeVersion = { it.language.deluxeVersion }
    reminders = { it.language.reminders }
    settings = { it.language.settings }
    stopWatch = { it.language.stopWatch }
    timer = { it.language.timer }
    timers = { it.language.timers }
    otherAppsOfTheAuthor = { it.language.otherAppsOfTheAuthor }
    dontFoundAnyAlarms = { it.language.dontFoundAnyAlarms }
    aboutApp = { it.language.aboutApp }
    editAlarmDescription = { it.language.editAlarmDescription }
    mondayShort = { it.language.mondayShort }
    tuesdayShort = { it.language.tuesdayShort }
    wednesdayShort = { it.language.wednesdayShort }
    thursdayShort = { it.language.thursdayShort }
    fridayShort = { it.language.fridayShort }
    saturdayShort = { it.language.saturdayShort }
    sundayShort = { it.language.sundayShort }
    january = { it.language.january }
    february = { it.language.february }
    march = { it.language.march }
    april = { it.language.april }
    may = { it.language.may }
    june = { it.language.june }
    july = { it.language.july }
    august = { it.language.august }
    september = { it.language.september }
    october = { it.language.october }
    november = { it.language.november }
    december = { it.language.december }
    permissionsDialogDescription = { it.language.permissionsDialogDescription }
    overlayPermission = { it.language.overlayPermission }
    backgroundPermission = { it.language.backgroundPermission }
    setExactPermission = { it.language.setExactPermission }
    notificationsPermission = { it.language.notificationsPermission }
    aboutAppFullText = { it.language.aboutAppFullText }
    firstScreen = { it.language.firstScreen }
    rateApp = { it.language.rateApp }
    close = { it.language.close }
    appName = { it.language.appName }
    stopAlarm = { it.language.stopAlarm }
    devicesProblems = { it.language.devicesProblems }
    ratingText = { it.language.ratingText }
    swipe = { it.language.swipe }
    tap = { it.language.tap }
    monday = { it.language.monday }
    sunday = { it.language.sunday }
    email = { it.language.email }
    review = { it.language.review }
    sendBug = { it.language.sendBug }
    alarmControlType = { it.language.alarmControlType }
    confirmDeleteComment = { it.language.confirmDeleteComment }
    pinWidget = { it.language.pinWidget }
    inputText = { it.language.inputText }
    nameOfAlarm = { it.language.nameOfAlarm }
    clear = { it.language.clear }
    share = { it.language.share }
    editAlarm = { it.language.editAlarm }
    confirmDeleteAlarm = { it.language.confirmDeleteAlarm }
    remindersOnboarding = { it.language.remindersOnboarding }
    alarmTurnOffDescription = { it.language.alarmTurnOffDescription }
    alarmTurnOffDescriptionWithoutRepeats = { it.language.alarmTurnOffDescriptionWithoutRepeats }
    byJanuary = { it.language.byJanuary }
    byFebruary = { it.language.byFebruary }
    doNotDisturbPermission = { it.language.doNotDisturbPermission }
    byMarch = { it.language.byMarch }
    byApril = { it.language.byApril }
    byMay = { it.language.byMay }
    byJune = { it.language.byJune }
    byJuly = { it.language.byJuly }
    byAugust = { it.language.byAugust }
    bySeptember = { it.language.bySeptember }
    byOctober = { it.language.byOctober }
    byNovember = { it.language.byNovember }
    byDecember = { it.language.byDecember }
    wakeupSliders = { it.language.wakeupSliders }
    wakeupCustom = { it.language.wakeupCustom }
    needAction = { it.language.needAction }
    alarmWasPinnedToWidget = { it.language.alarmWasPinnedToWidget }
    needCreateAccount = { it.language.needCreateAccount }
    authErrorMessage = { it.language.authErrorMessage }
    commonNetworkError = { it.language.commonNetworkError }
    userIsExist = { it.language.userIsExist }
    isSliderMenuItem = { it.language.isSliderMenuItem }
    singleClickMenuItem = { it.language.singleClickMenuItem }
    longClickMenuItem = { it.language.longClickMenuItem }
    hasSnoozeDurationSetupMenuItem = { it.language.hasSnoozeDurationSetupMenuItem }
    singleClickWakeupActionDescriptionStop = { it.language.singleClickWakeupActionDescriptionStop }
    longClickWakeupActionDescriptionStop = { it.language.longClickWakeupActionDescriptionStop }
    sliderWakeupActionDescriptionStop = { it.language.sliderWakeupActionDescriptionStop }
    nullWakeupActionDescriptionStop = { it.language.nullWakeupActionDescriptionStop }
    singleClickWakeupActionDescriptionExtend = { it.language.singleClickWakeupActionDescriptionExtend }
    longClickWakeupActionDescriptionExtend = { it.language.longClickWakeupActionDescriptionExtend }
    sliderWakeupActionDescriptionExtend = { it.language.sliderWakeupActionDescriptionExtend }
    nullWakeupActionDescriptionExtend = { it.language.nullWakeupActionDescriptionExtend }
    melody = { it.language.melody }
    ring1 = { it.language.ring1 }
    ring2 = { it.language.ring2 }
    ring3 = { it.language.ring3 }
    ring4 = { it.language.ring4 }
    ring5 = { it.language.ring5 }
    ring6 = { it.language.ring6 }
    ring7 = { it.language.ring7 }
    ring8 = { it.language.ring8 }
    ring9 = { it.language.ring9 }
    ring10 = { it.language.ring10 }
    ring11 = { it.language.ring11 }
    ring12 = { it.language.ring12 }
    ring13 = { it.language.ring13 }
    ring14 = { it.language.ring14 }
    ring15 = { it.language.ring15 }
    ring16 = { it.language.ring16 }
    ring17 = { it.language.ring17 }
    secondsPlural = { l, count -> l.plural(l.language.secondsPlural, count) }
    everyPlural = { l, count -> l.plural(l.language.everyPlural, count) }
    minutesPlural = { l, count -> l.plural(l.language.minutesPlural, count) }
    afterSecondsPlural = { l, count -> l.plural(l.language.afterSecondsPlural, count) }
    afterMinutesPlural = { l, count -> l.plural(l.language.afterMinutesPlural, count) }
    hoursPlurals = { l, count -> l.plural(l.language.hoursPlurals, count) }
    daysPlurals = { l, count -> l.plural(l.language.daysPlural, count) }
    weekPlurals = { l, count -> l.plural(l.language.weekPlurals, count) }
    monthPlurals = { l, count -> l.plural(l.language.monthPlurals, count) }
    yearsPlurals = { l, count -> l.plural(l.language.yearsPlurals, count) }
    prealarmDescribe = { l, count -> l.plural(l.language.prealarmDescribe, count) }
    timesPlurals = { l, count -> l.plural(l.language.times, count) }
    logout = { it.language.logout }
    accDelete = { it.language.accDelete }
    signUp = { it.language.signUp }
    signIn = { it.language.signIn }
    newAccount = { it.language.newAccount }
    enterEmail = { it.language.enterEmail }
    password = { it.language.password }
    passwordConfirm = { it.language.passwordConfirm }
    createAccount = { it.language.createAccount }
    loginAccount = { it.language.loginAccount }
    enter = { it.language.enter }
    performSync = { it.language.performSync }
    processChechSyncStatus = { it.language.processChechSyncStatus }
    syncErrorTryYet = { it.language.syncErrorTryYet }
    syncInProgress = { it.language.syncInProgress }
    filesToSendToServer = { it.language.filesToSendToServer }
    remoteFiles = { it.language.remoteFiles }
    allDataSaved = { it.language.allDataSaved }
    lastSyncDate = { it.language.lastSyncDate }
    colorPicker = { it.language.colorPicker }
    remindersNotFound = { it.language.remindersNotFound }
    search = { it.language.search }
    account = { it.language.account }
    deleteAccountConfirm = { it.language.deleteAccountConfirm }
    deleteAccountConfirmDescription = { it.language.deleteAccountConfirmDescription }
    logoutConfirm = { it.language.logoutConfirm }
    synchronization = { it.language.synchronization }
    colorDeleteDescription = { it.language.colorDeleteDescription }
    permissionDescriptionTitle = { it.language.permissionDescriptionTitle }
    permissionsDescriptionContent = { it.language.permissionsDescriptionContent }
    dateFormat = { it.language.dateFormat }
    cantSetSingleInPast = { it.language.cantSetSingleInPast }
    nothingPlannignAtDay = { it.language.nothingPlannignAtDay }
    whatTitleOfReminder = { it.language.whatTitleOfReminder }
    nextAndStill = { it.language.nextAndStill }
    selectDateInTheFuture = { it.language.selectDateInTheFuture }
    createReminder = { it.language.createReminder }
    noName = { it.language.noName }
    dayIsNotSelect = { it.language.dayIsNotSelect }
    myInterval = { it.language.myInterval }
    daysCountExample = { it.language.daysCountExample }
    inputRange = { it.language.inputRange }
}
