/*
 * Supplies the German text for the app's interface as a singleton that overrides the string and
 * Plural properties declared by DefaultLanguage. Every member is a fixed value set once when the
 * object is first accessed: plain labels, templates with %s and %d placeholders that are filled by
 * position, longer texts joined from literal pieces with embedded line breaks, and Plural values
 * that hold one word form per count category. The object defines no methods and changes no state
 * after initialization, so callers need no particular call order.
 */
package localization.strings

import localization.Plural

/**
 * An object has exactly one instance, so every reference to DE shares these values; any property
 * of DefaultLanguage that is not overridden here keeps whatever DefaultLanguage itself defines.
 */
object DE : DefaultLanguage() {
    override val search: String = "Suche"
    /**
     * The single %s is replaced by one argument placed after the colon. A translation that added
     * or dropped a placeholder would no longer match the number of arguments supplied.
     */
    override val daysCountExample: String = "Zum Beispiel: %s"
    /**
     * Both slots are %d integer placeholders, matched to arguments by position. The first number
     * lands after "zwischen" and the second after "und", so the lower bound is expected first.
     */
    override val inputRange: String = "Geben Sie einen Wert zwischen %d und %d ein"
    override val myInterval: String = "Mein Intervall"
    /**
     * German distinguishes only singular and plural here. Only the one form differs ("jeden"),
     * while few, many and other all share "alle", the same word used by the every property.
     */
    override val everyPlural: Plural = Plural(
        one = "jeden",
        few = "alle",
        many = "alle",
        other = "alle"
    )
    override val colorPicker: String = "Color Picker"
    override val remindersNotFound: String = "No reminders found"
    /**
     * Names of the wake-up screen layouts. The texts with a full stop pair a button style with a
     * stop position, and none of them contain placeholders, so they are shown verbatim.
     */
    override val wakeupDefault: String = "Standard-Weckbildschirm"
    override val wakeupBigButtonDisableCenter: String = "Große Knöpfe. Halt im Zentrum"
    override val wakeupBigButtonSnoozeCenter: String = "Große Knöpfe. Stoppen Sie unten"
    override val wakeupNormalButtonsDisableUp: String = "Knöpfe an den Rändern. Stoppen Sie an der Spitze"
    override val wakeupNormalButtonsDisableBottom: String = "Knöpfe an den Rändern. Stoppen Sie unten"
    override val wakeupCustomVariant: String = "Meine Option (wird in Kürze verfügbar sein)"
    override val wakeUpVariantScreen: String = "Bildschirm zum Herunterfahren"
    /**
     * Ends with a colon and a space, so any text appended directly after it stays separated from
     * the label.
     */
    override val sortBy: String = "Sortieren: "
    override val doNotDisturbPermission: String = "Zugriff auf den Nicht stören-Modus"
    override val byTime: String = "nach Zeit"
    override val byCreation: String = "nach Erstellung"
    override val sendBug: String = "Fehlerbericht senden"
    override val byNearest: String = "nach Nähe"
    override val customTheme: String = "Mein Bild"
    /**
     * These by-prefixed month names carry exactly the same text as the plain month properties
     * further down. Because they are separate overrides, changing one set does not change the
     * other.
     */
    override val byJanuary: String = "Januar"
    override val byFebruary: String = "Februar"
    override val byMarch: String = "März"
    override val byApril: String = "April"
    override val byMay: String = "Mai"
    override val byJune: String = "Juni"
    override val byJuly: String = "Juli"
    override val byAugust: String = "August"
    override val bySeptember: String = "September"
    override val byOctober: String = "Oktober"
    override val byNovember: String = "November"
    override val byDecember: String = "Dezember"
    /**
     * Both wake-up method labels are complete phrases without placeholders, unlike the numbered
     * option texts above.
     */
    override val wakeupSliders: String = "Ausschalten mit Schiebereglern"
    override val wakeupCustom: String = "Benutzerdefiniertes Ausschalten-Bildschirm"
    /**
     * The trailing space keeps this label apart from anything concatenated directly after it.
     */
    override val needAction: String = "Aktion erforderlich "
    override val isSliderMenuItem: String = "Schieberegler"
    override val singleClickMenuItem: String = "Einzelklick"
    override val longClickMenuItem: String = "Langer Klick"
    override val hasSnoozeDurationSetupMenuItem: String = "Intervall auswählen können"
    /**
     * The stop descriptions come in parallel with the extend descriptions below: single click,
     * long click, slider and a null case. Each pair differs only in the verb for stopping or
     * postponing.
     */
    override val singleClickWakeupActionDescriptionStop: String = "Alarm mit Einzelklick stoppen"
    override val longClickWakeupActionDescriptionStop: String = "Alarm mit langem Klick stoppen"
    override val sliderWakeupActionDescriptionStop: String = "Alarm mit Schieberegler stoppen"
    /**
     * Both null variants, this one and its extend counterpart, are written fully in capitals,
     * unlike their click and slider siblings.
     */
    override val nullWakeupActionDescriptionStop: String = "STOP-TASTE EINRICHTEN"
    override val singleClickWakeupActionDescriptionExtend: String = "Alarm mit Einzelklick verschieben"
    override val longClickWakeupActionDescriptionExtend: String = "Alarm mit langem Klick verschieben"
    override val sliderWakeupActionDescriptionExtend: String = "Alarm mit Schieberegler verschieben"
    override val nullWakeupActionDescriptionExtend: String = "SCHNARCHEN-TASTE EINRICHTEN"
    override val flipUpAction: String = "Klappen Sie den Telefonbildschirm nach unten"
    override val startAllTimers: String = "Alle Timer starten"
    override val stopAllTimers: String = "Alle Timer stoppen"
    override val confirmDeletionTimer: String = "Timerlöschung bestätigen"
    override val titleOfTheTimer: String = "Name des Timers"
    override val saveTheTimer: String = "Timer speichern"
    /**
     * The short hour, minute and second units each end with a full stop as German abbreviations,
     * so text built around them should not add another full stop.
     */
    override val shortH: String = "Std."
    override val shortM: String = "Min."
    override val shortS: String = "Sek."
    override val melodyOfAlarm: String = "Weckerton"
    override val newAlarm: String = "Neu"
    override val myMelody: String = "Mein Weckton"
    override val folderWithMelodies: String = "Ordner mit Melodien"
    override val commentToAlarm: String = "Beschreibung"
    override val allAlarms: String = "Alle Wecker"
    override val save: String = "Speichern"
    override val folderNotContainAudio: String = "In diesem Ordner sind keine Klingeltöne vorhanden"
    override val volumeOfAlarm: String = "Weckervolumen"
    override val volumeOfAlarmDescription: String = "Halten Sie Ihren Finger gedrückt, um die Lautstärke anzupassen"
    override val smoothVolumeUp: String = "Sanfte Lautstärkeerhöhung"
    override val email: String = "E-Mail an den Autor"
    override val morning: String = "Morgen"
    override val road: String = "Straße"
    override val newYear: String = "Neujahr"
    override val mirror: String = "Spiegel"
    override val strawberry: String = "Erdbeere"
    override val sunFlower: String = "Sonnenblume"
    override val idea: String = "Idee"
    override val dawn: String = "Dämmerung"
    override val sand: String = "Sand"
    override val tree: String = "Baum"
    override val review: String = "Bewerten"
    override val smoothVolumeUpDescription: String = "Stressfrei aufwachen"
    override val smoothVolumeValue: String = "Dauer der sanften Erhöhung"
    override val customValue: String = "Mein Wert"
    override val typeOfAlarm: String = "Art des Weckers"
    /**
     * Type-of-alarm labels without placeholders. The two one-time variants share the prefix
     * "Einmalig." and differ only in whether a date is part of the setting.
     */
    override val singleTime: String = "Einmalig. Nur die Zeit"
    override val singleDateTime: String = "Einmalig. Datum und Uhrzeit"
    override val everyDay: String = "Jeden Tag"
    override val everyWeek: String = "Jede Woche"
    override val everyMonth: String = "Jeden Monat"
    override val everyYear: String = "Jedes Jahr"
    override val customInterval: String = "Mein Intervall"
    /**
     * "von " and "bis " end with a space, so a value appended directly after them does not run
     * into the word.
     */
    override val from: String = "von "
    override val _to: String = "bis "
    override val withoutRepeat: String = "einmalig"
    override val startFrom: String = "Start ab"
    override val ok: String = "OK"
    override val cancel: String = "Abbrechen"
    override val prealarm: String = "Vorwecker"
    override val disabled: String = "Deaktiviert"
    override val prealarmMelody: String = "Vorwecker-Melodie"
    override val volumeOfPrealarm: String = "Vorwecker-Lautstärke"
    /**
     * Same text as volumeOfAlarmDescription, kept as its own override so the two can change
     * independently.
     */
    override val volumeOfPrealarmDescription: String =
        "Halten Sie Ihren Finger gedrückt, um die Lautstärke anzupassen"
    override val intervalBetweenPrealarmAndMainAlarm: String = "Intervall"
    /**
     * The single %s is inserted at the end of the sentence, after "beträgt".
     */
    override val intervalDescription: String = "Das Intervall zwischen dem Vorwecker und dem Hauptsignal beträgt %s"
    override val enablePrealarm: String = "Vorwecker einschalten"
    override val durationOfPrealarm: String = "Dauer des Vorweckers"
    /**
     * One %s placeholder at the end of the sentence; the text itself supplies no unit.
     */
    override val durationOfPrealarmDescription: String = "Der Vorwecker dauert %s"
    override val vibration: String = "Vibration"
    /**
     * "Mein Wert" followed by a single %s, so one argument fills the value after the label.
     */
    override val myValue: String = "Mein Wert %s"
    override val snooze: String = "Snooze"
    /**
     * One %s placeholder after "beträgt", in the same pattern as intervalDescription.
     */
    override val snoozeDescription: String = "Intervall zwischen den Signalwiederholungen beträgt %s"
    override val durationOfAlarm: String = "Signal Dauer"
    /**
     * The %s follows a hyphen at the end of the text, so a single argument completes the sentence.
     */
    override val durationOfAlarmDescription: String = "Vor dem automatischen Ausschalten des Signals - %s"
    /**
     * Title and description hold the same word, so the unlimited duration reads the same in both
     * positions.
     */
    override val durationOfAlarmInfinity: String = "Unbegrenzt"
    override val durationOfAlarmInfinityDescription: String = "Unbegrenzt"
    override val countOfRepeating: String = "Anzahl der automatischen Signalwiederholungen"
    override val noRepeating: String = "Ohne Wiederholung"
    override val nothingAction: String = "Keine Aktion"
    override val snoozeAction: String = "Snooze"
    override val disableAction: String = "Wecker ausschalten"
    override val volumeUpButton: String = "Lautstärketaste +"
    override val volumeDownButton: String = "Lautstärketaste -"
    override val typeOfAlarmPrompt: String = "(Kann durch langes Drücken auf die Weckerzeit geändert werden)"
    override val myIntervalEvery: String = "Mein Intervall ist alle:"
    /**
     * Only the upper limit is a placeholder (%d, an integer). The lower limit of 1 is written into
     * the text, and the string ends with a colon.
     */
    override val myIntervalValueLimit: String = "Das Intervall sollte von 1 bis %d sein:"
    override val endTo: String = "Ende"
    override val repeatWithoutBreak: String = "Wiederholen ohne Unterbrechung"
    override val brightOfScreen: String = "Bildschirmhelligkeit"
    override val brightOfScreenDescription: String = "Ändern Sie die Helligkeit, wenn das Signal ausgelöst wird"
    override val turningOffTheAlarm: String = "Ausschalten des Weckers"
    override val turningOffTheAlarmDescription: String = "Die Dauer des Alarms, die Anzahl der Wiederholungen usw."
    override val otherSettings: String = "Andere Einstellungen"
    override val otherSettingsDescription: String = "Vibration, Bildschirmhelligkeit"
    override val titleOfGroup: String = "Gruppenname"
    override val turnOnAllAlarmsOfGroup: String = "Alle Signale einschalten"
    override val turnOffAllAlarmsOfGroup: String = "Alle Signale ausschalten"
    override val editGroup: String = "Umbenennen"
    override val deleteGroup: String = "Gruppe löschen"
    override val confirm: String = "Bestätigen"
    override val confirmDeletingAlarm: String = "Signallöschung bestätigen"
    override val confirmDeletingGroup: String = "Bestätigen Sie das Löschen der Gruppe zusammen mit den Signalen"
    /**
     * Two %s placeholders in a row after "Snooze", separated by a space. They are filled in
     * argument order.
     */
    override val extendAlarmWakeupButton: String = "Snooze %s %s"
    override val extendAlarmDialogWasShowedMessage: String = "Langes Drücken zum Ändern des Werts"
    override val confirmDeleteAlarm: String = "Möchten Sie den Wecker löschen?"
    override val detail: String = "Detail"
    override val skip: String = "Nächsten überspringen"
    override val delete: String = "Löschen"
    override val changeGroup: String = "Gruppe ändern"
    override val firstSetAlarmTime: String = "Zuerst die Weckzeit einstellen"
    /**
     * A single %s at the end receives the name of the new group.
     */
    override val groupWasChangedOn: String = "Die Gruppe wurde geändert auf %s"
    override val withoutGroup: String = "Ohne Gruppe"
    override val beforeAlarmStill: String = "Verbleibende Zeit"
    /**
     * The %s sits between "Wird" and "übersprungen", so the word order around the inserted value
     * is fixed by this text.
     */
    override val willSkip: String = "Wird %s übersprungen"
    override val unskip: String = "Überspringen abbrechen"
    override val setAlarmInFuture: String = "Es ist nicht möglich, den Wecker in der Vergangenheit zu setzen"
    override val newGroup: String = "Neue Gruppe"
    override val turnOnAllAlarms: String = "Alle Wecker einschalten"
    override val turnOffAllAlarms: String = "Alle Wecker ausschalten"
    override val selectOfGroup: String = "Gruppenauswahl"
    override val nameOfGroup: String = "Gruppenname"
    override val enterYourText: String = "Geben Sie den Text ein"
    override val copyAlarm: String = "Wecker kopieren"
    override val appearance: String = "Erscheinungsbild"
    /**
     * A plain label with no placeholder; formatOfTime further down carries similar wording.
     */
    override val timeFormatIs24: String = "Das Zeitformat"
    override val monday: String = "Montag"
    override val sunday: String = "Sonntag"
    override val firstDayOfWeek: String = "Der erste Tag der Woche"
    override val space: String = "Raum"
    override val forest: String = "Wald"
    override val winter: String = "Winter"
    override val themeOfApp: String = "Thema"
    override val notifications: String = "Benachrichtigungen"
    override val notificationsDescription: String = "Alarmbenachrichtigungen anzeigen"
    override val current: String = "Aktuell"
    override val select: String = "Auswählen"
    override val localeOfApp: String = "Anwendungssprache"
    /**
     * Same word as the non-singular forms of everyPlural, so a plural phrase and this standalone
     * label read consistently.
     */
    override val every: String = "alle"
    override val formatOfTime: String = "Zeitformat"
    override val alarm: String = "Wecker"
    /**
     * Same text as allAlarms, held as a separate override.
     */
    override val alarms: String = "Alle Wecker"
    override val deluxeVersion: String = "Deluxe-Version"
    override val reminders: String = "Erinnerungen"
    override val settings: String = "Einstellungen"
    override val stopWatch: String = "Stoppuhr"
    /**
     * German uses "Timer" for both singular and plural, so timer and timers hold identical text.
     */
    override val timer: String = "Timer"
    override val timers: String = "Timer"
    override val wakeupScreen: String = "Weckbildschirm"
    override val templateForNewAlarms: String = "Vorlage für neue Signale"
    override val otherAppsOfTheAuthor: String = "Andere Anwendungen des Autors"
    override val dontFoundAnyAlarms: String = "Keine Wecker gefunden"
    override val aboutApp: String = "Über die App"
    override val devicesProblems: String = "Probleme mit dem Wecker"
    override val editAlarmDescription: String = "Beschreibung"
    /**
     * Two-letter weekday abbreviations, Monday first. The order of the properties does not decide
     * display order; firstDayOfWeek is a separate setting.
     */
    override val mondayShort: String = "Mo"
    override val tuesdayShort: String = "Di"
    override val wednesdayShort: String = "Mi"
    override val thursdayShort: String = "Do"
    override val fridayShort: String = "Fr"
    override val saturdayShort: String = "Sa"
    override val sundayShort: String = "So"
    override val january: String = "Januar"
    override val february: String = "Februar"
    override val march: String = "März"
    override val april: String = "April"
    override val may: String = "Mai"
    override val june: String = "Juni"
    override val july: String = "Juli"
    override val august: String = "August"
    override val september: String = "September"
    override val october: String = "Oktober"
    override val november: String = "November"
    override val december: String = "Dezember"
    /**
     * Ends with a colon because the permission names such as overlayPermission are expected to
     * follow it.
     */
    override val permissionsDialogDescription: String =
        "Für die korrekte Funktion des Weckers sind folgende Berechtigungen erforderlich:"
    override val overlayPermission: String = "Überlagerung"
    override val backgroundPermission: String = "Arbeiten im Hintergrund erlauben"
    override val setExactPermission: String = "Erlauben Sie das Einstellen von Alarmen"
    override val notificationsPermission: String = "Benachrichtigungen senden"
    /**
     * Joined from literals with +. "\n" separates the paragraphs, while pieces inside a paragraph
     * end with a space so the sentences do not run together. The last line carries the closing
     * greeting without a trailing line break.
     */
    override val aboutAppFullText: String =
        "Liebe Benutzer!\n" +
                "Mein Name ist Tobias, ich bin ein unabhängiger Entwickler, und ich freue mich aufrichtig, Ihnen die zweite Version des Weckers vorzustellen. " +
                "Das Schwierigste bei seiner Entwicklung war es, ein Gleichgewicht zwischen der Einfachheit der Benutzeroberfläche und der Flexibilität der Einstellungen zu wahren. " +
                "Es scheint mir, dass es funktioniert hat, aber Sie haben immer noch das letzte Wort. " +
                "Hinter der Flexibilität können sich möglicherweise Fehler verbergen, von denen ich nichts weiß. " +
                "Wenn Sie auf sie stoßen, lassen Sie es mich bitte wissen, ich werde versuchen, schnell Korrekturen vorzunehmen und ein Update zu veröffentlichen." +
                "\n" +
                "Leider hatte ich keine Zeit, alle Funktionen im Moment hinzuzufügen, aber ich wollte Ihnen dieses Handwerk wirklich überlassen." +
                "\n" +
                "Als nächstes werden dem Wecker eine Stoppuhr, ein Timer, eine Nachtlampe, Widgets und weitere Feinabstimmungen Ihrer eigenen Signale hinzugefügt.\n" +
                "Vielen Dank für Ihre Aufmerksamkeit für meine Anwendungen, für Briefe und Bewertungen. Sie sind mein Leuchtfeuer und helfen mir, Apps menschlicher zu machen.\n" +
                "Mit freundlichen Grüßen, Tobias"

    override val firstScreen: String = "Zuerst öffnen"
    override val rateApp: String = "Bewerten Sie den Wecker"
    override val close: String = "Schließen"
    override val appName: String = "Mein Wecker"
    override val stopAlarm: String = "Stop"
    /**
     * A single paragraph with no line breaks. Each piece ends with a space or punctuation before
     * the next + so words at the joins stay separated.
     */
    override val ratingText: String =
        "Hallo. Mein Name ist Tobias, ich bin ein unabhängiger Entwickler, und es würde mich sehr freuen, wenn der Wecker für Sie nützlich ist - " +
                "das bedeutet, dass meine Bemühungen nicht umsonst waren. Ich bemühe mich immer, Ihre Wünsche und Kritik zu berücksichtigen; sie sind für mich ein wahrer Kompass " +
                "für die weitere Entwicklung meiner Anwendungen. Wenn Sie den Wecker bewerten und Ihre Nutzungserfahrung mit mir teilen könnten, würde mir das helfen zu verstehen, " +
                "wie die zukünftige Entwicklung der Anwendung aussehen sollte. Vielen Dank für Ihre Aufmerksamkeit und Unterstützung!"

    override val swipe: String = "Wischen"
    override val tap: String = "Tippen"
    override val alarmControlType: String = "Wie Wecker ausschalten"
    override val confirmDeleteComment: String = "Bestätigen Sie das Löschen des Kommentars"
    override val pinWidget: String = "An Widget anheften"
    override val share: String = "Teilen"
    override val editAlarm: String = "Wecker bearbeiten"
    /**
     * Three joined pieces form one paragraph without line breaks; the first two end with a space
     * to keep the joined words apart.
     */
    override val remindersOnboarding: String =
        "Ein Abschnitt für Erinnerungen wurde hinzugefügt, um eine bequemere Verwaltung regelmäßig wiederkehrender Signale zu ermöglichen. Möglicherweise " +
                "werden sie in Zukunft vollständig hierher verschoben, sodass beim Erstellen eines neuen Weckers nicht ständig der gewünschte Signaltyp " +
                "ausgewählt werden muss."

    override val interval: String = "Intervall"
    override val duration: String = "Dauer"
    override val clear: String = "Löschen"
    override val singleAlarm: String = "Einzelner Wecker"
    /**
     * Four placeholders filled in order: %d takes an integer, followed by three %s values.
     * Changing their order in the text would put each argument into a different place in the
     * sentence.
     */
    override val alarmTurnOffDescription: String =
        "Der Wecker wird %d %s lang %s ertönen, mit Pausen von %s"
    /**
     * A variant with no repeat count, needing just one %s at the end.
     */
    override val alarmTurnOffDescriptionWithoutRepeats: String =
        "Der Wecker wird einmal ohne Wiederholungen für eine Dauer von %s klingeln"
    override val descriptionAlarm: String = "Beschreibung"
    override val inputText: String = "Text eingeben"
    override val nameOfAlarm: String = "Name des Weckers"
    override val melody: String = "Melodie"

    /**
     * Seventeen numbered ringtone names. Each is a fixed label and the number is part of the
     * literal, not a placeholder.
     */
    override val ring1: String = "Klingelton 1"
    override val ring2: String = "Klingelton 2"
    override val ring3: String = "Klingelton 3"
    override val ring4: String = "Klingelton 4"
    override val ring5: String = "Klingelton 5"
    override val ring6: String = "Klingelton 6"
    override val ring7: String = "Klingelton 7"
    override val ring8: String = "Klingelton 8"
    override val ring9: String = "Klingelton 9"
    override val ring10: String = "Klingelton 10"
    override val ring11: String = "Klingelton 11"
    override val ring12: String = "Klingelton 12"
    override val ring13: String = "Klingelton 13"
    override val ring14: String = "Klingelton 14"
    override val ring15: String = "Klingelton 15"
    override val ring16: String = "Klingelton 16"
    override val ring17: String = "Klingelton 17"

    /**
     * Same four forms as secondsPlural: singular "Sekunde" for one, and "Sekunden" for few, many
     * and other.
     */
    override val afterSecondsPlural: Plural = Plural(
        one = "Sekunde",
        few = "Sekunden",
        many = "Sekunden",
        other = "Sekunden"
    )
    override val secondsPlural: Plural = Plural(
        one = "Sekunde",
        few = "Sekunden",
        many = "Sekunden",
        other = "Sekunden"
    )
    /**
     * Unlike the neighbouring Plural values, this one passes six positional strings rather than
     * named forms. Which count category each string fills depends on the order of the Plural
     * constructor's parameters. Only the second argument is the singular "Minute".
     */
    override val minutesPlural: Plural = Plural(
        "Minuten",
        "Minute",
        "Minuten",
        "Minuten",
        "Minuten",
        "Minuten"
    )
    /**
     * Uses the same six positional strings as minutesPlural, so both depend on the same parameter
     * order.
     */
    override val afterMinutesPlural: Plural = Plural(
        "Minuten",
        "Minute",
        "Minuten",
        "Minuten",
        "Minuten",
        "Minuten"
    )
    /**
     * Only the one form is singular; few, many and other share "Stunden", following German's
     * two-way split.
     */
    override val hoursPlurals: Plural = Plural(
        one = "Stunde",
        few = "Stunden",
        many = "Stunden",
        other = "Stunden"
    )
    /**
     * The singular "Tag" appears only for one; all other categories use "Tage".
     */
    override val daysPlural: Plural = Plural(
        one = "Tag",
        few = "Tage",
        many = "Tage",
        other = "Tage"
    )
    /**
     * Week, month and year plurals follow the same pattern: one distinct singular and a single
     * plural word shared by few, many and other.
     */
    override val weekPlurals: Plural = Plural(
        one = "Woche",
        few = "Wochen",
        many = "Wochen",
        other = "Wochen"
    )
    override val monthPlurals: Plural = Plural(
        one = "Monat",
        few = "Monate",
        many = "Monate",
        other = "Monate"
    )
    override val yearsPlurals: Plural = Plural(
        one = "Jahr",
        few = "Jahre",
        many = "Jahre",
        other = "Jahre"
    )
    /**
     * German "Mal" does not inflect here, so all four forms are identical and any count yields the
     * same word.
     */
    override val times: Plural = Plural(
        one = "Mal",
        few = "Mal",
        many = "Mal",
        other = "Mal"
    )
    /**
     * Each form already contains %d, so after a form is selected the number still has to be
     * substituted into it. Only the one form uses "Minute"; the rest use "Minuten".
     */
    override val prealarmDescribe: Plural = Plural(
        one = "%d Minute vor dem Hauptsignal",
        few = "%d Minuten vor dem Hauptsignal",
        many = "%d Minuten vor dem Hauptsignal",
        other = "%d Minuten vor dem Hauptsignal"
    )

    /**
     * The account and sync texts are written across two source lines; the line break is outside
     * the literal and does not appear in the string.
     */
    override val logout: String =
        "Abmelden"
    override val accDelete: String =
        "Konto und alle zugehörigen Daten auf dem Server löschen"
    override val signUp: String =
        "Registrieren"
    override val signIn: String =
        "Anmelden"
    override val newAccount: String =
        "Neues Konto"
    override val enterEmail: String =
        "E-Mail eingeben"
    override val password: String =
        "Passwort"
    override val passwordConfirm: String =
        "Passwort bestätigen"
    override val createAccount: String =
        "Konto erstellen"
    override val loginAccount: String =
        "In das Konto einloggen"
    override val enter: String =
        "Eingeben"
    override val performSync: String =
        "Synchronisierung durchführen"
    override val processChechSyncStatus: String =
        "Überprüfen des Synchronisierungsstatus..."
    override val syncErrorTryYet: String =
        "Synchronisierungsfehler. Bitte versuchen Sie es erneut"
    /**
     * Ends with a space so text appended after it stays separated.
     */
    override val syncInProgress: String =
        "Daten werden aktualisiert "
    /**
     * Both the pending count label and the remote label end with a colon and a space, ready for a
     * value appended directly after them.
     */
    override val filesToSendToServer: String =
        "Alarme bereit zum Senden an den Server: "
    override val remoteFiles: String =
        "Auf dem Server: "
    override val allDataSaved: String =
        "Alle Ihre Daten sind auf dem Server im Konto gespeichert "
    /**
     * Starts with a full stop and a space, then ends with a space. It therefore closes the
     * sentence before it and leaves room for a date after it.
     */
    override val lastSyncDate: String =
        ". Letztes Synchronisierungsdatum "
    override val account:String =
        "Konto"
    override val deleteAccountConfirm: String = "Löschung des Kontos bestätigen"
    /**
     * Two literals joined with +. The first ends with a space so "auf" and "dem" stay apart in the
     * joined text.
     */
    override val deleteAccountConfirmDescription: String =
        "Warnung! Diese Aktion kann nicht rückgängig gemacht werden. Alle Ihre Daten auf " +
                "dem Synchronisierungsserver werden dauerhaft gelöscht!"
    override val logoutConfirm: String = "Abmeldung bestätigen"
    override val synchronization: String = "Synchronisierung"

    override val needCreateAccount: String =
        "Bitte melden Sie sich an oder erstellen Sie zuerst ein Konto"
    override val commonNetworkError: String =
        "Etwas ist schiefgelaufen. Überprüfen Sie Ihre Verbindung und versuchen Sie es später erneut"
    override val userIsExist: String =
        "Dieser Benutzer existiert bereits"
    override val authErrorMessage: String =
        "Autorisierungsfehler. Bitte versuchen Sie es erneut"
    override val alarmWasPinnedToWidget: String =
        "Ein Wecker-Widget wurde hinzugefügt"
    override val colorDeleteDescription: String =
        "Sie können eine Farbe aus der Palette entfernen, indem Sie lange darauf drücken"
    override val permissionDescriptionTitle: String =
        "Warum benötigt der Wecker so viele Berechtigungen?"

    /**
     * Five numbered sections, each made of a heading, an explanation and a "Warum das wichtig
     * ist:" answer, separated by blank lines via "\n\n". A closing paragraph follows without a
     * number. The empty source lines sit between + continuations and add nothing to the string.
     * The German „…“ quotation marks are not the ASCII double quote, so they need no escaping
     * inside the literal.
     */
    override val permissionsDescriptionContent: String =
        "1. 🛡️ Über anderen Apps anzeigen\n" +
                "Dies ist notwendig, um den Weckerbildschirm über allem anzuzeigen – auch wenn du gerade ein Video schaust oder eine andere App nutzt.\n\n" +
                "Warum das wichtig ist:\n" +
                "Ohne diese Berechtigung kann der Wecker zwar klingeln, aber die Bedienelemente („Schlummern“ oder „Ausstellen“) erscheinen nicht – du musst sie manuell suchen.\n\n" +

                "2. 🔋 Hintergrundbetrieb (Ausschluss aus Energiesparmodus)\n" +
                "Android kann Apps automatisch in den Ruhemodus versetzen, um Akku zu sparen. Ich bitte darum, diese Einschränkung aufzuheben, damit der Wecker zuverlässig funktioniert.\n\n" +
                "Warum das wichtig ist:\n" +
                "Ohne diese Erlaubnis kann der Wecker verspätet oder gar nicht klingeln, besonders wenn das Gerät längere Zeit unbenutzt war.\n\n" +

                "3. ⏰ Wecker stellen\n" +
                "Erlaubnis zum präzisen Auslösen eines Alarms – auch im Ruhezustand oder bei ausgeschaltetem Bildschirm.\n\n" +
                "Warum das wichtig ist:\n" +
                "Ab Android 12 ist eine spezielle Berechtigung erforderlich, um exakte Alarme zu setzen. Ohne sie kann die Pünktlichkeit nicht garantiert werden.\n\n" +

                "4. 🔔 Benachrichtigungen senden\n" +
                "Erlaubnis, um Erinnerungen, Warnungen und Steuerung über die Statusleiste anzuzeigen.\n\n" +
                "Warum das wichtig ist:\n" +
                "Ohne diese Erlaubnis kannst du keine Benachrichtigungen sehen, den Wecker nicht aufschieben oder stoppen.\n\n" +

                "5. 🌙 Zugriff auf „Nicht stören“-Modus\n" +
                "Android kann im „Nicht stören“-Modus alle Töne unterdrücken. Ich beantrage diese Erlaubnis, damit der Wecker trotzdem klingelt.\n\n" +
                "Warum das wichtig ist:\n" +
                "Wenn du den Modus vergisst auszuschalten, bleibt der Wecker stumm. Mit dieser Erlaubnis wird er dich trotzdem wecken.\n\n" +
                "🤝 Ich sammle keine persönlichen Daten\n" +
                "Diese Berechtigungen dienen ausschließlich der zuverlässigen Funktion des Weckers. Es findet kein Tracking statt, und es werden keine Ressourcen im Hintergrund genutzt."

    override val dateFormat: String = "Datumsformat"
    override val cantSetSingleInPast: String = "Ein einmaliger Alarm kann nicht in der Vergangenheit gesetzt werden"
    /**
     * The %s is inserted after "Für" and is expected to name the day with nothing planned.
     */
    override val nothingPlannignAtDay: String = "Für %s ist nichts geplant"
    override val whatTitleOfReminder: String = "Woran soll ich dich erinnern?"
    /**
     * The embedded "\n" splits the result into two lines: "Nächster:" with the inserted %s on the
     * first, and "Verbleibend" alone on the second.
     */
    override val nextAndStill: String = "Nächster: %s\nVerbleibend"
    override val selectDateInTheFuture: String = "Wähle ein zukünftiges Datum"
    override val createReminder: String = "Erinnerung erstellen"
    override val noName: String = "Kein Name"
    /**
     * Plain label without placeholders, the last override in the object.
     */
    override val dayIsNotSelect: String = "Kein Tag ausgewählt"
}
