/*
 * Supplies the Polish text for the app as a singleton that overrides the string and Plural
 * properties of DefaultLanguage. Callers read a property and, where the text has %s or %d
 * placeholders, fill them with format arguments in the order they appear. Plural values hold one
 * word per plural category and leave picking the category to the Plural type. Nothing here is
 * mutable: every member is a val, fixed when the object is first initialised, and any member not
 * overridden here falls back to DefaultLanguage.
 */
package localization.strings

import localization.Plural

/**
 * The suppression turns off the IDE spell-check inspection for this object, whose Polish words
 * would otherwise be flagged throughout; it has no effect on compiled behaviour.
 */
@Suppress("SpellCheckingInspection")
object PL : DefaultLanguage() {
    /**
     * The single %s is filled with a string argument, so formatting with "3 dni" gives "Na
     * przykład: 3 dni".
     */
    override val daysCountExample: String = "Na przykład: %s"
    /**
     * Two %d slots are filled in order, lower bound first: formatting with 1 and 30 gives
     * "Wprowadź wartość od 1 do 30". Both arguments must be integer types, since %d rejects a
     * String or Double with an IllegalFormatConversionException.
     */
    override val inputRange: String = "Wprowadź wartość od %d do %d"
    override val myInterval: String = "Mój interwał"
    /**
     * Only the one category uses a different word, każdy; few, many and other all share co. Zero
     * and two are not given here, so they take whatever Plural supplies when they are omitted.
     */
    override val everyPlural: Plural =
        Plural(one = "każdy", few = "co", many = "co", other = "co")
    override val search: String = "Szukaj"
    override val colorPicker: String = "Wybór koloru"
    override val remindersNotFound: String = "Nie znaleziono przypomnień"
    /**
     * These by-month names are lowercase, while january to december further down begin with a
     * capital letter. The two sets differ only in that first letter, so a spelling change to one
     * month has to be made in both places.
     */
    override val byJanuary: String = "styczeń"
    override val byFebruary: String = "luty"
    override val byMarch: String = "marzec"
    override val byApril: String = "kwiecień"
    override val byMay: String = "maj"
    override val byJune: String = "czerwiec"
    override val byJuly: String = "lipiec"
    override val byAugust: String = "sierpień"
    override val bySeptember: String = "wrzesień"
    override val byOctober: String = "październik"
    override val byNovember: String = "listopad"
    override val byDecember: String = "grudzień"
    override val wakeupSliders: String = "Wyłącz za pomocą suwaków"
    override val wakeupCustom: String = "Niestandardowy ekran wyłączania"
    /**
     * The trailing space is part of the value, so text appended directly after it is already
     * separated; trimming it would run the words together.
     */
    override val needAction: String = "Wymagane działanie "
    override val isSliderMenuItem: String = "Suwak"
    override val singleClickMenuItem: String = "Kliknięcie jednostronne"
    override val longClickMenuItem: String = "Kliknięcie długie"
    override val hasSnoozeDurationSetupMenuItem: String = "Można wybrać interwał"
    /**
     * The wakeup action descriptions come in two parallel groups of four, one for stopping the
     * alarm and one for moving it later. Each group covers single click, long click, slider and
     * the null case, and the null entries are uppercase prompts to assign a button rather than
     * descriptions.
     */
    override val singleClickWakeupActionDescriptionStop: String = "Zatrzymaj alarm jednym kliknięciem"
    override val longClickWakeupActionDescriptionStop: String = "Zatrzymaj alarm długim kliknięciem"
    override val sliderWakeupActionDescriptionStop: String = "Zatrzymaj alarm za pomocą suwaka"
    override val nullWakeupActionDescriptionStop: String = "USTAW PRZYCISK STOP"
    override val singleClickWakeupActionDescriptionExtend: String = "Przesuń alarm jednym kliknięciem"
    override val longClickWakeupActionDescriptionExtend: String = "Przesuń alarm długim kliknięciem"
    override val sliderWakeupActionDescriptionExtend: String = "Przesuń alarm za pomocą suwaka"
    override val nullWakeupActionDescriptionExtend: String = "USTAW PRZYCISK SNOOZE"
    override val doNotDisturbPermission: String = "Dostęp do trybu Nie przeszkadzać"
    override val wakeupDefault: String = "Standardowy ekran budzenia"
    override val wakeupBigButtonDisableCenter: String = "Duże guziki. Zatrzymaj się w centrum"
    override val wakeupBigButtonSnoozeCenter: String = "Duże guziki. Zatrzymaj się na dole"
    override val wakeupNormalButtonsDisableUp: String = "Przyciski na krawędziach. Zatrzymaj się na górze"
    override val wakeupNormalButtonsDisableBottom: String = "Przyciski na krawędziach. Zatrzymaj się na dole"
    override val wakeupCustomVariant: String = "Moja opcja (będzie dostępna wkrótce)"
    override val wakeUpVariantScreen: String = "Ekran Wyłączania"
    /**
     * The value ends with a colon and a space, so a sort option placed right after it is already
     * spaced; the three options that follow are written in lowercase.
     */
    override val sortBy: String = "Sortuj: "
    override val byTime: String = "według czasu"
    override val byCreation: String = "według tworzenia"
    override val byNearest: String = "według najbliższej"
    override val startAllTimers: String = "Uruchom wszystkie timery"
    override val sendBug: String = "Wyślij raport o błędzie"
    override val stopAllTimers: String = "Zatrzymaj wszystkie timery"
    override val confirmDeletionTimer: String = "Potwierdź usunięcie timera"
    override val flipUpAction: String = "Odwróć ekran telefonu w dół"
    override val titleOfTheTimer: String = "Nazwa timera"
    override val customTheme: String = "Mój obraz"
    override val saveTheTimer: String = "Zapisz timer"
    /**
     * These are single-letter unit abbreviations; the hour one is g, from the Polish word for
     * hour, not h.
     */
    override val shortH: String = "g"
    override val shortM: String = "m"
    override val shortS: String = "s"
    override val melodyOfAlarm: String = "Dźwięk alarmu"
    override val newAlarm: String = "Nowy"
    override val myMelody: String = "Mój dźwięk"
    override val folderWithMelodies: String = "Folder z dźwiękami"
    override val commentToAlarm: String = "Opis"
    override val allAlarms: String = "Wszystkie alarmy"
    override val save: String = "Zapisz"
    override val folderNotContainAudio: String = "Ten folder nie zawiera dzwonków"
    override val volumeOfAlarm: String = "Głośność alarmu"
    override val volumeOfAlarmDescription: String = "Aby odsłuchać głośność, przytrzymaj palec"
    override val smoothVolumeUp: String = "Gładkie zwiększanie głośności"
    override val email: String = "Email do autora"
    override val morning: String = "Rano"
    override val road: String = "Droga"
    override val newYear: String = "Nowy Rok"
    override val mirror: String = "Lustro"
    override val strawberry: String = "Truskawka"
    override val sunFlower: String = "Słonecznik"
    override val idea: String = "Pomysł"
    override val dawn: String = "Świt"
    override val sand: String = "Piasek"
    override val tree: String = "Drzewo"
    override val review: String = "Oceń"
    override val smoothVolumeUpDescription: String = "Obudź się bez stresu"
    override val smoothVolumeValue: String = "Czas gładkiego zwiększania"
    override val customValue: String = "Moja wartość"
    override val typeOfAlarm: String = "Rodzaj budzika"
    override val singleTime: String = "Jednorazowy. Tylko godzina"
    override val singleDateTime: String = "Jednorazowy. Data i godzina"
    override val everyDay: String = "Codziennie"
    override val everyWeek: String = "Co tydzień"
    override val everyMonth: String = "Co miesiąc"
    override val everyYear: String = "Co rok"
    override val customInterval: String = "Mój interwał"
    /**
     * Both values end in a space, so a value can be appended directly after them. The leading
     * underscore in _to belongs to the inherited property name and must match the base declaration
     * exactly.
     */
    override val from: String = "od "
    override val _to: String = "do "
    override val withoutRepeat: String = "jednorazowy"
    override val startFrom: String = "Rozpocznij od"
    override val ok: String = "ok"
    override val cancel: String = "Anuluj"
    override val prealarm: String = "Przedalarm"
    override val disabled: String = "Wyłączony"
    override val prealarmMelody: String = "Dźwięk przedalarmu"
    override val volumeOfPrealarm: String = "Głośność przedalarmu"
    override val volumeOfPrealarmDescription: String = "Aby odsłuchać głośność, przytrzymaj palec"
    override val intervalBetweenPrealarmAndMainAlarm: String = "Interwał"
    /**
     * %s prints any argument through its string form, so a bare number passed here appears without
     * a unit. Formatting with "10 minut" gives "Interwał między przedalarmem a głównym sygnałem
     * wynosi 10 minut".
     */
    override val intervalDescription: String = "Interwał między przedalarmem a głównym sygnałem wynosi %s"
    override val enablePrealarm: String = "Włącz przedalarm"
    override val durationOfPrealarm: String = "Czas trwania przedalarmu"
    override val durationOfPrealarmDescription: String = "Przedalarm będzie trwał %s"
    override val vibration: String = "Wibracja"
    /**
     * Formatting with "7 dni" gives "Moja wartość 7 dni"; the single space before %s is the only
     * separator.
     */
    override val myValue: String = "Moja wartość %s"
    override val snooze: String = "Drzemka"
    override val snoozeDescription: String = "Interwał między powtórkami alarmu wynosi %s"
    override val durationOfAlarm: String = "Czas trwania sygnału"
    override val durationOfAlarmDescription: String = "Przed automatycznym wyłączeniem alarmu minie %s"
    /**
     * The label and its description are the same word, Nieograniczony, so they read identically
     * wherever either is shown.
     */
    override val durationOfAlarmInfinity: String = "Nieograniczony"
    override val durationOfAlarmInfinityDescription: String = "Nieograniczony"
    override val countOfRepeating: String = "Liczba automatycznych powtórzeń alarmu"
    override val noRepeating: String = "Bez powtarzania"
    override val nothingAction: String = "Brak działania"
    override val snoozeAction: String = "Drzemka"
    override val disableAction: String = "Wyłącz alarm"
    override val volumeUpButton: String = "Przycisk głośniej"
    override val volumeDownButton: String = "Przycisk ciszej"
    override val typeOfAlarmPrompt: String = "(Można zmienić, przytrzymując długo czas alarmu)"
    override val myIntervalEvery: String = "Mój interwał to co:"
    /**
     * Only the upper limit is a placeholder, while the lower limit 1 is written into the text, so
     * a different minimum set elsewhere would not show up here. With 99 the result is "Interwał
     * powinien wynosić od 1 do 99:".
     */
    override val myIntervalValueLimit: String = "Interwał powinien wynosić od 1 do %d:"
    override val endTo: String = "Do"
    override val repeatWithoutBreak: String = "Powtarzaj bez przerwy"
    override val brightOfScreen: String = "Jasność ekranu"
    override val brightOfScreenDescription: String = "Zmień jasność, gdy wywołany zostanie sygnał"
    override val turningOffTheAlarm: String = "Wyłączanie alarmu"
    override val turningOffTheAlarmDescription: String = "Czas trwania alarmu, liczba powtórzeń, itp."
    override val otherSettings: String = "Inne ustawienia"
    override val otherSettingsDescription: String = "Wibracje, jasność ekranu"
    override val titleOfGroup: String = "Nazwa grupy"
    override val turnOnAllAlarmsOfGroup: String = "Włącz wszystkie sygnały"
    override val turnOffAllAlarmsOfGroup: String = "Wyłącz wszystkie sygnały"
    override val editGroup: String = "Zmień nazwę"
    override val deleteGroup: String = "Usuń grupę"
    override val confirm: String = "Potwierdź"
    override val confirmDeletingAlarm: String = "Potwierdź usunięcie sygnału"
    override val confirmDeletingGroup: String = "Potwierdź usunięcie grupy wraz z sygnałami"
    /**
     * Two %s slots are filled in argument order, so formatting with "5" and "minut" gives "Drzemka
     * 5 minut". Passing fewer than two arguments makes String.format throw
     * MissingFormatArgumentException.
     */
    override val extendAlarmWakeupButton: String = "Drzemka %s %s"
    override val extendAlarmDialogWasShowedMessage: String = "Przytrzymaj, aby zmienić wartość"
    override val confirmDeleteAlarm: String = "Czy chcesz usunąć alarm?"
    override val detail: String = "Szczegóły"
    override val skip: String = "Pomiń następny"
    override val delete: String = "Usuń"
    override val changeGroup: String = "Zmień grupę"
    override val firstSetAlarmTime: String = "Najpierw ustaw czas sygnału"
    /**
     * Formatting with a group name such as "Praca" gives "Grupa została zmieniona na Praca".
     */
    override val groupWasChangedOn: String = "Grupa została zmieniona na %s"
    override val withoutGroup: String = "Bez grupy"
    override val beforeAlarmStill: String = "Pozostało"
    override val willSkip: String = "Zostanie pominiętych %s"
    override val unskip: String = "Anuluj pominięcie"
    override val setAlarmInFuture: String = "Nie można ustawić sygnału w przeszłości"
    override val newGroup: String = "Nowa grupa"
    override val turnOnAllAlarms: String = "Włącz wszystkie alarmy"
    override val turnOffAllAlarms: String = "Wyłącz wszystkie alarmy"
    override val selectOfGroup: String = "Wybór grupy"
    override val nameOfGroup: String = "Nazwa grupy"
    override val enterYourText: String = "Wprowadź tekst"
    override val copyAlarm: String = "Skopiuj sygnał"
    override val appearance: String = "Wygląd"
    override val timeFormatIs24: String = "Format czasu"
    override val monday: String = "Poniedziałek"
    override val sunday: String = "Niedziela"
    override val firstDayOfWeek: String = "Pierwszy dzień tygodnia"
    override val space: String = "Przestrzeń"
    override val forest: String = "Las"
    override val winter: String = "Zima"
    override val themeOfApp: String = "Motyw"
    override val notifications: String = "Powiadomienia"
    override val notificationsDescription: String = "Pokaż powiadomienia o alarmach"
    override val current: String = "Aktualny"
    override val select: String = "Wybierz"
    override val localeOfApp: String = "Język aplikacji"
    override val every: String = "co"
    override val formatOfTime: String = "Format czasu"
    override val alarm: String = "Budzik"
    override val alarms: String = "Wszystkie budziki"
    override val deluxeVersion: String = "Wersja Deluxe"
    override val reminders: String = "Przypomnienia"
    override val settings: String = "Ustawienia"
    override val stopWatch: String = "Stoper"
    override val timer: String = "Minutnik"
    override val timers: String = "Minutniki"
    override val wakeupScreen: String = "Wybudź ekran"
    override val templateForNewAlarms: String = "Szablon dla nowych sygnałów"
    override val otherAppsOfTheAuthor: String = "Inne aplikacje autora"
    override val dontFoundAnyAlarms: String = "Nie znaleziono budzików"
    override val aboutApp: String = "O aplikacji"
    override val devicesProblems: String = "Problemy z budzikiem"
    override val editAlarmDescription: String = "Opis"
    override val mondayShort: String = "Pn"
    override val tuesdayShort: String = "Wt"
    override val wednesdayShort: String = "Śr"
    override val thursdayShort: String = "Cz"
    override val fridayShort: String = "Pt"
    override val saturdayShort: String = "So"
    override val sundayShort: String = "Nd"
    override val january: String = "Styczeń"
    override val february: String = "Luty"
    override val march: String = "Marzec"
    override val april: String = "Kwiecień"
    override val may: String = "Maj"
    override val june: String = "Czerwiec"
    override val july: String = "Lipiec"
    override val august: String = "Sierpień"
    override val september: String = "Wrzesień"
    override val october: String = "Październik"
    override val november: String = "Listopad"
    override val december: String = "Grudzień"
    override val permissionsDialogDescription: String = "Aby budzik działał poprawnie, wymagane są następujące uprawnienia:"
    override val overlayPermission: String = "Nakładka"
    override val backgroundPermission: String = "Zezwól na działanie w tle"
    override val setExactPermission: String = "Zezwól na ustawianie alarmów"
    override val notificationsPermission: String = "Wysyłanie powiadomień"
    /**
     * The text is built from string literals joined with +, evaluated once when the object is
     * initialised. Nothing is inserted between the pieces, so each piece that continues a sentence
     * ends in its own space, and each \n marks a paragraph break. There are no format
     * placeholders, so the text can be shown as is.
     */
    override val aboutAppFullText: String = "Drodzy użytkownicy!\n" +
            "Nazywam się Adam, jestem niezależnym programistą i z ogromną radością przedstawiam wam drugą wersję budzika. " +
            "Najtrudniejsze w jego opracowaniu było zachowanie równowagi między prostotą interfejsu a elastycznością ustawień. " +
            "Wydaje mi się, że się udało, ale ostateczne słowo należy do was. " +
            "Za elastycznością mogą kryć się błędy, o których nie mam pojęcia. Jeśli natrafisz na nie, daj mi znać, " +
            "postaram się szybko je naprawić i udostępnić aktualizację.\n" +
            "Niestety, nie miałem czasu na dodanie wszystkich funkcji na ten moment, " +
            "ale bardzo chciałem oddać ten rzemiosło w wasze ręce.\n" +
            "Następnie zostanie dodany stoper, minutnik, nocna lampka, widżety i więcej finezji w dostosowywaniu własnych sygnałów do budzika.\n" +
            "Dziękuję za zainteresowanie moimi aplikacjami, za listy i recenzje. " +
            "Są moim przewodnikiem i pomagają mi uczynić aplikacje bardziej ludzkimi.\n" +
            "Z poważaniem, " +
            "Adam"
    override val firstScreen: String = "Otwórz pierwszy"
    override val rateApp: String = "Oceń budzik"
    override val close: String = "Zamknij"
    override val appName: String = "Mój Budzik"
    override val stopAlarm: String = "Zatrzymaj"
    /**
     * This uses the same concatenation pattern as aboutAppFullText but has no \n, so the result is
     * one paragraph. Every piece except the last ends in a space to keep the words apart.
     */
    override val ratingText: String = "Cześć. Nazywam się Adam, jestem niezależnym deweloperem, i bardzo się cieszę, " +
            "jeśli budzik jest dla Ciebie użyteczny - oznacza to, że moje wysiłki nie poszły na marne. Zawsze staram się " +
            "uwzględniać Twoje życzenia i krytykę; są one dla mnie prawdziwym kompasem dla dalszego rozwoju moich aplikacji. " +
            "Jeśli mógłbyś ocenić budzik i podzielić się ze mną swoimi doświadczeniami, pomogłoby mi to " +
            "zrozumieć, w jakim kierunku powinien zmierzać rozwój aplikacji. Dziękuję za uwagę i wsparcie!"
    override val swipe: String = "Przesunięcie"
    override val tap: String = "Dotknij"
    override val alarmControlType: String = "Sposób wyłączania alarmów"
    override val confirmDeleteComment: String = "Potwierdź usunięcie komentarza"
    override val pinWidget: String = "Przypnij do widżetu"
    override val share: String = "Udostępnij"
    override val editAlarm: String = "Edytuj alarm"
    /**
     * The first two of the three pieces end in a space before the join, giving one paragraph with
     * no placeholders.
     */
    override val remindersOnboarding: String = "Dla wygodniejszego zarządzania regularnie powtarzającymi się sygnałami został dodany dział " +
            "dla przypomnień. Prawdopodobnie w przyszłości w ogóle zostaną one przeniesione tutaj, aby podczas tworzenia nowego alarmu " +
            "nie było konieczności ciągłego wybierania żądanego typu sygnału."
    override val interval: String = "Interwał"
    override val duration: String = "Czas trwania"
    override val clear: String = "Wyczyść"
    override val singleAlarm: String = "Pojedynczy sygnał"
    /**
     * Four placeholders are filled strictly in order: an integer for %d, then three values for the
     * %s slots. With 3, "razy", "5 minut" and "10 minut" the text reads "Sygnał będzie wyłączany 3
     * razy przez 5 minut, z przerwami na 10 minut". Putting a String first fails, since %d accepts
     * only integer types.
     */
    override val alarmTurnOffDescription: String = "Sygnał będzie wyłączany %d %s przez %s, z przerwami na %s"
    /**
     * The variant without repeats takes only the duration, as its single %s.
     */
    override val alarmTurnOffDescriptionWithoutRepeats: String = "Sygnał zabrzmi raz bez powtórzeń przez czas trwania %s"
    override val descriptionAlarm: String = "Opis"
    override val inputText: String = "Wprowadź tekst"
    override val nameOfAlarm: String = "Nazwa budzika"
    override val melody: String = "Melodia"
    /**
     * The ring labels differ only in their trailing number, which runs from 1 to 17.
     */
    override val ring1: String = "Dzwonek 1"
    override val ring2: String = "Dzwonek 2"
    override val ring3: String = "Dzwonek 3"
    override val ring4: String = "Dzwonek 4"
    override val ring5: String = "Dzwonek 5"
    override val ring6: String = "Dzwonek 6"
    override val ring7: String = "Dzwonek 7"
    override val ring8: String = "Dzwonek 8"
    override val ring9: String = "Dzwonek 9"
    override val ring10: String = "Dzwonek 10"
    override val ring11: String = "Dzwonek 11"
    override val ring12: String = "Dzwonek 12"
    override val ring13: String = "Dzwonek 13"
    override val ring14: String = "Dzwonek 14"
    override val ring15: String = "Dzwonek 15"
    override val ring16: String = "Dzwonek 16"
    override val ring17: String = "Dzwonek 17"
    /**
     * Polish uses separate forms for few (sekundy) and many (sekund). afterSecondsPlural and
     * secondsPlural are identical, as are the two minute Plurals below, so a wording change made
     * to one does not reach its twin.
     */
    override val afterSecondsPlural: Plural =
        Plural(one = "sekunda", few = "sekundy", many = "sekund", other = "sekund")
    override val secondsPlural: Plural =
        Plural(one = "sekunda", few = "sekundy", many = "sekund", other = "sekund")
    /**
     * Unlike the other Plurals here, the minute forms also fill zero and two: two repeats few
     * (minuty) and zero repeats many (minut).
     */
    override val minutesPlural: Plural =
        Plural(zero = "minut", one = "minuta", two = "minuty", few = "minuty", many = "minut", other = "minut")
    override val afterMinutesPlural: Plural =
        Plural(zero = "minut", one = "minuta", two = "minuty", few = "minuty", many = "minut", other = "minut")
    override val hoursPlurals: Plural =
        Plural(one = "godzina", few = "godziny", many = "godzin", other = "godzin")
    override val daysPlural: Plural =
        Plural(one = "dzień", few = "dni", many = "dni", other = "dni")
    override val weekPlurals: Plural =
        Plural(one = "tydzień", few = "tygodnie", many = "tygodni", other = "tygodni")
    override val monthPlurals: Plural =
        Plural(one = "miesiąc", few = "miesiące", many = "miesięcy", other = "miesięcy")
    override val yearsPlurals: Plural =
        Plural(one = "rok", few = "lata", many = "lat", other = "lat")
    override val times: Plural =
        Plural(one = "raz", few = "razy", many = "razy", other = "razy")
    /**
     * Each form embeds its own %d, so after a form is chosen the number still has to be passed as
     * a format argument: the many form with 5 gives "5 minut przed głównym". The one form uses
     * minutę, not the minuta of minutesPlural, because this phrase needs a different grammatical
     * case.
     */
    override val prealarmDescribe: Plural =
        Plural(one = "%d minutę przed głównym", few = "%d minuty przed głównym",
            many = "%d minut przed głównym", other = "%d minut przed głównym")
    override val logout: String = "Wyloguj się"
    override val accDelete: String = "Usuń konto i wszystkie powiązane dane na serwerze"
    override val signUp: String = "Zarejestruj się"
    override val signIn: String = "Zaloguj się"
    override val newAccount: String = "Nowe konto"
    override val enterEmail: String = "Wprowadź e-mail"
    override val password: String = "Hasło"
    override val passwordConfirm: String = "Potwierdź hasło"
    override val createAccount: String = "Utwórz konto"
    override val loginAccount: String = "Zaloguj się do konta"
    override val enter: String = "Wejdź"
    override val performSync: String = "Wykonaj synchronizację"
    override val processChechSyncStatus: String = "Sprawdzanie statusu synchronizacji..."
    override val syncErrorTryYet: String = "Błąd synchronizacji. Proszę spróbować ponownie"
    /**
     * These sync status fragments carry their own spacing and punctuation at the edges.
     * syncInProgress, filesToSendToServer, remoteFiles and allDataSaved end with a space, and
     * lastSyncDate also starts with a period and a space, so values joined directly to them are
     * already separated.
     */
    override val syncInProgress: String = "Aktualizacja danych "
    override val filesToSendToServer: String = "Alarmy gotowe do wysłania na serwer: "
    override val remoteFiles: String = "Na serwerze: "
    override val allDataSaved: String = "Wszystkie twoje dane są zapisane na serwerze w koncie "
    override val lastSyncDate: String = ". Ostatnia data synchronizacji "
    override val account: String = "Konto"
    override val deleteAccountConfirm: String = "Potwierdź usunięcie konta"
    override val deleteAccountConfirmDescription: String = "Uwaga! Ta akcja nie może być cofnięta. Wszystkie twoje dane na serwerze synchronizacji zostaną trwale usunięte!"
    override val logoutConfirm: String = "Potwierdź wylogowanie"
    override val synchronization: String = "Synchronizacja"
    override val needCreateAccount: String = "Proszę się zalogować lub najpierw utworzyć konto"
    override val commonNetworkError: String = "Coś poszło nie tak. Sprawdź swoje połączenie i spróbuj ponownie później"
    override val userIsExist: String = "Ten użytkownik już istnieje"
    override val authErrorMessage: String = "Błąd autoryzacji. Proszę spróbować ponownie"
    override val alarmWasPinnedToWidget: String = "Dodano widżet alarmu"
    override val colorDeleteDescription: String = "Możesz usunąć kolor z palety, przytrzymując go dłużej"
    override val permissionDescriptionTitle: String = "Dlaczego budzik potrzebuje tylu uprawnień?"
    /**
     * The text has five numbered sections and a closing unnumbered one, separated by the blank
     * lines that each \n\n pair produces. Each numbered section pairs a heading with a paragraph
     * on why it matters, and the headings cover the permissions labelled by overlayPermission,
     * backgroundPermission, setExactPermission, notificationsPermission and
     * doNotDisturbPermission. Emoji and Polish quotation marks are written straight into the
     * literal, so the source file must stay in UTF-8 for them to survive.
     */
    override val permissionsDescriptionContent: String =
        "1. 🛡️ Wyświetlanie nad innymi aplikacjami\n" +
            "To pozwala pokazać ekran budzika nad wszystkim innym – nawet jeśli oglądasz film lub używasz innej aplikacji.\n\n" +
            "Dlaczego to ważne:\n" +
            "Bez tej zgody alarm może zadzwonić, ale przyciski „Drzemka” lub „Wyłącz” się nie pojawią. Trzeba będzie ich szukać ręcznie.\n\n" +
            "2. 🔋 Działanie w tle (wyłączenie oszczędzania baterii)\n" +
            "Android może automatycznie „uśpić” aplikację, by oszczędzać baterię. To uprawnienie sprawia, że budzik działa zawsze i na czas.\n\n" +
            "Dlaczego to ważne:\n" +
            "Bez niego alarm może się spóźnić albo w ogóle nie zadzwonić, jeśli telefon długo leży bez ruchu.\n\n" +
            "3. ⏰ Ustawianie dokładnego alarmu\n" +
            "Pozwala ustawić alarm, który zadziała nawet gdy ekran jest wyłączony lub telefon śpi.\n\n" +
            "Dlaczego to ważne:\n" +
            "Od Androida 12 potrzebne jest dodatkowe uprawnienie do dokładnych alarmów. Bez niego nie da się zagwarantować punktualności.\n\n" +
            "4. 🔔 Wysyłanie powiadomień\n" +
            "Dzięki temu budzik może wysyłać przypomnienia, alerty i umożliwić sterowanie alarmem z paska powiadomień.\n\n" +
            "Dlaczego to ważne:\n" +
            "Bez zgody nie zobaczysz nadchodzącego alarmu ani nie zatrzymasz go bezpośrednio z powiadomienia.\n\n" +
            "5. 🌙 Dostęp do trybu „Nie przeszkadzać”\n" +
            "Android może wyciszyć wszystkie dźwięki w tym trybie. To uprawnienie pozwala budzikowi działać nawet wtedy.\n\n" +
            "Dlaczego to ważne:\n" +
            "Jeśli zapomnisz wyłączyć tryb „Nie przeszkadzać” – alarm będzie milczeć. Z uprawnieniem – obudzi Cię.\n\n" +
            "🤝 Nie zbieramy danych osobowych\n" +
            "Uprawnienia są potrzebne tylko po to, by budzik działał niezawodnie. Nie śledzimy, nie gromadzimy informacji i nie korzystamy z zasobów Twojego telefonu w tle."
    override val dateFormat: String = "Format daty"
    override val cantSetSingleInPast: String = "Nie można ustawić jednorazowego alarmu w przeszłości"
    /**
     * The single %s identifies the day. %s prints any argument through its string form, so a raw
     * date object would appear in its default toString format.
     */
    override val nothingPlannignAtDay: String = "Brak zaplanowanych zdarzeń na %s"
    override val whatTitleOfReminder: String = "O czym przypomnieć?"
    /**
     * The \n splits the value over two lines. Only the first line has a placeholder, so formatting
     * with "8:00" gives "Następny: 8:00" followed by a line holding Pozostało alone.
     */
    override val nextAndStill: String = "Następny: %s\n" +
            "Pozostało"
    override val selectDateInTheFuture: String = "Wybierz datę w przyszłości"
    override val createReminder: String = "Utwórz przypomnienie"
    override val noName: String = "Bez nazwy"
    override val dayIsNotSelect: String = "Nie wybrano dnia"
}
