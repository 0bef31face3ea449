/*
 * Supplies the app's Bengali interface text as a singleton that overrides string and Plural
 * properties inherited from DefaultLanguage. Code holding a DefaultLanguage reference reads these
 * values when BN is the instance in use, and any inherited property not overridden here keeps its
 * inherited value. Most entries are plain labels. Some are format templates whose %s and %d slots
 * the caller must fill in the order they appear. The Plural entries supply one text per
 * grammatical form, and here every form repeats the same word, so the count never changes the
 * noun. No mutable state exists, and nothing depends on the order in which properties are read.
 */
package localization.strings

import localization.Plural

/**
 * A Kotlin object, so exactly one instance exists and it is built on first access. Every member is
 * a val assigned a literal, so values never change after construction. Each override must match
 * the type declared in DefaultLanguage. The explicit ": String" on some lines and the inferred
 * type on others produce the same String type, so mixing the two styles changes nothing.
 */
object BN : DefaultLanguage() {

    override val search: String = "অনুসন্ধান"
    /**
     * The single %s slot takes the example text, so an argument "7" produces "উদাহরণ: 7".
     */
    override val daysCountExample = "উদাহরণ: %s"
    /**
     * The two %d slots are filled in order, lower bound first. As Java-style specifiers they need
     * integer arguments, so formatting with 1 and 60 gives "1 থেকে 60 এর মধ্যে একটি মান লিখুন". A
     * non-integer argument would fail the conversion.
     */
    override val inputRange: String = "%d থেকে %d এর মধ্যে একটি মান লিখুন"
    override val myInterval: String = "আমার ইন্টারভাল"
    /**
     * All four forms hold the identical word, so whichever form is chosen for a count, the output
     * is the same.
     */
    override val everyPlural: Plural = Plural(one = "প্রতি", few = "প্রতি", many = "প্রতি", other = "প্রতি")
    override val colorPicker: String = "রঙ নির্বাচন করুন"
    override val remindersNotFound: String = "কোনও অনুস্মারক পাওয়া যায়নি"
    override val wakeupDefault: String = "স্ট্যান্ডার্ড ওয়েক-আপ স্ক্রিন"
    override val wakeupBigButtonDisableCenter = "বড় বোতাম. কেন্দ্রে থামুন"
    override val wakeupBigButtonSnoozeCenter = "বড় বোতাম. নীচে থামুন"
    override val wakeupNormalButtonsDisableUp = "প্রান্ত উপর বোতাম. শীর্ষে থামুন"
    override val wakeupNormalButtonsDisableBottom = "প্রান্ত উপর বোতাম. নীচে থামুন"
    override val wakeupCustomVariant = "আমার বিকল্প (শীঘ্রই উপলব্ধ হবে)"
    override val wakeUpVariantScreen = "শাটডাউন স্ক্রিন"
    /**
     * Ends with a colon and a space so that a sort option label can be appended directly, for
     * example "বাছাই করুন: সময় অনুসারে".
     */
    override val sortBy = "বাছাই করুন: "
    override val byTime = "সময় অনুসারে"
    override val sendBug = "বাগ রিপোর্ট পাঠান"
    override val byCreation = "সৃষ্টিকরণ অনুসারে"
    override val flipUpAction = "ফোনের স্ক্রিনটি নীচে ফ্লিপ করুন"
    override val byNearest = "নিকটতম অনুসারে"
    override val startAllTimers = "সমস্ত টাইমার চালু করুন"
    override val customTheme = "আমার ছবি"
    override val stopAllTimers = "সমস্ত টাইমার বন্ধ করুন"
    override val confirmDeletionTimer = "টাইমার মুছে ফেলার নিশ্চিতকরণ"
    override val titleOfTheTimer = "টাইমারের নাম"
    override val saveTheTimer = "টাইমার সংরক্ষণ করুন"
    /**
     * These one- or two-letter unit abbreviations for hours, minutes and seconds carry no trailing
     * space. Any separator from a number has to come from the surrounding code.
     */
    override val shortH = "ঘ"
    override val shortM = "মি"
    override val shortS = "সে"
    override val melodyOfAlarm = "জাগরূকতা ধ্বনি"
    override val newAlarm = "নতুন"
    override val myMelody = "আমার ধ্বনি"
    override val folderWithMelodies = "ধ্বনির ফোল্ডার"
    override val commentToAlarm = "বিবরণ"
    override val allAlarms = "সমস্ত জাগরূকতা"
    override val save = "সংরক্ষণ করুন"
    override val folderNotContainAudio = "এই ফোল্ডারে কোনও রিংটোন নেই"
    override val volumeOfAlarm = "জাগরূকতার আওয়াজ"
    override val volumeOfAlarmDescription = "আওয়াজ শোনার জন্য, আপনার আঙ্গুল ধরুন"
    override val smoothVolumeUp = "মোচক ভলিউম বৃদ্ধি"
    override val email = "লেখকের ইমেল"
    override val morning = "সকাল"
    override val road = "রাস্তা"
    override val newYear = "নতুন বছর"
    override val mirror = "আয়না"
    override val strawberry = "আমরা"
    override val sunFlower = "সূর্যমুখী"
    override val idea = "ধারণা"
    override val dawn = "বিকাল"
    override val sand = "রেঙ্গিন মাটি"
    override val tree = "গাছ"
    override val review = "অ্যাপ"
    override val smoothVolumeUpDescription = "তন্ত্রহীন উত্তেজনার সাথে জাগরূক হোন"
    override val smoothVolumeValue = "মোচক বৃদ্ধির সময়কাল"
    override val customValue = "আমার মান"
    override val typeOfAlarm = "জাগরূকতার ধরন"
    override val singleTime = "একক. শুধু সময়"
    override val singleDateTime = "একক. তারিখ এবং সময়"
    override val everyDay = "প্রতিদিন"
    override val everyWeek = "প্রতি সপ্তাহ"
    override val everyMonth = "প্রতি মাস"
    override val everyYear = "প্রতি বছর"
    override val customInterval = "আমার ব্যবধান"
    /**
     * Both from and _to end with a space so that a value can be concatenated right after them
     * without an extra separator.
     */
    override val from = "থেকে "
    override val _to = "পর্যন্ত "
    override val withoutRepeat = "একক"
    override val startFrom = "থেকে শুরু করুন"
    override val ok = "ঠিক আছে"
    override val cancel = "বাতিল"
    override val prealarm = "পূর্ব-সাইনাল"
    override val disabled = "অক্ষম"
    override val prealarmMelody = "পূর্ব-সাইনাল ধ্বনি"
    override val volumeOfPrealarm = "পূর্ব-সাইনাল ভলিউম"
    /**
     * Holds exactly the same text as volumeOfAlarmDescription. Changing one does not change the
     * other.
     */
    override val volumeOfPrealarmDescription = "আওয়াজ শোনার জন্য, আপনার আঙ্গুল ধরুন"
    override val intervalBetweenPrealarmAndMainAlarm = "বিরতি"
    /**
     * One %s slot, placed after the text, receives the interval. The templates for prealarm
     * duration, myValue, snooze and alarm duration below follow the same single-%s pattern.
     */
    override val intervalDescription = "পূর্ব-সাইনাল এবং মূল সাইনাল মধ্যে বিরতি %s"
    override val enablePrealarm = "পূর্ব-সাইনাল চালু করুন"
    override val durationOfPrealarm = "পূর্ব-সাইনালের সময়কাল"
    override val durationOfPrealarmDescription = "পূর্ব-সাইনাল %s সময় চলবে"
    override val vibration = "ভাইব্রেশন"
    override val myValue = "আমার মান %s"
    override val snooze = "নিদ্রা"
    override val snoozeDescription = "জাগরূকতা পুনরারম্ভ মধ্যবর্তী ব্যবধান %s"
    override val durationOfAlarm = "সাইনালের সময়কাল"
    /**
     * The %s follows a dash at the end, so a value such as "5 মিনিট" yields "...সাইনালের সময়কাল -
     * 5 মিনিট".
     */
    override val durationOfAlarmDescription = "স্বয়ংক্রিয়ভাবে অফ হওয়ার আগে সাইনালের সময়কাল - %s"
    /**
     * This entry and the next hold the same word, so the title and the description read
     * identically for the unlimited case.
     */
    override val durationOfAlarmInfinity = "সীমাহীন"
    override val durationOfAlarmInfinityDescription = "সীমাহীন"
    override val countOfRepeating = "স্বয়ংক্রিয়ভাবে সাইনাল পুনরারম্ভ বারগুলির সংখ্যা"
    override val noRepeating = "পুনরারম্ভ ছাড়া"
    override val nothingAction = "কোনো ক্রিয়া নেই"
    override val snoozeAction = "নিদ্রা"
    override val disableAction = "সাইনাল বন্ধ করুন"
    override val volumeUpButton = "আওয়াজ বাটন +"
    override val volumeDownButton = "আওয়াজ বাটন -"
    override val typeOfAlarmPrompt = "(সাইনালের সময়ে দীর্ঘ চাপ করে পরিবর্তন করা যেতে পারে)"
    override val myIntervalEvery = "আমার ব্যবধান প্রতি:"
    /**
     * The lower bound is the literal 1 and only the upper bound is a %d slot. An argument of 30
     * gives "ব্যবধান হতে হবে 1 থেকে 30 এই মধ্যে:". A different minimum needs a changed template,
     * not a different argument.
     */
    override val myIntervalValueLimit = "ব্যবধান হতে হবে 1 থেকে %d এই মধ্যে:"
    override val endTo = "শেষ"
    override val repeatWithoutBreak = "বিরতি ছাড়া পুনরাবৃত্তি"
    override val brightOfScreen = "স্ক্রিন উজ্জ্বলতা"
    override val brightOfScreenDescription = "সাইনাল প্রচারিত হওয়ার সময় উজ্জ্বলতা পরিবর্তন করুন"
    override val turningOffTheAlarm = "সাইনাল বন্ধ করা হচ্ছে"
    override val turningOffTheAlarmDescription =
        "সাইনালের সময়কাল, পুনরারম্ভের সংখ্যা, ইত্যাদি।"
    override val otherSettings = "অন্যান্য সেটিংস"
    override val otherSettingsDescription = "ভাইব্রেশন, স্ক্রিন উজ্জ্বলতা"
    override val titleOfGroup = "গ্রুপের নাম"
    override val turnOnAllAlarmsOfGroup = "সমস্ত সাইনাল চালু করুন"
    override val turnOffAllAlarmsOfGroup = "সমস্ত সাইনাল নিষ্ক্রিয় করুন"
    override val editGroup = "পুনঃনামকরণ"
    override val deleteGroup = "গ্রুপ মুছে ফেলুন"
    override val confirm = "নিশ্চিত করুন"
    override val confirmDeletingAlarm = "সাইনাল মুছে ফেলার নিশ্চিতকরণ"
    override val confirmDeletingGroup = "গ্রুপের সাথে সাইনালগুলি মুছে ফেলার নিশ্চিতকরণ"
    /**
     * Two %s slots are filled left to right before the fixed word. Passing "10" and "মিনিট"
     * produces "10 মিনিট নিদ্রা".
     */
    override val extendAlarmWakeupButton = "%s %s নিদ্রা"
    override val extendAlarmDialogWasShowedMessage = "মান পরিবর্তন করতে দীর্ঘ চাপ দিন"
    override val confirmDeleteAlarm = "আপনি কি সাইনাল মুছতে চান?"
    override val detail = "বিস্তারিত"
    override val skip = "পরবর্তীটি অতিক্রম করুন"
    override val delete = "মুছে ফেলা"
    override val changeGroup = "গ্রুপ পরিবর্তন করুন"
    override val firstSetAlarmTime = "প্রথমে সাইনালের সময় নির্ধারণ করুন"
    /**
     * The %s slot holds the group name and sits inside the sentence, ahead of the rest of the
     * text.
     */
    override val groupWasChangedOn = "গ্রুপটি %s হিসাবে পরিবর্তন করা হয়েছে"
    override val withoutGroup = "কোনও গ্রুপ নেই"
    override val beforeAlarmStill = "বাকি আছে"
    /**
     * The skipped item fills %s at the very start, for example "সোম অতিক্রম হবে".
     */
    override val willSkip = "%s অতিক্রম হবে"
    override val unskip = "অতিক্রম বাতিল করুন"
    override val setAlarmInFuture = "অতীতে সাইনাল নির্ধারণ করা যায় না"
    override val newGroup = "নতুন গ্রুপ"
    override val turnOnAllAlarms = "সমস্ত সাইনাল চালু করুন"
    override val turnOffAllAlarms = "সমস্ত সাইনাল বন্ধ করুন"
    override val selectOfGroup = "গ্রুপ নির্বাচন"
    override val nameOfGroup = "গ্রুপের নাম"
    override val enterYourText = "আপনার পাঠ্য লিখুন"
    override val copyAlarm = "সাইনাল অনুলিপি করুন"
    override val appearance = "উপস্থিতি"
    override val timeFormatIs24 = "সময়ের ফরম্যাট"
    override val monday = "সোমবার"
    override val sunday = "রবিবার"
    override val firstDayOfWeek = "সপ্তাহের প্রথম দিন"
    override val space = "স্পেস"
    override val forest = "বন"
    override val winter = "শীতকাল"
    override val themeOfApp = "থিম"
    override val notifications = "বিজ্ঞপ্তিসমূহ"
    override val notificationsDescription = "জাগরূকতা বিজ্ঞপ্তি দেখান"
    override val current = "বর্তমান"
    override val select = "নির্বাচন করুন"
    override val localeOfApp = "অ্যাপ্লিকেশন ভাষা"
    override val every = "প্রতিটি"
    override val formatOfTime = "সময়ের ফরম্যাট"
    /**
     * The value sits on the line after the declaration only for layout. The result is one ordinary
     * string, the same as the single-line entries.
     */
    override val alarm =
        "জাগরূকতা"
    override val alarms =
        "সমস্ত জাগরূকতা"
    override val deluxeVersion = "ডেলাক্স সংস্করণ"
    override val reminders = "অনুমোদন"
    override val settings = "সেটিংস"
    override val stopWatch = "স্টপওয়াচ"
    override val timer = "টাইমার"
    override val timers = "টাইমার"
    override val wakeupScreen = "উপজাগরণ স্ক্রিন"
    override val templateForNewAlarms = "নতুন জাগরূকতা টেমপ্লেট"
    override val otherAppsOfTheAuthor = "লেখক দ্বারা অন্যান্য অ্যাপ্লিকেশন"
    override val dontFoundAnyAlarms = "কোনও জাগরূকতা পাওয়া যায়নি"
    override val aboutApp = "অ্যাপ সম্পর্কে"
    override val devicesProblems = "জাগরূকতা সমস্যা"
    override val editAlarmDescription = "বিবরণ"
    override val mondayShort = "সোম"
    override val tuesdayShort = "মঙ্গল"
    override val wednesdayShort = "বুধ"
    override val thursdayShort = "বৃহস্পতি"
    override val fridayShort = "শুক্রবার"
    override val saturdayShort = "শনিবার"
    override val sundayShort = "রবিবার"
    override val january = "জানুয়ারি"
    override val february = "ফেব্রুয়ারি"
    override val march = "মার্চ"
    override val april = "এপ্রিল"
    override val may = "মে"
    override val june = "জুন"
    override val july = "জুলাই"
    override val august = "আগস্ট"
    override val september = "সেপ্টেম্বর"
    override val october = "অক্টোবর"
    override val november = "নভেম্বর"
    override val december = "ডিসেম্বর"
    override val permissionsDialogDescription =
        "জাগরূকতা সঠিকভাবে কাজ করার জন্য নিম্নলিখিত অনুমতিগুলির প্রয়োজন:"
    override val overlayPermission = "ওভারলে"
    override val backgroundPermission = "পেছনে কাজের অনুমতি দিন"
    override val setExactPermission = "সঠিক সময়ে নোটিফিকেশন প্রদানের অনুমতি দিন"
    override val notificationsPermission = "নোটিফিকেশন প্রেরণ"
    /**
     * The \n escapes in this regular string literal become real line breaks, which split the text
     * into paragraphs. Removing one joins two paragraphs into a single line.
     */
    override val aboutAppFullText =
        "প্রিয় ব্যবহারকারীরা!\nআমার নাম রবিন, আমি একজন স্বাধীন ডেভেলপার এবং আমি আপনার দৃষ্টিতে অ্যালার্ম ঘড়ির দ্বিতীয় সংস্করণটি সমর্পিত করার সত্যিকারে আনন্দিত। এর উন্নতির জন্য সবচেয়ে কঠিন কাজ ইন্টারফেস এবং সেটিংসের মধ্যে সমর্থনের সাম্য বজায় রাখা ছিল। এটা আমার মতে সেটি কাজ করেছে, তবে আপনার এখনো শেষ কথা রয়েছে। সমষ্টির পেছনে আমি সেই লজ্জা ধরতে পারি না যে আমি সচেতন নই। যদি আপনি তাদের সম্মুখীন করেন, তবে আমাকে জানান, আমি তা শীঘ্রই পরিষ্কার করতে চেষ্টা করব এবং একটি আপডেট পোস্ট করব।\nদুঃখিত, আমি এখন সময়ে সমস্ত বৈশিষ্ট্য যোগ করতে সময় নির্ধারণ করিনি, কিন্তু আমি সত্যিই আপনার আদালতে এই শিল্পটি দেতে চেয়েছিলাম।\nপরবর্তীতে, একটি স্টপওয়াচ, টাইমার, রাতের আলো, উইজেট এবং অ্যালার্ম ঘড়ির নিজস্ব সিগনালের আরও কাছাকাছি সানাই যুক্ত হবে।\nআমার অ্যাপ্লিকেশনগুলির আপনার দৃষ্টি নিয়ে ধন্যবাদ, পত্র এবং পর্যালোচনার জন্য। তারা আমার চেতায় এবং আমাকে অ্যাপ্লিকেশনগুলি মানবতাবাদী করতে সাহায্য করে।\nশ্রদ্ধায়, রবিন"
    override val firstScreen = "প্রথম খোলা"
    override val rateApp = "অ্যালার্ম ঘড়ি রেট করুন"
    override val close = "বন্ধ"
    override val appName = "আমার অ্যালার্ম ঘড়ি"
    override val stopAlarm = "থামান"
    /**
     * Unlike the about text, this literal has no \n, so it renders as one paragraph unless the
     * display wraps it.
     */
    override val ratingText =
        "হ্যালো। আমার নাম রবিন, আমি একজন স্বাধীন ডেভেলপার, এবং যদি আপনার জন্য অ্যালার্ম ক্লক প্রয়োজনীয় হয় - এটা মানে যে আমার প্রচেষ্টা বাতিল হয় নি। আমি সবসময় আপনার ইচ্ছা এবং মতামত অনুমোদন করতে চেষ্টা করি; এগুলি আমার অ্যাপ্লিকেশন এর পরবর্তী উন্নতির জন্য একটি বাস্তব নেভিগেটর। যদি আপনি অ্যালার্ম ক্লক রেট করতে এবং আমার সাথে আপনার অভিজ্ঞতা ভাগ করতে চান, তাহলে এটি আমাকে বুঝতে সাহায্য করবে যে অ্যাপ্লিকেশনের ভবিষ্যৎ কেমন হতে পারে। আপনার যত্ন এবং সমর্থনের জন্য ধন্যবাদ!"
    override val swipe = "স্যুইপ"
    override val tap = "ট্যাপ"
    override val alarmControlType = "আলার্ম বন্ধ করার উপায়"
    override val confirmDeleteComment = "মন্তব্য মুছতে নিশ্চিত করুন"
    override val pinWidget = "উইজেটে পিন"
    override val share = "শেয়ার"
    override val editAlarm =
        "আলার্ম সম্পাদনা করুন"
    override val remindersOnboarding =
        "একটি অনুশ্রবণের জন্য একটি বিভাগ যোগ করা হয়েছে যাতে নিয়মিতভাবে পুনরাবৃত্তি করার সুবিধাজনক পরিচালনা করা যায়। সম্ভবতঃ, ভবিষ্যতে এটি এখানে সম্পূর্ণভাবে সরানো হবে যাতে নতুন অ্যালার্ম তৈরি করতে সময় না হয় যার একটি নির্দিষ্ট সিগনাল ধরন নির্বাচন করা দরকার হয় না।"
    override val interval = "ইন্টারভাল"
    override val duration = "সময়কাল"
    override val clear = "পরিষ্কার"
    override val singleAlarm = "একক আলার্ম"
    /**
     * Four slots are filled in order: an integer for %d, then three %s values. With 3, "বার", "5
     * মিনিট" and "1 মিনিট" it reads "আলার্ম 3 বার ধ্বনি দিবে 5 মিনিট প্রতিটি, 1 মিনিট বিরতির
     * সাথে". Swapping argument order puts the values in the wrong places, and a non-integer first
     * argument fails.
     */
    override val alarmTurnOffDescription =
        "আলার্ম %d %s ধ্বনি দিবে %s প্রতিটি, %s বিরতির সাথে"
    /**
     * Takes only one %s, the duration, since the repeat count and pause slots of the template
     * above do not apply here.
     */
    override val alarmTurnOffDescriptionWithoutRepeats =
        "আলার্ম একবার ধ্বনি দেবে, %s সময়কাল ধরে পুনরাবৃত্তি ছাড়া"
    override val descriptionAlarm = "বিবরণ"
    override val inputText = "টেক্সট লিখুন"
    override val nameOfAlarm = "আলার্মের নাম"
    override val byJanuary = "জানুয়ারি"
    override val byFebruary = "ফেব্রুয়ারি"
    override val byMarch = "মার্চ"
    override val byApril = "এপ্রিল"
    override val byMay = "মে"
    override val byJune = "জুন"
    override val byJuly = "জুলাই"
    override val byAugust = "অগাস্ট"
    override val bySeptember = "সেপ্টেম্বর"
    override val byOctober = "অক্টোবর"
    override val byNovember = "নভেম্বর"
    override val byDecember = "ডিসেম্বর"
    override val wakeupSliders = "স্লাইডার ব্যবহার করে বন্ধ করুন"
    override val wakeupCustom = "কাস্টম অফ স্ক্রিন"
    override val needAction = "পদক্ষেপ প্রয়োজন "
    override val isSliderMenuItem = "স্লাইডার"
    override val singleClickMenuItem = "একটি ক্লিক"
    override val longClickMenuItem = "দীর্ঘ ক্লিক"
    override val hasSnoozeDurationSetupMenuItem = "সময়কাল নির্ধারণ করা যায়"
    override val singleClickWakeupActionDescriptionStop = "একটি ক্লিকে অ্যালার্ম বন্ধ করুন"
    override val longClickWakeupActionDescriptionStop = "দীর্ঘ ক্লিকে অ্যালার্ম বন্ধ করুন"
    override val sliderWakeupActionDescriptionStop = "স্লাইডার ব্যবহার করে অ্যালার্ম বন্ধ করুন"
    /**
     * Has no format slot, unlike several templates nearby. The Extend counterpart further down is
     * also a fixed label.
     */
    override val nullWakeupActionDescriptionStop =
        "সেট স্টপ বোতাম"
    override val singleClickWakeupActionDescriptionExtend =
        "একটি ক্লিকে অ্যালার্ম নিশ্বাস নেওয়া"
    override val longClickWakeupActionDescriptionExtend =
        "দীর্ঘ ক্লিকে অ্যালার্ম নিশ্বাস নেওয়া"
    override val sliderWakeupActionDescriptionExtend =
        "স্লাইডার ব্যবহার করে অ্যালার্ম নিশ্বাস নেওয়া"
    override val nullWakeupActionDescriptionExtend =
        "সেট স্নুজ বোতাম"
    override val doNotDisturbPermission = "অলপ্রবোধ মোডে অ্যাক্সেস"
    override val melody = "সুর"
    /**
     * The numbered melody names use ASCII digits, not Bengali numerals, so they read as "ঘড়ি 1"
     * through "ঘড়ি 17".
     */
    override val ring1 = "ঘড়ি 1"
    override val ring2 = "ঘড়ি 2"
    override val ring3 = "ঘড়ি 3"
    override val ring4 = "ঘড়ি 4"
    override val ring5 = "ঘড়ি 5"
    override val ring6 = "ঘড়ি 6"
    override val ring7 = "ঘড়ি 7"
    override val ring8 = "ঘড়ি 8"
    override val ring9 = "ঘড়ি 9"
    override val ring10 = "ঘড়ি 10"
    override val ring11 = "ঘড়ি 11"
    override val ring12 = "ঘড়ি 12"
    override val ring13 = "ঘড়ি 13"
    override val ring14 = "ঘড়ি 14"
    override val ring15 = "ঘড়ি 15"
    override val ring16 = "ঘড়ি 16"
    override val ring17 = "ঘড়ি 17"
    /**
     * Holds the same four forms as secondsPlural, so either property gives identical output for
     * every count.
     */
    override val afterSecondsPlural = Plural(one = "সেকেন্ড", few = "সেকেন্ড", many = "সেকেন্ড", other = "সেকেন্ড")
    override val secondsPlural = Plural(one = "সেকেন্ড", few = "সেকেন্ড", many = "সেকেন্ড", other = "সেকেন্ড")
    /**
     * Passes six positional arguments instead of named ones. Every argument is the same word, so
     * however Plural maps positions to forms, each form reads "মিনিট".
     */
    override val minutesPlural = Plural("মিনিট", "মিনিট", "মিনিট", "মিনিট", "মিনিট", "মিনিট")
    override val afterMinutesPlural = Plural("মিনিট", "মিনিট", "মিনিট", "মিনিট", "মিনিট", "মিনিট")
    override val hoursPlurals = Plural(one = "ঘণ্টা", few = "ঘণ্টা", many = "ঘণ্টা", other = "ঘণ্টা")
    override val daysPlural = Plural(one = "দিন", few = "দিন", many = "দিন", other = "দিন")
    override val weekPlurals = Plural(one = "সপ্তাহ", few = "সপ্তাহ", many = "সপ্তাহ", other = "সপ্তাহ")
    override val monthPlurals = Plural(one = "মাস", few = "মাস", many = "মাস", other = "মাস")
    override val yearsPlurals = Plural(one = "বছর", few = "বছর", many = "বছর", other = "বছর")
    /**
     * Carries the unit word only, with no %d. A count has to be placed next to it separately, as
     * in the %d %s order of alarmTurnOffDescription.
     */
    override val times: Plural = Plural(one = "বার", few = "বার", many = "বার", other = "বার")
    /**
     * Each form contains a %d slot. After a form is chosen, the count still has to be substituted,
     * so 5 gives "প্রধান থেকে 5 মিনিট আগে". Because all forms match, the result depends only on
     * the number.
     */
    override val prealarmDescribe: Plural = Plural(
        one = "প্রধান থেকে %d মিনিট আগে",
        few = "প্রধান থেকে %d মিনিট আগে",
        many = "প্রধান থেকে %d মিনিট আগে",
        other = "প্রধান থেকে %d মিনিট আগে"
    )
    override val logout = "লগ আউট"
    override val accDelete = "অ্যাকাউন্ট এবং সার্ভারে সমস্ত সম্পর্কিত তথ্য মুছুন"
    override val signUp = "নিবন্ধন করুন"
    override val signIn = "সাইন ইন করুন"
    override val newAccount = "নতুন অ্যাকাউন্ট"
    override val enterEmail = "ইমেইল লিখুন"
    override val password = "পাসওয়ার্ড"
    override val passwordConfirm = "পাসওয়ার্ড নিশ্চিত করুন"
    override val createAccount = "অ্যাকাউন্ট তৈরি করুন"
    override val loginAccount = "অ্যাকাউন্টে লগ ইন করুন"
    override val enter = "প্রবেশ করুন"
    override val performSync = "সিঙ্ক সম্পাদন করুন"
    /**
     * Ends with an ellipsis as part of the text itself, so no trailing punctuation needs to be
     * added.
     */
    override val processChechSyncStatus = "সিঙ্ক অবস্থান যাচাই করা হচ্ছে..."
    override val syncErrorTryYet = "সিঙ্ক ত্রুটি। দয়া করে আবার চেষ্টা করুন"
    override val syncInProgress = "ডেটা আপডেট হচ্ছে "
    /**
     * Ends with a colon and a space so that a count can be appended, for example "সার্ভারে পাঠানোর
     * জন্য অ্যালার্ম প্রস্তুত: 4". remoteFiles below follows the same pattern.
     */
    override val filesToSendToServer = "সার্ভারে পাঠানোর জন্য অ্যালার্ম প্রস্তুত: "
    override val remoteFiles = "সার্ভারে: "
    override val allDataSaved = "আপনার সমস্ত তথ্য সার্ভারে অ্যাকাউন্টে সংরক্ষিত"
    /**
     * Begins with ". " so that, appended after another sentence such as allDataSaved, it closes
     * that sentence first. It ends with a space before the date that follows.
     */
    override val lastSyncDate = ". শেষ সিঙ্কের তারিখ "
    override val account = "অ্যাকাউন্ট"
    override val deleteAccountConfirm = "অ্যাকাউন্ট মুছে ফেলার জন্য নিশ্চিত করুন"
    override val deleteAccountConfirmDescription =
        "সতর্কতা! এই পদক্ষেপটি বাতিল করা যাবে না। আপনার সমস্ত তথ্য সিঙ্ক সার্ভারে স্থায়ীভাবে মুছে যাবে!"
    override val logoutConfirm = "লগ আউট নিশ্চিত করুন"
    override val synchronization = "সিঙ্ক্রোনাইজেশন"
    override val needCreateAccount = "অনুগ্রহ করে সাইন ইন করুন বা প্রথমে একটি অ্যাকাউন্ট তৈরি করুন"
    override val commonNetworkError = "কিছু ভুল হয়েছে। আপনার সংযোগ পরীক্ষা করুন এবং পরে আবার চেষ্টা করুন"
    override val userIsExist = "এই ব্যবহারকারী ইতিমধ্যেই বিদ্যমান"
    override val authErrorMessage = "অনুমোদন ত্রুটি। অনুগ্রহ করে আবার চেষ্টা করুন"
    override val alarmWasPinnedToWidget = "একটি অ্যালার্ম ঘড়ির উইজেট যোগ করা হয়েছে"
    override val colorDeleteDescription =
        "আপনি এটিতে দীর্ঘ প্রেস করে প্যালেট থেকে একটি রঙ মুছে ফেলতে পারেন"
    override val permissionDescriptionTitle = "অ্যালার্ম অ্যাপটির এতগুলি অনুমতি কেন দরকার?"
    /**
     * This raw string keeps its line breaks and emoji exactly as written and does not process
     * backslash escapes. trimIndent then drops the blank first and last lines and removes the
     * eight-space indentation shared by all non-blank lines. Blank lines between sections stay,
     * which keeps the five numbered sections and the closing note visually separate. Indenting one
     * line less than the others would shrink the amount removed from every line.
     */
    override val permissionsDescriptionContent = """
        1. 🛡️ অন্যান্য অ্যাপের উপরে প্রদর্শন
        অ্যালার্ম স্ক্রিনটি যেকোনো কিছুর উপরে দেখানোর জন্য এটি প্রয়োজন, এমনকি আপনি ভিডিও দেখছেন বা অন্য অ্যাপ ব্যবহার করছেন তবুও।

        কেন এটি গুরুত্বপূর্ণ:
        যদি এই অনুমতি না দেওয়া হয়, তাহলে অ্যালার্ম বাজবে ঠিকই, কিন্তু 'স্নুজ' বা 'বন্ধ করুন' বোতামটি দেখা যাবে না, এবং আপনাকে সেটি খুঁজে বের করতে হবে।

        2. 🔋 ব্যাকগ্রাউন্ডে কাজ (ব্যাটারি অপ্টিমাইজেশন থেকে বাদ)
        Android ব্যাটারি বাঁচানোর জন্য অ্যাপগুলোকে ঘুম পাড়িয়ে দেয়। আমি অনুরোধ করছি এই অনুমতি না সরাতে যাতে অ্যালার্ম সময়মতো কাজ করতে পারে।

        কেন এটি গুরুত্বপূর্ণ:
        এই অনুমতি ছাড়া, ফোন দীর্ঘক্ষণ ব্যবহার না হলে অ্যালার্ম সময়মতো বাজতে নাও পারে।

        3. ⏰ অ্যালার্ম সেট করা
        নির্দিষ্ট সময়ে অ্যালার্ম চালু করতে এই অনুমতি দরকার, এমনকি ফোন ঘুম মোডে থাকলেও।

        কেন এটি গুরুত্বপূর্ণ:
        Android 12 থেকে সঠিক সময়ে অ্যালার্ম চালুর জন্য আলাদা অনুমতি লাগে। এটি ছাড়া, সঠিক সময়ে অ্যালার্ম বাজবে না।

        4. 🔔 নোটিফিকেশন পাঠানো
        আপনাকে স্মরণ করিয়ে দিতে, সতর্কতা দেখাতে এবং অ্যালার্ম কন্ট্রোল করার জন্য আমি নোটিফিকেশন পাঠাতে চাই।

        কেন এটি গুরুত্বপূর্ণ:
        এই অনুমতি ছাড়া আপনি নোটিফিকেশন পাবেন না এবং অ্যালার্ম বন্ধ বা স্নুজ করতে পারবেন না।

        5. 🌙 'ডিস্টার্ব করবেন না' মোডে প্রবেশাধিকার
        এই মোডে Android সব সাউন্ড ব্লক করতে পারে। আমি অনুমতি চাই যাতে অ্যালার্ম এই মোডেও বাজে।

        কেন এটি গুরুত্বপূর্ণ:
        যদি আপনি 'ডিস্টার্ব করবেন না' মোড চালু রাখেন, তাহলে অ্যালার্ম নীরব থাকবে। অনুমতি দিলে এটি ঠিকমতো বাজবে।

        🤝 আমি কোনো ব্যক্তিগত তথ্য সংগ্রহ করি না
        এই অনুমতিগুলো শুধুমাত্র অ্যাপটিকে নির্ভরযোগ্যভাবে কাজ করার জন্য দরকার। আমি কোনো তথ্য সংরক্ষণ করি না এবং আপনার ফোনের রিসোর্স পটভূমিতে ব্যবহার করি না।
        """
        .trimIndent()
    override val dateFormat = "তারিখের ফরম্যাট"
    override val cantSetSingleInPast: String = "অতীতে একক অ্যালার্ম সেট করা যাবে না"
    /**
     * A single %s slot takes the date, so "5 মার্চ" gives "5 মার্চ তারিখে কিছুই পরিকল্পিত নয়".
     */
    override val nothingPlannignAtDay: String = "%s তারিখে কিছুই পরিকল্পিত নয়"
    override val whatTitleOfReminder: String = "আপনাকে কী মনে করিয়ে দিতে হবে?"
    /**
     * The %s fills the first line, and the embedded \n pushes "অবশিষ্ট" onto a second line. Any
     * remaining-time value shown with it therefore has to follow on that second line.
     */
    override val nextAndStill: String = "পরবর্তী: %s\nঅবশিষ্ট"
    override val selectDateInTheFuture: String = "ভবিষ্যতের একটি তারিখ নির্বাচন করুন"
    override val createReminder: String = "রিমাইন্ডার তৈরি করুন"
    /**
     * A fixed fallback label with no slot, used as a plain value like the other labels.
     */
    override val noName: String = "নামহীন"
    override val dayIsNotSelect: String = "দিন নির্বাচন করা হয়নি"
}
