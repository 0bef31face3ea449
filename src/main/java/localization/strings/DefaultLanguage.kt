/*
 * Declares, as abstract properties, every user-facing text a language has to provide, so the
 * compiler forces each concrete language subclass to supply the whole set. Most members are plain
 * Strings, and one run of twelve is typed Plural, which bundles optional zero, one, two, few and
 * many forms with a required other form. The class has no constructor, state or logic, so every
 * value and any choice between plural forms lives outside it. The // headings only group members
 * for reading and affect neither compilation nor behaviour.
 */
package localization.strings

import localization.Plural

/**
 * Cannot be instantiated directly; adding an abstract member here stops every concrete subclass
 * from compiling until it overrides it, and removing or renaming one breaks each existing override
 * of it.
 */
abstract class DefaultLanguage {
    abstract val appName: String
    abstract val alarm: String
    abstract val alarms: String
    abstract val allAlarms: String
    abstract val reminders: String
    abstract val remindersNotFound: String
    abstract val remindersOnboarding: String
    abstract val createReminder: String
    abstract val whatTitleOfReminder: String
    abstract val timer: String
    abstract val timers: String
    abstract val titleOfTheTimer: String
    abstract val saveTheTimer: String
    abstract val startAllTimers: String
    abstract val stopAllTimers: String
    abstract val confirmDeletionTimer: String
    abstract val stopWatch: String

    //main (over slider)
    abstract val snooze: String
    abstract val prealarm: String
    abstract val stopAlarm: String
    abstract val extendAlarmWakeupButton: String
    abstract val extendAlarmDialogWasShowedMessage: String

    //preference
    abstract val settings: String
    abstract val otherSettings: String
    abstract val otherSettingsDescription: String
    abstract val search: String
    abstract val cancel: String
    abstract val confirm: String
    abstract val close: String
    abstract val delete: String
    abstract val save: String
    abstract val share: String
    abstract val ok: String
    abstract val review: String
    abstract val rateApp: String
    abstract val ratingText: String
    abstract val sendBug: String
    abstract val devicesProblems: String
    abstract val filesToSendToServer: String
    abstract val clear: String
    abstract val remoteFiles: String
    abstract val idea: String
    /**
     * alarmControlType, localeOfApp and themeOfApp are Strings, so they hold text only; no setting
     * value or enum is declared here.
     */
    abstract val alarmControlType: String
    abstract val localeOfApp: String
    abstract val themeOfApp: String
    abstract val customTheme: String
    abstract val appearance: String
    abstract val colorPicker: String
    abstract val colorDeleteDescription: String
    abstract val firstScreen: String
    abstract val firstDayOfWeek: String
    abstract val dateFormat: String
    /**
     * timeFormatIs24 is a String, not a Boolean, despite the Is in its name, so an override
     * supplies text.
     */
    abstract val timeFormatIs24: String
    abstract val vibration: String
    abstract val flipUpAction: String
    abstract val melody: String
    abstract val melodyOfAlarm: String
    abstract val prealarmMelody: String
    abstract val detail: String
    /**
     * From here to prealarmDescribe the members are Plural rather than String: an override builds
     * a Plural, must give its other form, and may leave zero, one, two, few and many null.
     */
    abstract val daysPlural: Plural
    abstract val weekPlurals: Plural
    abstract val monthPlurals: Plural
    abstract val yearsPlurals: Plural
    abstract val everyPlural: Plural
    /**
     * times has no Plural suffix but is still a Plural, so assigning a String to it does not
     * compile.
     */
    abstract val times: Plural
    abstract val hoursPlurals: Plural
    abstract val minutesPlural: Plural
    abstract val secondsPlural: Plural
    /**
     * afterMinutesPlural and afterSecondsPlural are separate from minutesPlural and secondsPlural,
     * so each language supplies both sets of forms.
     */
    abstract val afterMinutesPlural: Plural
    abstract val afterSecondsPlural: Plural
    /**
     * prealarmDescribe is the last Plural in this run; its name lacks the Plural suffix, yet it
     * takes a Plural, not a String.
     */
    abstract val prealarmDescribe: Plural
    abstract val volumeDownButton: String
    abstract val volumeUpButton: String
    abstract val smoothVolumeUp: String
    abstract val smoothVolumeUpDescription: String
    abstract val smoothVolumeValue: String
    abstract val snoozeAction: String
    abstract val snoozeDescription: String
    abstract val disableAction: String
    abstract val nothingAction: String
    abstract val nextAndStill: String
    abstract val skip: String
    abstract val unskip: String
    abstract val myValue: String
    abstract val every: String
    /**
     * The leading underscore belongs to the name, so an override must be declared as _to exactly.
     */
    abstract val _to: String
    abstract val startFrom: String
    abstract val endTo: String
    abstract val select: String
    abstract val nameOfAlarm: String
    abstract val noName: String
    abstract val everyDay: String
    abstract val everyMonth: String
    abstract val everyWeek: String
    abstract val from: String
    abstract val myInterval: String
    abstract val myIntervalEvery: String
    abstract val myIntervalValueLimit: String
    abstract val customInterval: String
    abstract val interval: String
    abstract val intervalDescription: String
    abstract val intervalBetweenPrealarmAndMainAlarm: String
    abstract val formatOfTime: String
    abstract val enter: String
    abstract val enterYourText: String
    abstract val inputText: String
    abstract val inputRange: String
    /**
     * space is abstract too, so its value is chosen by each language rather than fixed in this
     * class.
     */
    abstract val space: String

    //about
    abstract val aboutApp: String
    abstract val aboutAppFullText: String
    abstract val otherAppsOfTheAuthor: String
    abstract val deluxeVersion: String

    //datePicker
    abstract val singleTime: String
    abstract val singleDateTime: String
    abstract val singleAlarm: String
    /**
     * byJanuary through byDecember form a set of twelve separate from january through december
     * below, so a subclass overrides all twenty-four.
     */
    abstract val byJanuary: String
    abstract val byFebruary: String
    abstract val byMarch: String
    abstract val byApril: String
    abstract val byMay: String
    abstract val byJune: String
    abstract val byJuly: String
    abstract val byAugust: String
    abstract val bySeptember: String
    abstract val byOctober: String
    abstract val byNovember: String
    abstract val byDecember: String
    /**
     * Declaration order has no runtime effect here, since overrides match by name rather than
     * position.
     */
    abstract val january: String
    abstract val february: String
    abstract val march: String
    abstract val april: String
    abstract val may: String
    abstract val june: String
    abstract val july: String
    abstract val august: String
    abstract val september: String
    abstract val october: String
    abstract val november: String
    abstract val december: String

    //alarmPicker
    abstract val everyYear: String
    /**
     * Only monday and sunday appear as full day names; all seven days have short forms further
     * down, from sundayShort to saturdayShort.
     */
    abstract val monday: String
    abstract val sunday: String
    abstract val newYear: String
    abstract val winter: String
    abstract val dayIsNotSelect: String
    abstract val daysCountExample: String
    abstract val nothingPlannignAtDay: String

    //main
    abstract val signIn: String
    /**
     * A second //main heading starts this group; headings are plain comments, so repeating one has
     * no effect.
     */
    abstract val email: String
    abstract val enterEmail: String
    abstract val password: String
    abstract val passwordConfirm: String
    abstract val signUp: String
    abstract val userIsExist: String
    abstract val needAction: String
    abstract val account: String
    abstract val accDelete: String
    abstract val deleteAccountConfirm: String
    abstract val deleteAccountConfirmDescription: String
    abstract val createAccount: String
    abstract val newAccount: String
    abstract val needCreateAccount: String
    abstract val loginAccount: String
    abstract val logout: String
    abstract val logoutConfirm: String
    abstract val synchronization: String
    abstract val performSync: String
    /**
     * lastSyncDate is a String, so it holds text only; no date value is stored in this class.
     */
    abstract val lastSyncDate: String
    abstract val syncInProgress: String
    abstract val syncErrorTryYet: String
    abstract val processChechSyncStatus: String
    abstract val allDataSaved: String

    //permissions
    abstract val permissionDescriptionTitle: String
    /**
     * The permission texts run from this description through notificationsDescription, with five
     * members ending in Permission between them.
     */
    abstract val permissionsDescriptionContent: String
    abstract val permissionsDialogDescription: String
    abstract val backgroundPermission: String
    abstract val doNotDisturbPermission: String
    abstract val notificationsPermission: String
    abstract val overlayPermission: String
    abstract val setExactPermission: String
    abstract val notifications: String
    abstract val notificationsDescription: String


    //creatingAlarm
    abstract val newAlarm: String
    /**
     * editAlarm and editAlarmDescription are distinct members; titles and descriptions here are
     * paired by name only, with nothing linking them in code.
     */
    abstract val editAlarm: String
    abstract val editAlarmDescription: String
    abstract val copyAlarm: String
    abstract val descriptionAlarm: String
    abstract val templateForNewAlarms: String
    abstract val firstSetAlarmTime: String
    abstract val setAlarmInFuture: String
    abstract val typeOfAlarm: String
    abstract val typeOfAlarmPrompt: String
    abstract val enablePrealarm: String
    abstract val countOfRepeating: String
    abstract val repeatWithoutBreak: String
    abstract val withoutRepeat: String
    abstract val duration: String
    abstract val disabled: String
    abstract val shortH: String
    abstract val shortM: String
    abstract val shortS: String
    abstract val swipe: String
    abstract val tap: String
    abstract val hasSnoozeDurationSetupMenuItem: String
    abstract val singleClickMenuItem: String
    abstract val longClickMenuItem: String
    abstract val isSliderMenuItem: String
    /**
     * The eight wakeup action descriptions below cover four prefixes, longClick, singleClick,
     * slider and null, each with an Extend and a Stop variant, so a new prefix needs both.
     */
    abstract val longClickWakeupActionDescriptionExtend: String
    abstract val longClickWakeupActionDescriptionStop: String
    abstract val singleClickWakeupActionDescriptionExtend: String
    abstract val singleClickWakeupActionDescriptionStop: String
    abstract val sliderWakeupActionDescriptionExtend: String
    abstract val sliderWakeupActionDescriptionStop: String
    abstract val nullWakeupActionDescriptionExtend: String
    abstract val nullWakeupActionDescriptionStop: String
    abstract val turningOffTheAlarm: String
    abstract val turningOffTheAlarmDescription: String
    abstract val alarmWasPinnedToWidget: String
    abstract val pinWidget: String

    //search
    abstract val sortBy: String
    /**
     * Everything from sortBy down to commentToAlarm stays under the //search heading; the blank
     * lines in between start no new group.
     */
    abstract val alarmTurnOffDescription: String
    abstract val alarmTurnOffDescriptionWithoutRepeats: String
    abstract val confirmDeleteAlarm: String
    abstract val confirmDeletingAlarm: String
    abstract val confirmDeleteComment: String

    /**
     * turnOnAllAlarms and turnOffAllAlarms are separate from turnOnAllAlarmsOfGroup and
     * turnOffAllAlarmsOfGroup, so changing one pair leaves the other untouched.
     */
    abstract val turnOnAllAlarms: String
    abstract val turnOffAllAlarms: String
    abstract val noRepeating: String
    abstract val selectDateInTheFuture: String
    abstract val cantSetSingleInPast: String
    abstract val willSkip: String
    abstract val byTime: String
    abstract val byCreation: String
    abstract val byNearest: String

    abstract val commentToAlarm: String

    //selectAlarmType
    abstract val wakeUpVariantScreen: String
    /**
     * wakeUpVariantScreen and wakeupScreen differ in the case of Up, so overrides must copy each
     * name's case exactly.
     */
    abstract val wakeupScreen: String
    abstract val customValue: String
    abstract val current: String
    abstract val wakeupDefault: String

    /**
     * The seven wakeup texts from wakeupSliders to wakeupCustomVariant are independent Strings; no
     * list or index links them here.
     */
    abstract val wakeupSliders: String
    abstract val wakeupNormalButtonsDisableUp: String
    abstract val wakeupNormalButtonsDisableBottom: String
    abstract val wakeupBigButtonDisableCenter: String
    abstract val wakeupBigButtonSnoozeCenter: String
    abstract val wakeupCustom: String
    abstract val wakeupCustomVariant: String

    abstract val folderWithMelodies: String
    abstract val folderNotContainAudio: String
    abstract val myMelody: String
    abstract val dontFoundAnyAlarms: String
    abstract val forest: String
    abstract val road: String
    abstract val sand: String
    abstract val tree: String
    abstract val sunFlower: String
    abstract val strawberry: String
    abstract val mirror: String
    /**
     * The numbered members run from ring5 to ring17 and then from ring1 to ring4, seventeen in
     * all; overrides match by name, so this order changes nothing.
     */
    abstract val ring5: String
    abstract val ring6: String
    abstract val ring7: String
    abstract val ring8: String
    abstract val ring9: String
    abstract val ring10: String
    abstract val ring11: String
    abstract val ring12: String
    abstract val ring13: String
    abstract val ring14: String
    abstract val ring15: String
    abstract val ring16: String
    abstract val ring17: String
    abstract val ring1: String
    abstract val ring2: String
    abstract val ring3: String
    abstract val ring4: String

    abstract val morning: String
    abstract val dawn: String
    /**
     * The short day names run from sundayShort to saturdayShort, seven in all, independent of the
     * full monday and sunday entries above.
     */
    abstract val sundayShort: String
    abstract val mondayShort: String
    abstract val tuesdayShort: String
    abstract val wednesdayShort: String
    abstract val thursdayShort: String
    abstract val fridayShort: String
    abstract val saturdayShort: String
    abstract val beforeAlarmStill: String
    abstract val durationOfAlarm: String
    abstract val durationOfAlarmInfinity: String
    abstract val brightOfScreen: String
    abstract val volumeOfAlarm: String
    abstract val volumeOfPrealarm: String
    abstract val durationOfPrealarm: String
    /**
     * These six Description members follow the same order as the six titles above, from
     * durationOfAlarm to durationOfPrealarm; each title and each description is overridden
     * separately.
     */
    abstract val durationOfAlarmDescription: String
    abstract val durationOfAlarmInfinityDescription: String
    abstract val brightOfScreenDescription: String
    abstract val volumeOfAlarmDescription: String
    abstract val volumeOfPrealarmDescription: String
    abstract val durationOfPrealarmDescription: String

    //groups
    abstract val changeGroup: String
    abstract val newGroup: String
    abstract val deleteGroup: String
    abstract val confirmDeletingGroup: String
    abstract val groupWasChangedOn: String
    abstract val withoutGroup: String
    abstract val titleOfGroup: String
    abstract val selectOfGroup: String
    abstract val editGroup: String
    /**
     * nameOfGroup is a distinct member from titleOfGroup above, so a subclass supplies text for
     * both.
     */
    abstract val nameOfGroup: String
    abstract val turnOnAllAlarmsOfGroup: String
    abstract val turnOffAllAlarmsOfGroup: String


// errorLocalize

    abstract val authErrorMessage: String

    /**
     * authErrorMessage and this member fall under the unindented // errorLocalize heading, yet
     * they are still members of DefaultLanguage, which closes after them, and both are abstract
     * like the rest.
     */
    abstract val commonNetworkError: String

}
