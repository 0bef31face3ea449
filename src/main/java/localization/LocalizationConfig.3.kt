/*
 * Exposes each piece of interface text as a top-level value of extension function type, so callers
 * can pass a text key around as a value and resolve it later against whichever
 * LocalizationContainer is at hand. Every value is a one-line lambda whose body calls a function
 * of the same name with the container as its receiver, so the lambda itself holds no state and no
 * text. No call order is needed: a value can be invoked as container.alarms() or as
 * alarms(container), and each invocation asks the container afresh.
 */
package localization

// Each value reads its text from the given LocalizationContainer.
val wakeupNormalButtonsDisableBottom: LocalizationContainer.() -> String = { wakeupNormalButtonsDisableBottom() }

/**
 * The receiver is the only input, so passing a different container to the same value gives that
 * container's text, with nothing cached between calls.
 */
val wakeupCustomVariant: LocalizationContainer.() -> String = { wakeupCustomVariant() }

val wakeUpVariantScreen: LocalizationContainer.() -> String = { wakeUpVariantScreen() }


/**
 * Because these are values rather than functions, a reference like alarms can be kept in a field,
 * a list or a map of labels and handed to code that only later gets a container to call it with.
 */
val alarms: LocalizationContainer.() -> String = { alarms() }
val deluxeVersion: LocalizationContainer.() -> String = { deluxeVersion() }
val reminders: LocalizationContainer.() -> String = { reminders() }
val settings: LocalizationContainer.() -> String = { settings() }
val stopWatch: LocalizationContainer.() -> String = { stopWatch() }
val timer: LocalizationContainer.() -> String = { timer() }
val timers: LocalizationContainer.() -> String = { timers() }
val otherAppsOfTheAuthor: LocalizationContainer.() -> String = { otherAppsOfTheAuthor() }
val dontFoundAnyAlarms: LocalizationContainer.() -> String = { dontFoundAnyAlarms() }
val aboutApp: LocalizationContainer.() -> String = { aboutApp() }
val editAlarmDescription: LocalizationContainer.() -> String = { editAlarmDescription() }
/**
 * The short weekday values are listed Monday through Sunday, but they are separate values with no
 * index, so their order here means nothing to callers.
 */
val mondayShort: LocalizationContainer.() -> String = { mondayShort() }
val tuesdayShort: LocalizationContainer.() -> String = { tuesdayShort() }
val wednesdayShort: LocalizationContainer.() -> String = { wednesdayShort() }
val thursdayShort: LocalizationContainer.() -> String = { thursdayShort() }
val fridayShort: LocalizationContainer.() -> String = { fridayShort() }
val saturdayShort: LocalizationContainer.() -> String = { saturdayShort() }
val sundayShort: LocalizationContainer.() -> String = { sundayShort() }
/**
 * Month names are likewise twelve separate values from january to december, not a list, so
 * choosing one by month number needs an explicit pick among them.
 */
val january: LocalizationContainer.() -> String = { january() }
val february: LocalizationContainer.() -> String = { february() }
val march: LocalizationContainer.() -> String = { march() }
val april: LocalizationContainer.() -> String = { april() }
val may: LocalizationContainer.() -> String = { may() }
val june: LocalizationContainer.() -> String = { june() }
val july: LocalizationContainer.() -> String = { july() }
val august: LocalizationContainer.() -> String = { august() }
val september: LocalizationContainer.() -> String = { september() }
val october: LocalizationContainer.() -> String = { october() }
val november: LocalizationContainer.() -> String = { november() }
val december: LocalizationContainer.() -> String = { december() }
val permissionsDialogDescription: LocalizationContainer.() -> String = { permissionsDialogDescription() }
val overlayPermission: LocalizationContainer.() -> String = { overlayPermission() }
val backgroundPermission: LocalizationContainer.() -> String = { backgroundPermission() }
val setExactPermission: LocalizationContainer.() -> String = { setExactPermission() }
val notificationsPermission: LocalizationContainer.() -> String = { notificationsPermission() }
val aboutAppFullText: LocalizationContainer.() -> String = { aboutAppFullText() }
val firstScreen: LocalizationContainer.() -> String = { firstScreen() }
val rateApp: LocalizationContainer.() -> String = { rateApp() }
val close: LocalizationContainer.() -> String = { close() }
val appName: LocalizationContainer.() -> String = { appName() }
val stopAlarm: LocalizationContainer.() -> String = { stopAlarm() }
val devicesProblems: LocalizationContainer.() -> String = { devicesProblems() }
val ratingText: LocalizationContainer.() -> String = { ratingText() }
val swipe: LocalizationContainer.() -> String = { swipe() }
val tap: LocalizationContainer.() -> String = { tap() }
/**
 * Only monday and sunday have full-name values in this file, alongside the seven short forms
 * above.
 */
val monday: LocalizationContainer.() -> String = { monday() }
val sunday: LocalizationContainer.() -> String = { sunday() }
val email: LocalizationContainer.() -> String = { email() }
val review: LocalizationContainer.() -> String = { review() }
val sendBug: LocalizationContainer.() -> String = { sendBug() }
val alarmControlType: LocalizationContainer.() -> String = { alarmControlType() }
val confirmDeleteComment: LocalizationContainer.() -> String = { confirmDeleteComment() }
val pinWidget: LocalizationContainer.() -> String = { pinWidget() }
val inputText: LocalizationContainer.() -> String = { inputText() }
val nameOfAlarm: LocalizationContainer.() -> String = { nameOfAlarm() }
val clear: LocalizationContainer.() -> String = { clear() }
val share: LocalizationContainer.() -> String = { share() }
val editAlarm: LocalizationContainer.() -> String = { editAlarm() }
val confirmDeleteAlarm: LocalizationContainer.() -> String = { confirmDeleteAlarm() }

/**
 * These lambdas take no arguments beyond the receiver, so they pass nothing into the container's
 * function that could fill values into the text.
 */
val remindersOnboarding: LocalizationContainer.() -> String = { remindersOnboarding() }
val alarmTurnOffDescription: LocalizationContainer.() -> String = { alarmTurnOffDescription() }
val alarmTurnOffDescriptionWithoutRepeats: LocalizationContainer.() -> String = { alarmTurnOffDescriptionWithoutRepeats() }

/**
 * The by-prefixed month values run from byJanuary to byOctober, with doNotDisturbPermission placed
 * between byFebruary and byMarch; placement has no effect, since each top-level value stands on
 * its own.
 */
val byJanuary: LocalizationContainer.() -> String = { byJanuary() }
val byFebruary: LocalizationContainer.() -> String = { byFebruary() }
val doNotDisturbPermission: LocalizationContainer.() -> String = { doNotDisturbPermission() }
val byMarch: LocalizationContainer.() -> String = { byMarch() }
val byApril: LocalizationContainer.() -> String = { byApril() }
val byMay: LocalizationContainer.() -> String = { byMay() }
val byJune: LocalizationContainer.() -> String = { byJune() }
val byJuly: LocalizationContainer.() -> String = { byJuly() }
val byAugust: LocalizationContainer.() -> String = { byAugust() }
val bySeptember: LocalizationContainer.() -> String = { bySeptember() }
val byOctober: LocalizationContainer.() -> String = { byOctober() }
