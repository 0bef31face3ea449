/*
 * Supplies the English text for the app's user-facing labels, messages and plural word forms, as
 * one singleton that overrides the members declared by DefaultLanguage. Plain labels are getters
 * that return string literals. Words that depend on a count are Plural instances, built once when
 * the object initializes; a caller picks the form that fits a number. Several strings contain %s
 * or %d placeholders and must be filled with arguments of matching count and type. Some strings
 * end in a space or start with punctuation because they are joined to other text.
 */
package localization.strings

import localization.Plural

/**
 * As a Kotlin object, EN is a single instance created on first access. Every member here is marked
 * override, so each key must already be declared in DefaultLanguage or one of its supertypes.
 * Adding a new label therefore means declaring it there first, then giving its English text here.
 */
object EN : DefaultLanguage() {
    /**
     * Each getter returns a string literal, and literals are JVM constants. So repeated reads hand
     * back the same interned String without building anything new, and the property has no backing
     * field.
     */
    override val startAllTimers: String
        get() = "Start all timers"
    /**
     * Holds one %s that receives the sample value. For example, String.format(daysCountExample, "3
     * days") gives "Example: 3 days".
     */
    override val daysCountExample: String
        get() = "Example: %s"
    /**
     * Expects two integer arguments, lower bound first. String.format(inputRange, 1, 99) yields
     * "Enter a value from 1 to 99". Passing a String where %d stands makes String.format throw
     * IllegalFormatConversionException.
     */
    override val inputRange: String
        get() = "Enter a value from %d to %d"
    /**
     * Same text as customInterval further down. Changing one leaves the other as it is, so both
     * must be edited to keep the wording in step.
     */
    override val myInterval: String
        get() = "My interval"
    /**
     * English does not inflect this word, so all four forms are identical. Unlike the getters,
     * this is a stored val: the Plural is built once when EN initializes, and every read returns
     * that same instance.
     */
    override val everyPlural: Plural = Plural(
        one = "every",
        few = "every",
        many = "every",
        other = "every",
    )
    /**
     * The trailing space after the colon separates the label from whatever sort option text is
     * appended to it. Trimming it would run the two words together.
     */
    override val sortBy: String
        get() = "Sort: "
    override val byTime: String
        get() = "by time"
    override val byCreation: String
        get() = "by creation"
    override val byNearest: String
        get() = "by nearest"
    override val flipUpAction: String
        get() = "Flip the phone screen down"
    override val customTheme: String
        get() = "My image"
    override val stopAllTimers: String
        get() = "Stop all timers"
    override val confirmDeletionTimer: String
        get() = ("Confirm timer deletion")
    override val titleOfTheTimer: String
        get() = ("Timer name")
    override val saveTheTimer: String
        get() = ("Save the timer")
    /**
     * Single-letter abbreviations, presumably compact unit markers. Lengthening them may not fit
     * wherever they are displayed.
     */
    override val shortH: String
        get() = ("H")
    override val shortM: String
        get() = ("M")
    override val shortS: String
        get() = ("S")
    override val melodyOfAlarm: String
        get() = ("Alarm tone")
    override val newAlarm: String
        get() = ("New")
    override val myMelody: String
        get() = ("My melody")
    override val folderWithMelodies: String
        get() = ("Folder with melodies")
    override val commentToAlarm: String
        get() = ("Description")
    override val allAlarms: String
        get() = ("All alarms")
    override val save: String
        get() = ("Save")
    override val folderNotContainAudio: String
        get() = ("There are no ringtones in this folder")
    override val volumeOfAlarm: String
        get() = ("Alarm volume")
    /**
     * Identical to volumeOfPrealarmDescription. They are separate keys, so an edit to one does not
     * carry over to the other.
     */
    override val volumeOfAlarmDescription: String
        get() = ("To listen to the volume, hold your finger")
    override val smoothVolumeUp: String
        get() = ("Smooth volume increase")
    override val email: String
        get() = ("Email to the author")
    override val morning: String
        get() = ("Morning")
    override val road: String
        get() = ("Road")
    override val newYear: String
        get() = ("NewYear")
    override val mirror: String
        get() = ("Mirror")
    override val strawberry: String
        get() = ("Strawberry")
    override val sunFlower: String
        get() = ("SunFlower")
    override val idea: String
        get() = ("Idea")
    override val dawn: String
        get() = ("Dawn")
    override val sand: String
        get() = ("Sand")
    override val tree: String
        get() = ("Tree")
    override val review: String
        get() = ("Review")
    override val sendBug: String
        get() = ("Send bug report")
    override val smoothVolumeUpDescription: String
        get() = ("Wake up without stress")
    override val smoothVolumeValue: String
        get() = ("Duration of the smooth increase")
    override val customValue: String
        get() = ("My value")
    override val typeOfAlarm: String
        get() = ("Type of alarm clock")
    override val singleTime: String
        get() = ("Single. Just the time")
    override val singleDateTime: String
        get() = ("Single. Date & time")
    override val everyDay: String
        get() = ("Every day")
    override val everyWeek: String
        get() = ("Every week")
    override val everyMonth: String
        get() = ("Every month")
    override val everyYear: String
        get() = ("Every year")
    override val customInterval: String
        get() = ("My interval")
    /**
     * The trailing space lets a value follow directly, as in "from 07:00". The same holds for _to
     * below.
     */
    override val from: String
        get() = "from "
    override val _to: String
        get() = "to "
    /**
     * Lower-case, unlike most neighbouring labels, so it reads as a fragment that can sit inside a
     * longer line rather than as a standalone title.
     */
    override val withoutRepeat: String
        get() = "single"
    override val startFrom: String
        get() = ("Start from")
    override val ok: String
        get() = ("ok")
    override val cancel: String
        get() = ("Cancel")
    override val prealarm: String
        get() = ("Pre-signal")
    override val disabled: String
        get() = ("Disabled")
    override val prealarmMelody: String
        get() = ("Pre-signal melody")
    override val volumeOfPrealarm: String
        get() = ("Pre-signal volume")
    override val volumeOfPrealarmDescription: String
        get() = ("To listen to the volume, hold your finger")
    override val intervalBetweenPrealarmAndMainAlarm: String
        get() = ("Interval")
    /**
     * Takes one %s, filled with already formatted interval text. For example, passing "10 minutes"
     * gives "The interval between the pre-signal and the main signal is 10 minutes".
     */
    override val intervalDescription: String
        get() = ("The interval between the pre-signal and the main signal is %s")
    override val enablePrealarm: String
        get() = ("Turn on the pre-signal")
    override val durationOfPrealarm: String
        get() = ("Duration of the pre-signal")
    /**
     * One %s receives the duration text. For example, "5 minutes" produces "The pre-signal will
     * last 5 minutes".
     */
    override val durationOfPrealarmDescription: String
        get() = ("The pre-signal will last %s")
    override val vibration: String
        get() = ("Vibration")
    /**
     * The %s comes after "My value ", so the filled result reads like "My value 15 minutes".
     * customValue, by contrast, has no placeholder.
     */
    override val myValue: String
        get() = ("My value %s")
    override val snooze: String
        get() = ("Snooze")
    /**
     * One %s for the snooze interval text. For example, "9 minutes" yields "Interval between alarm
     * repeats is 9 minutes".
     */
    override val snoozeDescription: String
        get() = ("Interval between alarm repeats is %s")
    override val durationOfAlarm: String
        get() = ("Signal duration")
    /**
     * One %s follows the dash. For example, "10 minutes" gives "Before the alarm is automatically
     * turned off - 10 minutes".
     */
    override val durationOfAlarmDescription: String
        get() = ("Before the alarm is automatically turned off - %s")
    override val durationOfAlarmInfinity: String
        get() = ("Not limited")
    /**
     * Holds the same text as durationOfAlarmInfinity, so the title and its description show the
     * same words when no limit is set.
     */
    override val durationOfAlarmInfinityDescription: String
        get() = ("Not limited")
    override val countOfRepeating: String
        get() = ("Number of automatic alarm repeats")
    override val noRepeating: String
        get() = ("Without repeating")
    override val nothingAction: String
        get() = ("No action")
    override val snoozeAction: String
        get() = ("Snooze")
    override val disableAction: String
        get() = ("Turn off the alarm")
    override val volumeUpButton: String
        get() = ("Volume button +")
    override val volumeDownButton: String
        get() = ("Volume button -")
    override val typeOfAlarmPrompt: String
        get() = ("(Can be changed by long pressing on the alarm time)")
    override val myIntervalEvery: String
        get() = ("My interval is every:")
    /**
     * Only the upper bound is a placeholder; the lower bound 1 is fixed text. For example,
     * String.format(myIntervalValueLimit, 30) gives "The interval should be from 1 to 30:".
     * Changing the allowed minimum elsewhere would leave this text unchanged.
     */
    override val myIntervalValueLimit: String
        get() = ("The interval should be from 1 to %d:")
    override val endTo: String
        get() = ("End")
    override val repeatWithoutBreak: String
        get() = ("Repeat without interruption")
    override val brightOfScreen: String
        get() = ("Screen Brightness")
    override val brightOfScreenDescription: String
        get() = ("Change the brightness when the signal is triggered")
    override val turningOffTheAlarm: String
        get() = ("Turning off the alarm")
    override val turningOffTheAlarmDescription: String
        get() = ("The duration of the alarm, the number of repetitions, etc.")
    override val otherSettings: String
        get() = ("Other settings")
    override val otherSettingsDescription: String
        get() = ("Vibration, screen brightness")
    override val titleOfGroup: String
        get() = ("Group name")
    override val turnOnAllAlarmsOfGroup: String
        get() = ("Turn on all signals")
    override val turnOffAllAlarmsOfGroup: String
        get() = ("Disable all signals")
    override val editGroup: String
        get() = ("Rename")
    override val deleteGroup: String
        get() = ("Delete the group")
    override val confirm: String
        get() = ("Confirm")
    override val confirmDeletingAlarm: String
        get() = ("Confirm signal deletion")
    override val confirmDeletingGroup: String
        get() = ("Confirm the deletion of the group along with the signals")
    /**
     * Needs two %s arguments, in order, after "Snooze ". For example, "5" and "minutes" give
     * "Snooze 5 minutes". With fewer arguments, String.format throws
     * MissingFormatArgumentException.
     */
    override val extendAlarmWakeupButton: String
        get() = ("Snooze %s %s")
    override val extendAlarmDialogWasShowedMessage: String
        get() = ("Long press to change the value")
    override val confirmDeleteAlarm: String
        get() = ("Do you want to delete the alarm?")
    override val detail: String
        get() = ("Detail")
    override val skip: String
        get() = ("Skip next")
    override val delete: String
        get() = ("Delete")
    override val changeGroup: String
        get() = ("Change the group")
    override val firstSetAlarmTime: String
        get() = ("First set the signal time")
    /**
     * The %s receives the group name. For example, "Work" yields "The group has been changed to
     * Work".
     */
    override val groupWasChangedOn: String
        get() = ("The group has been changed to %s")
    override val withoutGroup: String
        get() = ("Without a group")
    override val beforeAlarmStill: String
        get() = ("Is left")
    /**
     * One %s follows "Will be skipped ", for example a date or time text.
     */
    override val willSkip: String
        get() = ("Will be skipped %s")
    override val unskip: String
        get() = ("Cancel the skip")
    override val setAlarmInFuture: String
        get() = ("It is not possible to set the signal in the past")
    override val newGroup: String
        get() = ("New group")
    override val turnOnAllAlarms: String
        get() = ("Turn on all alarms")
    override val turnOffAllAlarms: String
        get() = ("Turn off all alarms")
    override val selectOfGroup: String
        get() = ("Group selection")
    /**
     * Same text as titleOfGroup. Both keys exist independently, so edit both to keep them
     * consistent.
     */
    override val nameOfGroup: String
        get() = ("Group name")
    override val enterYourText: String
        get() = ("Enter the text")
    override val copyAlarm: String
        get() = ("Copy the signal")
    override val appearance: String
        get() = ("Appearance")
    /**
     * The text says "The time format" and carries no hint of a true or false value. What it labels
     * is decided by the code that reads it.
     */
    override val timeFormatIs24: String
        get() = ("The time format")
    override val monday: String
        get() = ("Monday")
    override val sunday: String
        get() = ("Sunday")
    override val firstDayOfWeek: String
        get() = ("The first day of the week")
    override val space: String
        get() = ("Space")
    override val forest: String
        get() = ("Forest")
    override val winter: String
        get() = ("Winter")
    override val themeOfApp: String
        get() = ("Theme")
    override val wakeupDefault: String
        get() = ("Standard wake-up screen")
    override val wakeupBigButtonDisableCenter: String
        get() = ("Big buttons. Stop in the center")
    override val wakeupBigButtonSnoozeCenter: String
        get() = ("Big buttons. Stop at the bottom")
    override val wakeupNormalButtonsDisableUp: String
        get() = ("Buttons on the edges. Stop at the top")
    override val wakeupNormalButtonsDisableBottom: String
        get() = ("Buttons on the edges. Stop at the bottom")
    override val wakeupCustomVariant: String
        get() = ("My option (will be available soon)")
    override val wakeUpVariantScreen: String
        get() = "Shutdown Screen"
    override val notifications: String
        get() = ("Notifications")
    override val notificationsDescription: String
        get() = ("Show alarm notifications")
    override val current: String
        get() = ("Current")
    override val select: String
        get() = ("Select")
    override val localeOfApp: String
        get() = ("Application language")
    override val every: String
        get() = "every"
    override val formatOfTime: String
        get() = ("Time format")
    override val alarm: String
        get() = ("Alarm clock")
    override val alarms: String
        get() = ("All alarm clocks")
    override val deluxeVersion: String
        get() = ("Deluxe version")
    override val reminders: String
        get() = ("Reminders")

    override val settings: String
        get() = ("Settings")
    override val stopWatch: String
        get() = ("Stopwatch")
    override val timer: String
        get() = ("Timer")
    override val timers: String
        get() = ("Timers")
    override val wakeupScreen: String
        get() = ("Wake Up Screen")
    override val templateForNewAlarms: String
        get() = ("Template for new signals")
    override val otherAppsOfTheAuthor: String
        get() = ("Other applications by the author")
    override val dontFoundAnyAlarms: String
        get() = ("No alarm clocks found")
    override val aboutApp: String
        get() = ("About the app")
    override val devicesProblems: String
        get() = ("Problems with the alarm clock")
    override val editAlarmDescription: String
        get() = ("Description")
    override val mondayShort: String
        get() = ("Mo")
    override val tuesdayShort: String
        get() = ("Tu")
    override val wednesdayShort: String
        get() = ("We")
    override val thursdayShort: String
        get() = ("Th")
    override val fridayShort: String
        get() = ("Fr")
    override val saturdayShort: String
        get() = ("Sa")
    override val sundayShort: String
        get() = ("Su")
    override val january: String
        get() = ("January")
    override val february: String
        get() = ("February")
    override val march: String
        get() = ("March")
    override val april: String
        get() = ("April")
    override val may: String
        get() = ("May")
    override val june: String
        get() = ("June")
    override val july: String
        get() = ("July")
    override val august: String
        get() = ("August")
    override val september: String
        get() = ("September")
    override val october: String
        get() = ("October")
    override val november: String
        get() = ("November")
    override val december: String
        get() = ("December")

    /**
     * Ends with a colon because the permission labels below, such as overlayPermission and
     * setExactPermission, are meant to be listed after it.
     */
    override val permissionsDialogDescription: String
        get() = "For the alarm clock to work correctly, it requires the following permissions:"

    override val overlayPermission: String
        get() = "Overlay"
    override val backgroundPermission: String
        get() = "Allow work in the background"
    override val setExactPermission: String
        get() = "Allow setting alarms"
    override val notificationsPermission: String
        get() = "Sending notifications"

    /**
     * Built by concatenating literals. Each piece's leading space, trailing space or \n supplies
     * the gap to the next one, so splitting or rejoining pieces must keep those characters, or
     * words will fuse or lines will break in new places.
     */
    override val aboutAppFullText: String
        get() = "Dear users!\nMy name is Alex, I am an independent developer and I am sincerely glad to present " +
                "to your attention the second version of the alarm clock. The most difficult thing in its development was to maintain a balance between the simplicity" +
                " of the interface and the flexibility of settings. It seems to me that it worked out, but you still have the last word. There may be bugs hiding behind flexibility that I'm not aware of." +
                " If you encounter them, then let me know, I will try to make corrections quickly and post an update.\n" +
                "Unfortunately, I didn't have time to add all the features at the moment, but I really wanted to give this craft to your court.\n" +
                "Next, a stopwatch, timer, night light, widgets and more fine-tuning of your own signals will be added to the alarm clock.\n" +
                "Thank you for your attention to my applications, for letters and reviews. They are my beacon and help me make apps more human." +
                "\nBest regards, Alex"

    override val firstScreen: String
        get() = "Open first"
    override val rateApp: String
        get() = "Rate the alarm clock"
    override val close: String
        get() = "Close"
    override val appName: String
        get() = "My Alarm Clock"
    override val stopAlarm: String
        get() = "Stop"
    /**
     * One long literal with no placeholders and no line breaks, so the screen that shows it
     * decides where lines wrap.
     */
    override val ratingText: String
        get() = "Hello. My name is Alex, I am an independent developer, and I sincerely appreciate it if the alarm clock is useful to you - it means that my efforts have not been in vain. I always try to take into account your wishes and criticism; they are a real compass for me for the further development of my applications. If you could rate the alarm clock and share your user experience with me, it would help me understand what the future development of the application should be like. Thank you for your attention and support!"
    override val swipe: String
        get() = "Swipe"
    override val tap: String
        get() = "Tap"
    override val alarmControlType: String
        get() = "How to turn off alarms"
    override val confirmDeleteComment: String
        get() = "Confirm deleting the comment"
    override val pinWidget: String
        get() = "Pin to widget"
    override val share: String
        get() = "Share"
    override val editAlarm: String
        get() = "Edit Alarm"
    /**
     * Plain text with no placeholders. Its length means the surface that shows it must allow
     * several lines.
     */
    override val remindersOnboarding: String
        get() = "A section for reminders has been added for more convenient management of regularly repeating signals. Probably, in the future, they will completely move here so that when creating a new alarm, it won't be necessary to constantly choose the desired signal type."

    override val interval: String
        get() = "Interval"
    override val duration: String
        get() = "Duration"
    override val clear: String
        get() = "Clear"
    override val singleAlarm: String
        get() = "Single alarm"
    /**
     * Takes four arguments in order: an integer count, then three strings. For example,
     * String.format(alarmTurnOffDescription, 3, "times", "5 minutes", "10 minutes") gives "The
     * alarm will go off 3 times for 5 minutes each, with breaks of 10 minutes". The times Plural
     * below supplies matching words for the second argument.
     */
    override val alarmTurnOffDescription: String
        get() = "The alarm will go off %d %s for %s each, with breaks of %s"
    /**
     * Used with a single %s for the duration. For example, "5 minutes" gives "The alarm will sound
     * once without repeats for a duration of 5 minutes".
     */
    override val alarmTurnOffDescriptionWithoutRepeats: String
        get() = "The alarm will sound once without repeats for a duration of %s"
    override val descriptionAlarm: String
        get() = "Description"
    override val inputText: String
        get() = "Enter a text"
    override val nameOfAlarm: String
        get() = "Name of the alarm"
    /**
     * In English these twelve values repeat january through december exactly. They are separate
     * properties, so editing one set does not change the other.
     */
    override val byJanuary: String
        get() = "January"
    override val byFebruary: String
        get() = "February"
    override val byMarch: String
        get() = "March"
    override val byApril: String
        get() = "April"
    override val byMay: String
        get() = "May"
    override val byJune: String
        get() = "June"
    override val byJuly: String
        get() = "July"
    override val byAugust: String
        get() = "August"
    override val bySeptember: String
        get() = "September"
    override val byOctober: String
        get() = "October"
    override val byNovember: String
        get() = "November"
    override val byDecember: String
        get() = "December"
    override val wakeupSliders: String
        get() = "Turn off using sliders"
    override val wakeupCustom: String
        get() = "Custom shutdown screen"
    /**
     * The trailing space keeps a following value from touching the last word.
     */
    override val needAction: String
        get() = "Action required "
    override val isSliderMenuItem: String
        get() = "Slider"
    override val singleClickMenuItem: String
        get() = "Single click"
    override val longClickMenuItem: String
        get() = "Long click"
    override val hasSnoozeDurationSetupMenuItem: String
        get() = "Can select interval"
    override val singleClickWakeupActionDescriptionStop: String
        get() = "Stop alarm with single click"
    override val longClickWakeupActionDescriptionStop: String
        get() = "Stop alarm with long click"
    override val sliderWakeupActionDescriptionStop: String
        get() = "Stop alarm with slider"
    /**
     * Upper-case, unlike the sentence-case descriptions around it. The Stop and Snooze pairs
     * follow the same pattern: one description per control type, plus an upper-case text with its
     * own null-prefixed key.
     */
    override val nullWakeupActionDescriptionStop: String
        get() = "SET STOP BUTTON"
    override val singleClickWakeupActionDescriptionExtend: String
        get() = "Snooze alarm with single click"
    override val longClickWakeupActionDescriptionExtend: String
        get() = "Snooze alarm with long click"
    override val sliderWakeupActionDescriptionExtend: String
        get() = "Snooze alarm with slider"
    override val nullWakeupActionDescriptionExtend: String
        get() = "SET SNOOZE BUTTON"
    override val doNotDisturbPermission: String
        get() = "Access to do not disturb mode"
    override val melody: String
        get() = "Melody"
    override val ring1: String
        get() = "Ring 1"
    override val ring2: String
        get() = "Ring 2"
    override val ring3: String
        get() = "Ring 3"
    override val ring4: String
        get() = "Ring 4"
    override val ring5: String
        get() = "Ring 5"
    override val ring6: String
        get() = "Ring 6"
    override val ring7: String
        get() = "Ring 7"
    override val ring8: String
        get() = "Ring 8"
    override val ring9: String
        get() = "Ring 9"
    override val ring10: String
        get() = "Ring 10"
    override val ring11: String
        get() = "Ring 11"
    override val ring12: String
        get() = "Ring 12"
    override val ring13: String
        get() = "Ring 13"
    override val ring14: String
        get() = "Ring 14"
    override val ring15: String
        get() = "Ring 15"
    override val ring16: String
        get() = "Ring 16"
    override val ring17: String
        get() = "Ring 17"
    /**
     * Identical in every form to secondsPlural. As separate vals they are two distinct Plural
     * instances, so changing one does not change the other.
     */
    override val afterSecondsPlural: Plural = Plural(
        one = "second",
        few = "seconds",
        many = "seconds",
        other = "seconds",
    )
    override val secondsPlural: Plural = Plural(
        one = "second",
        few = "seconds",
        many = "seconds",
        other = "seconds",
    )
    /**
     * Unlike the other Plural values in this object, the two minute plurals also pass zero and
     * two. The others omit those named arguments, which Kotlin allows only because Plural's
     * constructor declares default values for them.
     */
    override val minutesPlural: Plural = Plural(
        zero = "minutes",
        one = "minute",
        two = "minutes",
        few = "minutes",
        many = "minutes",
        other = "minutes",
    )
    /**
     * Same six forms as minutesPlural, but a separate instance that must be edited on its own.
     */
    override val afterMinutesPlural: Plural = Plural(
        zero = "minutes",
        one = "minute",
        two = "minutes",
        few = "minutes",
        many = "minutes",
        other = "minutes",
    )
    /**
     * The property name ends in Plurals, while daysPlural and secondsPlural end in Plural. Code
     * that reads these keys must use each name exactly as declared.
     */
    override val hoursPlurals: Plural = Plural(
        one = "hour",
        few = "hours",
        many = "hours",
        other = "hours",
    )
    override val daysPlural: Plural = Plural(
        one = "day",
        few = "days",
        many = "days",
        other = "days",
    )
    override val weekPlurals: Plural = Plural(
        one = "week",
        few = "weeks",
        many = "weeks",
        other = "weeks",
    )
    override val monthPlurals: Plural = Plural(
        one = "month",
        few = "months",
        many = "months",
        other = "months",
    )
    override val yearsPlurals: Plural = Plural(
        one = "year",
        few = "years",
        many = "years",
        other = "years",
    )
    /**
     * Supplies the unit word that follows a repeat count. With count 3 the chosen form is "times",
     * as in the alarmTurnOffDescription example.
     */
    override val times: Plural = Plural(
        one = "time",
        few = "times",
        many = "times",
        other = "times",
    )
    /**
     * Each form contains its own %d, so a caller first picks the form for the count and then
     * formats that form with the same number. For a count of 1 the one form gives "1 minute before
     * the main"; for 5 another form gives "5 minutes before the main".
     */
    override val prealarmDescribe: Plural = Plural(
        one = "%d minute before the main",
        few = "%d minutes before the main",
        many = "%d minutes before the main",
        other = "%d minutes before the main",
    )
    override val logout: String
        get() = "Log out"
    override val accDelete: String
        get() = "Delete account and all associated data on the server"
    override val signUp: String
        get() = "Sign up"
    override val signIn: String
        get() = "Sign in"
    override val newAccount: String
        get() = "New account"
    override val enterEmail: String
        get() = "Enter Email"
    override val password: String
        get() = "Password"
    override val passwordConfirm: String
        get() = "Confirm password"
    override val createAccount: String
        get() = "Create account"
    override val loginAccount: String
        get() = "Log in to account"
    override val enter: String
        get() = "Enter"
    override val performSync: String
        get() = "Perform sync"
    override val processChechSyncStatus: String
        get() = "Checking sync status..."
    override val syncErrorTryYet: String
        get() = "Sync error. Please try again"
    /**
     * Ends in a space so that progress text appended after it stays separated.
     */
    override val syncInProgress: String
        get() = "Updating data "
    /**
     * The text ends with ": " so a number can follow. remoteFiles does the same.
     */
    override val filesToSendToServer: String
        get() = "Alarms ready to send to server: "
    override val remoteFiles: String
        get() = "On server: "
    /**
     * Ends with "account " and lastSyncDate starts with ". Last sync date ". These pieces are
     * meant to sit around inserted values, such as an account identifier and a date. Trimming
     * either edge would glue those values to the words.
     */
    override val allDataSaved: String
        get() = "All your data is saved on the server in account "
    override val lastSyncDate: String
        get() = ". Last sync date "
    override val account: String
        get() = "Account"

    override val deleteAccountConfirm: String
        get() = "Confirm account deletion"
    /**
     * A single literal with no placeholders. The warning wording is complete here and does not
     * depend on the account name.
     */
    override val deleteAccountConfirmDescription: String
        get() = "Warning! This action cannot be undone. All your data on the sync server will be permanently deleted!"
    override val logoutConfirm: String
        get() = "Confirm logout"
    override val synchronization: String
        get() = "Synchronization"
    override val needCreateAccount: String
        get() = "Please sign in or create an account first"
    override val commonNetworkError: String
        get() = "Something went wrong. Check your connection and try again later"
    override val userIsExist: String
        get() = "This user already exists"
    override val authErrorMessage: String
        get() = "Authorization error. Please try again"
    override val alarmWasPinnedToWidget: String
        get() = "Added an alarm clock widget"
    override val colorDeleteDescription: String
        get() = "You can delete a color from the palette by long-pressing it"
    override val permissionDescriptionTitle: String
        get() = "Why does the alarm need so many permissions?"

    override val permissionsDescriptionContent: String
        get() = "1. \ud83d\udee1\ufe0f Appear on top of other apps\n" +
                "This is required to display the alarm screen over everything else \u2013 even if you\u2019re watching a video or using another app.\n\n" +
                "Why it matters:\n" +
                "Without this permission, the alarm may ring, but you won\u2019t see the interface (Snooze or Dismiss button), and you\u2019ll have to find it manually.\n\n" +
                "2. \ud83d\udd0b Background operation (battery optimization exemption)\n" +
                "Android may put apps to sleep to save battery. I ask to disable this so the alarm always rings as expected.\n\n" +
                "Why it matters:\n" +
                "Without it, the alarm may be delayed or not work at all if the phone has been idle for too long.\n\n" +
                "3. \u23f0 Set exact alarms\n" +
                "Permission to trigger alarms accurately, even when the phone is asleep or the screen is off.\n\n" +
                "Why it matters:\n" +
                "Since Android 12, setting precise alarms requires special permission. Without it, the app can\u2019t guarantee alarm accuracy.\n\n" +
                "4. \ud83d\udd14 Send notifications\n" +
                "Permission to show reminders, alerts, and alarm controls in the status bar.\n\n" +
                "Why it matters:\n" +
                "Without this, you won\u2019t see upcoming alarms or be able to snooze or stop them through notifications.\n\n" +
                "5. \ud83c\udf19 Access Do Not Disturb mode\n" +
                "Android may silence all sounds in this mode. I request access so the alarm can ring even if Do Not Disturb is on.\n\n" +
                "Why it matters:\n" +
                "If you forget to disable DND, the alarm may stay silent. With this permission, it will wake you up anyway.\n\n" +
                "\ud83e\udd1d I do not collect personal data\n" +
                "These permissions are only requested to ensure the alarm works reliably. I don\u2019t track you, collect any info, or use your phone's resources in the background."

    override val dateFormat: String
        get() = "Date format"
    override val cantSetSingleInPast: String
        get() = "You can't set a one-time alarm in the past"
    /**
     * One %s receives the day text. For example, "Monday" gives "Nothing scheduled on Monday".
     */
    override val nothingPlannignAtDay: String
        get() = "Nothing scheduled on %s"
    override val whatTitleOfReminder: String
        get() = "What should I remind you about?"
    /**
     * The embedded \n splits the result into two lines. The %s fills the first line; for example,
     * "08:00" gives "Next: 08:00" and then "Time left" on the next line.
     */
    override val nextAndStill: String
        get() = "Next: %s\nTime left"
    override val selectDateInTheFuture: String
        get() = "Select a future date"
    override val createReminder: String
        get() = "Create reminder"
    override val noName: String
        get() = "No name"
    override val dayIsNotSelect: String
        get() = "No day selected"
    override val colorPicker: String
        get() = "Color Picker"
    override val remindersNotFound: String
        get() = "No reminders found"
    /**
     * Last key in the object. Any new key added to DefaultLanguage also needs an override here,
     * or, if it is abstract there, EN stops compiling.
     */
    override val search: String
        get() = "Search"
}
