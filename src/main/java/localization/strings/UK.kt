/*
 * Supplies the Ukrainian text for the app's user interface: a singleton that overrides the string
 * and plural properties declared by DefaultLanguage. Most members are fixed labels. Some are
 * format templates with %s or %d slots that callers fill in order. Others are fragments with
 * leading or trailing spaces or punctuation, meant to be joined with other values. Counted nouns
 * are Plural sets keyed by the one/few/many/other categories, so one word can be chosen to match a
 * number. All values are immutable vals, so reading them needs no setup or call order.
 */
package localization.strings

import localization.Plural

/**
 * As a Kotlin object, UK is one instance, created on first access and shared by every reader. Each
 * override replaces the inherited value. Any property of DefaultLanguage that is not overridden
 * here keeps the base class's value, so a member added there shows its default text in this
 * language until it is overridden.
 */
object UK : DefaultLanguage() {
    override val search = "Пошук"
    /**
     * The single %s takes a ready-made example string, so the caller formats the sample value
     * before it is passed in.
     */
    override val daysCountExample = "Наприклад: %s"
    /**
     * Two %d slots are filled in order: first the lower bound after "від", then the upper bound
     * after "до". For example, 1 and 30 give "Введіть значення від 1 до 30".
     */
    override val inputRange = "Введіть значення від %d до %d"
    override val myInterval = "Мій інтервал"
    /**
     * The adjective must agree with the counted noun that follows. "one" gives "кожен день", "few"
     * gives "кожні 2 дні", and "many" gives "кожних 5 днів". "other" repeats the "many" form.
     */
    override val everyPlural = Plural(
        one = "кожен",
        few = "кожні",
        many = "кожних",
        other = "кожних"
    )
    override val colorPicker = "Вибір кольору"
    override val remindersNotFound = "Нагадування не знайдено"
    /**
     * The by-prefixed months are genitive forms, the ones Ukrainian uses after a day number, as in
     * "5 січня". The nominative names for headings and pickers are the separate january…december
     * members further down.
     */
    override val byJanuary = "січня"
    override val byFebruary = "лютого"
    override val byMarch = "березня"
    override val byApril = "квітня"
    override val byMay = "травня"
    override val byJune = "червня"
    override val byJuly = "липня"
    override val byAugust = "серпня"
    override val bySeptember = "вересня"
    override val byOctober = "жовтня"
    override val byNovember = "листопада"
    override val byDecember = "грудня"

    override val wakeupSliders = "Вимкнути за допомогою слайдерів"
    override val wakeupCustom = "Спеціальний екран вимкнення"

    /**
     * The trailing space is part of the value, so any text appended directly after it stays
     * separated. Trimming it would merge the two words.
     */
    override val needAction = "Необхідна дія "
    override val isSliderMenuItem = "Слайдер"
    override val singleClickMenuItem = "Одиночне натискання"
    override val longClickMenuItem = "Довге натискання"
    override val hasSnoozeDurationSetupMenuItem = "Можна вибрати інтервал"
    override val singleClickWakeupActionDescriptionStop = "Зупинити будильник одним кліком"
    override val longClickWakeupActionDescriptionStop = "Зупинити будильник довгим кліком"
    override val sliderWakeupActionDescriptionStop = "Зупинити будильник за допомогою слайдера"
    /**
     * The upper-case "null" variants read as a call to set up the stop control, in contrast with
     * the click and slider descriptions above. They cover the case where no stop action has been
     * assigned.
     */
    override val nullWakeupActionDescriptionStop = "НАЛАШТУВАТИ КНОПКУ СТОП"
    override val singleClickWakeupActionDescriptionExtend = "Відкласти будильник одним кліком"
    override val longClickWakeupActionDescriptionExtend = "Відкласти будильник довгим кліком"
    override val sliderWakeupActionDescriptionExtend = "Відкласти будильник за допомогою слайдера"
    /**
     * This is the snooze counterpart of the null stop text. It keeps the English word SNOOZE
     * inside the Ukrainian sentence.
     */
    override val nullWakeupActionDescriptionExtend = "НАЛАШТУВАТИ КНОПКУ SNOOZE"
    override val doNotDisturbPermission = "Доступ до режиму Не турбувати"

    override val wakeupDefault = "Стандартний екран пробудження"
    override val wakeupBigButtonDisableCenter = "Великі кнопки. Зупинка в центрі"
    override val wakeupBigButtonSnoozeCenter = "Великі кнопки. Зупинка внизу"
    override val wakeupNormalButtonsDisableUp = "Кнопки по краях. Зупинка вгорі"

    override val wakeupNormalButtonsDisableBottom = "Кнопки по краях. Зупинка внизу"
    override val wakeupCustomVariant = "Мій варіант (незабаром буде доступний)"
    override val wakeUpVariantScreen = "Екран завершення роботи"

    override val nameOfAlarm = "Назва будильника"
    /**
     * This ends with a colon and a space so that one of byTime, byCreation or byNearest can be
     * appended directly, giving e.g. "Сортувати: за часом". Those three are lower-case for the
     * same reason.
     */
    override val sortBy = "Сортувати: "
    override val byTime = "за часом"
    override val byCreation = "за створенням"
    override val byNearest = "за найближчим"

    override val startAllTimers = "Почати всі таймери"
    override val sendBug = "Надіслати звіт про помилку"
    override val flipUpAction = "Переверніть екран телефону вниз"

    override val stopAllTimers = "Зупинити всі таймери"
    override val confirmDeletionTimer = "Підтвердити видалення таймера"
    override val titleOfTheTimer = "Назва таймера"
    override val saveTheTimer = "Зберегти таймер"
    override val customTheme = "Моє зображення"
    /**
     * These are one-letter Cyrillic unit marks for hours, minutes and seconds (Г, Х, С). They are
     * short enough to sit beside digits in compact time displays.
     */
    override val shortH = "Г"
    override val shortM = "Х"
    override val shortS = "С"
    override val melodyOfAlarm = "Мелодія будильника"
    override val newAlarm = "Новий"
    override val myMelody = "Моя мелодія"
    override val folderWithMelodies = "Папка з мелодіями"
    override val commentToAlarm = "Опис"
    override val allAlarms = "Всі будильники"
    override val save = "Зберегти"
    override val folderNotContainAudio = "В цій папці немає мелодій"
    override val volumeOfAlarm = "Гучність будильника"
    override val volumeOfAlarmDescription = "Для прослуховування гучності утримуйте палець"
    override val smoothVolumeUp = "Плавне збільшення гучності"
    override val email = "Електронна пошта автора"
    override val morning = "Ранок"
    override val road = "Дорога"
    override val newYear = "Новий рік"
    override val mirror = "Дзеркало"
    override val strawberry = "Полуниця"
    override val sunFlower = "Соняшник"
    override val idea = "Ідея"
    override val dawn = "Світанок"
    override val sand = "Пісок"
    override val tree = "Дерево"
    override val review = "Оцініть"
    override val smoothVolumeUpDescription = "Прокинутися без стресу"
    override val smoothVolumeValue = "Тривалість плавного збільшення"
    override val customValue = "Моє значення"
    override val typeOfAlarm = "Тип будильника"
    override val singleTime = "Одноразовий. Тільки час"
    override val singleDateTime = "Одноразовий. Дата та час"

    override val everyDay = "Щоденно"
    override val everyWeek = "Щотижня"
    override val everyMonth = "Щомісяця"
    override val everyYear = "Щороку"

    override val customInterval = "Мій інтервал"
    /**
     * Both fragments carry a trailing space so that a value can follow directly, as in "від " +
     * time + " " + "до " + time.
     */
    override val from = "від "
    override val _to = "до "
    override val withoutRepeat = "одноразово"
    override val startFrom = "Почати з"
    override val ok = "ok"
    override val cancel = "Скасувати"
    override val prealarm = "Попередній сигнал"
    override val disabled = "Вимкнено"
    override val prealarmMelody = "Мелодія попереднього сигналу"
    override val volumeOfPrealarm = "Гучність попереднього сигналу"
    override val volumeOfPrealarmDescription = "Для прослуховування гучності утримуйте палець"
    override val intervalBetweenPrealarmAndMainAlarm = "Інтервал"
    /**
     * The %s slot takes an already formatted duration, typically a number plus a plural form such
     * as "5 хвилин".
     */
    override val intervalDescription = "Інтервал між попереднім сигналом та основним сигналом - %s"
    override val enablePrealarm = "Увімкнути попередній сигнал"
    override val durationOfPrealarm = "Тривалість попереднього сигналу"
    override val durationOfPrealarmDescription = "Попередній сигнал триватиме %s"
    override val vibration = "Вібрація"

    /**
     * Here the %s slot receives the user's custom value as text, appended after the label.
     */
    override val myValue = "Моє значення %s"
    override val snooze = "Повтор"
    override val snoozeDescription = "Інтервал між повторами будильника - %s"
    override val durationOfAlarm = "Тривалість сигналу"
    override val durationOfAlarmDescription = "До автоматичного вимкнення будильника - %s"
    /**
     * The label and its description hold the same text, so wherever either is shown the unlimited
     * case reads identically.
     */
    override val durationOfAlarmInfinity = "Необмежено"
    override val durationOfAlarmInfinityDescription = "Необмежено"
    override val countOfRepeating = "Кількість автоматичних повторів будильника"
    override val noRepeating = "Без повторень"
    override val nothingAction = "Нічого не робити"
    override val snoozeAction = "Повтор"
    override val disableAction = "Вимкнути будильник"
    override val volumeUpButton = "Кнопка гучності +"
    override val volumeDownButton = "Кнопка гучності -"
    override val typeOfAlarmPrompt = "(Можна змінити, натиснувши довше на час будильника)"
    override val myIntervalEvery = "Мій інтервал кожного:"
    /**
     * Only the upper bound is a slot. The lower bound of 1 is fixed in the text, so a range
     * starting elsewhere would need a different string.
     */
    override val myIntervalValueLimit = "Інтервал повинен бути від 1 до %d:"

    override val endTo = "Кінець"
    override val repeatWithoutBreak = "Повтор без перерви"
    override val brightOfScreen = "Яскравість екрану"
    override val brightOfScreenDescription = "Змінюйте яскравість при спрацьовуванні сигналу"

    override val turningOffTheAlarm = "Вимкнення будильника"
    override val turningOffTheAlarmDescription = "Тривалість сигналу, кількість повторень тощо."

    override val otherSettings = "Інші налаштування"
    override val otherSettingsDescription = "Вібрація, яскравість екрану"

    override val titleOfGroup = "Назва групи"
    override val turnOnAllAlarmsOfGroup = "Увімкнути всі сигнали"
    override val turnOffAllAlarmsOfGroup = "Вимкнути всі сигнали"
    override val editGroup = "Перейменувати"
    override val deleteGroup = "Видалити групу"
    override val confirm = "Підтвердити"
    override val confirmDeletingAlarm = "Підтвердіть видалення сигналу"
    override val confirmDeletingGroup = "Підтвердіть видалення групи разом із сигналами"

    /**
     * The two %s slots are filled in order. Passing a number and then a unit word, e.g. "10" and
     * "хвилин", yields "Повтор 10 хвилин".
     */
    override val extendAlarmWakeupButton = "Повтор %s %s"
    override val extendAlarmDialogWasShowedMessage = "Утримуйте для зміни значення"
    override val confirmDeleteAlarm = "Бажаєте видалити сигнал?"
    override val detail = "Детальніше"
    override val skip = "Пропустити наступний"
    override val delete = "Видалити"
    override val changeGroup = "Змінити групу"
    override val firstSetAlarmTime = "Спочатку встановіть час сигналу"
    /**
     * The %s slot receives the new group's name, which is inserted verbatim.
     */
    override val groupWasChangedOn = "Група була змінена на %s"
    override val withoutGroup = "Без групи"
    override val beforeAlarmStill = "Залишилося"
    /**
     * The %s slot receives a description of the skipped occurrence, placed at the end of the
     * sentence.
     */
    override val willSkip = "Буде пропущен %s"
    override val unskip = "Скасувати пропуск"
    override val setAlarmInFuture = "Неможливо встановити сигнал в минулому"
    override val newGroup = "Нова група"
    override val turnOnAllAlarms = "Увімкнути всі будильники"
    override val turnOffAllAlarms = "Вимкнути всі будильники"
    override val selectOfGroup = "Вибір групи"
    override val nameOfGroup = "Назва групи"
    override val enterYourText = "Введіть текст"
    override val copyAlarm = "Скопіювати сигнал"
    override val appearance = "Зовнішній вигляд"

    override val timeFormatIs24 = "Формат часу"
    override val monday = "Понеділок"
    override val sunday = "Неділя"
    override val firstDayOfWeek = "Перший день тижня"
    override val space = "Космос"
    override val forest = "Ліс"
    override val winter = "Зима"

    override val themeOfApp = "Тема"
    override val notifications = "Сповіщення"
    override val notificationsDescription = "Показати сповіщення будильника"
    override val current = "Поточне"
    override val select = "Вибрати"
    override val localeOfApp = "Мова додатка"

    /**
     * This is a fixed singular form. Unlike everyPlural, it does not change with the number that
     * follows.
     */
    override val every = "кожен"
    override val formatOfTime = "Формат часу"
    override val alarm = "Будильник"
    override val alarms = "Всі будильники"
    override val deluxeVersion = "Преміум версія"
    override val reminders = "Нагадування"
    override val settings = "Налаштування"
    override val stopWatch = "Секундомір"
    override val timer = "Таймер"
    override val timers = "Таймери"
    override val wakeupScreen = "Будильник екрану"
    override val templateForNewAlarms = "Шаблон для нових сигналів"

    override val otherAppsOfTheAuthor = "Інші додатки автора"
    override val dontFoundAnyAlarms = "Не знайдено будильників"
    override val aboutApp = "Про додаток"
    override val devicesProblems = "Проблеми з будильником"
    override val editAlarmDescription = "Опис"

    /**
     * Short weekday names run Monday through Sunday. firstDayOfWeek controls where a week starts,
     * so the display order is not fixed by this listing.
     */
    override val mondayShort = "Пн"
    override val tuesdayShort = "Вт"
    override val wednesdayShort = "Ср"
    override val thursdayShort = "Чт"
    override val fridayShort = "Пт"
    override val saturdayShort = "Сб"
    override val sundayShort = "Нд"

    /**
     * These are nominative month names for standalone use, as opposed to the genitive by-prefixed
     * forms.
     */
    override val january = "Січень"
    override val february = "Лютий"
    override val march = "Березень"
    override val april = "Квітень"
    override val may = "Травень"
    override val june = "Червень"
    override val july = "Липень"
    override val august = "Серпень"
    override val september = "Вересень"
    override val october = "Жовтень"
    override val november = "Листопад"
    override val december = "Грудень"

    override val permissionsDialogDescription =
        "Для правильної роботи будильника потрібні наступні дозволи:"
    override val overlayPermission = "Накладення"
    override val backgroundPermission = "Дозвіл на роботу в фоні"
    override val setExactPermission = "Дозвіл на встановлення будильників"
    override val notificationsPermission = "Надсилання сповіщень"
    /**
     * In a triple-quoted raw string, line breaks become real newlines and backslashes are not
     * escapes. Continuation lines start at column zero, so no source indentation enters the text.
     * No trimIndent is applied, so the text begins right after the opening quotes.
     */
    override val aboutAppFullText =
        """Шановні користувачі!
Мене звати Олег, я незалежний розробник і щиро радий представити вашій увазі другу версію будильника. Найважче у його розробці було зберігати баланс між простотою інтерфейсу та гнучкістю налаштувань. Мені здається, це вдалося, але останнє слово все ж таки за вами. За гнучкістю можуть ховатися помилки, про які я не знаю. Якщо ви натрапите на них, то дайте знати, я постараюся швидко внести виправлення і опублікувати оновлення.
На жаль, я не встиг додати всі функції на даний момент, але дуже хотів передати цей шедевр на ваш суд.
Далі будуть додані секундомір, таймер, нічний світлофор, віджети та ще дрібні налаштування власних сигналів для будильника.
Дякую за увагу до моїх додатків, за листи та відгуки. Вони - моє путівник і допомагають мені робити додатки більш людськими.
З найкращими побажаннями, Олег"""

    override val firstScreen = "Відкрити перше"

    override val rateApp = "Оцінити будильник"
    override val close = "Закрити"
    override val appName = "Мій будильник"
    override val stopAlarm = "Зупинити"
    /**
     * This raw string is a single line, so it contains no newlines. Any wrapping comes from the
     * view that displays it.
     */
    override val ratingText =
        """Привіт. Мене звати Олег, я незалежний розробник, і мені дуже приємно, якщо будильник корисний для вас - це означає, що мої зусилля не були марними. Я завжди намагаюся враховувати ваші побажання та критику; вони є для мене справжнім компасом для подальшого розвитку моїх додатків. Якщо ви оціните будильник і поділитеся зі мною вашим досвідом використання, це допоможе мені зрозуміти, яким повинен бути майбутній розвиток додатка. Дякую за увагу та підтримку!"""
    override val swipe = "Свайп"
    override val tap = "Торкання"
    override val alarmControlType = "Як вимкнути сигнали"

    override val confirmDeleteComment = "Підтвердити видалення коментаря"
    override val pinWidget = "Закріпити на віджеті"
    override val share = "Поділитися"
    override val editAlarm = "Редагувати будильник"
    override val remindersOnboarding =
        "Було додано розділ для нагадувань для зручного управління регулярно повторюваними сигналами. Можливо, в майбутньому вони повністю перейдуть сюди, щоб при створенні нового будильника не доводилося постійно вибирати потрібний тип сигналу."
    override val interval = "Інтервал"
    override val duration = "Тривалість"
    override val clear = "Очистити"
    override val singleAlarm = "Одноразовий сигнал"
    /**
     * The slots are filled in order: %d is the repeat count, then the matching times form, the
     * ringing duration, and the pause between repeats. For example, 3, "рази", "5 хвилин" and "10
     * хвилин" give "Будильник прозвенить 3 рази протягом 5 хвилин, з перервами 10 хвилин".
     */
    override val alarmTurnOffDescription =
        "Будильник прозвенить %d %s протягом %s, з перервами %s"
    /**
     * This is the variant for zero repeats. It takes only the duration, so the count and interval
     * slots of the longer template are not needed.
     */
    override val alarmTurnOffDescriptionWithoutRepeats =
        "Будильник прозвенить один раз без повторень протягом %s"
    override val descriptionAlarm = "Опис"
    override val inputText = "Введіть текст"
    override val melody = "Мелодія"
    /**
     * Melody names are numbered labels rather than descriptive titles. Each of the 17 entries
     * differs only by its trailing number.
     */
    override val ring1 = "Дзвін 1"
    override val ring2 = "Дзвін 2"
    override val ring3 = "Дзвін 3"
    override val ring4 = "Дзвін 4"
    override val ring5 = "Дзвін 5"
    override val ring6 = "Дзвін 6"
    override val ring7 = "Дзвін 7"
    override val ring8 = "Дзвін 8"
    override val ring9 = "Дзвін 9"
    override val ring10 = "Дзвін 10"
    override val ring11 = "Дзвін 11"
    override val ring12 = "Дзвін 12"
    override val ring13 = "Дзвін 13"
    override val ring14 = "Дзвін 14"
    override val ring15 = "Дзвін 15"
    override val ring16 = "Дзвін 16"
    override val ring17 = "Дзвін 17"

    /**
     * The "after" set uses accusative forms for phrases like "через 1 секунду", while
     * secondsPlural holds the nominative forms ("1 секунда"). Under Ukrainian plural rules, 1 and
     * 21 fall under one, 2–4 and 22–24 under few, and 5–20 under many, so 3 gives "секунди" and 11
     * gives "секунд".
     */
    override val afterSecondsPlural = Plural(one = "секунду", few = "секунди", many = "секунд", other = "секунд")
    override val secondsPlural = Plural(one = "секунда", few = "секунди", many = "секунд", other = "секунд")
    /**
     * The two leading positional arguments fill whichever parameters Plural declares first, ahead
     * of the named few, many and other. The result depends on Plural's parameter order, and
     * changing that order would silently reassign these words. Here "other" is "хвилини", while
     * many is "хвилин".
     */
    override val minutesPlural = Plural("хвилин", "хвилину", few = "хвилини", many = "хвилин", other = "хвилини")

    /**
     * With these sets, 1 gives "година", 4 gives "години", and 12 gives "годин". Numbers 11–14
     * count as many, not one or few, because of their last two digits.
     */
    override val hoursPlurals = Plural(one = "година", few = "години", many = "годин", other = "годин")
    override val daysPlural = Plural(one = "день", few = "дні", many = "днів", other = "днів")
    override val weekPlurals = Plural(one = "тиждень", few = "тижні", many = "тижнів", other = "тижнів")
    override val monthPlurals = Plural(one = "місяць", few = "місяці", many = "місяців", other = "місяців")
    override val yearsPlurals = Plural(one = "рік", few = "роки", many = "років", other = "років")

    /**
     * This set supplies the times word for alarmTurnOffDescription. A count of 2 gives "рази" and
     * a count of 5 gives "разів".
     */
    override val times = Plural(one = "раз", few = "рази", many = "разів", other = "разів")

    /**
     * Every form embeds its own %d, so a caller must format the chosen form with the number. For
     * example, 2 selects few and yields "2 хвилини до головного", and 25 selects many and yields
     * "25 хвилин до головного".
     */
    override val prealarmDescribe = Plural(
        one = "%d хвилина до головного",
        few = "%d хвилини до головного",
        many = "%d хвилин до головного",
        other = "%d хвилин до головного"
    )

    /**
     * All six values are positional, so their meaning depends entirely on the order of Plural's
     * constructor parameters. Reordering those parameters, or these strings, changes which word
     * each count receives.
     */
    override val afterMinutesPlural = Plural(
        "хвилин",
        "хвилину",
        "хвилини",
        "хвилини",
        "хвилин",
        "хвилин"
    )

    override val logout = "Вийти"
    override val accDelete = "Видалити акаунт та всі пов'язані дані на сервері"
    override val signUp = "Зареєструватися"
    override val signIn = "Увійти"
    override val newAccount = "Новий акаунт"
    override val enterEmail = "Введіть Email"
    override val password = "Пароль"
    override val passwordConfirm = "Підтвердити пароль"
    override val createAccount = "Створити акаунт"
    override val loginAccount = "Увійти в акаунт"
    override val enter = "Ввійти"
    override val performSync = "Виконати синхронізацію"
    /**
     * The trailing ellipsis marks an in-progress state, shown while the sync status is being
     * checked.
     */
    override val processChechSyncStatus = "Перевірка статусу синхронізації..."
    override val syncErrorTryYet = "Помилка синхронізації. Будь ласка, спробуйте ще раз"
    override val syncInProgress = "Оновлення даних "
    /**
     * This fragment and remoteFiles end with a colon and a space, ready for a count appended
     * directly after them.
     */
    override val filesToSendToServer = "Будильники, готові до відправки на сервер: "
    override val remoteFiles = "На сервері: "
    /**
     * This fragment ends with a space so the account name can follow. lastSyncDate then starts
     * with ". " to close that sentence before the date is appended: allDataSaved + account +
     * lastSyncDate + date.
     */
    override val allDataSaved = "Всі ваші дані збережено на сервері в акаунті "
    override val lastSyncDate = ". Остання дата синхронізації "
    override val account = "Акаунт"
    override val deleteAccountConfirm = "Підтвердити видалення акаунту"
    override val deleteAccountConfirmDescription =
        "Увага! Цю дію не можна скасувати. Всі ваші дані на сервері синхронізації будуть назавжди видалені!"
    override val logoutConfirm = "Підтвердити вихід"
    override val synchronization = "Синхронізація"
    override val needCreateAccount =
        "Будь ласка, увійдіть або спершу створіть обліковий запис"
    override val commonNetworkError =
        "Щось пішло не так. Перевірте підключення та спробуйте ще раз пізніше"
    override val userIsExist = "Цей користувач вже існує"
    override val authErrorMessage =
        "Помилка авторизації. Будь ласка, спробуйте ще раз"
    override val alarmWasPinnedToWidget = "Додано віджет будильника"
    override val colorDeleteDescription =
        "Ви можете видалити колір з палітри, довго натискаючи на нього"
    override val permissionDescriptionTitle =
        "Чому будильнику потрібно стільки дозволів?"

    /**
     * This raw string keeps its blank lines as paragraph breaks and its emoji as literal
     * characters. Because it is raw, the quotes around the button names need no escaping. The text
     * holds five numbered sections, each pairing a permission with what goes wrong if it is not
     * granted, plus a closing note.
     */
    override val permissionsDescriptionContent = """1. 🛡️ Відображення поверх інших застосунків
Це необхідно, щоб показати екран будильника поверх будь-яких застосунків — навіть якщо ви дивитесь відео або граєте в гру.

Чому це важливо:
Якщо не надати дозвіл — сигнал може прозвучати, але елементи керування (кнопки "Відкласти" або "Вимкнути") не з’являться, і доведеться шукати їх вручну.

2. 🔋 Робота у фоновому режимі (виключення з економії заряду)
Android може автоматично призупиняти роботу застосунків для збереження батареї. Дозвіл потрібен, щоб будильник спрацював у будь-якому випадку.

Чому це важливо:
Без цього дозволу будильник може не спрацювати вчасно або взагалі не спрацювати, якщо телефон тривалий час не використовувався.

3. ⏰ Встановлення будильника
Дозвіл на встановлення точних сигналів навіть у режимі сну або з вимкненим екраном.

Чому це важливо:
Починаючи з Android 12, для встановлення точного сигналу необхідний окремий дозвіл. Без нього неможливо гарантувати точність спрацювання.

4. 🔔 Надсилання сповіщень
Дозвіл потрібен, щоб будильник міг показувати нагадування, попередження і засоби керування у статус-барі.

Чому це важливо:
Без цього ви не побачите наближення сигналу та не зможете відкласти або вимкнути будильник через сповіщення.

5. 🌙 Доступ до режиму "Не турбувати"
Android може вимикати всі звуки у цьому режимі. Дозвіл дозволяє будильнику звучати, навіть якщо режим "Не турбувати" увімкнено.

Чому це важливо:
Якщо ви забудете вимкнути цей режим — будильник не подасть сигнал. З дозволом — він розбудить вас.

🤝 Я не збираю особисті дані
Усі дозволи необхідні виключно для стабільної роботи будильника. Я не стежу за вами, не збираю інформацію і не використовую ресурси вашого телефону у фоні."""
    override val dateFormat = "Формат дати"
    override val cantSetSingleInPast = "Не можна встановити одноразовий сигнал у минулому"
    /**
     * The %s slot receives the selected day as already formatted text, placed between "На" and the
     * rest of the sentence.
     */
    override val nothingPlannignAtDay = "На %s нічого не заплановано"
    override val whatTitleOfReminder = "Про що нагадати?"
    /**
     * The embedded \n splits this into two lines. %s fills the next occurrence on the first line,
     * and the second line ends at "Залишилося", so the remaining time is appended after it.
     */
    override val nextAndStill = "Наступний: %s\nЗалишилося"
    override val selectDateInTheFuture = "Оберіть дату в майбутньому"
    override val createReminder = "Створити нагадування"
    override val noName = "Без назви"
    override val dayIsNotSelect = "День не обрано"
}
