/*
 * Supplies the Turkish text for the app's interface as a single Kotlin object that overrides the
 * String and Plural members of DefaultLanguage. All values are literals, built once when the
 * object is first accessed, and never reassigned. Plain entries are finished labels. Entries
 * containing %s or %d are format patterns, so their arguments must be supplied in the order and
 * types the specifiers demand. Plural entries carry the word forms passed to Plural. Any member
 * DefaultLanguage declares that is not overridden here keeps whatever DefaultLanguage supplies.
 */
package localization.strings

import localization.Plural

/**
 * Suppresses the inspection with the id "ClassName" for this declaration only. It is a
 * source-level annotation and has no effect at run time.
 */
@Suppress("ClassName")
object TR : DefaultLanguage() {
    override val search: String = "Ara"
    /**
     * One %s placeholder. For example, formatting with "7 gün" gives "Örnek: 7 gün".
     */
    override val daysCountExample: String = "Örnek: %s"
    /**
     * Takes two integers, in order. Under java.util.Formatter rules, the values 1 and 60 give "1
     * ile 60 arasında bir değer girin", and passing a non-integer to either %d throws an
     * IllegalFormatConversionException.
     */
    override val inputRange: String = "%d ile %d arasında bir değer girin"
    /**
     * Has the same text as customInterval further down, but the two are separate members, so
     * editing one leaves the other unchanged.
     */
    override val myInterval: String = "Benim aralığım"
    /**
     * All four forms are "her". Turkish words do not change form after a number, so whichever
     * category Plural picks, the output is the same.
     */
    override val everyPlural: Plural = Plural(one = "her", few = "her", many = "her", other = "her")
    override val colorPicker: String = "Renk seçici"
    override val remindersNotFound: String = "Hatırlatıcı bulunamadı"
    /**
     * These twelve month names are lower case, unlike the capitalised january–december set further
     * down. The two sets are independent members, so keep them in step by hand.
     */
    override val byJanuary: String = "ocak"
    override val byFebruary: String = "şubat"
    override val byMarch: String = "mart"
    override val byApril: String = "nisan"
    override val byMay: String = "mayıs"
    override val byJune: String = "haziran"
    override val byJuly: String = "temmuz"
    override val byAugust: String = "ağustos"
    override val bySeptember: String = "eylül"
    override val byOctober: String = "ekim"
    override val byNovember: String = "kasım"
    override val byDecember: String = "aralık"
    override val wakeupSliders: String = "Kaydırıcıları kullanarak kapat"
    override val wakeupCustom: String = "Özel kapanma ekranı"
    /**
     * Ends with a trailing space, which becomes part of any text built from it.
     */
    override val needAction: String = "Eylem gereklidir "
    override val isSliderMenuItem: String = "Kaydırıcı"
    override val singleClickMenuItem: String = "Tek tıklama"
    override val longClickMenuItem: String = "Uzun tıklama"
    override val hasSnoozeDurationSetupMenuItem: String = "Süreyi seçebilirsiniz"
    override val singleClickWakeupActionDescriptionStop: String = "Tek tıklama ile alarmı durdur"
    override val longClickWakeupActionDescriptionStop: String = "Uzun tıklama ile alarmı durdur"
    override val sliderWakeupActionDescriptionStop: String = "Kaydırıcı ile alarmı durdur"
    override val nullWakeupActionDescriptionStop: String = "DURDURMA DÜĞMESİNİ AYARLA"
    override val singleClickWakeupActionDescriptionExtend: String = "Tek tıklama ile alarmı erteleyin"
    override val longClickWakeupActionDescriptionExtend: String = "Uzun tıklama ile alarmı erteleyin"
    override val sliderWakeupActionDescriptionExtend: String = "Kaydırıcı ile alarmı erteleyin"
    override val nullWakeupActionDescriptionExtend: String = "SNOOZE DÜĞMESİNİ AYARLA"
    override val doNotDisturbPermission: String = "Rahatsız etmeme moduna erişim"
    override val wakeupDefault: String = "Standart uyandırma ekranı"
    override val wakeupBigButtonDisableCenter: String = "Büyük düğmeler. Merkezde dur"
    override val wakeupBigButtonSnoozeCenter: String = "Büyük düğmeler. En altta dur"
    override val wakeupNormalButtonsDisableUp: String = "Kenarlardaki düğmeler. En üstte dur"
    override val wakeupNormalButtonsDisableBottom: String = "Kenarlardaki düğmeler. En altta dur"
    override val wakeupCustomVariant: String = "Seçeneğim (yakında hazır olacak)"
    override val wakeUpVariantScreen: String = "Kapatma Ekranı"
    /**
     * Ends with a colon and a space, and byTime, byCreation and byNearest start in lower case. The
     * label therefore reads naturally when one of them follows it.
     */
    override val sortBy: String = "Sırala: "
    override val byTime: String = "zamana göre"
    override val byCreation: String = "oluşturmaya göre"
    override val byNearest: String = "yakınlığa göre"
    override val startAllTimers: String = "Tüm zamanlayıcıları başlat"
    override val stopAllTimers: String = "Tüm zamanlayıcıları durdur"
    override val sendBug: String = "Hata raporu gönder"
    override val flipUpAction: String = "Telefon ekranını aşağı çevirin"
    override val confirmDeletionTimer: String = "Zamanlayıcı silmeyi onayla"
    override val customTheme: String = "Benim resmim"
    override val titleOfTheTimer: String = "Zamanlayıcı adı"
    override val saveTheTimer: String = "Zamanlayıcıyı kaydet"
    override val shortH: String = "S"
    override val shortM: String = "D"
    override val shortS: String = "S"
    override val melodyOfAlarm: String = "Alarm tonu"
    override val newAlarm: String = "Yeni"
    override val myMelody: String = "Benim melodim"
    override val folderWithMelodies: String = "Melodi klasörü"
    override val commentToAlarm: String = "Açıklama"
    override val allAlarms: String = "Tüm alarmlar"
    override val save: String = "Kaydet"
    override val folderNotContainAudio: String = "Bu klasörde zil sesi bulunmuyor"
    override val volumeOfAlarm: String = "Alarm sesi"
    /**
     * Has the same text as volumeOfPrealarmDescription. They are distinct members, so a wording
     * change must be made in both places if both should change.
     */
    override val volumeOfAlarmDescription: String = "Ses düzeyini dinlemek için parmağınızı basılı tutun"
    override val smoothVolumeUp: String = "Yumuşak ses artışı"
    override val email: String = "Yazarın e-postası"
    override val morning: String = "Sabah"
    override val road: String = "Yol"
    override val newYear: String = "Yılbaşı"
    override val mirror: String = "Ayna"
    override val strawberry: String = "Çilek"
    override val sunFlower: String = "Ayçiçeği"
    override val idea: String = "Fikir"
    override val dawn: String = "Şafak"
    override val sand: String = "Kum"
    override val tree: String = "Ağaç"
    override val review: String = "Uygulamayı"
    override val smoothVolumeUpDescription: String = "Stres olmadan uyan"
    override val smoothVolumeValue: String = "Yumuşak artış süresi"
    override val customValue: String = "Benim değerim"
    override val typeOfAlarm: String = "Alarm türü"
    override val singleTime: String = "Tek. Sadece zaman"
    override val singleDateTime: String = "Tek. Tarih ve saat"
    override val everyDay: String = "Her gün"
    override val everyWeek: String = "Her hafta"
    override val everyMonth: String = "Her ay"
    override val everyYear: String = "Her yıl"
    override val customInterval: String = "Benim aralığım"
    /**
     * Both from and _to end with a space, so a value appended after them stays separated from the
     * word.
     */
    override val from: String = "başlangıç "
    override val _to: String = "bitiş "
    override val withoutRepeat: String = "tek seferlik"
    override val startFrom: String = "Başlangıç"
    override val ok: String = "tamam"
    override val cancel: String = "İptal"
    override val prealarm: String = "Ön sinyal"
    override val disabled: String = "Devre dışı"
    override val prealarmMelody: String = "Ön sinyal melodisi"
    override val volumeOfPrealarm: String = "Ön sinyal sesi"
    override val volumeOfPrealarmDescription: String = "Ses düzeyini dinlemek için parmağınızı basılı tutun"
    override val intervalBetweenPrealarmAndMainAlarm: String = "Aralık"
    /**
     * One %s placeholder, placed at the end of the sentence. The Turkish word order means the
     * argument follows the phrase about the interval between the pre-alarm and the main signal.
     */
    override val intervalDescription: String = "Ön sinyal ile ana sinyal arasındaki aralık %s"
    override val enablePrealarm: String = "Ön sinyali aç"
    override val durationOfPrealarm: String = "Ön sinyal süresi"
    /**
     * The %s sits before the verb, as Turkish word order requires. Any argument is inserted
     * mid-sentence, not appended.
     */
    override val durationOfPrealarmDescription: String = "Ön sinyal %s sürecek"
    override val vibration: String = "Titreşim"
    /**
     * One %s placeholder at the end. Formatting with "5 dakika" gives "Benim değer 5 dakika".
     */
    override val myValue: String = "Benim değer %s"
    override val snooze: String = "Ertele"
    /**
     * One %s placeholder at the end of the sentence about the time between alarm repeats.
     */
    override val snoozeDescription: String = "Alarm tekrarları arası süre %s"
    override val durationOfAlarm: String = "Sinyal süresi"
    /**
     * The placeholder follows a dash, so the argument appears after "önce - ".
     */
    override val durationOfAlarmDescription: String = "Alarm otomatik olarak kapanmadan önce - %s"
    override val durationOfAlarmInfinity: String = "Sınırsız"
    override val durationOfAlarmInfinityDescription: String = "Sınırsız"
    override val countOfRepeating: String = "Otomatik alarm tekrar sayısı"
    override val noRepeating: String = "Tekrar yok"
    override val nothingAction: String = "Hiçbir işlem"
    override val snoozeAction: String = "Ertele"
    override val disableAction: String = "Alarmı kapat"
    override val volumeUpButton: String = "Ses tuşu +"
    override val volumeDownButton: String = "Ses tuşu -"
    override val typeOfAlarmPrompt: String = "(Alarm zamanına uzun basarak değiştirilebilir)"
    override val myIntervalEvery: String = "Benim aralığım her:"
    /**
     * The lower bound 1 is written into the text and only the upper bound is filled in. Formatting
     * with 99 gives "Aralık 1 ila 99 olmalıdır:".
     */
    override val myIntervalValueLimit: String = "Aralık 1 ila %d olmalıdır:"
    override val endTo: String = "Bitiş"
    override val repeatWithoutBreak: String = "Kesintisiz tekrar"
    override val brightOfScreen: String = "Ekran Parlaklığı"
    override val brightOfScreenDescription: String = "Sinyal tetiklendiğinde parlaklığı değiştirin"
    override val turningOffTheAlarm: String = "Alarmı kapatma"
    override val turningOffTheAlarmDescription: String = "Alarm süresi, tekrar sayısı, vb."
    override val otherSettings: String = "Diğer ayarlar"
    override val otherSettingsDescription: String = "Titreşim, ekran parlaklığı"
    override val titleOfGroup: String = "Grup adı"
    override val turnOnAllAlarmsOfGroup: String = "Tüm sinyalleri aç"
    override val turnOffAllAlarmsOfGroup: String = "Tüm sinyalleri kapat"
    override val editGroup: String = "Yeniden adlandır"
    override val deleteGroup: String = "Grubu sil"
    override val confirm: String = "Onayla"
    override val confirmDeletingAlarm: String = "Sinyal silmeyi onayla"
    override val confirmDeletingGroup: String = "Grubu sinyallerle birlikte silmeyi onayla"
    /**
     * Takes two strings, in order, after the word "Ertele", separated by single spaces. For
     * example, "5" and "dakika" give "Ertele 5 dakika".
     */
    override val extendAlarmWakeupButton: String = "Ertele %s %s"
    override val extendAlarmDialogWasShowedMessage: String = "Değeri değiştirmek için uzun basın"
    override val confirmDeleteAlarm: String = "Alarmı silmek istiyor musunuz?"
    override val detail: String = "Detay"
    override val skip: String = "Sonrakini atla"
    override val delete: String = "Sil"
    override val changeGroup: String = "Grubu değiştir"
    override val firstSetAlarmTime: String = "İlk olarak sinyal zamanını ayarlayın"
    /**
     * One %s placeholder, placed before "olarak" as Turkish word order requires.
     */
    override val groupWasChangedOn: String = "Grup %s olarak değiştirildi"
    override val withoutGroup: String = "Grupsuz"
    override val beforeAlarmStill: String = "Kalan"
    /**
     * The argument comes first, followed by the verb "atlanacak".
     */
    override val willSkip: String = "%s atlanacak"
    override val unskip: String = "Atlamayı iptal et"
    override val setAlarmInFuture: String = "Geçmişte sinyal ayarlamak mümkün değil"
    override val newGroup: String = "Yeni grup"
    override val turnOnAllAlarms: String = "Tüm alarmları aç"
    override val turnOffAllAlarms: String = "Tüm alarmları kapat"
    override val selectOfGroup: String = "Grup seçimi"
    override val nameOfGroup: String = "Grup adı"
    override val enterYourText: String = "Metni girin"
    override val copyAlarm: String = "Sinyali kopyala"
    override val appearance: String = "Görünüm"
    override val timeFormatIs24: String = "Zaman formatı"
    /**
     * Only Monday and Sunday have full day names here. The remaining days exist only as the
     * two-letter short forms below.
     */
    override val monday: String = "Pazartesi"
    override val sunday: String = "Pazar"
    override val firstDayOfWeek: String = "Haftanın ilk günü"
    override val space: String = "Uzay"
    override val forest: String = "Orman"
    override val winter: String = "Kış"
    override val themeOfApp: String = "Tema"
    override val notifications: String = "Bildirimler"
    override val notificationsDescription: String = "Alarm bildirimlerini göster"
    override val current: String = "Mevcut"
    override val select: String = "Seç"
    override val localeOfApp: String = "Uygulama dilini"
    override val every: String = "her"
    override val formatOfTime: String = "Zaman formatı"
    override val alarm: String = "Çalar saat"
    override val alarms: String = "Tüm çalar saatler"
    override val deluxeVersion: String = "Lüks sürüm"
    override val reminders: String = "Hatırlatıcılar"
    override val settings: String = "Ayarlar"
    override val stopWatch: String = "Kronometre"
    override val timer: String = "Zamanlayıcı"
    override val timers: String = "Zamanlayıcılar"
    override val wakeupScreen: String = "Ekranı uyandır"
    override val templateForNewAlarms: String = "Yeni sinyaller için şablon"
    override val otherAppsOfTheAuthor: String = "Yazarın diğer başvuruları"
    override val dontFoundAnyAlarms: String = "Hiçbir alarm bulunamadı"
    override val aboutApp: String = "Uygulama hakkında"
    override val devicesProblems: String = "Alarm saatleriyle ilgili sorunlar"
    override val editAlarmDescription: String = "Açıklama"
    /**
     * The seven two-letter day abbreviations run from Monday (Pt) to Sunday (Pz), in that order.
     */
    override val mondayShort: String = "Pt"
    override val tuesdayShort: String = "Sl"
    override val wednesdayShort: String = "Çr"
    override val thursdayShort: String = "Pr"
    override val fridayShort: String = "Cm"
    override val saturdayShort: String = "Ct"
    override val sundayShort: String = "Pz"
    /**
     * This is the capitalised month set, separate from the lower-case byJanuary–byDecember entries
     * above.
     */
    override val january: String = "Ocak"
    override val february: String = "Şubat"
    override val march: String = "Mart"
    override val april: String = "Nisan"
    override val may: String = "Mayıs"
    override val june: String = "Haziran"
    override val july: String = "Temmuz"
    override val august: String = "Ağustos"
    override val september: String = "Eylül"
    override val october: String = "Ekim"
    override val november: String = "Kasım"
    override val december: String = "Aralık"
    /**
     * Ends with a colon, so it reads as a lead-in to the permission names that follow it.
     */
    override val permissionsDialogDescription: String = "Alarmın doğru çalışması için aşağıdaki izinlere ihtiyaç duyar:"
    override val overlayPermission: String = "Üzerine bindirme"
    override val backgroundPermission: String = "Arka planda çalışmaya izin ver"
    override val setExactPermission: String = "Alarmları ayarlama izni ver"
    override val notificationsPermission: String = "Bildirim gönderme"
    /**
     * The \n escapes split the text into paragraphs. The apostrophe in "widget'lar" needs no
     * escape inside a double-quoted Kotlin literal.
     */
    override val aboutAppFullText: String = "Sayın kullanıcılar!\nBenim adım Alex, bağımsız bir geliştiriciyim ve size alarm saatinin ikinci sürümünü sunmaktan gurur duyuyorum. Geliştirme sürecinde en zor olan şey, arayüzün basitliği ile ayarların esnekliğini dengelemekti. Bence işe yaradı, ama son söz hala sizin. Esneklik arkasında gizlenen hatalar olabilir. Bunlarla karşılaşırsanız bana bildirin, hızlı bir şekilde düzeltmeye çalışacağım ve güncelleme yayınlayacağım.\nÜzgünüm, şu anda tüm özellikleri eklemeye zamanım olmadı, ancak bu el sanatını size sunmayı gerçekten istedim.\nAlarm saatine, kronometre, zamanlayıcı, gece lambası, widget'lar ve kendi sinyallerinizi daha fazla ayarlama ekleyeceğim.\nUygulamalarıma gösterdiğiniz ilgi için teşekkür ederim, mektuplar ve yorumlar. Onlar benim rehberim ve uygulamaları daha insan yapmama yardımcı oluyor.\nSaygılarımla, Alex"
    override val firstScreen: String = "İlk olarak aç"
    override val rateApp: String = "Alarm saatinin değerlendirmesini yapın"
    override val close: String = "Kapat"
    override val appName: String = "Benim Alarm Saatim"
    override val stopAlarm: String = "Dur"
    /**
     * One paragraph with no line breaks and no placeholders, so it can be shown as given.
     */
    override val ratingText: String = "Merhaba. Benim adım Alex, bağımsız bir geliştiriciyim ve eğer alarm saatiniz size faydalı ise çok memnun olurum - bu, çabalarımın boşa gitmediği anlamına gelir. Her zaman isteklerinizi ve eleştirilerinizi dikkate almaya çalışırım; onlar benim uygulamalarımın gelecekteki gelişimi için gerçek bir pusuladır. Alarm saatinizi değerlendirip deneyimlerinizi benimle paylaşabilirseniz, bu, uygulamanın gelecekteki gelişimini anlamama yardımcı olur. İlginiz ve desteğiniz için teşekkür ederim!"
    override val swipe: String = "Sürtme"
    override val tap: String = "Dokunma"
    override val alarmControlType: String = "Alarmları nasıl kapatırsınız"
    override val confirmDeleteComment: String = "Yorumun silinmesini onayla"
    override val pinWidget: String = "Widget'e sabitle"
    override val share: String = "Paylaş"
    override val editAlarm: String = "Alarmı Düzenle"
    override val remindersOnboarding: String = "Daha uygun bir şekilde düzenli olarak tekrarlanan sinyallerin yönetimi için bir hatırlatıcılar bölümü eklenmiştir. Muhtemelen, gelecekte, yeni bir alarm oluştururken sürekli olarak istenen sinyal türünü seçmek zorunda kalmadan tamamen buraya taşınacaklar."
    override val interval: String = "Aralık"
    override val duration: String = "Süre"
    override val clear: String = "Temizle"
    override val singleAlarm: String = "Tek sinyal"
    /**
     * Four specifiers in a fixed order: an integer, then three strings. A call must pass exactly
     * that sequence. With 3 and the strings a, b and c, it formats to "Sinyal 3 kez a -de b, c
     * aralıklarla tekrarlanacak".
     */
    override val alarmTurnOffDescription: String = "Sinyal %d kez %s -de %s, %s aralıklarla tekrarlanacak"
    /**
     * A single %s comes first, followed by the rest of the sentence about sounding once without
     * repeats.
     */
    override val alarmTurnOffDescriptionWithoutRepeats: String = "%s süre boyunca tekrarsız bir şekilde bir kez alarm çalacak"
    override val descriptionAlarm: String = "Açıklama"
    override val inputText: String = "Metin girin"
    override val nameOfAlarm: String = "Alarm adı"
    override val melody: String = "Melodi"
    /**
     * Seventeen numbered labels, ring1 to ring17, each the word "Zil" followed by its number.
     */
    override val ring1: String = "Zil 1"
    override val ring2: String = "Zil 2"
    override val ring3: String = "Zil 3"
    override val ring4: String = "Zil 4"
    override val ring5: String = "Zil 5"
    override val ring6: String = "Zil 6"
    override val ring7: String = "Zil 7"
    override val ring8: String = "Zil 8"
    override val ring9: String = "Zil 9"
    override val ring10: String = "Zil 10"
    override val ring11: String = "Zil 11"
    override val ring12: String = "Zil 12"
    override val ring13: String = "Zil 13"
    override val ring14: String = "Zil 14"
    override val ring15: String = "Zil 15"
    override val ring16: String = "Zil 16"
    override val ring17: String = "Zil 17"
    /**
     * afterSecondsPlural and secondsPlural hold identical forms but are separate members that can
     * be changed independently.
     */
    override val afterSecondsPlural: Plural = Plural(one = "saniye", few = "saniye", many = "saniye", other = "saniye")
    override val secondsPlural: Plural = Plural(one = "saniye", few = "saniye", many = "saniye", other = "saniye")
    /**
     * Six positional forms are passed instead of named ones, so each word binds to Plural's
     * parameters in declaration order. Since all six are "dakika", the order makes no difference
     * to the output here.
     */
    override val minutesPlural: Plural = Plural("dakika","dakika","dakika","dakika","dakika","dakika")
    override val afterMinutesPlural: Plural = Plural("dakika","dakika","dakika","dakika","dakika","dakika")
    /**
     * Every form is "saat". Turkish keeps a noun singular after a number, so counts like 1 and 5
     * both give "saat".
     */
    override val hoursPlurals: Plural = Plural(one = "saat", few = "saat", many = "saat", other = "saat")
    override val daysPlural: Plural = Plural(one = "gün", few = "gün", many = "gün", other = "gün")
    override val weekPlurals: Plural = Plural(one = "hafta", few = "hafta", many = "hafta", other = "hafta")
    override val monthPlurals: Plural = Plural(one = "ay", few = "ay", many = "ay", other = "ay")
    override val yearsPlurals: Plural = Plural(one = "yıl", few = "yıl", many = "yıl", other = "yıl")
    /**
     * The same single form "kez" serves every count.
     */
    override val times: Plural = Plural(one = "kez", few = "kez", many = "kez", other = "kez")
    /**
     * Each of the four forms carries one %d. Whichever form is chosen needs one integer: 5 gives
     * "ana sinyalden 5 dakika önce".
     */
    override val prealarmDescribe: Plural = Plural(one = "ana sinyalden %d dakika önce", few = "ana sinyalden %d dakika önce", many = "ana sinyalden %d dakika önce", other = "ana sinyalden %d dakika önce")
    override val logout: String = "Çıkış yap"
    override val accDelete: String = "Hesabı ve sunucudaki tüm ilişkili verileri sil"
    override val signUp: String = "Kaydol"
    override val signIn: String = "Giriş yap"
    override val newAccount: String = "Yeni hesap"
    override val enterEmail: String = "E-posta girin"
    override val password: String = "Şifre"
    override val passwordConfirm: String = "Şifreyi onayla"
    override val createAccount: String = "Hesap oluştur"
    override val loginAccount: String = "Hesaba giriş yap"
    override val enter: String = "Giriş"
    /**
     * Has no placeholder and no trailing space, unlike several of the sync status strings that
     * follow.
     */
    override val performSync: String = "Senkranizasyonu gerçekleştir"
    override val processChechSyncStatus: String = "Senkronizasyon durumu kontrol ediliyor..."
    override val syncErrorTryYet: String = "Senkronizasyon hatası. Lütfen tekrar deneyin"
    /**
     * Ends with a space, so any text appended after it stays separated.
     */
    override val syncInProgress: String = "Veriler güncelleniyor "
    /**
     * Ends with a colon and a space, so a value placed after it reads as the item after the label.
     * remoteFiles below follows the same pattern.
     */
    override val filesToSendToServer: String = "Sunucuya gönderilmeye hazır alarmlar: "
    override val remoteFiles: String = "Sunucuda: "
    /**
     * Ends with a space. lastSyncDate starts with ". " and ends with a space, so the two only form
     * a complete sentence when joined with text around them.
     */
    override val allDataSaved: String = "Tüm verileriniz hesapta sunucuda kaydedildi "
    /**
     * The leading period and space, and the trailing space, are part of the value. Trimming them
     * would run the words together with whatever text surrounds them.
     */
    override val lastSyncDate: String = ". Son senkronizasyon tarihi "
    override val account: String = "Hesap"
    override val deleteAccountConfirm: String = "Hesap silme onayı"
    /**
     * A standalone warning sentence with no placeholders, shown alongside deleteAccountConfirm.
     */
    override val deleteAccountConfirmDescription: String = "Uyarı! Bu işlem geri alınamaz. Senkronizasyon sunucusundaki tüm verileriniz kalıcı olarak silinecektir!"
    override val logoutConfirm: String = "Çıkış onayı"
    override val synchronization: String = "Senkranizasyon"
    override val needCreateAccount: String = "Lütfen önce giriş yapın veya bir hesap oluşturun"
    override val commonNetworkError: String = "Bir şeyler ters gitti. Bağlantınızı kontrol edin ve daha sonra tekrar deneyin"
    override val userIsExist: String = "Bu kullanıcı zaten mevcut"
    override val authErrorMessage: String = "Yetkilendirme hatası. Lütfen tekrar deneyin"
    override val alarmWasPinnedToWidget: String = "Alarm widget'ı eklendi"
    override val colorDeleteDescription: String = "Paletten bir rengi silmek için üzerine uzun basabilirsiniz"
    override val permissionDescriptionTitle: String = "Alarm neden bu kadar çok izne ihtiyaç duyuyor?"
    /**
     * Five numbered sections and a closing note, separated by \n\n paragraph breaks. The straight
     * quotes around "Ertele" and "Kapat" must be escaped as \" inside the literal, while the curly
     * quotes need no escape. The emoji are surrogate pairs in a Kotlin String, so length and
     * index-based substring count them as two chars each.
     */
    override val permissionsDescriptionContent: String = "1. 🛡️ Diğer uygulamaların üzerinde gösterme izni\nBu izin, alarm ekranının videolar izlerken veya başka bir uygulama kullanılırken bile ekranın üstünde gösterilmesini sağlar.\n\nNeden önemli:\nİzin verilmezse, alarm çalabilir ama \"Ertele\" veya \"Kapat\" düğmeleri görünmez. Kullanıcı bu ekranı elle bulmak zorunda kalır.\n\n2. 🔋 Arka planda çalışma (pil tasarrufundan hariç tutma)\nAndroid, şarjı korumak için uygulamaları otomatik olarak uyutabilir. Bu izni vererek alarmın her zaman çalmasını sağlarsınız.\n\nNeden önemli:\nBu izin olmadan, alarm zamanında çalmayabilir ya da hiç çalmayabilir, özellikle telefon uzun süre kullanılmadan duruyorsa.\n\n3. ⏰ Alarm kurma izni\nBu izin, ekran kapalıyken veya cihaz uyku modundayken bile hassas alarm kurulumuna olanak tanır.\n\nNeden önemli:\nAndroid 12'den itibaren, tam zamanlı alarm kurmak için özel bir izin gerekir. Bu izin olmadan alarmın dakikliği garanti edilemez.\n\n4. 🔔 Bildirim gönderme izni\nUygulamanın hatırlatmalar, uyarılar ve alarm kontrolü için bildirim göstermesine izin verir.\n\nNeden önemli:\nBu izin olmadan yaklaşan alarmları göremez ve bildirimi kullanarak alarmı erteleyemez veya kapatamazsınız.\n\n5. 🌙 “Rahatsız Etmeyin” moduna erişim\nAndroid bu moddayken tüm sesleri engelleyebilir. Bu izin, alarmın bu mod açıkken bile çalmasını sağlar.\n\nNeden önemli:\nEğer bu mod açık kalırsa alarm çalmaz. Bu izinle, sizi zamanında uyandırır.\n\n🤝 Kişisel veriler toplanmaz\nİzinler sadece alarmın güvenilir çalışması içindir. Uygulama sizi izlemez, veri toplamaz ve arka planda kaynaklarınızı kullanmaz."
    override val dateFormat: String = "Tarih biçimi"
    /**
     * Has wording close to setAlarmInFuture but is a separate member. Changing one does not change
     * the other.
     */
    override val cantSetSingleInPast: String = "Geçmişe tek seferlik alarm ayarlanamaz"
    /**
     * The %s comes first, followed by "tarihinde". Formatting with "5 Mayıs" gives "5 Mayıs
     * tarihinde planlanmış bir şey yok".
     */
    override val nothingPlannignAtDay: String = "%s tarihinde planlanmış bir şey yok"
    override val whatTitleOfReminder: String = "Ne hakkında hatırlatma yapılsın?"
    /**
     * The argument fills the first line after "Sonraki: ". The \n then puts "Kalan süre" on its
     * own line, so this text spans two lines when shown.
     */
    override val nextAndStill: String = "Sonraki: %s\nKalan süre"
    override val selectDateInTheFuture: String = "Gelecekte bir tarih seçin"
    override val createReminder: String = "Hatırlatma oluştur"
    /**
     * A plain label with no placeholders. It contains no percent sign, so passing it through a
     * formatter leaves it unchanged.
     */
    override val noName: String = "İsimsiz"
    /**
     * Has no placeholder or trailing space and closes the list of overrides. Any member added
     * after it must also exist in DefaultLanguage for the override to compile.
     */
    override val dayIsNotSelect: String = "Gün seçilmedi"

}
