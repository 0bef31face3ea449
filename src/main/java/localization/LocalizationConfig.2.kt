/*
 * Builds one Translatable per user-facing string. Each one pairs the string read from EN, as its
 * default, with a map from every key of mapLocalesToLanguages to the same-named member of that
 * key's language object. All blocks follow one pattern, so a new string is added by copying a
 * block and changing the member name in both places. As top-level properties of one file, all of
 * them are created together, in declaration order, the first time any one is read. Each builds its
 * own translations map at that moment.
 */
package localization

import localization.strings.EN

/**
 * mapValues keeps every key and replaces only the value, so translations here has exactly the keys
 * of mapLocalesToLanguages, in the same iteration order. The lambda destructures each entry and
 * ignores the key because the key is carried over unchanged. The result is a new map, so entries
 * put into mapLocalesToLanguages after this file is initialized never reach it.
 */
internal val startAllTimers = Translatable(
    default = EN.startAllTimers,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.startAllTimers }
)

/**
 * Traced with two entries, k1 to language L1 and k2 to L2: translations becomes {k1 to L1.sortBy,
 * k2 to L2.sortBy}, and default is EN.sortBy. Whether EN also appears among the values of
 * mapLocalesToLanguages makes no difference to default, which is read from EN directly.
 */
internal val sortBy = Translatable(
    default = EN.sortBy,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.sortBy }
)

internal val byTime = Translatable(
    default = EN.byTime,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.byTime }
)

internal val byCreation = Translatable(
    default = EN.byCreation,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.byCreation }
)

/**
 * If two keys map to the same language object, both keys get the same string. No key is merged or
 * dropped, because mapValues keeps the key set as it is.
 */
internal val byNearest = Translatable(
    default = EN.byNearest,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.byNearest }
)

internal val confirmDeletionTimer = Translatable(
    default = EN.confirmDeletionTimer,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.confirmDeletionTimer }
)

internal val titleOfTheTimer = Translatable(
    default = EN.titleOfTheTimer,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.titleOfTheTimer }
)

internal val saveTheTimer = Translatable(
    default = EN.saveTheTimer,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.saveTheTimer }
)

/**
 * The member named in default and the one named in the lambda must match. The compiler checks only
 * that both exist with compatible types, so a block that names different members in the two places
 * still builds and pairs unrelated strings.
 */
internal val shortS = Translatable(
    default = EN.shortS,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.shortS }
)

internal val shortH = Translatable(
    default = EN.shortH,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.shortH }
)

/**
 * Both EN and the element type of mapLocalesToLanguages must expose a member called morning,
 * otherwise this file fails to compile. The same holds for every block here, so a missing member
 * on either side shows up as a build error rather than at runtime.
 */
internal val morning = Translatable(
    default = EN.morning,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.morning }
)

internal val road = Translatable(
    default = EN.road,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.road }
)

internal val newYear = Translatable(
    default = EN.newYear,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.newYear }
)

internal val mirror = Translatable(
    default = EN.mirror,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.mirror }
)

internal val strawberry = Translatable(
    default = EN.strawberry,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.strawberry }
)

internal val sunFlower = Translatable(
    default = EN.sunFlower,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.sunFlower }
)

internal val idea = Translatable(
    default = EN.idea,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.idea }
)

internal val dawn = Translatable(
    default = EN.dawn,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.dawn }
)

internal val sand = Translatable(
    default = EN.sand,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.sand }
)

internal val tree = Translatable(
    default = EN.tree,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.tree }
)

internal val shortM = Translatable(
    default = EN.shortM,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.shortM }
)

internal val stopAllTimers = Translatable(
    default = EN.stopAllTimers,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.stopAllTimers }
)

/**
 * Each of the 86 blocks in this file owns a separate map with one entry per key of
 * mapLocalesToLanguages. With K keys, the first read of any single string builds all 86 maps, 86·K
 * entries in total.
 */
internal val smoothVolumeUp = Translatable(
    default = EN.smoothVolumeUp,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.smoothVolumeUp }
)

/**
 * Nothing here inserts values into the text. If a string carries a placeholder, the code that
 * reads this Translatable has to fill it.
 */
internal val smoothVolumeValue = Translatable(
    default = EN.smoothVolumeValue,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.smoothVolumeValue }
)

internal val smoothVolumeUpDescription = Translatable(
    default = EN.smoothVolumeUpDescription,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.smoothVolumeUpDescription }
)

internal val volumeOfAlarmDescription = Translatable(
    default = EN.volumeOfAlarmDescription,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.volumeOfAlarmDescription }
)

internal val volumeOfAlarm = Translatable(
    default = EN.volumeOfAlarm,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.volumeOfAlarm }
)

internal val melodyOfAlarm = Translatable(
    default = EN.melodyOfAlarm,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.melodyOfAlarm }
)

/**
 * internal limits these values to the declaring module, so code in other modules cannot reach this
 * Translatable directly.
 */
internal val newAlarm = Translatable(
    default = EN.newAlarm,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.newAlarm }
)

internal val myMelody = Translatable(
    default = EN.myMelody,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.myMelody }
)

internal val folderWithMelodies = Translatable(
    default = EN.folderWithMelodies,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.folderWithMelodies }
)

internal val commentToAlarm = Translatable(
    default = EN.commentToAlarm,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.commentToAlarm }
)

internal val allAlarms = Translatable(
    default = EN.allAlarms,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.allAlarms }
)

internal val save = Translatable(
    default = EN.save,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.save }
)

internal val folderNotContainAudio = Translatable(
    default = EN.folderNotContainAudio,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.folderNotContainAudio }
)

/**
 * On the JVM, an exception thrown while building any block here fails initialization of the whole
 * file. Every property in it then becomes unreadable, not just the block that threw.
 */
internal val typeOfAlarm = Translatable(
    default = EN.typeOfAlarm,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.typeOfAlarm }
)

internal val singleTime = Translatable(
    default = EN.singleTime,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.singleTime }
)

internal val singleDateTime = Translatable(
    default = EN.singleDateTime,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.singleDateTime }
)

internal val everyDay = Translatable(
    default = EN.everyDay,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.everyDay }
)

internal val everyWeek = Translatable(
    default = EN.everyWeek,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.everyWeek }
)

internal val everyMonth = Translatable(
    default = EN.everyMonth,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.everyMonth }
)

internal val everyYear = Translatable(
    default = EN.everyYear,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.everyYear }
)

internal val customInterval = Translatable(
    default = EN.customInterval,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.customInterval }
)

/**
 * from and startFrom are separate entries, so each language object supplies the two strings
 * independently. Any text the two share has to be arranged in those objects, not here.
 */
internal val from = Translatable(
    default = EN.from,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.from }
)

internal val startFrom = Translatable(
    default = EN.startFrom,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.startFrom }
)

internal val ok = Translatable(
    default = EN.ok,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.ok }
)

/**
 * ok and cancel follow the same pattern with no special handling. Their translations maps also
 * have exactly the keys of mapLocalesToLanguages.
 */
internal val cancel = Translatable(
    default = EN.cancel,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.cancel }
)

internal val prealarm = Translatable(
    default = EN.prealarm,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.prealarm }
)

internal val disabled = Translatable(
    default = EN.disabled,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.disabled }
)

internal val prealarmMelody = Translatable(
    default = EN.prealarmMelody,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.prealarmMelody }
)

internal val volumeOfPrealarm = Translatable(
    default = EN.volumeOfPrealarm,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.volumeOfPrealarm }
)

internal val volumeOfPrealarmDescription = Translatable(
    default = EN.volumeOfPrealarmDescription,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.volumeOfPrealarmDescription }
)

/**
 * default never depends on mapLocalesToLanguages, so it is set even when that map is empty. An
 * empty map gives every block here an empty translations map, and only default carries text.
 */
internal val interval = Translatable(
    default = EN.interval,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.interval }
)

internal val duration = Translatable(
    default = EN.duration,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.duration }
)

internal val intervalDescription = Translatable(
    default = EN.intervalDescription,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.intervalDescription }
)

internal val enablePrealarm = Translatable(
    default = EN.enablePrealarm,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.enablePrealarm }
)

internal val durationOfPrealarm = Translatable(
    default = EN.durationOfPrealarm,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.durationOfPrealarm }
)

internal val durationOfPrealarmDescription = Translatable(
    default = EN.durationOfPrealarmDescription,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.durationOfPrealarmDescription }
)

internal val vibration = Translatable(
    default = EN.vibration,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.vibration }
)

internal val myValue = Translatable(
    default = EN.myValue,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.myValue }
)

internal val snooze = Translatable(
    default = EN.snooze,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.snooze }
)

internal val snoozeDescription = Translatable(
    default = EN.snoozeDescription,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.snoozeDescription }
)

internal val durationOfAlarm = Translatable(
    default = EN.durationOfAlarm,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.durationOfAlarm }
)

internal val durationOfAlarmDescription = Translatable(
    default = EN.durationOfAlarmDescription,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.durationOfAlarmDescription }
)

internal val durationOfAlarmInfinity = Translatable(
    default = EN.durationOfAlarmInfinity,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.durationOfAlarmInfinity }
)

internal val durationOfAlarmInfinityDescription = Translatable(
    default = EN.durationOfAlarmInfinityDescription,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.durationOfAlarmInfinityDescription }
)

internal val countOfRepeating = Translatable(
    default = EN.countOfRepeating,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.countOfRepeating }
)

internal val noRepeating = Translatable(
    default = EN.noRepeating,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.noRepeating }
)

/**
 * Each lambda runs once per key during file initialization. A member that computes its value on
 * every access is therefore read only at that point, and later changes to it are not seen through
 * this Translatable.
 */
internal val nothingAction = Translatable(
    default = EN.nothingAction,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.nothingAction }
)

internal val snoozeAction = Translatable(
    default = EN.snoozeAction,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.snoozeAction }
)

internal val disableAction = Translatable(
    default = EN.disableAction,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.disableAction }
)

/**
 * Renaming a member on the language type means editing both references in its block. Changing only
 * the default side or only the lambda side fails to compile unless both names still resolve.
 */
internal val volumeUpButton = Translatable(
    default = EN.volumeUpButton,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.volumeUpButton }
)

internal val volumeDownButton = Translatable(
    default = EN.volumeDownButton,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.volumeDownButton }
)

internal val customTheme = Translatable(
    default = EN.customTheme,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.customTheme }
)

/**
 * dateFormat is stored exactly like the other entries. This file neither parses nor checks it, so
 * each language object's value reaches Translatable unchanged.
 */
internal val dateFormat = Translatable(
    default = EN.dateFormat,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.dateFormat }
)

internal val cantSetSingleInPast = Translatable(
    default = EN.cantSetSingleInPast,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.cantSetSingleInPast }
)

/**
 * Property names mirror the member names exactly, spelling included, as in nothingPlannignAtDay.
 * Renaming the property alone leaves this block working but changes the name every caller in the
 * module uses.
 */
internal val nothingPlannignAtDay = Translatable(
    default = EN.nothingPlannignAtDay,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.nothingPlannignAtDay }
)

internal val whatTitleOfReminder = Translatable(
    default = EN.whatTitleOfReminder,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.whatTitleOfReminder }
)

internal val nextAndStill = Translatable(
    default = EN.nextAndStill,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.nextAndStill }
)

internal val selectDateInTheFuture = Translatable(
    default = EN.selectDateInTheFuture,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.selectDateInTheFuture }
)

internal val createReminder = Translatable(
    default = EN.createReminder,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.createReminder }
)

internal val noName = Translatable(
    default = EN.noName,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.noName }
)

/**
 * As with every block, the key of each entry is not used to pick the value. The value comes only
 * from the language object stored under that key, so the pairing of keys with languages is set
 * entirely by mapLocalesToLanguages.
 */
internal val dayIsNotSelect = Translatable(
    default = EN.dayIsNotSelect,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.dayIsNotSelect }
)

internal val myInterval = Translatable(
    default = EN.myInterval,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.myInterval }
)

internal val daysCountExample = Translatable(
    default = EN.daysCountExample,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.daysCountExample }
)

/**
 * No block reads another, so a new entry can go anywhere in this file. Wherever it goes, it joins
 * the same one-time initialization and builds its map when any property here is first read.
 */
internal val inputRange = Translatable(
    default = EN.inputRange,
    translations = mapLocalesToLanguages
        .mapValues { (_, language) -> language.inputRange }
)
