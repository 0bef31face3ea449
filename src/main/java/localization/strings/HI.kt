/*
 * Supplies the Hindi text for the app's labels, messages and long help texts by overriding members
 * of DefaultLanguage with fixed values in a singleton. Plain labels are read as they stand.
 * Entries holding %s or %d are format templates whose slots are filled in the order they appear,
 * since none use indexed slots such as %1$s. Plural entries hold one word per count category, and
 * other code picks the form for a number. The long texts are raw strings passed through trimIndent
 * once, when the object is first initialized, and nothing here changes after that.
 */
package localization.strings

import localization.Plural

/**
 * Because HI is a Kotlin object there is one shared instance, and each val is computed once on
 * first access and then stays constant, so reading any entry repeatedly costs nothing and always
 * gives the same text.
 */
object HI : DefaultLanguage() {
    override val search: String = "खोजें"
    /**
     * One %s slot takes a string. Formatting with "3" gives "उदाहरण: 3".
     */
    override val daysCountExample = "उदाहरण: %s"
    /**
     * Two %d slots take integers in order, lower bound first. Formatting with 1 and 30 gives "1 से
     * 30 के बीच मान दर्ज करें", and passing a non-integer to a %d slot makes String.format throw.
     */
    override val inputRange = "%d से %d के बीच मान दर्ज करें"
    override val myInterval = "मेरा अंतराल"
    /**
     * All five forms are the same word, so whatever category a count maps to, such as 1 or 5, the
     * result is हर.
     */
    override val everyPlural = Plural(
        one = "हर",
        two = "हर",
        few = "हर",
        many = "हर", other = "हर"
    )
    override val colorPicker: String = "रंग चयनकर्ता"
    override val remindersNotFound: String = "कोई रिमाइंडर नहीं मिला"
    /**
     * These twelve by-prefixed month names are separate overrides from the january to december set
     * further down, so editing one set leaves the other unchanged.
     */
    override val byJanuary = "जनवरी"
    override val byFebruary = "फ़रवरी"
    override val byMarch = "मार्च"
    override val byApril = "अप्रैल"
    override val byMay = "मई"
    override val byJune = "जून"
    override val byJuly = "जुलाई"
    override val byAugust = "अगस्त"
    override val bySeptember = "सितंबर"
    override val byOctober = "अक्टूबर"
    override val byNovember = "नवंबर"
    override val byDecember = "दिसंबर"
    override val wakeupSliders: String = "स्लाइडर का उपयोग करके बंद करें"
    override val wakeupCustom: String = "कस्टम बंद स्क्रीन"
    /**
     * The text ends with a space, so anything appended directly after it stays separated from the
     * last word.
     */
    override val needAction: String = "कार्रवाई की आवश्यकता है "
    override val isSliderMenuItem: String = "स्लाइडर"
    override val singleClickMenuItem: String = "एकल क्लिक"
    override val longClickMenuItem: String = "लंबा क्लिक"
    override val hasSnoozeDurationSetupMenuItem: String = "समयांतरण चयन किया जा सकता है"
    /**
     * The Stop and Extend descriptions come in four parallel variants each (single click, long
     * click, slider and null), and the Extend wording mirrors the Stop wording with the verb
     * changed.
     */
    override val singleClickWakeupActionDescriptionStop: String = "एकल क्लिक के साथ अलार्म बंद करें"
    override val longClickWakeupActionDescriptionStop: String = "लंबा क्लिक के साथ अलार्म बंद करें"
    override val sliderWakeupActionDescriptionStop: String = "स्लाइडर का उपयोग करके अलार्म बंद करें"
    override val nullWakeupActionDescriptionStop: String = "सेट स्टॉप बटन"
    override val singleClickWakeupActionDescriptionExtend: String = "एकल क्लिक के साथ अलार्म बढ़ाएं"
    override val longClickWakeupActionDescriptionExtend: String = "लंबा क्लिक के साथ अलार्म बढ़ाएं"
    override val sliderWakeupActionDescriptionExtend: String = "स्लाइडर का उपयोग करके अलार्म बढ़ाएं"
    override val nullWakeupActionDescriptionExtend: String = "सेट स्नूज बटन"
    override val doNotDisturbPermission: String = "अप्रशांति मोड तक पहुंच"
    override val wakeupDefault: String = "मानक वेक-अप स्क्रीन"
    /**
     * The four wakeup layout labels share one pattern: the button style, then a full stop (।),
     * then where the stop control sits.
     */
    override val wakeupBigButtonDisableCenter: String = "बड़े बटन। केंद्र में रुकें"
    override val wakeupBigButtonSnoozeCenter: String = "बड़े बटन। सबसे नीचे रुकें"
    override val wakeupNormalButtonsDisableUp: String = "किनारों पर बटन। शीर्ष पर रुकें"
    override val wakeupNormalButtonsDisableBottom: String = "किनारों पर बटन। सबसे नीचे रुकें"
    override val wakeupCustomVariant: String = "मेरा विकल्प (जल्द ही उपलब्ध होगा)"
    override val wakeUpVariantScreen: String = "शटडाउन स्क्रीन"
    /**
     * Ends with a colon and a space, so joining it with byTime reads "क्रमबद्ध: समय के अनुसार"
     * with no extra separator needed.
     */
    override val sortBy: String = "क्रमबद्ध: "
    override val byTime: String = "समय के अनुसार"
    override val byCreation: String = "सृजन के अनुसार"
    override val byNearest: String = "निकटतम के अनुसार"
    override val flipUpAction: String = "फोन स्क्रीन को नीचे फ्लिप करें"
    override val startAllTimers: String = "सभी टाइमर शुरू करें"
    override val customTheme: String = "मेरी छवि"
    override val sendBug: String = "बग रिपोर्ट भेजें"
    override val stopAllTimers: String = "सभी टाइमर रोकें"
    override val confirmDeletionTimer: String = "टाइमर हटाने की पुष्टि करें"
    override val titleOfTheTimer: String = "टाइमर का नाम"
    override val saveTheTimer: String = "टाइमर को सहेजें"
    /**
     * One- and two-letter abbreviations for hours, minutes and seconds, kept short for compact
     * time displays.
     */
    override val shortH: String = "घ"
    override val shortM: String = "मि"
    override val shortS: String = "से"
    override val melodyOfAlarm: String = "अलार्म टोन"
    override val newAlarm: String = "नया"
    override val myMelody: String = "मेरा सुरीला"
    override val folderWithMelodies: String = "सुरिलों के संग्रह की पुस्तिका"
    override val commentToAlarm: String = "टिप्पणी"
    override val allAlarms: String = "सभी अलार्म"
    override val save: String = "सहेजें"
    override val folderNotContainAudio: String = "इस फ़ोल्डर में कोई रिंगटोन्स नहीं हैं"
    override val volumeOfAlarm: String = "अलार्म ध्वनि"
    /**
     * The same wording as volumeOfPrealarmDescription below, but each is a separate override and
     * can be changed on its own.
     */
    override val volumeOfAlarmDescription: String = "ध्वनि सुनने के लिए, अपनी उंगली को पकड़ें"
    override val smoothVolumeUp: String = "ध्वनि की स्लोप"
    override val email: String = "लेखक को ईमेल करें"
    override val morning: String = "सुबह"
    override val road: String = "सड़क"
    override val newYear: String = "नया साल"
    override val mirror: String = "दर्पण"
    override val strawberry: String = "स्ट्रॉबेरी"
    override val sunFlower: String = "सूरजमुखी"
    override val idea: String = "विचार"
    override val dawn: String = "भोर"
    override val sand: String = "रेत"
    override val tree: String = "पेड़"
    override val review: String = "ऐप का मूल्यांकन करें"
    override val smoothVolumeUpDescription: String = "तनाव के बिना उठें"
    override val smoothVolumeValue: String = "ध्वनि की धीरे बढ़ाई की अवधि"
    override val customValue: String = "मेरा मान"
    override val typeOfAlarm: String = "अलार्म का प्रकार"
    override val singleTime: String = "सिंगल। केवल समय"
    override val singleDateTime: String = "सिंगल। तारीख और समय"
    override val everyDay: String = "हर दिन"
    override val everyWeek: String = "हर सप्ताह"
    override val everyMonth: String = "हर महीना"
    override val everyYear: String = "हर साल"
    override val customInterval: String = "मेरा अंतराल"
    /**
     * Both from and _to end with a space, so a value joined straight after them stays separated.
     */
    override val from: String = "से "
    override val _to: String = "तक "
    override val withoutRepeat: String = "एकल"
    override val startFrom: String = "इसके पास शुरू करें"
    override val ok: String = "ठीक"
    override val cancel: String = "रद्द करें"
    override val prealarm: String = "पूर्व संकेत"
    override val disabled: String = "अक्षम"
    override val prealarmMelody: String = "पूर्व संकेत सुरीला"
    override val volumeOfPrealarm: String = "पूर्व संकेत ध्वनि"
    override val volumeOfPrealarmDescription: String = "ध्वनि सुनने के लिए, अपनी उंगली को पकड़ें"
    override val intervalBetweenPrealarmAndMainAlarm: String = "अंतराल"
    /**
     * The single %s takes an already formatted interval string, for example a number followed by a
     * minutesPlural word.
     */
    override val intervalDescription: String = "पूर्व संकेत और मुख्य संकेत के बीच का अंतराल %s है"
    override val enablePrealarm: String = "पूर्व संकेत को सक्षम करें"
    override val durationOfPrealarm: String = "पूर्व संकेत की अवधि"
    /**
     * One %s slot, filled with the duration text, which sits before the closing verb because of
     * Hindi word order.
     */
    override val durationOfPrealarmDescription: String = "पूर्व संकेत %s तक चलेगा"
    override val vibration: String = "वाइब्रेशन"
    /**
     * One %s slot is appended after "मेरा मान", for example "मेरा मान 15".
     */
    override val myValue: String = "मेरा मान %s"
    override val snooze: String = "स्नूज़"
    /**
     * One %s slot near the end of the sentence, for the snooze interval text.
     */
    override val snoozeDescription: String = "अलार्म दोहराने के बीच अंतराल %s है"
    override val durationOfAlarm: String = "संकेत अवधि"
    /**
     * One %s slot after the dash, for the time left before the alarm stops on its own.
     */
    override val durationOfAlarmDescription: String = "अलार्म स्वचालित रूप से बंद होने से पहले - %s"
    /**
     * The label and its description hold identical text.
     */
    override val durationOfAlarmInfinity: String = "सीमित नहीं"
    override val durationOfAlarmInfinityDescription: String = "सीमित नहीं"
    override val countOfRepeating: String = "स्वचालित संकेत दोहराने की संख्या"
    override val noRepeating: String = "दोहराने के बिना"
    override val nothingAction: String = "कोई कार्रवाई नहीं"
    override val snoozeAction: String = "स्नूज़"
    override val disableAction: String = "संकेत बंद करें"
    override val volumeUpButton: String = "ध्वनि बटन +"
    override val volumeDownButton: String = "ध्वनि बटन -"
    override val typeOfAlarmPrompt: String = "(अलार्म समय पर लंबा दबाकर इसे बदल सकते हैं)"
    override val myIntervalEvery: String = "मेरा अंतराल हर:"
    /**
     * The lower bound 1 is fixed in the text, and only the upper bound comes from the single %d.
     * With 99 it reads "अंतराल 1 से 99 तक होना चाहिए:".
     */
    override val myIntervalValueLimit: String = "अंतराल 1 से %d तक होना चाहिए:"
    override val endTo: String = "अंत"
    override val repeatWithoutBreak: String = "अविराम पुनः"
    override val brightOfScreen: String = "स्क्रीन चमक"
    override val brightOfScreenDescription: String = "संकेत ट्रिगर होने पर चमक बदलें"
    override val turningOffTheAlarm: String = "संकेत बंद करना"
    override val turningOffTheAlarmDescription: String = "संकेत की अवधि, पुनः प्रसारणों की संख्या, आदि।"
    override val otherSettings: String = "अन्य सेटिंग्स"
    override val otherSettingsDescription: String = "वाइब्रेशन, स्क्रीन चमक"
    override val titleOfGroup: String = "समूह का नाम"
    override val turnOnAllAlarmsOfGroup: String = "सभी संकेतों को चालू करें"
    override val turnOffAllAlarmsOfGroup: String = "सभी संकेतों को बंद करें"
    override val editGroup: String = "नाम बदलें"
    override val deleteGroup: String = "समूह को हटाएं"
    override val confirm: String = "पुष्टि करें"
    override val confirmDeletingAlarm: String = "संकेत हटाने की पुष्टि करें"
    override val confirmDeletingGroup: String = "समूह के साथ संकेतों को हटाने की पुष्टि करें"
    /**
     * Two %s slots, filled in order. With "5" and "मिनट" the button reads "स्नूज़ 5 मिनट".
     */
    override val extendAlarmWakeupButton: String = "स्नूज़ %s %s"
    override val extendAlarmDialogWasShowedMessage: String = "मूल्य बदलने के लिए लंबा दबाएं"
    override val confirmDeleteAlarm: String = "क्या आप संकेत को हटाना चाहते हैं?"
    override val detail: String = "विवरण"
    override val skip: String = "अगले को छोड़ें"
    override val delete: String = "हटाएं"
    override val changeGroup: String = "समूह बदलें"
    override val firstSetAlarmTime: String = "पहले संकेत का समय सेट करें"
    /**
     * One %s slot, for the name of the new group, placed mid-sentence.
     */
    override val groupWasChangedOn: String = "समूह को %s पर बदल दिया गया है"
    override val withoutGroup: String = "किसी समूह के बिना"
    override val beforeAlarmStill: String = "अब तक बचा है"
    /**
     * The %s slot sits at the end of the sentence, so the inserted value follows the verb phrase.
     */
    override val willSkip: String = "को छोड़ दिया जाएगा %s"
    override val unskip: String = "छोड़ने को रद्द करें"
    override val setAlarmInFuture: String = "भूतकाल में संकेत सेट करना संभव नहीं है"
    override val newGroup: String = "नया समूह"
    /**
     * The same text as turnOnAllAlarmsOfGroup and turnOffAllAlarmsOfGroup above, but these are
     * independent overrides.
     */
    override val turnOnAllAlarms: String = "सभी संकेतों को चालू करें"
    override val turnOffAllAlarms: String = "सभी संकेतों को बंद करें"
    override val selectOfGroup: String = "समूह चयन"
    override val nameOfGroup: String = "समूह का नाम"
    override val enterYourText: String = "अपना पाठ दर्ज करें"
    override val copyAlarm: String = "संकेत कॉपी करें"
    override val appearance: String = "उपस्थिति"
    override val timeFormatIs24: String = "समय प्रारूप"
    override val monday: String = "सोमवार"
    override val sunday: String = "रविवार"
    override val firstDayOfWeek: String = "सप्ताह का पहला दिन"
    override val space: String = "अंतरिक्ष"
    override val forest: String = "जंगल"
    override val winter: String = "सर्दी"
    override val themeOfApp: String = "थीम"
    override val notifications: String = "सूचनाएं"
    override val notificationsDescription: String = "अलार्म सूचनाओं को दिखाएँ"
    override val current: String = "वर्तमान"
    override val select : String = "चयन"
    override val localeOfApp: String = "एप्लिकेशन भाषा"
    override val every: String = "प्रत्येक"
    override val formatOfTime: String = "समय का प्रारूप"
    override val alarm: String = "अलार्म"
    override val alarms: String = "सभी अलार्म"
    override val deluxeVersion: String = "डीलक्स संस्करण"
    override val reminders: String = "स्मरण"
    override val settings: String = "सेटिंग्स"
    override val stopWatch: String = "स्टॉपवॉच"
    override val timer: String = "टाइमर"
    override val timers: String = "टाइमर"
    override val wakeupScreen: String = "जागो स्क्रीन"
    override val templateForNewAlarms: String = "नई सिग्नल के लिए नमूना"
    override val otherAppsOfTheAuthor: String = "लेखक द्वारा अन्य अनुप्रयोग"
    override val dontFoundAnyAlarms: String = "कोई अलार्म घड़ी नहीं मिली"
    override val aboutApp: String = "ऐप के बारे में"
    override val devicesProblems: String = "अलार्म घड़ी की समस्याएँ"
    override val editAlarmDescription: String = "विवरण"
    /**
     * Seven short weekday names, Monday through Sunday, kept separate from the full monday and
     * sunday names above.
     */
    override val mondayShort: String = "सोम"
    override val tuesdayShort: String = "मंगल"
    override val wednesdayShort: String = "बुध"
    override val thursdayShort: String = "गुरु"
    override val fridayShort: String = "शुक्र"
    override val saturdayShort: String = "शनि"
    override val sundayShort: String = "रवि"
    override val january: String = "जनवरी"
    override val february: String = "फरवरी"
    override val march: String = "मार्च"
    override val april: String = "अप्रैल"
    override val may: String = "मई"
    override val june: String = "जून"
    override val july: String = "जुलाई"
    override val august: String = "अगस्त"
    override val september: String = "सितंबर"
    override val october: String = "अक्टूबर"
    override val november: String = "नवंबर"
    override val december: String = "दिसंबर"
    /**
     * A plain string split across two source lines only at the assignment, so the value itself has
     * no line break.
     */
    override val permissionsDialogDescription =
        "अलार्म घड़ी को सही ढंग से काम करने के लिए, निम्नलिखित अनुमतियों की आवश्यकता होती है:"
    override val overlayPermission = "ओवरले"
    override val backgroundPermission = "पृष्ठभूमि में काम की अनुमति"
    override val setExactPermission = "अलार्म सेट करने की अनुमति"
    override val notificationsPermission = "सूचनाएं भेजना"

    /**
     * The raw string keeps its line breaks. trimIndent drops the blank first and last lines and
     * removes the eight-space indent shared by every text line, leaving the paragraphs flush left.
     */
    override val aboutAppFullText: String = """
        प्रिय उपयोगकर्ताओं!
        मेरा नाम सैम है, मैं एक स्वतंत्र डेवलपर हूँ और मैं आपके ध्यान में अलार्म घड़ी का दूसरा संस्करण लाने के लिए वास्तव में खुश हूँ। इसके विकास में सबसे कठिन चीज़ इंटरफेस की सरलता और सेटिंग की लचीलापन के बीच संतुलन बनाए रखना था। मुझे लगता है कि यह काम हो गया है, लेकिन आपका अंतिम फैसला होता है। लचीलाई के पीछे छुपे बग्स हो सकते हैं जिनकी मुझे जानकारी नहीं है। अगर आप उनसे सामना करते हैं, तो मुझे बताएं, मैं जल्दी से सुधार करने की कोशिश करूँगा और एक अपडेट पोस्ट करूँगा।
        दुर्भाग्य से, मैंने इस समय सभी सुविधाओं को जोड़ने का समय नहीं दिया, लेकिन मुझे वास्तव में यह कारिगर आपके न्यायालय में देना था।
        अगले, अलार्म घड़ी में स्टॉपवॉच, टाइमर, नाइट लाइट, विजेट्स और अपने खुद के सिग्नल्स को और संवेदनशीलता से फाइन ट्यूनिंग किया जाएगा।
        मेरी एप्लिकेशन्स पर आपके ध्यान के लिए, पत्रों और समीक्षाओं के लिए आपका धन्यवाद। ये मेरी प्रेरणा हैं और मेरी मदद करती हैं कि अप्लिकेशन को और मानव बनाया जाए।
        शुभकामनाओं के साथ, सैम
    """.trimIndent()
    override val firstScreen: String = "पहले खोलें"
    override val rateApp: String = "अलार्म घड़ी को मूल्यांकन करें"
    override val close: String = "बंद करें"
    override val appName: String = "मेरी अलार्म घड़ी"
    override val stopAlarm: String = "रोकें"
    /**
     * Inside a raw string the quoted word and the "=)" need no escaping. trimIndent strips the
     * shared indent and the empty first and last lines, as for aboutAppFullText.
     */
    override val ratingText: String = """
        मैं बहुत खुश हूँ कि आप इन पंक्तियों को पढ़ रहे हैं। इसका मतलब है कि आप कुछ समय से अलार्म घड़ी का उपयोग कर रहे हैं और उसे तुरंत हटा नहीं दिया है। यह संभव है कि यह आपके लिए फायदेमंद है।
        मुझे पूरी आशा है कि आपको अलार्म घड़ी पसंद आई होगी। इसका मतलब है कि मुझे इस दुनिया को थोड़ा सा बेहतर बना पाया है =) यदि आप मुझे "धन्यवाद" कहना चाहते हैं, तो आप ऐप्लिकेशन के लिए एक समीक्षा लिखकर इसे कर सकते हैं।
        अंत तक पढ़ने के लिए धन्यवाद, खुद का ख्याल रखें इस कठिन समय में और सब कुछ आपके लिए अच्छा हो।
        सैम
    """.trimIndent()
    override val swipe = "स्वाइप"
    override val tap = "टैप"
    override val alarmControlType = "अलार्म को कैसे बंद करें"
    override val confirmDeleteComment = "टिप्पणी को हटाने की पुष्टि करें"
    override val pinWidget = "विजेट पिन करें"
    override val share = "साझा करें"
    override val editAlarm = "अलार्म संपादित करें"
    /**
     * A single ordinary string with no line breaks, so unlike the raw texts it needs no
     * trimIndent.
     */
    override val remindersOnboarding = "नियमित रूप से दोहराए जाने वाले सिग्नलों को अधिक सुविधाजनक रूप से प्रबंधित करने के लिए एक अनुभाग जोड़ा गया है। संभव है, भविष्य में, वे यहां पूरी तरह से स्थानांतरित हो जाएँगे ताकि एक नए अलार्म बनाते समय, स्थानीय रूप से चुनना अनिवार्य न हो।"
    override val interval: String = "अंतराल"
    override val duration: String = "अवधि"
    override val clear: String = "साफ"
    override val singleAlarm: String = "एकल अलार्म"
    /**
     * Four slots, filled strictly in order: an integer for %d, then three strings. For example 3,
     * "बार", "1 मिनट", "5 मिनट" gives "अलार्म 3 बार के लिए 1 मिनट प्रत्येक के लिए बजेगा, 5 मिनट के
     * ब्रेक के साथ".
     */
    override val alarmTurnOffDescription: String =
        "अलार्म %d %s के लिए %s प्रत्येक के लिए बजेगा, %s के ब्रेक के साथ"
    /**
     * The one %s takes the ring duration text for the case with no repeats.
     */
    override val alarmTurnOffDescriptionWithoutRepeats: String =
        "अलार्म %s के लिए एक बार बिना दोहराव के बजेगा"
    override val descriptionAlarm: String = "विवरण"
    override val inputText: String = "टेक्स्ट दर्ज करें"
    override val nameOfAlarm: String = "अलार्म का नाम"
    override val melody: String = "धुन"

    /**
     * Seventeen ring labels, each the transliterated word followed by its number.
     */
    override val ring1: String = "रिंग 1"
    override val ring2: String = "रिंग 2"
    override val ring3: String = "रिंग 3"
    override val ring4: String = "रिंग 4"
    override val ring5: String = "रिंग 5"
    override val ring6: String = "रिंग 6"
    override val ring7: String = "रिंग 7"
    override val ring8: String = "रिंग 8"
    override val ring9: String = "रिंग 9"
    override val ring10: String = "रिंग 10"
    override val ring11: String = "रिंग 11"
    override val ring12: String = "रिंग 12"
    override val ring13: String = "रिंग 13"
    override val ring14: String = "रिंग 14"
    override val ring15: String = "रिंग 15"
    override val ring16: String = "रिंग 16"
    override val ring17: String = "रिंग 17"

    /**
     * The same forms as secondsPlural, with every category using सेकंड, so any count gives the
     * same word.
     */
    override val afterSecondsPlural = Plural(
        one = "सेकंड",
        two = "सेकंड",
        few = "सेकंड",
        many = "सेकंड", other = "सेकंड"
    )

    override val secondsPlural = Plural(
        one = "सेकंड",
        two = "सेकंड",
        few = "सेकंड",
        many = "सेकंड", other = "सेकंड"
    )

    /**
     * Unlike the named five-argument calls elsewhere, these pass six positional arguments. Which
     * Plural parameter each one binds to depends on its constructor, but all six are मिनट, so
     * every category yields the same word.
     */
    override val minutesPlural = Plural("मिनट", "मिनट", "मिनट", "मिनट", "मिनट", "मिनट")
    override val afterMinutesPlural = Plural("मिनट", "मिनट", "मिनट", "मिनट", "मिनट", "मिनट")

    /**
     * Only the one form differs. A count that Plural maps to one gets घंटा, and every other
     * category gets घंटे.
     */
    override val hoursPlurals = Plural(one = "घंटा", two = "घंटे", few = "घंटे", many = "घंटे", other = "घंटे")
    override val daysPlural =  Plural(one = "दिन", two = "दिन", few = "दिन", many = "दिन", other = "दिन")
    override val weekPlurals = Plural(one = "सप्ताह", two = "सप्ताह", few = "सप्ताह", many = "सप्ताह", other = "सप्ताह")
    /**
     * Same shape as hoursPlurals: महीना for the one form and महीने for every other form.
     */
    override val monthPlurals = Plural(one = "महीना", two = "महीने", few = "महीने", many = "महीने", other = "महीने")
    override val yearsPlurals = Plural(one = "साल", two = "साल", few = "साल", many = "साल", other = "साल")
    /**
     * All five forms are बार, so a count such as 1 or 3 yields the same word.
     */
    override val times =
        Plural(one = "बार", two = "बार", few = "बार", many = "बार", other = "बार")

    /**
     * Every form holds a %d, so after the form is chosen the text still needs the minute count.
     * With 10 it reads "मुख्य से 10 मिनट पहले".
     */
    override val prealarmDescribe = Plural(
        one = "मुख्य से %d मिनट पहले",
        two = "मुख्य से %d मिनट पहले",
        few = "मुख्य से %d मिनट पहले",
        many = "मुख्य से %d मिनट पहले", other = "मुख्य से %d मिनट पहले"
    )

    override val logout: String = "लॉग आउट"
    override val accDelete: String = "खाता और सर्वर पर सभी संबंधित डेटा हटाएँ"
    override val signUp: String = "साइन अप करें"
    override val signIn: String = "साइन इन करें"
    override val newAccount: String = "नया खाता"
    override val enterEmail: String = "ईमेल दर्ज करें"
    override val password: String = "पासवर्ड"
    override val passwordConfirm: String = "पासवर्ड की पुष्टि करें"
    override val createAccount: String = "खाता बनाएँ"
    override val loginAccount: String = "खाते में लॉग इन करें"
    override val enter: String = "दर्ज करें"
    override val performSync: String = "सिंक्रनाइज़ेशन करें"
    /**
     * The trailing ellipsis marks an ongoing check.
     */
    override val processChechSyncStatus: String = "सिंक्रनाइज़ेशन स्थिति की जाँच कर रहे हैं..."
    override val syncErrorTryYet: String = "सिंक्रनाइज़ेशन त्रुटि। कृपया पुनः प्रयास करें"
    /**
     * This entry, filesToSendToServer and remoteFiles end with a space or a colon and a space, so
     * a count or value appended directly stays separated.
     */
    override val syncInProgress: String = "डेटा अपडेट कर रहे हैं "
    override val filesToSendToServer: String = "सर्वर पर भेजने के लिए अलार्म तैयार: "
    override val remoteFiles: String = "सर्वर पर: "
    /**
     * Ends with a space so lastSyncDate, which starts with ". ", can follow it to finish the
     * sentence before a date is added.
     */
    override val allDataSaved: String = "सभी आपका डेटा खाते में सर्वर पर सहेजा गया है "
    /**
     * Starts with a full stop and a space and ends with a space, so joining allDataSaved, this
     * text and a date gives one readable sentence.
     */
    override val lastSyncDate: String = ". अंतिम सिंक्रनाइज़ेशन तिथि "
    override val account: String = "खाता"
    override val deleteAccountConfirm: String = "खाता हटाने की पुष्टि करें"
    override val deleteAccountConfirmDescription: String =
        "चेतावनी! यह कार्रवाई पूर्ववत नहीं की जा सकती। आपके सभी डेटा सिंक्रनाइज़ेशन सर्वर पर स्थायी रूप से हटा दिए जाएँगे!"
    override val logoutConfirm: String = "लॉग आउट की पुष्टि करें"
    override val synchronization: String = "सिंक्रनाइज़ेशन"
    override val needCreateAccount: String = "कृपया पहले साइन इन करें या एक खाता बनाएं"
    override val commonNetworkError: String =
        "कुछ गलत हो गया। अपना कनेक्शन जांचें और बाद में पुनः प्रयास करें"
    override val userIsExist: String = "यह उपयोगकर्ता पहले से ही मौजूद है"
    override val authErrorMessage: String = "प्रमाणीकरण त्रुटि। कृपया पुनः प्रयास करें"
    override val alarmWasPinnedToWidget = "एक अलार्म घड़ी विजेट जोड़ा गया"
    override val colorDeleteDescription = "आप इसे लंबे समय तक दबाकर पैलेट से रंग हटा सकते हैं"
    override val permissionDescriptionTitle = "अलार्म को इतने सारे अनुमतियों की आवश्यकता क्यों है?"
    /**
     * The lines start at column zero, so the shared indent is zero and trimIndent strips no
     * spaces. It only drops the blank first line and the blank line before the closing quotes,
     * keeping the numbered sections and emoji as written.
     */
    override val permissionsDescriptionContent = """
1. 🛡️ अन्य ऐप्स के ऊपर दिखाना
यह अनुमति इसलिए चाहिए ताकि अलार्म की स्क्रीन हर चीज़ के ऊपर दिखे — चाहे आप वीडियो देख रहे हों या कोई और ऐप चला रहे हों।

यह क्यों ज़रूरी है:
अगर अनुमति न मिले, तो अलार्म बजेगा लेकिन ‘स्नूज़’ या ‘बंद करें’ बटन नहीं दिखेगा। आपको मैन्युअल रूप से खोजना पड़ेगा।

2. 🔋 बैकग्राउंड में चलने की अनुमति (बैटरी से बचाव मोड से छूट)
Android बैटरी बचाने के लिए ऐप्स को 'सुला' सकता है। यह अनुमति ऐप को चालू रखने के लिए जरूरी है।

यह क्यों ज़रूरी है:
इसके बिना अलार्म समय पर नहीं बजेगा, या बिल्कुल नहीं बजेगा अगर फोन बहुत देर से निष्क्रिय पड़ा है।

3. ⏰ अलार्म सेट करना
यह अनुमति अलार्म को सटीक समय पर बजाने के लिए चाहिए, भले ही फोन लॉक हो या स्क्रीन बंद हो।

यह क्यों ज़रूरी है:
Android 12 से, सटीक अलार्म के लिए विशेष अनुमति की ज़रूरत है। इसके बिना समय की गारंटी नहीं मिलती।

4. 🔔 नोटिफिकेशन भेजना
यही अनुमति अलार्म से जुड़े नोटिफिकेशन भेजने और कंट्रोल दिखाने के लिए चाहिए।

यह क्यों ज़रूरी है:
अगर यह अनुमति नहीं है, तो आप नोटिफिकेशन में अलार्म नहीं देख पाएंगे और उसे नियंत्रित नहीं कर पाएंगे।

5. 🌙 'डू नॉट डिस्टर्ब' मोड का एक्सेस
इस मोड में Android सभी आवाज़ें बंद कर देता है। यह अनुमति अलार्म को इसके बावजूद बजने देती है।

यह क्यों ज़रूरी है:
अगर आपने 'डू नॉट डिस्टर्ब' चालू किया है और भूल गए — अलार्म नहीं बजेगा। इस अनुमति के साथ, अलार्म हमेशा बजेगा।

🤝 मैं कोई निजी डेटा नहीं लेता
ये सभी अनुमतियाँ सिर्फ़ यह सुनिश्चित करने के लिए हैं कि अलार्म ठीक से काम करे। कोई ट्रैकिंग नहीं, कोई डेटा संग्रह नहीं।
""".trimIndent()
    override val dateFormat = "तारीख़ का प्रारूप"
    override val cantSetSingleInPast =
        "अतीत की तारीख़ के लिए अलार्म सेट नहीं किया जा सकता"
    /**
     * The %s comes first, so the inserted day text opens the sentence, for example a formatted
     * date followed by "को कोई योजना नहीं है".
     */
    override val nothingPlannignAtDay = "%s को कोई योजना नहीं है"
    override val whatTitleOfReminder = "रिमाइंडर किस बारे में है?"
    /**
     * The \n inside the template splits the result over two lines: "अगला:" with the %s value on
     * the first, and "बाकी है" on the second.
     */
    override val nextAndStill = "अगला: %s\nबाकी है"
    override val selectDateInTheFuture = "कृपया भविष्य की तारीख़ चुनें"
    override val createReminder = "रिमाइंडर बनाएं"
    override val noName = "कोई नाम नहीं"
    override val dayIsNotSelect = "कोई दिन चुना नहीं गया"
}
