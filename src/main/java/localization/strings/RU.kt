/*
 * Supplies the Russian text for the app's labels, messages and long help texts by overriding the
 * properties of DefaultLanguage in one singleton, so code holding a DefaultLanguage reference can
 * be given RU and read Russian strings with no other change. Most entries are fixed labels. Some
 * carry %s or %d slots that a caller fills in slot order. Some are fragments whose trailing spaces
 * or punctuation join with text appended after them. A group of Plural values holds the noun forms
 * Russian needs after a count, and every value is a val, so nothing here changes after the object
 * is first loaded.
 */
package localization.strings

import localization.Plural

/**
 * Members of DefaultLanguage that are not overridden here keep their inherited definitions, and
 * every abstract member must be overridden for this object to compile, so adding an abstract key
 * to DefaultLanguage also requires a Russian value here.
 */
object RU : DefaultLanguage() {

    override val sendBug: String = "Отправить отчёт об ошибке"
    /**
     * The trailing colon and space belong to the value, so appending byTime directly would read
     * 'Сортировка: по времени'; trimming the value would run the two words together.
     */
    override val sortBy: String = "Сортировка: "
    override val byTime: String = "по времени"
    override val byCreation: String = "по созданию"
    override val byNearest: String = "по ближайшему"
    override val startAllTimers: String = "Запустить все таймеры"
    override val stopAllTimers: String = "Остановить все таймеры"
    override val confirmDeletionTimer: String = "Подтвердите удаление таймера"
    override val flipUpAction: String = "Переворот телефона экраном вниз"
    override val titleOfTheTimer: String = "Название таймера"
    override val saveTheTimer: String = "Сохранить таймер"
    /**
     * Single upper-case letters for hours, minutes and seconds, taken from the Russian words час,
     * минута and секунда.
     */
    override val shortH: String = "Ч"
    override val shortM: String = "М"
    override val shortS: String = "С"
    override val wakeupDefault: String = "Стандартный экран пробуждения"
    override val wakeupBigButtonDisableCenter: String = "Большие кнопки. Стоп в центре"
    override val wakeupBigButtonSnoozeCenter: String = "Большие кнопки. Стоп внизу"
    override val wakeupNormalButtonsDisableUp: String = "Кнопки по краям. Стоп вверху"
    override val wakeupNormalButtonsDisableBottom: String = "Кнопки по краям. Стоп внизу"
    override val wakeupCustomVariant: String = "Мой вариант (скоро будет доступен)"
    override val wakeUpVariantScreen: String = "Экран отключения"
    override val melodyOfAlarm: String = "Мелодия сигнала"
    override val newAlarm: String = "Новый"
    override val myMelody: String = "Моя мелодия"
    override val folderWithMelodies: String = "Папка с мелодиями"
    override val commentToAlarm: String = "Описание"
    override val allAlarms: String = "Все сигналы"
    override val save: String = "Сохранить"
    override val folderNotContainAudio: String = "В этой папке нет мелодий"
    override val volumeOfAlarm: String = "Громкость сигнала"
    /**
     * Holds the same text as volumeOfPrealarmDescription; the two are separate overrides, so
     * editing one leaves the other unchanged.
     */
    override val volumeOfAlarmDescription: String = "Чтобы послушать громкость, удерживайте палец"
    override val smoothVolumeUp: String = "Плавное увеличение громкости"
    override val email: String = "Электронная почта автора"
    override val morning: String = "Утро"
    override val road: String = "Дорога"
    override val newYear: String = "Новый год"
    override val mirror: String = "Зеркало"
    override val strawberry: String = "Клубника"
    override val sunFlower: String = "Подсолнух"
    override val idea: String = "Идея"
    override val dawn: String = "Рассвет"
    override val sand: String = "Песок"
    override val tree: String = "Дерево"
    override val review: String = "Оценить"
    override val smoothVolumeUpDescription: String = "Пробудитесь без стресса"
    override val smoothVolumeValue: String = "Длительность плавного увеличения"
    override val customValue: String = "Мое значение"
    override val typeOfAlarm: String = "Тип будильника"
    override val singleTime: String = "Одиночный. Просто время"
    override val singleDateTime: String = "Одиночный. Дата и время"
    override val everyDay: String = "Каждый день"
    override val everyWeek: String = "Каждую неделю"
    override val everyMonth: String = "Каждый месяц"
    override val everyYear: String = "Каждый год"
    override val customInterval: String = "Мой интервал"
    /**
     * from and _to end with a space so a value appended right after them stays a separate word;
     * for example 'с ' plus '08:00' gives 'с 08:00'.
     */
    override val from: String = "с "
    override val _to: String = "до "
    override val withoutRepeat: String = "один раз"
    override val startFrom: String = "Начиная с:"
    override val ok: String = "ок"
    override val cancel: String = "Отмена"
    override val prealarm: String = "Предварительный сигнал"
    override val disabled: String = "Отключено"
    override val prealarmMelody: String = "Мелодия предварительного сигнала"
    override val volumeOfPrealarm: String = "Громкость предварительного сигнала"
    override val volumeOfPrealarmDescription: String = "Чтобы послушать громкость, удерживайте палец"
    override val intervalBetweenPrealarmAndMainAlarm: String = "Интервал"
    /**
     * Takes one %s slot at the end of a fixed sentence, so the inserted duration must read
     * correctly after 'составляет', for example '5 минут'.
     */
    override val intervalDescription: String = "Интервал между предварительным и основным сигналом составляет %s"
    override val enablePrealarm: String = "Включить предварительный сигнал"
    override val durationOfPrealarm: String = "Длительность предварительного сигнала"
    override val durationOfPrealarmDescription: String = "Предварительный сигнал будет звучать %s"
    override val vibration: String = "Вибрация"
    /**
     * One %s slot follows the label, so a formatted value such as '15 минут' yields 'Мое значение
     * 15 минут'.
     */
    override val myValue: String = "Мое значение %s"
    override val snooze: String = "Отложить"
    override val snoozeDescription: String = "Интервал между повторами сигнала %s"
    override val durationOfAlarm: String = "Длительность сигнала"
    /**
     * The %s slot closes the sentence after a dash, so '5 минут' yields 'До автоматического
     * выключения сигнала осталось - 5 минут'.
     */
    override val durationOfAlarmDescription: String = "До автоматического выключения сигнала осталось - %s"
    /**
     * The label and its description hold the same word, so an unlimited duration shows identical
     * text in either place.
     */
    override val durationOfAlarmInfinity: String = "Неограничено"
    override val durationOfAlarmInfinityDescription: String = "Неограничено"
    override val countOfRepeating: String = "Количество автоматических повторов сигнала"
    override val noRepeating: String = "Без повторов"
    override val nothingAction: String = "Без действий"
    /**
     * Same text as snooze but a separate key, like the other repeated texts in this object, so the
     * two can diverge without affecting each other.
     */
    override val snoozeAction: String = "Отложить"
    override val disableAction: String = "Выключить сигнал"
    override val volumeUpButton: String = "Кнопка увеличения громкости"
    override val volumeDownButton: String = "Кнопка уменьшения громкости"
    override val typeOfAlarmPrompt: String = "(Можно изменить, удерживая палец на времени сигнала)"
    override val myIntervalEvery: String = "Мой интервал каждый:"
    /**
     * Only the upper bound is a %d slot and needs an integer argument; the lower bound 1 is fixed
     * in the text, so changing the minimum interval also means editing this string.
     */
    override val myIntervalValueLimit: String = "Интервал должен быть от 1 до %d:"
    override val endTo: String = "Конец"
    override val repeatWithoutBreak: String = "Повторять без перерыва"
    override val brightOfScreen: String = "Яркость экрана"
    override val brightOfScreenDescription: String = "Изменить яркость при срабатывании сигнала"
    override val turningOffTheAlarm: String = "Выключение сигнала"
    override val turningOffTheAlarmDescription: String = "Длительность сигнала, количество повторов и т. д."
    override val otherSettings: String = "Другие настройки"
    override val otherSettingsDescription: String = "Вибрация, яркость экрана"
    override val titleOfGroup: String = "Название группы"
    override val turnOnAllAlarmsOfGroup: String = "Включить все сигналы"
    override val turnOffAllAlarmsOfGroup: String = "Выключить все сигналы"
    override val editGroup: String = "Переименовать"
    override val deleteGroup: String = "Удалить группу"
    override val confirm: String = "Подтвердить"
    override val confirmDeletingAlarm: String = "Подтвердите удаление сигнала"
    override val confirmDeletingGroup: String = "Подтвердите удаление группы вместе со сигналами"
    /**
     * Two %s slots filled in order, for example '10' and 'минут' give 'Отложить 10 минут'; passing
     * only one argument leaves the second slot unfilled and a format call fails.
     */
    override val extendAlarmWakeupButton: String = "Отложить %s %s"
    override val extendAlarmDialogWasShowedMessage: String = "Удерживайте палец для изменения значения"
    override val confirmDeleteAlarm: String = "Вы действительно хотите удалить сигнал?"
    override val detail: String = "Подробности"
    override val skip: String = "Пропустить следующий"
    override val delete: String = "Удалить"
    override val changeGroup: String = "Изменить группу"
    override val firstSetAlarmTime: String = "Сначала установите время сигнала"
    override val groupWasChangedOn: String = "Группа была изменена на %s"
    override val withoutGroup: String = "Без группы"
    override val beforeAlarmStill: String = "Осталось"
    override val willSkip: String = "Будет пропущен %s"
    override val unskip: String = "Отменить пропуск"
    override val setAlarmInFuture: String = "Невозможно установить сигнал в прошлом"
    override val newGroup: String = "Новая группа"
    /**
     * These two repeat the texts of turnOnAllAlarmsOfGroup and turnOffAllAlarmsOfGroup under
     * separate keys, so the screen-wide and group-level labels can be changed independently.
     */
    override val turnOnAllAlarms: String = "Включить все сигналы"
    override val turnOffAllAlarms: String = "Выключить все сигналы"
    override val selectOfGroup: String = "Выбор группы"
    override val nameOfGroup: String = "Название группы"
    override val enterYourText: String = "Введите текст"
    override val copyAlarm: String = "Копировать сигнал"
    override val customTheme: String = "Моё изображение"
    override val appearance: String = "Внешний вид"
    override val timeFormatIs24: String = "Формат времени"
    /**
     * This object overrides full weekday names only for Monday and Sunday, the two values that sit
     * next to firstDayOfWeek, while every weekday gets a short form further down.
     */
    override val monday: String = "Понедельник"
    override val sunday: String = "Воскресенье"
    override val firstDayOfWeek: String = "Первый день недели"
    override val space: String = "Космос"
    override val forest: String = "Лес"
    override val winter: String = "Зима"
    override val themeOfApp: String = "Тема"
    override val notifications: String = "Уведомления"
    override val notificationsDescription: String = "Показывать уведомления о сигналах"
    override val current: String = "Текущий"
    override val select: String = "Выбрать"
    override val localeOfApp: String = "Язык приложения"
    override val every: String = "каждый"
    override val formatOfTime: String = "Формат времени"
    override val alarm: String = "Будильник"
    override val alarms: String = "Все будильники"
    override val deluxeVersion: String = "Премиум версия"
    override val reminders: String = "Напоминания"
    override val settings: String = "Настройки"
    override val stopWatch: String = "Секундомер"
    override val timer: String = "Таймер"
    override val timers: String = "Таймеры"
    override val wakeupScreen: String = "Экран пробуждения"
    override val templateForNewAlarms: String = "Шаблон для новых сигналов"
    override val otherAppsOfTheAuthor: String = "Другие приложения автора"
    override val dontFoundAnyAlarms: String = "Сигналы не найдены"
    override val aboutApp: String = "О приложении"
    override val devicesProblems: String = "Проблемы с будильником"
    override val editAlarmDescription: String = "Описание"
    /**
     * Two-letter weekday abbreviations from Monday to Sunday, declared without an explicit type;
     * Kotlin infers String, which must match the type declared in DefaultLanguage for each
     * override to compile.
     */
    override val mondayShort = "Пн"
    override val tuesdayShort = "Вт"
    override val wednesdayShort = "Ср"
    override val thursdayShort = "Чт"
    override val fridayShort = "Пт"
    override val saturdayShort = "Сб"
    override val sundayShort = "Вс"
    /**
     * These month names are in the nominative case, the form for a month standing alone, such as a
     * calendar header; the by-prefixed values further down hold the genitive forms.
     */
    override val january = "Январь"
    override val february = "Февраль"
    override val march = "Март"
    override val april = "Апрель"
    override val may = "Май"
    override val june = "Июнь"
    override val july = "Июль"
    override val august = "Август"
    override val september = "Сентябрь"
    override val october = "Октябрь"
    override val november = "Ноябрь"
    override val december = "Декабрь"
    /**
     * These four permission labels, together with doNotDisturbPermission further down, name the
     * five permissions that permissionsDescriptionContent explains in the same order, so a renamed
     * permission should be updated in both places.
     */
    override val permissionsDialogDescription = "Для корректной работы будильника требуются следующие разрешения:"
    override val overlayPermission = "Показ поверх других приложений"
    override val backgroundPermission = "Разрешение на работу в фоновом режиме"
    override val setExactPermission = "Разрешение на установку будильников"
    override val notificationsPermission = "Отправка уведомлений"
    /**
     * Built from pieces joined with + into one string; the join adds no separators, so each piece
     * ends with its own space or \n, and dropping one would fuse two sentences. The \n breaks
     * split the text into paragraphs, with the greeting and the closing line on lines of their
     * own.
     */
    override val aboutAppFullText = "Уважаемые пользователи!\n" +
            "Меня зовут Алекс, я независимый разработчик, и я искренне рад представить вашему вниманию вторую версию будильника. " +
            "Самое трудное в его разработке было поддержать баланс между простотой интерфейса и гибкостью настроек. Мне кажется, что получилось, но последнее слово за вами. " +
            "За гибкостью могут скрываться ошибки, о которых я не в курсе. Если вы с ними столкнетесь, то дайте знать, я постараюсь быстро внести исправления и выложить обновление.\n" +
            "К сожалению, у меня не хватило времени, чтобы добавить все возможности на данный момент, но мне очень хотелось передать этот ремесленный труд в ваше распоряжение.\n" +
            "Далее будет добавлен секундомер, таймер, ночник, виджеты и еще более тонкая настройка собственных сигналов для будильника.\n" +
            "Спасибо за внимание к моим приложениям, за письма и отзывы. Они - мой маяк и помогают делать приложения более человечными.\n" +
            "С наилучшими пожеланиями, Алекс"
    override val firstScreen: String = "Открыть первым"
    override val rateApp: String = "Оценить будильник"
    override val close: String = "Закрыть"
    override val appName: String = "Мой будильник"
    override val stopAlarm: String = "СТОП"
    /**
     * Joined from four pieces like aboutAppFullText, and each piece except the last ends with a
     * space so the sentences stay apart in the single resulting string.
     */
    override val ratingText: String = "Привет. Меня зовут Алекс, я независимый разработчик и мне искренне очень приятно, если будильник приносит Вам пользу - это означает, что мои труды не пропали зря. " +
            "Я всегда стараюсь учесть Ваши пожелания и критику, они являются для меня настоящим компасом для дальнейшего развития моих приложений. " +
            "Если вы оцените будильник и поделитесь со мной своим опытом использования, это поможет мне понять, каким должно быть будущее развитие приложения. " +
            "Благодарю за внимание и поддержку!"
    override val swipe = "Смахивание"
    override val tap = "Нажатие"
    override val alarmControlType: String = "Как выключить будильники"
    override val confirmDeleteComment: String = "Подтвердить удаление комментария"
    override val pinWidget: String = "Закрепить на виджете"
    override val share: String = "Поделиться"
    override val editAlarm: String = "Редактировать будильник"
    /**
     * The first piece ends with a space before the second sentence; without it the joined text
     * would run the two sentences together.
     */
    override val remindersOnboarding = "Раздел для напоминаний добавлен для более удобного управления регулярно повторяющимися сигналами. " +
            "Возможно, в будущем они полностью переместятся сюда, чтобы при создании нового будильника не приходилось постоянно выбирать нужный тип сигнала."
    override val interval: String = "Интервал"
    override val duration: String = "Продолжительность"
    override val clear: String = "Очистить"
    override val singleAlarm: String = "Одиночный сигнал"
    /**
     * Four slots filled in order: an integer count for %d, the word matching that count, the
     * length of each ring and the pause between rings. For example 3, 'раза', '5 минут' and '10
     * минут' give 'Сигнал повторится 3 раза по 5 минут с перерывами 10 минут'; the second argument
     * fits the forms held in times.
     */
    override val alarmTurnOffDescription = "Сигнал повторится %d %s по %s с перерывами %s"
    /**
     * Variant for a ring with no repeats; it has a single %s slot for the ring length, so it takes
     * one argument where the repeating form takes four.
     */
    override val alarmTurnOffDescriptionWithoutRepeats = "Сигнал прозвучит один раз без повторов в течение %s"
    override val descriptionAlarm: String = "Описание"
    override val inputText: String = "Введите текст"
    override val nameOfAlarm: String = "Название будильника"
    override val doNotDisturbPermission: String = "Доступ к режиму Не беспокоить"
    /**
     * Genitive month forms, the case Russian uses after a day number: 5 followed by byJanuary
     * reads '5 января', whereas january would give the ungrammatical '5 Январь'.
     */
    override val byJanuary: String = "января"
    override val byFebruary: String = "февраля"
    override val byMarch: String = "марта"
    override val byApril: String = "апреля"
    override val byMay: String = "мая"
    override val byJune: String = "июня"
    override val byJuly: String = "июля"
    override val byAugust: String = "августа"
    override val bySeptember: String = "сентября"
    override val byOctober: String = "октября"
    override val byNovember: String = "ноября"
    override val byDecember: String = "декабря"
    override val wakeupSliders: String = "Отключение с помощью слайдеров"
    override val wakeupCustom: String = "Кастомный экран отключения"
    /**
     * Ends with a space so a word appended after it, such as a menu item name, stays separate:
     * 'Требуется ' plus 'Слайдер' gives 'Требуется Слайдер'.
     */
    override val needAction: String = "Требуется "
    override val isSliderMenuItem: String = "Слайдер"
    override val singleClickMenuItem: String = "Обычный клик"
    override val longClickMenuItem: String = "Долгий клик"
    override val hasSnoozeDurationSetupMenuItem: String = "Можно выбрать интервал"
    /**
     * The Stop and Extend descriptions follow the same order: single click, long click, slider,
     * then a null variant whose all-caps text asks the user to set that button up.
     */
    override val singleClickWakeupActionDescriptionStop = "Откючение сигнала простым нажатием"
    override val longClickWakeupActionDescriptionStop = "Отключение сигнала долгим нажатием"
    override val sliderWakeupActionDescriptionStop = "Отключение сигнала слайдером"
    override val nullWakeupActionDescriptionStop = "НАСТРОИТЬ КНОПКУ СТОП"
    override val singleClickWakeupActionDescriptionExtend = "Перенос сигнала простым нажатием"
    override val longClickWakeupActionDescriptionExtend = "Перенос сигнала долгим нажатием"
    override val sliderWakeupActionDescriptionExtend = "Перенос сигнала слайдером"
    override val nullWakeupActionDescriptionExtend = "НАСТРОИТЬ КНОПКУ SNOOZE"
    override val melody = "Мелодия"
    /**
     * Numbered sound labels from 'Звук 1' to 'Звук 17'; the number in each value matches the
     * number in its property name.
     */
    override val ring1 = "Звук 1"
    override val ring2 = "Звук 2"
    override val ring3 = "Звук 3"
    override val ring4 = "Звук 4"
    override val ring5 = "Звук 5"
    override val ring6 = "Звук 6"
    override val ring7 = "Звук 7"
    override val ring8 = "Звук 8"
    override val ring9 = "Звук 9"
    override val ring10 = "Звук 10"
    override val ring11 = "Звук 11"
    override val ring12 = "Звук 12"
    override val ring13 = "Звук 13"
    override val ring14 = "Звук 14"
    override val ring15 = "Звук 15"
    override val ring16 = "Звук 16"
    override val ring17 = "Звук 17"
    /**
     * The named arguments one, few, many and other are the CLDR plural categories for Russian: 1,
     * 21 and 101 fall in one, 2–4 and 22–24 in few, 0, 5–20 and 25–30 in many, and other covers
     * fractional counts. Here 2 takes 'каждые' and 5 takes 'каждых'.
     */
    override val everyPlural = Plural(one = "каждый", few = "каждые", many = "каждых", other = "каждых")

    /**
     * Holds the same four forms as secondsPlural; the two are separate overrides, so either can
     * change alone. Under the categories above, 21 gives '21 секунда' and 3 gives '3 секунды'.
     */
    override val afterSecondsPlural =
            Plural(one = "секунда", few = "секунды", many = "секунд", other = "секунд")
    override val secondsPlural =
            Plural(one = "секунда", few = "секунды", many = "секунд", other = "секунд")
    /**
     * Unlike the other plurals, both minute values pass six strings positionally, so the slot each
     * string fills depends on the parameter order of the Plural constructor rather than on names,
     * and it passes six values where the named calls pass four. Reordering these arguments changes
     * which string each slot receives.
     */
    override val minutesPlural =
            Plural("минут", "минута", "минуты", "минуты", "минут", "минут")
    /**
     * Same six positional strings as minutesPlural; both depend on the same constructor order, so
     * they need editing together if that order changes.
     */
    override val afterMinutesPlural =
            Plural("минут", "минута", "минуты", "минуты", "минут", "минут")
    /**
     * The other form is 'часа', the form Russian uses after a fractional number such as 1,5;
     * daysPlural, weekPlurals, monthPlurals and yearsPlurals follow the same pattern with 'дня',
     * 'недели', 'месяца' and 'года'.
     */
    override val hoursPlurals =
            Plural(one = "час", few = "часа", many = "часов", other = "часа")
    override val daysPlural =
            Plural(one = "день", few = "дня", many = "дней", other = "дня")
    override val weekPlurals =
            Plural(one = "неделя", few = "недели", many = "недель", other = "недели")
    override val monthPlurals =
            Plural(one = "месяц", few = "месяца", many = "месяцев", other = "месяца")
    /**
     * For years the many form is the separate word 'лет', so 5 gives '5 лет', while 2 gives '2
     * года' and 21 gives '21 год'.
     */
    override val yearsPlurals =
            Plural(one = "год", few = "года", many = "лет", other = "года")
    /**
     * Here the one, many and other forms are all 'раз' and only few differs: 1 and 5 read 'раз',
     * while 2 to 4 read 'раза'.
     */
    override val times =
            Plural(one = "раз", few = "раза", many = "раз", other = "раз")
    /**
     * Each form carries its own %d slot, so after the form for a count is chosen the same count
     * must still be formatted into it; for 3 the few form gives '3 минуты до основного'.
     */
    override val prealarmDescribe =
            Plural(one = "%d минута до основного", few = "%d минуты до основного", many = "%d минут до основного", other = "%d минут до основного")
    override val logout: String = "Выйти из аккаунта"
    override val accDelete: String = "Удалить аккаунт и все связанные с ним данные на сервере"
    override val signUp: String = "Регистрация"
    override val signIn: String = "Вход"
    override val newAccount: String = "Новый аккаунт"
    override val enterEmail: String = "Введите Email"
    override val password: String = "Пароль"
    override val passwordConfirm: String = "Подтверждение пароля"
    override val createAccount: String = "Создать аккаунт"
    override val loginAccount: String = "Войти в аккаунт"
    override val enter: String = "Войти"
    override val performSync: String = "Выполнить синхронизацию"
    override val processChechSyncStatus: String = "Идёт проверка статуса синхронизации.."
    override val syncErrorTryYet: String = "Ошибка синхронизации. Попробуйте ещё раз"
    /**
     * syncInProgress, filesToSendToServer, remoteFiles and allDataSaved end with a space or ': '
     * so a value appended right after them stays separate, and lastSyncDate starts with '. ' so it
     * closes the preceding sentence before its own text.
     */
    override val syncInProgress: String = "Идёт обновление данных "
    override val filesToSendToServer: String = "Будильников, готовых к отправке на сервер: "
    override val remoteFiles: String = "На сервере: "
    override val allDataSaved: String = "Все ваши данные сохранены на сервере в аккаунте "
    override val lastSyncDate: String = ". Дата последней синхронизации "
    override val account: String = "Аккаунт"
    override val deleteAccountConfirm: String = "Подтвердите удаление аккаунта"
    override val deleteAccountConfirmDescription: String = "Внимание! Это действие отменить невозможно. Все ваши данные на сервере синхронизации будут удалены безвозвратно!"
    override val logoutConfirm: String = "Подтвердите выход из аккаунта"
    override val synchronization: String = "Синхронизация"
    override val needCreateAccount: String = "Пожалуйста, выполните вход или создайте аккаунт"
    override val commonNetworkError: String = "Что-то пошло не так. Проверьте подключение и попробуйте снова позже"
    override val userIsExist: String = "Такой пользователь уже существует"
    override val authErrorMessage: String = "Ошибка авторизации. Пожалуйста, попробуйте снова"
    override val alarmWasPinnedToWidget: String = "Виджет будильника добавлен"
    override val colorDeleteDescription: String = "Удалить цвет из палитры можно с помощью долгого нажатия на него"

    override val permissionDescriptionTitle = "Почему будильнику нужно столько разрешений?"

    /**
     * A raw string, so \n escapes are not processed and the quote marks inside need no escaping,
     * but a dollar sign would start a template. trimIndent drops the first and last blank lines
     * and removes the common indentation, which is none here because every line starts at the left
     * margin.
     */
    override val permissionsDescriptionContent = """
1. 🛡️ Показ поверх других приложений
Это нужно, чтобы показать экран будильника прямо поверх всего, даже если вы смотрите видео или используете другое приложение.

Зачем это важно:
Если разрешение не выдано — сигнал может прозвенеть, но интерфейс управления (кнопка "Отложить" или "Выключить") не появится, и Вам придётся искать его вручную.

2. 🔋 Работа в фоновом режиме (исключение из энергосбережения)
Android может автоматически "усыпить" приложения, чтобы сэкономить заряд. Я прошу не отключать разрешение, чтобы будильник всегда срабатывал.

Зачем это важно:
Без этого разрешения будильник может не сработать вовремя или вовсе не сработать, если телефон долго лежал без движения.

3. ⏰ Установка будильника
Разрешение на точный вызов сигналов, даже если телефон в спящем режиме или выключен экран.

Зачем это важно:
Начиная с Android 12, для установки точного сигнала по времени нужно отдельное разрешение. Без него я не смогу гарантировать точность сигнала.

4. 🔔 Отправка уведомлений
Разрешение, чтобы я мог показывать напоминания, предупреждения и управление сигналом в статус-баре.

Зачем это важно:
Без него Вы не увидите приближающийся сигнал, не сможете отложить или выключить будильник через уведомление.

5. 🌙 Доступ к режиму “Не беспокоить”
Android может блокировать все звуки в этом режиме. Я запрашиваю разрешение, чтобы будильник прозвенел, даже если включён “Не беспокоить”.

Зачем это важно:
Если Вы забудете отключить этот режим — будильник просто промолчит. С разрешением — он вас разбудит.

🤝 Я не собираю личные данные
Разрешения нужны только для того, чтобы будильник работал стабильно. Я не слежу, не собираю информацию и не использую ресурсы вашего телефона в фоне.
""".trimIndent()

    override val dateFormat: String = "Формат даты"
    override val cantSetSingleInPast: String = "Нельзя установить однократный сигнал в прошлом"
    /**
     * One %s slot after the preposition 'На'; a genitive date such as '5 января' gives 'На 5
     * января ничего не запланировано'.
     */
    override val nothingPlannignAtDay: String = "На %s ничего не запланировано"
    override val whatTitleOfReminder: String = "О чём напомнить?"
    /**
     * The %s slot takes the next occurrence, and the embedded \n moves 'Осталось' onto a second
     * line, where text appended to the string continues.
     */
    override val nextAndStill: String = "Следующий: %s\nОсталось"
    override val selectDateInTheFuture: String = "Выберите дату в будущем"
    override val createReminder: String = "Создать напоминание"
    override val noName: String = "Без названия"
    override val dayIsNotSelect: String = "День не выбран"
    override val colorPicker: String = "Выбор цвета"
    override val remindersNotFound: String = "Напоминания не найдены"
    override val search = "Поиск"
    /**
     * One %s slot after 'Например: ', so '7' yields 'Например: 7'.
     */
    override val daysCountExample: String = "Например: %s"
    /**
     * Two %d slots, lower bound first and upper bound second, both needing integer arguments; for
     * example 1 and 30 give 'Введите значение от 1 до 30'.
     */
    override val inputRange: String = "Введите значение от %d до %d"
    override val myInterval = "Мой интервал"
}
