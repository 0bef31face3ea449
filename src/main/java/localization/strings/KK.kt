/*
 * Supplies the Kazakh text for the localization layer as one object that overrides the String and
 * Plural members of DefaultLanguage, with one property per label, message or template. Callers
 * read a property by name, and any open member not overridden here keeps the value DefaultLanguage
 * gives it. Plain strings are either finished text or templates with %s and %d placeholders left
 * for the caller to fill. Plural properties hold one form per plural category for wording that
 * depends on a count. Nothing here holds state or runs logic, so any edit must keep each
 * template's placeholders in the same count, kind and order, because the values that fill them are
 * positional.
 */
package localization.strings

import localization.Plural

/**
 * Declared as an object, so there is exactly one instance shared by every reader; each val is set
 * once, when the object is first accessed, and never changes after that.
 */
object KK : DefaultLanguage() {
    override val search: String = "Іздеу"
    /**
     * The single %s is the only variable part; the text around it is fixed.
     */
    override val daysCountExample: String = "Мысалы: %s"
    /**
     * Holds two %d placeholders that take integers in positional order, so a reworded sentence
     * must still keep the first bound as the first specifier and the second bound as the second.
     */
    override val inputRange: String = "%d мен %d аралығында мән енгізіңіз"
    override val myInterval: String = "Менің аралығым"
    /**
     * Every plural category maps to the same word, so the text is the same for any count. Named
     * arguments leave Plural's other parameters at their defaults; the six-argument calls further
     * down show that those parameters exist.
     */
    override val everyPlural: Plural = Plural(one = "әр", few = "әр", many = "әр", other = "әр")
    override val colorPicker: String = "Түсті таңдау"
    override val remindersNotFound: String = "Еске салулар табылмады"
    /**
     * Lowercase month names, kept apart from the capitalized january through december set further
     * down so each set can be worded for its own place in a sentence.
     */
    override val byJanuary: String = "қаңтар"
    override val byFebruary: String = "ақпан"
    override val byMarch: String = "наурыз"
    override val byApril: String = "сәуір"
    override val byMay: String = "мамыр"
    override val byJune: String = "маусым"
    override val byJuly: String = "шілде"
    override val byAugust: String = "тамыз"
    override val bySeptember: String = "қыркүйек"
    override val byOctober: String = "қазан"
    override val byNovember: String = "қараша"
    override val byDecember: String = "желтоқсан"
    override val wakeupSliders: String = "Слайдерлер арқылы өшіру"
    override val wakeupCustom: String = "Қолданбалы өшіру экраны"
    /**
     * Ends with a space, so text joined straight after it keeps a gap; trimming the space would
     * run the two words together.
     */
    override val needAction: String = "Әрекет керек "
    override val isSliderMenuItem: String = "Слайдер"
    override val singleClickMenuItem: String = "Бір ретті басу"
    override val longClickMenuItem: String = "Ұзын басу"
    override val hasSnoozeDurationSetupMenuItem: String = "Уақыт аралығын таңдауға болады"
    /**
     * The four ...Stop values and the four ...Extend values below give one description for each
     * wakeup action kind: single click, long click, slider and a null case. The two null variants
     * are written in capitals.
     */
    override val singleClickWakeupActionDescriptionStop: String = "Бір ретті басу арқылы сырғау тоқтату"
    override val longClickWakeupActionDescriptionStop: String = "Ұзын басу арқылы сырғау тоқтату"
    override val sliderWakeupActionDescriptionStop: String = "Слайдер арқылы сырғау тоқтату"
    override val nullWakeupActionDescriptionStop: String = "ТОҚТАТУ ТҮЙМЕНІ ОРНАТУ"
    override val singleClickWakeupActionDescriptionExtend: String = "Бір ретті басу арқылы сырғау кеңейту"
    override val longClickWakeupActionDescriptionExtend: String = "Ұзын басу арқылы сырғау кеңейту"
    override val sliderWakeupActionDescriptionExtend: String = "Слайдер арқылы сырғау кеңейту"
    override val nullWakeupActionDescriptionExtend: String = "СНУЗЕ ТҮЙМЕНІ ОРНАТУ"
    override val doNotDisturbPermission: String = "Құшықты кұшықтыру режиміне кіру"
    override val wakeupDefault: String = "Стандартты ояту экраны"
    override val wakeupBigButtonDisableCenter: String = "Үлкен түймелер. Орталықта тоқтаңыз"
    override val wakeupBigButtonSnoozeCenter: String = "Үлкен түймелер. Төменгі жағында тоқтаңыз"
    override val wakeupNormalButtonsDisableUp: String = "Шеттеріндегі түймелер. Жоғарғы жағында тоқтаңыз"
    override val wakeupNormalButtonsDisableBottom: String = "Шеттеріндегі түймелер. Төменгі жағында тоқтаңыз"
    override val wakeupCustomVariant: String = "Менің опциям (жақында қол жетімді болады)"
    override val wakeUpVariantScreen: String = "Экранды Өшіру"
    /**
     * Like needAction, this ends in a separator and a space, so a value appended directly after it
     * reads as one line.
     */
    override val sortBy: String = "Сұрыптау: "
    override val byTime: String = "Уақыт бойынша"
    override val byCreation: String = "Жасау бойынша"
    override val byNearest: String = "Ең жақсы"
    override val startAllTimers: String = "Барлық таймерлерді іске қосу"
    override val sendBug: String = "Қате туралы есеп жіберу"
    override val stopAllTimers: String = "Барлық таймерлерді тоқтату"
    override val confirmDeletionTimer: String = "Таймерді жоюды растау"
    override val customTheme: String = "Менің суретім"
    override val flipUpAction: String = "Телефон экранын төмен қаратыңыз"
    override val titleOfTheTimer: String = "Таймер атауы"
    override val saveTheTimer: String = "Таймерді сақтау"
    override val shortH: String = "С"
    override val shortM: String = "М"
    override val shortS: String = "С"
    override val melodyOfAlarm: String = "Қозғалту мелодиясы"
    override val newAlarm: String = "Жаңа"
    override val myMelody: String = "Менің мелодиям"
    override val folderWithMelodies: String = "Мелодиялар файлдары"
    override val commentToAlarm: String = "Сипаттама"
    override val allAlarms: String = "Барлық қозғалтулар"
    override val save: String = "Сақтау"
    override val folderNotContainAudio: String = "Осы папкада рингтондар жоқ"
    override val volumeOfAlarm: String = "Қозғалту дыбысы"
    /**
     * Same text as volumeOfPrealarmDescription. The two are separate properties, so changing one
     * leaves the other as it is.
     */
    override val volumeOfAlarmDescription: String = "Дыбысты тыңдау үшін сіздің саусақтарыңызды ұстап қалыңыз"
    override val smoothVolumeUp: String = "Дыбыстың ұстап келуі"
    override val email: String = "Авторға электрондық пошта"
    override val morning: String = "Таң"
    override val road: String = "Шар"
    override val newYear: String = "Жаңа жыл"
    override val mirror: String = "Айна"
    override val strawberry: String = "Алмас"
    override val sunFlower: String = "Күнгірт шөп"
    override val idea: String = "Ұлы аймақ"
    override val dawn: String = "Таңғы күн"
    override val sand: String = "Ұяқ"
    override val tree: String = "Ағаш"
    override val review: String = "Қолданбаны"
    override val smoothVolumeUpDescription: String = "Қиналмаған түрде тұрып аяқтап келу"
    override val smoothVolumeValue: String = "Ұстап келу уақыты"
    override val customValue: String = "Менің мәнім"
    override val typeOfAlarm: String = "Қозғалту түрі"
    override val singleTime: String = "Тек. Жаңа уақыт"
    override val singleDateTime: String = "Тек. Күн және уақыт"
    override val everyDay: String = "Күнделікті"
    override val everyWeek: String = "Аптасына бір рет"
    override val everyMonth: String = "Айда бір рет"
    override val everyYear: String = "Жылды бір рет"
    override val customInterval: String = "Менің интервалым"
    /**
     * from and _to both end in a space, like needAction. _to keeps its leading underscore because
     * an override must match the base member's name exactly.
     */
    override val from: String = "бастап "
    override val _to: String = "дейін "
    override val withoutRepeat: String = "жеке"
    override val startFrom: String = "Бастап "
    /**
     * Left as the lowercase Latin word rather than Kazakh text.
     */
    override val ok: String = "ok"
    override val cancel: String = "Болдырмау"
    override val prealarm: String = "Алдының сигналы"
    override val disabled: String = "Өшірілді"
    override val prealarmMelody: String = "Алдының сигнал мелодиясы"
    override val volumeOfPrealarm: String = "Алдының сигнал дыбысы"
    override val volumeOfPrealarmDescription: String = "Дыбысты тыңдау үшін сіздің саусақтарыңызды ұстап қалыңыз"
    override val intervalBetweenPrealarmAndMainAlarm: String = "Интервал"
    /**
     * The interval arrives through %s, so whatever value is passed, a number or already formatted
     * text, is inserted as its string form.
     */
    override val intervalDescription: String = "Алдының сигналы мен негізгі сигнал арасындағы уақыт %s"
    override val enablePrealarm: String = "Алдының сигналын қосу"
    override val durationOfPrealarm: String = "Алдының сигналының ұзақтығы"
    /**
     * The %s is followed directly by a suffix with no space, so the inserted value ends the word
     * that the suffix attaches to; for example, 5 renders as "5қа".
     */
    override val durationOfPrealarmDescription: String = "Алдының сигналы %sқа дейін"
    override val vibration: String = "Вибрация"
    override val myValue: String = "Менің мәнім %s"
    /**
     * snooze and snoozeAction hold the same word but stay separate properties, so one screen's
     * wording can change without affecting the other.
     */
    override val snooze: String = "Қайталану"
    override val snoozeDescription: String = "Сигналды қайталанатын интервал %s"
    override val durationOfAlarm: String = "Сигнал мерзімі"
    /**
     * Same pattern as durationOfPrealarmDescription: the %s is glued to the following suffix with
     * no space.
     */
    override val durationOfAlarmDescription: String = "Сигнал автоматты түсуші кезде - %sқа дейін"
    /**
     * durationOfAlarmInfinity and its Description hold the identical word, so any title and
     * subtitle built from the pair read the same.
     */
    override val durationOfAlarmInfinity: String = "Шектеуленбеді"
    override val durationOfAlarmInfinityDescription: String = "Шектеуленбеді"
    override val countOfRepeating: String = "Автоматты сигналды қайталау саны"
    override val noRepeating: String = "Қайталамас"
    override val nothingAction: String = "Қайтарылмау"
    override val snoozeAction: String = "Қайталану"
    override val disableAction: String = "Сигналды өшіру"
    override val volumeUpButton: String = "Дыбыс түймесі +"
    override val volumeDownButton: String = "Дыбыс түймесі -"
    override val typeOfAlarmPrompt: String = "(Қозғалту уақытын жедел басып өзгерту арқылы өзгеріту мүмкін)"
    override val myIntervalEvery: String = "Менің интервалым:"
    /**
     * Only the upper bound is a placeholder, and the lower bound 1 is fixed in the text, so a
     * limit of 60 reads as 1 to 60. The %d needs an integer, and the suffix after it attaches
     * directly.
     */
    override val myIntervalValueLimit: String = "Интервал 1-ден %d-ға дейін болу керек:"
    override val endTo: String = "Аяқ"
    override val repeatWithoutBreak: String = "Ара қалдырып кайталау"
    override val brightOfScreen: String = "Экрандық жарықтылық"
    override val brightOfScreenDescription: String = "Сигнал шығарылғанда жарықтылығын өзгерту"
    override val turningOffTheAlarm: String = "Сигналды өшіру"
    override val turningOffTheAlarmDescription: String = "Сигнал уақыты, қайталау саны және т.б."
    override val otherSettings: String = "Басқа орындар"
    override val otherSettingsDescription: String = "Вибрация, экрандық жарықтылық"
    override val titleOfGroup: String = "Топтың атауы"
    override val turnOnAllAlarmsOfGroup: String = "Барлық сигналдарды қосу"
    override val turnOffAllAlarmsOfGroup: String = "Барлық сигналдарды өшіру"
    override val editGroup: String = "Атауды өзгерту"
    override val deleteGroup: String = "Топты жою"
    /**
     * Shown wherever a confirm label is read; the deletion prompts below are separate properties
     * with their own text.
     */
    override val confirm: String = "Құжаттама"
    override val confirmDeletingAlarm: String = "Сигналды жоюды растау"
    override val confirmDeletingGroup: String = "Топты сигналдармен бірге жоюды растау"
    /**
     * Two %s placeholders are filled by position. The second is followed by a hyphenated suffix,
     * so its value ends the word that suffix joins.
     */
    override val extendAlarmWakeupButton: String = "%s %s-ға қосу"
    override val extendAlarmDialogWasShowedMessage: String = "Мәнді өзгерту үшін ұзақ басыңыз"
    override val confirmDeleteAlarm: String = "Сіз сигналды жоюға сенімдісіз бе?"
    override val detail: String = "Толық мәлімет"
    override val skip: String = "Кейінгін шарлау"
    override val delete: String = "Жою"
    override val changeGroup: String = "Топты өзгерту"
    override val firstSetAlarmTime: String = "Бірінші сигнал уақытын белгілеу"
    /**
     * One %s, followed by a hyphenated suffix in the same way as extendAlarmWakeupButton.
     */
    override val groupWasChangedOn: String = "Топ %s-ге ауыстырылды"
    override val withoutGroup: String = "Топсыз"
    override val beforeAlarmStill: String = "Қалды"
    override val willSkip: String = "%s құбырлар шарғын бұрғалай алатын"
    override val unskip: String = "Шарқынды шарлау"
    override val setAlarmInFuture: String = "Өткен уақытта сигналды белгілеу мүмкін емес"
    override val newGroup: String = "Жаңа топ"
    /**
     * Same text as turnOnAllAlarmsOfGroup, and turnOffAllAlarms likewise matches
     * turnOffAllAlarmsOfGroup; each pair stays separate so the group and global actions can be
     * reworded independently.
     */
    override val turnOnAllAlarms: String = "Барлық сигналдарды қосу"
    override val turnOffAllAlarms: String = "Барлық сигналдарды өшіру"
    override val selectOfGroup: String = "Топты таңдау"
    override val nameOfGroup: String = "Топ атауы"
    override val enterYourText: String = "Мәтінді енгізу"
    override val copyAlarm: String = "Сигналды көшіру"
    override val appearance: String = "Көрініс"
    /**
     * timeFormatIs24 and formatOfTime share this text.
     */
    override val timeFormatIs24: String = "Уақыт пішімі"
    /**
     * monday and sunday are the only full weekday names overridden here, while the seven short
     * forms below cover the whole week in two letters each.
     */
    override val monday: String = "Дүйсенбі"
    override val sunday: String = "Жексенбі"
    override val firstDayOfWeek: String = "Апта бойынша бірінші күні"
    override val space: String = "Бос орын"
    override val forest: String = "Орман"
    override val winter: String = "Қыс"
    override val themeOfApp: String = "Тақырып"
    override val notifications: String = "Хабарламалар"
    override val notificationsDescription: String = "Сигналдарды көрсету"
    override val current: String = "Ағымдағы"
    override val select: String = "Таңдау"
    override val localeOfApp: String = "Қолданба тілі"
    override val every: String = "өткізу"
    override val formatOfTime: String = "Уақыт пішімі"
    override val alarm: String = "Сигналдар"
    override val alarms: String = "Барлық сигналдар"
    override val deluxeVersion: String = "Делюкс нұсқа"
    override val reminders: String = "Ескертпелер"
    override val settings: String = "Орындар"
    override val stopWatch: String = "Стоп-жұмыс"
    override val timer: String = "Таймер"
    override val timers: String = "Таймерлер"
    override val wakeupScreen: String = "Экранды қосу"
    override val templateForNewAlarms: String = "Жаңа сигналдар үшін үлгі"
    override val otherAppsOfTheAuthor: String = "Автордың басқа өтініштері"
    override val dontFoundAnyAlarms: String = "Сигналдар табылмады"
    override val aboutApp: String = "Қолданба туралы"
    override val devicesProblems: String = "Сигналдарда мәселе"
    /**
     * Identical to commentToAlarm and descriptionAlarm, but each is its own property.
     */
    override val editAlarmDescription: String = "Сипаттама"
    override val mondayShort: String = "Дс"
    override val tuesdayShort: String = "Сс"
    override val wednesdayShort: String = "Ср"
    override val thursdayShort: String = "Бс"
    override val fridayShort: String = "Жм"
    override val saturdayShort: String = "Сб"
    override val sundayShort: String = "Жб"
    /**
     * Capitalized month names, separate from the lowercase byJanuary through byDecember set.
     */
    override val january: String = "Қаңтар"
    override val february: String = "Ақпан"
    override val march: String = "Наурыз"
    override val april: String = "Сәуір"
    override val may: String = "Мамыр"
    override val june: String = "Маусым"
    override val july: String = "Шілде"
    override val august: String = "Тамыз"
    override val september: String = "Қыркүйек"
    override val october: String = "Қазан"
    override val november: String = "Қараша"
    override val december: String = "Желтоқсан"
    override val permissionsDialogDescription: String = "Сигналды дұрыс жұмыс атқару үшін келесі рұқсаттар қажет:"
    override val overlayPermission: String = "Құпия бөлшек"
    override val backgroundPermission: String = "Фон жұмысына рұқсат беру"
    override val setExactPermission: String = "Сигналдарды орнатуға рұқсат беру"
    override val notificationsPermission: String = "Хабарламаларды жіберу"
    /**
     * Multi-paragraph text written as one literal, where each \n starts a new line. An edit must
     * keep the escaped \n sequences, because an ordinary Kotlin string literal cannot span real
     * line breaks.
     */
    override val aboutAppFullText: String = "Құрметті пайдаланушылар!\nМенің атым Ерлан, мен тәуелді дамытушымын және сіздерге алармақтың екінші нұсқасын көрсетуге шынайы қуаныштымын. Оны құрудағы ең үлкен мәселе интерфейснің оңайлығы мен баптаулардың тиісті ұстамасыны қамтамасыз ету болды. Менің ойымшаны ашық қылды, бірақ соған сіздің сөзіңіз өткен.\nҚарау мәселе тиіс, ал сіз білмегеніңіздің артықтығына сенемін. Оларды көрсеткенде, мен бірақ тез және жақында жаңартуларды жасайды және жаңаларды жариялауға тырысып көремін.\nӨтірікті, мұнда барлық мүмкіндіктерді қосу уақытым жоқ былы. Бірақ маған бұл мейірімді сіздерге берудің маңызы қалды. \nКелесіде секундомер, таймер, кешкі сәуле, виджеттер және өз сигналдарыңызды толықтыруға даулет артады.\nМенің қолданбаларыма көбірек көз жеткізудің, хаттардың және шолулардың шексіз түйесіңіздер. Олар маған бірақ жолығымды анықтауға және қызығушылықтарды тез және жеткізумен басқаруда көмек көрсетеді.\nЕң жақсы сауыттыңыз, Ерлан"
    override val rateApp: String = "Сигналды бағалау"
    override val close: String = "Жабу"
    override val firstScreen: String = "Ашық бірінші"
    override val stopAlarm: String = "Тоқтату"
    override val appName: String = "Менің Алармасым"
    /**
     * One paragraph with no \n breaks, unlike aboutAppFullText.
     */
    override val ratingText: String = "Сәлем. Менің атым Ерлан, мен азаттыққа ие дамытқышпенім, және егер сағаттың сізге көмектесетінін көрсеңіз, менің мақсатым өскініштенбейді - бұл менің жұмыстарымның бос жүрегінден өтуін білдіреді. Мен өзіміздің міндеттеріңізді және критикаларыңызды қарастыруға тырысамын, олар менің қосымшаларымның кеңінен дамуы үшін нақты бақылау. Егер сіз сағатты бағалауыңыз мен менімен пайдалану туралы төлеміңізді бөлісесіз деп, ол менің қосымшамның келеші дамуы туралы не болуы керектігін айтады. Сізге көңіл болатындық және қолдау үшін рахмет!"
    override val swipe: String = "Свайп"
    override val tap: String = "Төкпе"
    override val alarmControlType: String = "Сағатты өшірудің әдісі"
    override val confirmDeleteComment: String = "Пікірді жоюды растау"
    override val pinWidget: String = "Виджетке жабықтау"
    override val share: String = "Бөлісу"
    override val editAlarm: String = "Сағатты өңдеу"
    /**
     * The literal sits on the next line, but the value is still one ordinary string.
     */
    override val remindersOnboarding: String =
        "Жиі негізделген сынақтаманы басқару үшін ерекше ескертпелер бөлімі қосылды. Мұндағы шеберленетін сигналдарды қолдану кезінде қажетті сигнал түрін таңдауға тұрақсыз қалмаған шекте өткізіп алуға құқылы. Мұнда сағатты жаңа жасау кезінде толықтай осы жерге көшудің керек емесін алғысы бар еді."
    override val interval: String = "Аралық"
    override val duration: String = "Мерзім"
    override val clear: String = "Тазалау"
    override val singleAlarm: String = "Бірінші сағат"
    /**
     * Four placeholders in fixed order: one %d, then three %s. For example, a count of 3 and three
     * text values fill them left to right. Under Java-style formatting, a non-integer passed for
     * %d throws instead of rendering.
     */
    override val alarmTurnOffDescription: String =
        "Сигнал %d рет %s күні %s дейін %s аралығында қайталайды"
    /**
     * Has a single %s, against the four placeholders in alarmTurnOffDescription, so the two
     * templates need different argument lists.
     */
    override val alarmTurnOffDescriptionWithoutRepeats: String =
        "Сағат %s мерзімге күтпейтін ешбір қайталанымсыз жібермейді"
    override val descriptionAlarm: String = "Сипаттама"
    override val inputText: String = "Мәтін енгізу"
    override val nameOfAlarm: String = "Сағаттың аты"
    override val melody: String = "Мелодия"
    /**
     * Seventeen names, each carrying the same number as its property suffix, from ring1 through
     * ring17.
     */
    override val ring1: String = "Жүзік 1"
    override val ring2: String = "Жүзік 2"
    override val ring3: String = "Жүзік 3"
    override val ring4: String = "Жүзік 4"
    override val ring5: String = "Жүзік 5"
    override val ring6: String = "Жүзік 6"
    override val ring7: String = "Жүзік 7"
    override val ring8: String = "Жүзік 8"
    override val ring9: String = "Жүзік 9"
    override val ring10: String = "Жүзік 10"
    override val ring11: String = "Жүзік 11"
    override val ring12: String = "Жүзік 12"
    override val ring13: String = "Жүзік 13"
    override val ring14: String = "Жүзік 14"
    override val ring15: String = "Жүзік 15"
    override val ring16: String = "Жүзік 16"
    override val ring17: String = "Жүзік 17"

    /**
     * afterSecondsPlural and secondsPlural repeat one form across all four named categories, so
     * the count never changes the word.
     */
    override val afterSecondsPlural: Plural = Plural(one = "секунд", few = "секунд", many = "секунд", other = "секунд")
    override val secondsPlural: Plural = Plural(one = "секунд", few = "секунд", many = "секунд", other = "секунд")
    /**
     * Six positional arguments bind by the order of Plural's parameters, not by category name.
     * Every form is the same word here, so the binding changes nothing, but a form that differs
     * would have to be placed by that parameter order.
     */
    override val minutesPlural: Plural = Plural("минут", "минут", "минут", "минут", "минут", "минут")
    override val afterMinutesPlural: Plural = Plural("минут", "минут", "минут", "минут", "минут", "минут")
    override val hoursPlurals: Plural = Plural(one = "сағат", few = "сағат", many = "сағат", other = "сағат")
    override val daysPlural: Plural = Plural(one = "күн", few = "күн", many = "күн", other = "күн")
    override val weekPlurals: Plural = Plural(one = "апта", few = "апта", many = "апта", other = "апта")
    override val monthPlurals: Plural = Plural(one = "ай", few = "ай", many = "ай", other = "ай")
    override val yearsPlurals: Plural = Plural(one = "жыл", few = "жыл", many = "жыл", other = "жыл")
    /**
     * Like the unit plurals above, all four forms are identical, so every count selects the same
     * word.
     */
    override val times: Plural = Plural(one = "рет", few = "рет", many = "рет", other = "рет")
    /**
     * Each form carries its own %d, so whichever form the count selects still needs the number
     * filled in. All four forms are identical, so the selection itself changes nothing.
     */
    override val prealarmDescribe: Plural = Plural(
        one = "басқа қайтаруға %d минут",
        few = "басқа қайтаруға %d минут",
        many = "басқа қайтаруға %d минут",
        other = "басқа қайтаруға %d минут"
    )

    override val logout: String = "Шығу"
    override val accDelete: String = "Есептік жазбаны және сервердегі барлық байланысты деректерді жою"
    override val signUp: String = "Тіркелу"
    override val signIn: String = "Кіру"
    override val newAccount: String = "Жаңа есептік жазба"
    override val enterEmail: String = "Электрондық поштаны енгізіңіз"
    override val password: String = "Құпия сөз"
    override val passwordConfirm: String = "Құпия сөзді растау"
    override val createAccount: String = "Есептік жазба жасау"
    override val loginAccount: String = "Есептік жазбаға кіру"
    override val enter: String = "Енгізу"
    override val performSync: String = "Синхрондауды орындау"
    override val processChechSyncStatus: String = "Синхрондау статусын тексеру..."
    override val syncErrorTryYet: String = "Синхрондау қатесі. Қайтадан тәжірибе жасап көріңіз"
    /**
     * syncInProgress, filesToSendToServer, remoteFiles and allDataSaved end in a space, and
     * lastSyncDate starts with a period and a space and ends with one. They read as fragments with
     * other text placed between or after them, so their edges must stay as they are.
     */
    override val syncInProgress: String = "Деректер жаңартылып жатыр "
    override val filesToSendToServer: String = "Серверге жіберуге дайын дабылдар: "
    override val remoteFiles: String = "Серверде: "
    override val allDataSaved: String = "Барлық деректеріңіз серверде есептік жазбада сақталады "
    override val lastSyncDate: String = ". Соңғы синхрондау күні "
    override val account: String = "Есептік жазба"
    override val deleteAccountConfirm: String = "Есептік жазбаны жоюды растау"
    /**
     * Literal placed on the following line; it is one string like the others.
     */
    override val deleteAccountConfirmDescription: String =
        "Ескерту! Бұл әрекет қайтарылмайды. Синхрондау серверіндегі барлық деректеріңіз тұрақты түрде жойылады!"
    override val logoutConfirm: String = "Шығуды растау"
    override val synchronization: String = "Синхрондау"
    override val needCreateAccount: String = "Кіруіңізді немесе алдымен тіркелгі жасауыңызды сұраймыз"
    /**
     * Same layout as deleteAccountConfirmDescription, with the value starting on the next line.
     */
    override val commonNetworkError: String =
        "Бірдеңе дұрыс болмады. Қосылымыңызды тексеріп, кейінірек қайталап көріңіз"
    override val userIsExist: String = "Бұл пайдаланушы бұрыннан бар"
    override val authErrorMessage: String = "Аутентификация қатесі. Қайтадан көріңіз"
    override val alarmWasPinnedToWidget: String = "Оятқыш виджеті қосылды"
    override val colorDeleteDescription: String =
        "Сіз палитрадан түсін ұзақ басу арқылы жоя аласыз"
    override val permissionDescriptionTitle: String =
        "Неліктен оятқыш қолданбасына сонша рұқсат қажет?"

    /**
     * One literal holding five numbered sections and a closing note. A blank line (\n\n) separates
     * sections, and a single \n separates each heading from its body. The emoji are ordinary
     * characters inside the text.
     */
    override val permissionsDescriptionContent: String =
        "1. 🛡️ Басқа қолданбалардың үстінен көрсету рұқсаты\nБұл рұқсат оятқыш экранын басқа қолданбалар үстінен көрсету үшін қажет, мысалы сіз видео қарап жатсаңыз да.\n\nНеліктен бұл маңызды:\nРұқсат берілмесе – дыбыс шығады, бірақ «Кейінге қалдыру» немесе «Өшіру» батырмалары көрінбейді. Оларды өзіңіз іздеуге тура келеді.\n\n2. 🔋 Фондық режимде жұмыс істеу (Қуатты үнемдеуден шығару)\nAndroid қуатты үнемдеу үшін қолданбаларды автоматты түрде «ұйықтатып» тастайды. Қолданба әрқашан уақытында жұмыс істеуі үшін бұл рұқсат қажет.\n\nНеліктен бұл маңызды:\nЕгер бұл рұқсат болмаса, оятқыш уақытында қосылмауы немесе мүлде іске қосылмауы мүмкін.\n\n3. ⏰ Оятқыш орнату\nЭкран сөніп тұрса да немесе құрылғы ұйқыда болса да, нақты уақытта сигнал беру үшін қажет рұқсат.\n\nНеліктен бұл маңызды:\nAndroid 12 нұсқасынан бастап нақты уақытқа сигнал орнату үшін бөлек рұқсат қажет. Онсыз оятқыштың дәлдігіне кепілдік берілмейді.\n\n4. 🔔 Хабарландыру жіберу\nХабарландырулар арқылы ескертулер, басқару батырмаларын көрсету үшін қолданылады.\n\nНеліктен бұл маңызды:\nБұл рұқсат болмаса, сіз ескерту ала алмайсыз және хабарландыру арқылы оятқышты тоқтата алмайсыз.\n\n5. 🌙 “Без дыбысы” (Do Not Disturb) режиміне қол жеткізу\nБұл режим қосылғанда Android барлық дыбысты өшіреді. Бұл рұқсат болса – оятқыш бәрібір естіледі.\n\nНеліктен бұл маңызды:\nЕгер бұл режимді өшірмесеңіз – оятқыш үнсіз қалады. Рұқсатпен – оятқыш сізді оята алады.\n\n🤝 Жеке деректер жиналмайды\nБарлық рұқсаттар тек оятқыштың сенімді жұмыс істеуі үшін қажет. Біз сіздің деректеріңізді қадағаламаймыз, жинамаймыз және пайдаланбаймыз."
    override val dateFormat: String = "Күн форматы"
    /**
     * A separate property from setAlarmInFuture, so the single-alarm case can carry its own
     * wording.
     */
    override val cantSetSingleInPast: String = "Өткен күнге бір реттік оятқыш орнату мүмкін емес"

    /**
     * One %s near the start of the sentence takes the day value.
     */
    override val nothingPlannignAtDay: String = "%s күні ештеңе жоспарланбаған"

    override val whatTitleOfReminder: String = "Не туралы еске салу керек?"

    /**
     * The %s is followed by \n, so the inserted value ends the first line and the second line is
     * fixed text.
     */
    override val nextAndStill: String = "Келесі: %s\nҚалған уақыт"

    override val selectDateInTheFuture: String = "Болашақ күнді таңдаңыз"

    override val createReminder: String = "Еске салу жасау"

    override val noName: String = "Атауы жоқ"

    /**
     * Final member. The object defines nothing of its own and only overrides, so every name here
     * must already exist in DefaultLanguage with a matching type.
     */
    override val dayIsNotSelect: String = "Күн таңдалмаған"
}
