package localization

import java.util.Locale

/**
 * Each constant carries only a language code and no country. A locale such as Locale("de", "AT")
 * still gets its title from getLocaleTitle, which matches on the language alone.
 */
val RUSSIAN = Locale("ru")

val GERMANY = Locale("de")

val FRANCE = Locale("fr")

val UKRAINE = Locale("uk")

val ESPANA = Locale("es")

val BENGAL = Locale("bn")

val HINDI = Locale("hi")

val ITALY = Locale("it")

val JAPAN = Locale("ja")

val KAZ = Locale("kk")

val POLAND = Locale("pl")

val TURKISH = Locale("tr")

val CHINA = Locale("zh")

/**
 * Gives a language's name written in that language, so the result does not change with the current
 * locale. Any language not listed falls back to "English", the same as "en", so Locale("pt") also
 * shows "English".
 */
fun Locale.getLocaleTitle(): String =
    when (this.language.lowercase()) {
        "en" -> "English"
        "ru" -> "Русский"
        "de" -> "Deutsch"
        "fr" -> "Français"
        "uk" -> "Український"
        "es" -> "Español"
        "bn" -> "বাংলা ভাষা"
        "hi" -> "हिंदी भाषा"
        "it" -> "Italiano"
        "ja" -> "日本語"
        "kk" -> "Казақ тілі"
        "pl" -> "Polski"
        "tr" -> "Türkçe"
        "zh" -> "中国语文科"
        else -> "English"
    }

/**
 * Each text is a function of a LocalizationContainer, so it is worked out on every call rather
 * than stored as a fixed string. Reading any of these properties before it is assigned throws
 * UninitializedPropertyAccessException. The private setter means only code in this file can assign
 * it.
 */
lateinit var startAllTimers: (LocalizationContainer) -> String
    private set

lateinit var sortBy: (LocalizationContainer) -> String
    private set

lateinit var byTime: (LocalizationContainer) -> String
    private set

lateinit var byCreation: (LocalizationContainer) -> String
    private set

lateinit var byNearest: (LocalizationContainer) -> String
    private set

lateinit var confirmDeletionTimer: (LocalizationContainer) -> String
    private set

lateinit var titleOfTheTimer: (LocalizationContainer) -> String
    private set

lateinit var saveTheTimer: (LocalizationContainer) -> String
    private set

lateinit var shortS: (LocalizationContainer) -> String
    private set

lateinit var shortH: (LocalizationContainer) -> String
    private set

lateinit var morning: (LocalizationContainer) -> String
    private set

lateinit var road: (LocalizationContainer) -> String
    private set

lateinit var newYear: (LocalizationContainer) -> String
    private set

lateinit var mirror: (LocalizationContainer) -> String
    private set

lateinit var strawberry: (LocalizationContainer) -> String
    private set

lateinit var sunFlower: (LocalizationContainer) -> String
    private set

lateinit var idea: (LocalizationContainer) -> String
    private set

lateinit var dawn: (LocalizationContainer) -> String
    private set

lateinit var sand: (LocalizationContainer) -> String
    private set

lateinit var tree: (LocalizationContainer) -> String
    private set

lateinit var shortM: (LocalizationContainer) -> String
    private set

/**
 * Like the others, this throws if it is read before it has been assigned, so its assignment must
 * come before any code that uses it.
 */
lateinit var stopAllTimers: (LocalizationContainer) -> String
    private set

lateinit var smoothVolumeUp: (LocalizationContainer) -> String
    private set

lateinit var smoothVolumeValue: (LocalizationContainer) -> String
    private set

lateinit var smoothVolumeUpDescription: (LocalizationContainer) -> String
    private set

lateinit var volumeOfAlarmDescription: (LocalizationContainer) -> String
    private set

lateinit var volumeOfAlarm: (LocalizationContainer) -> String
    private set

lateinit var melodyOfAlarm: (LocalizationContainer) -> String
    private set

lateinit var newAlarm: (LocalizationContainer) -> String
    private set

lateinit var myMelody: (LocalizationContainer) -> String
    private set

lateinit var folderWithMelodies: (LocalizationContainer) -> String
    private set

lateinit var commentToAlarm: (LocalizationContainer) -> String
    private set

lateinit var allAlarms: (LocalizationContainer) -> String
    private set

lateinit var save: (LocalizationContainer) -> String
    private set

lateinit var folderNotContainAudio: (LocalizationContainer) -> String
    private set

lateinit var typeOfAlarm: (LocalizationContainer) -> String
    private set

lateinit var singleTime: (LocalizationContainer) -> String
    private set

lateinit var singleDateTime: (LocalizationContainer) -> String
    private set

lateinit var everyDay: (LocalizationContainer) -> String
    private set

lateinit var everyWeek: (LocalizationContainer) -> String
    private set

lateinit var everyMonth: (LocalizationContainer) -> String
    private set

lateinit var everyYear: (LocalizationContainer) -> String
    private set

lateinit var customInterval: (LocalizationContainer) -> String
    private set

lateinit var from: (LocalizationContainer) -> String
    private set

lateinit var startFrom: (LocalizationContainer) -> String
    private set

lateinit var ok: (LocalizationContainer) -> String
    private set

lateinit var cancel: (LocalizationContainer) -> String
    private set

lateinit var prealarm: (LocalizationContainer) -> String
    private set

lateinit var disabled: (LocalizationContainer) -> String
    private set

lateinit var prealarmMelody: (LocalizationContainer) -> String
    private set

lateinit var volumeOfPrealarm: (LocalizationContainer) -> String
    private set

lateinit var volumeOfPrealarmDescription: (LocalizationContainer) -> String
    private set

lateinit var interval: (LocalizationContainer) -> String
    private set

lateinit var duration: (LocalizationContainer) -> String
    private set

lateinit var intervalDescription: (LocalizationContainer) -> String
    private set

lateinit var enablePrealarm: (LocalizationContainer) -> String
    private set

lateinit var durationOfPrealarm: (LocalizationContainer) -> String
    private set

lateinit var durationOfPrealarmDescription: (LocalizationContainer) -> String
    private set

lateinit var vibration: (LocalizationContainer) -> String
    private set

lateinit var myValue: (LocalizationContainer) -> String
    private set

lateinit var snooze: (LocalizationContainer) -> String
    private set

lateinit var snoozeDescription: (LocalizationContainer) -> String
    private set

lateinit var durationOfAlarm: (LocalizationContainer) -> String
    private set

lateinit var durationOfAlarmDescription: (LocalizationContainer) -> String
    private set
