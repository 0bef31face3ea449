/*
 * Holds Locale constants built from bare language codes, plus an extension that turns a locale's
 * language code into that language's own name; the constants carry no country, so only their
 * language decides which title they get.
 */
package localization

import java.util.Locale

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
 * Matches on the lowercased language alone, ignoring country and variant, so a value like
 * Locale("de", "AT") still yields "Deutsch"; any code not listed falls back to "English".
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

